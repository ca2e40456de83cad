/*
 * Serializable deputy summary with an id, a name, a compressed header image and a resumption
 * count.
 */
package com.syneren.module.resumption.bean;

import java.io.Serializable;

public class ResumptionDeputy implements Serializable {

    public String id;

    public String deputyName;

    public String compressHeaderImg;

    public int resumptionCount;

}
