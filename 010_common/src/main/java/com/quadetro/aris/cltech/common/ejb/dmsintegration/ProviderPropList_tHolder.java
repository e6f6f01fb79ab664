/*
 * Serializable, mutable box for a VDMSProviderProperty array; the no-argument constructor leaves
 * value null, and the other constructor stores the given array itself.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ProviderPropList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -7380986580303876803L;
    public VDMSProviderProperty[] value;

    public ProviderPropList_tHolder() {
    }

    public ProviderPropList_tHolder(VDMSProviderProperty[] value) {
        this.value = value;
    }
}
