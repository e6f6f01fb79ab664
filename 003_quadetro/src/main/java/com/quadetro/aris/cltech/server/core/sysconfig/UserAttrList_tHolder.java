/*
 * Carries a VUserAttr array in a public field as a serializable ICLObject; the constructor stores
 * the array reference itself, not a copy.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class UserAttrList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -7307022953076270288L;
    public VUserAttr[] value;

    public UserAttrList_tHolder() {
    }

    public UserAttrList_tHolder(VUserAttr[] value) {
        this.value = value;
    }
}
