/*
 * Holds an array of CoErrorEntry in a public field, the same shape CoContextData uses for its
 * errors.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoErrorEntryListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 105096223937885135L;

    public com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[] value;

    /**
     * value starts out null.
     */
    public CoErrorEntryListHolder() {
    }

    /**
     * Stores the array reference without copying it.
     */
    public CoErrorEntryListHolder(final com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[] initialValue) {
        value = initialValue;
    }
}
