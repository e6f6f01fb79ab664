/*
 * Wraps one CoFunctionPosition in a public field that a callee can replace and a caller can read
 * afterwards.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoFunctionPositionHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -320767785253203489L;

    public com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition value;

    /**
     * value starts out null.
     */
    public CoFunctionPositionHolder() {
    }

    /**
     * Keeps the given position itself, together with its shared si.
     */
    public CoFunctionPositionHolder(final com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition initialValue) {
        value = initialValue;
    }
}
