/*
 * Boxes a VMergeInfo2 in a public, reassignable field so merge parameters can be handed over as an
 * ICLObject and swapped in place.
 */
package com.quadetro.aris.cltech.common.core.mergecommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder class for : VMergeInfo2
 */
public class VMergeInfo2Holder implements java.io.Serializable, ICLObject {

    public VMergeInfo2Holder(VMergeInfo2 value) {
        this.value = value;
    }

    public VMergeInfo2Holder() {
    }

	static final long serialVersionUID = 8989369464619694357L;

	public VMergeInfo2 value;

}
