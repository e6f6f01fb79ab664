/*
 * Wraps one VMTCategoryAndPatternsInfo, a category with its patterns, in a public, reassignable
 * field so it can be passed as an ICLObject.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder class for : VMTCategoryAndPatternsInfo
 */
public class VMTCategoryAndPatternsInfoHolder implements java.io.Serializable, ICLObject {

    public VMTCategoryAndPatternsInfoHolder(VMTCategoryAndPatternsInfo value) {
        this.value = value;
    }

    public VMTCategoryAndPatternsInfoHolder() {
    }

	static final long serialVersionUID = -1000523362138852317L;

	public VMTCategoryAndPatternsInfo value;

}
