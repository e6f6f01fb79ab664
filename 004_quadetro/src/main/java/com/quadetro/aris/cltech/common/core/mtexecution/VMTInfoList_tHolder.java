/*
 * Boxes a VMTInfo array, the type getAvailableTransformations returns, in a public field that can
 * be read or replaced.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTInfoList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -7241205621472918818L;

    public VMTInfo[] value;

    public VMTInfoList_tHolder() {
    }

    public VMTInfoList_tHolder(VMTInfo[] v) {
        this.value = v;
    }
}
