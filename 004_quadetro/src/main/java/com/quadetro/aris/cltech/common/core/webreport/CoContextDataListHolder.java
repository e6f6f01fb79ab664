/*
 * Holds an array of CoContextData in a public field, so several snapshots can be passed and
 * replaced together.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoContextDataListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -5435390424717731442L;

    public com.quadetro.aris.cltech.common.core.webreport.CoContextData[] value;

    /**
     * value starts out null.
     */
    public CoContextDataListHolder() {
    }

    /**
     * Stores the array reference without copying it or its elements.
     */
    public CoContextDataListHolder(final com.quadetro.aris.cltech.common.core.webreport.CoContextData[] initialValue) {
        value = initialValue;
    }
}
