/*
 * Wraps a VUserDefAttr array in a public field so the list can travel as one serializable
 * ICLObject and be replaced by whoever holds it.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class UserDefAttrList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -1375722374015408264L;
    public VUserDefAttr[] value;

    public UserDefAttrList_tHolder() {
    }

    public UserDefAttrList_tHolder(VUserDefAttr[] value) {
        this.value = value;
    }
}
