/*
 * Wraps one VTree root reference in a public field, so a callee can hand back a whole tree through
 * the holder.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class VTreeHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -6131456570240927326L;

    public com.quadetro.aris.cltech.common.core.webexplorer.VTree value;

    /**
     * value starts out null.
     */
    public VTreeHolder() {
    }

    /**
     * Keeps the given root itself, so the subtrees are shared and not copied.
     */
    public VTreeHolder(final com.quadetro.aris.cltech.common.core.webexplorer.VTree initialValue) {
        value = initialValue;
    }
}
