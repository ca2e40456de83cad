/*
 * Serializable holder for a single telephone number string in tel.
 */
package com.syneren.asset.bean;

import java.io.Serializable;

public class PhoneBean implements Serializable {

    public String tel;
}
