/*
 * Mutable box for one VUserActionObject reference; value is null after the empty constructor and
 * the caller's object, uncopied, after the other.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserActionObjectHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 1911184329495953843L;
    public VUserActionObject value;

    public VUserActionObjectHolder() {
        super();
    }

    public VUserActionObjectHolder(VUserActionObject useractionobject) {
        value = useractionobject;
    }
}
