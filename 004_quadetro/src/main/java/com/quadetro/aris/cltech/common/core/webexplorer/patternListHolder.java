/*
 * Holds an array of VPattern in a public field, so a whole pattern list can be passed and replaced
 * through one object.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class patternListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -8317485855286865884L;

    public com.quadetro.aris.cltech.common.core.webexplorer.VPattern[] value;

    /**
     * value starts out null.
     */
    public patternListHolder() {
    }

    /**
     * Stores the given array itself, so its elements are shared with the caller.
     */
    public patternListHolder(final com.quadetro.aris.cltech.common.core.webexplorer.VPattern[] initialValue) {
        value = initialValue;
    }
}
