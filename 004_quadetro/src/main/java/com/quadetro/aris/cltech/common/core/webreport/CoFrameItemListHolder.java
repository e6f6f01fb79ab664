/*
 * Holds an array of CoFrameItem in a public field, the same shape as CoContextData.frameItems.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoFrameItemListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -460211764087145431L;

    public com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[] value;

    /**
     * value starts out null.
     */
    public CoFrameItemListHolder() {
    }

    /**
     * Stores the array reference without copying it.
     */
    public CoFrameItemListHolder(final com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[] initialValue) {
        value = initialValue;
    }
}
