/*
 * Holds an array of VNameData in a public field that a callee can replace and a caller can read
 * after the call.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class namelistHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 3432239106363314402L;

    public com.quadetro.aris.cltech.common.core.webexplorer.VNameData[] value;

    /**
     * value stays null until it is assigned.
     */
    public namelistHolder() {
    }

    /**
     * Stores the array reference without copying it, so element changes made through either
     * reference are seen by both.
     */
    public namelistHolder(final com.quadetro.aris.cltech.common.core.webexplorer.VNameData[] initialValue) {
        value = initialValue;
    }
}
