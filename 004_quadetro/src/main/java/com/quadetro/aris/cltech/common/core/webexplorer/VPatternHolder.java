/*
 * Holds a single VPattern reference in a public field that a callee may replace and a caller may
 * read afterwards.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class VPatternHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 2595035099179256544L;

    public com.quadetro.aris.cltech.common.core.webexplorer.VPattern value;

    /**
     * value starts out null.
     */
    public VPatternHolder() {
    }

    /**
     * Keeps the caller's own object, so later changes to its fields show through value.
     */
    public VPatternHolder(final com.quadetro.aris.cltech.common.core.webexplorer.VPattern initialValue) {
        value = initialValue;
    }
}
