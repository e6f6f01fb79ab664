/*
 * Wraps one CoActionResult in a public field that a callee can replace and a caller can read
 * afterwards.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoActionResultHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -3576493267871263056L;

    public com.quadetro.aris.cltech.common.core.webreport.CoActionResult value;

    /**
     * value starts out null.
     */
    public CoActionResultHolder() {
    }

    /**
     * Keeps the given object itself, without copying it.
     */
    public CoActionResultHolder(final com.quadetro.aris.cltech.common.core.webreport.CoActionResult initialValue) {
        value = initialValue;
    }
}
