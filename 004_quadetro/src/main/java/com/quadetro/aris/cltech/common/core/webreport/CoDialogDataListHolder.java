/*
 * Holds an array of ADialogData from the webreportbase package in a public field, so a dialog list
 * can be passed and replaced as one value.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoDialogDataListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -1582938792226081115L;

    public com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[] value;

    /**
     * value starts out null.
     */
    public CoDialogDataListHolder() {
    }

    /**
     * Stores the array reference without copying it.
     */
    public CoDialogDataListHolder(final com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[] initialValue) {
        value = initialValue;
    }
}
