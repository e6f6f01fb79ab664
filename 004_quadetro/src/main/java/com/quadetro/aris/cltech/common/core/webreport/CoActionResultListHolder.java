/*
 * Holds an array of CoActionResult in a public field, so a list of results can be passed and
 * replaced as one value.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoActionResultListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 8792865970862389128L;

    public com.quadetro.aris.cltech.common.core.webreport.CoActionResult[] value;

    /**
     * value starts out null.
     */
    public CoActionResultListHolder() {
    }

    /**
     * Stores the array reference itself, so elements are shared with the caller.
     */
    public CoActionResultListHolder(final com.quadetro.aris.cltech.common.core.webreport.CoActionResult[] initialValue) {
        value = initialValue;
    }
}
