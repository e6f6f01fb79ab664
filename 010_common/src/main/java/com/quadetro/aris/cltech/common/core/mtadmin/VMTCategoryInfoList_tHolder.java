/*
 * Boxes a VMTCategoryInfo array, the shape getAllPatternCategories returns, in a public,
 * reassignable field so it can travel as an ICLObject.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder class for : VMTCategoryInfoList_t
 */
public class VMTCategoryInfoList_tHolder implements java.io.Serializable, ICLObject {

    public VMTCategoryInfoList_tHolder(VMTCategoryInfo[] value) {
        this.value = value;
    }

    public VMTCategoryInfoList_tHolder() {
    }

	static final long serialVersionUID = 4382303652525830727L;

	public VMTCategoryInfo[] value;

}
