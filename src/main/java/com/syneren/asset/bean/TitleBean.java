/*
 * Serializable wrapper around a single title string, read and set directly.
 */
package com.syneren.asset.bean;

import java.io.Serializable;

public class TitleBean implements Serializable {


    public String title;



}
