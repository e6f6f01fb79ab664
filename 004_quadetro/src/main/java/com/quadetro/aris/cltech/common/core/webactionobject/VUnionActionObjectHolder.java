/*
 * Mutable box for one VUnionActionObject reference; value is null after the empty constructor and
 * the caller's object, uncopied, after the other.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUnionActionObjectHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 7142158310618440477L;

    public VUnionActionObject value;

    public VUnionActionObjectHolder() {
        super();
    }

    public VUnionActionObjectHolder(VUnionActionObject unionactionobject) {
        value = unionactionobject;
    }
}
