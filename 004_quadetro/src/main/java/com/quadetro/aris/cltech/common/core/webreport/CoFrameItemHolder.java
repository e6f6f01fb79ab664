/*
 * Wraps one CoFrameItem in a public field that a callee can replace and a caller can read
 * afterwards.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoFrameItemHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 5712351355756081926L;

    public com.quadetro.aris.cltech.common.core.webreport.CoFrameItem value;

    /**
     * value starts out null.
     */
    public CoFrameItemHolder() {
    }

    /**
     * Keeps the given item itself, without copying it.
     */
    public CoFrameItemHolder(final com.quadetro.aris.cltech.common.core.webreport.CoFrameItem initialValue) {
        value = initialValue;
    }
}
