/*
 * Holds an array of CoFunctionPosition in a public field, the same shape as
 * CoContextData.loadedFiles.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoFunctionPositionListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -2394941287817058925L;

    public com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[] value;

    /**
     * value starts out null.
     */
    public CoFunctionPositionListHolder() {
    }

    /**
     * Stores the array reference without copying it or its elements.
     */
    public CoFunctionPositionListHolder(final com.quadetro.aris.cltech.common.core.webreport.CoFunctionPosition[] initialValue) {
        value = initialValue;
    }
}
