/*
 * Wraps a VMTCategoryInfo in a public, reassignable field so a category description can be passed
 * as a serializable ICLObject.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder class for : VMTCategoryInfo
 */
public class VMTCategoryInfoHolder implements java.io.Serializable, ICLObject {

    public VMTCategoryInfoHolder(VMTCategoryInfo value) {
        this.value = value;
    }

    public VMTCategoryInfoHolder() {
    }

	static final long serialVersionUID = 4091768586561372766L;

	public VMTCategoryInfo value;

}
