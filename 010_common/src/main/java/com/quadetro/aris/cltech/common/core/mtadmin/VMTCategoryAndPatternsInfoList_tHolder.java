/*
 * Boxes an array of VMTCategoryAndPatternsInfo, the shape getAllCategoriesAndPatterns returns, in
 * a public, reassignable field so the list can travel as an ICLObject.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder class for : VMTCategoryAndPatternsInfoList_t
 */
public class VMTCategoryAndPatternsInfoList_tHolder implements java.io.Serializable, ICLObject {

    public VMTCategoryAndPatternsInfoList_tHolder(VMTCategoryAndPatternsInfo[] value) {
        this.value = value;
    }

    public VMTCategoryAndPatternsInfoList_tHolder() {
    }

	static final long serialVersionUID = 4044919872009635799L;

	public VMTCategoryAndPatternsInfo[] value;

}
