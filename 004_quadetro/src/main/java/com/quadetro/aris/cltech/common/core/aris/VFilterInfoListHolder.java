/*
 * Holds a VFilterInfo array by reference, the type IArisLoginBI.getFilters returns; null until
 * set.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VFilterInfoListHolder implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = -2996213166098738762L;

    public VFilterInfoListHolder() {
    }

    public VFilterInfoListHolder(VFilterInfo[] init_value) {
        value = init_value;
    }

    public VFilterInfo[] value;
}
