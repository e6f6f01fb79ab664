/*
 * Wraps one CoErrorEntry in a public field that a callee can replace and a caller can read
 * afterwards.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoErrorEntryHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 4436900807473097613L;

    public com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry value;

    /**
     * value starts out null.
     */
    public CoErrorEntryHolder() {
    }

    /**
     * Keeps the given entry itself, without copying it.
     */
    public CoErrorEntryHolder(final com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry initialValue) {
        value = initialValue;
    }
}
