/*
 * Wraps one CoContextData in a public field, so a callee can hand a context snapshot back through
 * the holder.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoContextDataHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 6446307231410573326L;

    public com.quadetro.aris.cltech.common.core.webreport.CoContextData value;

    /**
     * value starts out null.
     */
    public CoContextDataHolder() {
    }

    /**
     * Keeps the given snapshot itself, including its shared arrays.
     */
    public CoContextDataHolder(final com.quadetro.aris.cltech.common.core.webreport.CoContextData initialValue) {
        value = initialValue;
    }
}
