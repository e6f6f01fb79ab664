/*
 * Wraps one CoDebugStepResult in a public field that a callee can replace and a caller can read
 * afterwards.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoDebugStepResultHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 6835803574594450590L;

    public com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult value;

    /**
     * value starts out null.
     */
    public CoDebugStepResultHolder() {
    }

    /**
     * Keeps the given result itself, together with its shared arrays.
     */
    public CoDebugStepResultHolder(final com.quadetro.aris.cltech.common.core.webreport.CoDebugStepResult initialValue) {
        value = initialValue;
    }
}
