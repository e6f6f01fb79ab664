/*
 * Mutable box around one VTextDefActionObject reference; value stays null after the empty
 * constructor and is the caller's own object after the other one.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VTextDefActionObjectHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 3853600847801151461L;

    public VTextDefActionObject value;

    public VTextDefActionObjectHolder() {
        super();
    }

    public VTextDefActionObjectHolder(VTextDefActionObject textdefactionobject) {
        value = textdefactionobject;
    }
}
