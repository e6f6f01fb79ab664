/*
 * Bundles the rule and mapping file name lists that IBOAdminBI.getRulesFiles returns.
 */
package com.quadetro.aris.cltech.common.core.boadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORulesFiles implements Serializable, ICLObject {
     static final long serialVersionUID = 943872208444696706L;

    public String[] rules;
    public String[] mappings;

    public VBORulesFiles() {
    }

    /**
     * Stores both array references without copying them or comparing their lengths, so rules and
     * mappings need not line up.
     */
    public VBORulesFiles(final String[] rules, final String[] mappings) {
        this.rules = rules;
        this.mappings = mappings;
    }

    /**
     * Returns a constant identifier for this value type.
     */
    public String _getCLID() {
        return "IDL:boadmin/VBORulesFiles:1.0";
    }
}
