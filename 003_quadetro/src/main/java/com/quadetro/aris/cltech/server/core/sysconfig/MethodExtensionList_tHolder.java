/*
 * Wraps a VMethodExtension array in a public, reassignable field so it travels as one serializable
 * ICLObject; the array is stored by reference, not copied.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class MethodExtensionList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 574293900565674838L;
    public VMethodExtension[] value;

    public MethodExtensionList_tHolder() {
    }

    public MethodExtensionList_tHolder(VMethodExtension[] value) {
        this.value = value;
    }
}
