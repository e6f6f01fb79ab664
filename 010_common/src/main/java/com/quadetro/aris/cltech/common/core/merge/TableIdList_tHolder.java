/*
 * Boxes an int array in a public, reassignable field so a table id list can be passed as a
 * serializable ICLObject and replaced by the receiver.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder class for : TableIdList_t
 */
public class TableIdList_tHolder implements java.io.Serializable, ICLObject {

    public TableIdList_tHolder(int[] value) {
        this.value = value;
    }

    public TableIdList_tHolder() {
    }

	static final long serialVersionUID = -8677908379220781673L;

	public int[] value;

}
