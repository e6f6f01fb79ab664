/*
 * Wraps a VMergeOptions2 in a public, reassignable field so the options can travel as a
 * serializable ICLObject and be replaced by the receiver.
 */
package com.quadetro.aris.cltech.common.core.mergecommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder class for : VMergeOptions2
 */
public class VMergeOptions2Holder implements java.io.Serializable, ICLObject {

    public VMergeOptions2Holder(VMergeOptions2 value) {
        this.value = value;
    }

    public VMergeOptions2Holder() {
    }

	static final long serialVersionUID = 8938767384746642060L;

	public VMergeOptions2 value;

}
