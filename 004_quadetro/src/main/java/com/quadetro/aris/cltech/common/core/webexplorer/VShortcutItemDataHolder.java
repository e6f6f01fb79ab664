/*
 * Wraps one VShortcutItemData reference in a public field that can be replaced and read back by
 * whoever shares the holder.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class VShortcutItemDataHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -3335993876543214100L;

    public com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData value;

    /**
     * value starts out null.
     */
    public VShortcutItemDataHolder() {
    }

    /**
     * Stores the caller's object itself, without copying it.
     */
    public VShortcutItemDataHolder(final com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData initialValue) {
        value = initialValue;
    }
}
