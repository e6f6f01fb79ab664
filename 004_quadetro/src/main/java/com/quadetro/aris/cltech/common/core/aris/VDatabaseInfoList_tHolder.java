/*
 * Mutable holder for a VDatabaseInfo array, the type ILoginBI.getArisDBList returns; the array is
 * kept by reference.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VDatabaseInfoList_tHolder implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = 2736558963403350564L;

    public VDatabaseInfoList_tHolder() {
    }

    public VDatabaseInfoList_tHolder(VDatabaseInfo[] init_value) {
        value = init_value;
    }

    public VDatabaseInfo[] value;
}
