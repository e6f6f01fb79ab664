/*
 * Holds an array of ADialogStateData from the webreportbase package in a public field, so a list
 * of dialog states can be passed and replaced as one value.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoDialogStateDataListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 5595102406847917557L;

    public com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[] value;

    /**
     * value starts out null.
     */
    public CoDialogStateDataListHolder() {
    }

    /**
     * Stores the array reference without copying it.
     */
    public CoDialogStateDataListHolder(final com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData[] initialValue) {
        value = initialValue;
    }
}
