/*
 * Wraps one mutable VObjDefItemData reference in a public field, so code can pass the holder along
 * and read back whatever value was assigned to it.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class VObjDefItemDataHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 7293044137578290724L;

    public com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData value;

    /**
     * Leaves value null until something assigns it.
     */
    public VObjDefItemDataHolder() {
    }

    /**
     * Stores the given reference as is, without copying it.
     */
    public VObjDefItemDataHolder(final com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData initialValue) {
        value = initialValue;
    }
}
