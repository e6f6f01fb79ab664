/*
 * Name and description pair that IBOAdminBI.getRulesInfo returns for a database's rules.
 */
package com.quadetro.aris.cltech.common.core.boadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORulesInfo implements Serializable, ICLObject {
     static final long serialVersionUID = 8704215035528691478L;

    public String name;
    public String desc;

    public VBORulesInfo() {
    }

    /**
     * Both strings are stored as given, and null is accepted.
     */
    public VBORulesInfo(final String name, final String desc) {
        this.name = name;
        this.desc = desc;
    }

    /**
     * Returns the same constant identifier for every instance.
     */
    public String _getCLID() {
        return "IDL:boadmin/VBORulesInfo:1.0";
    }
}
