/*
 * Mutable box holding one VOccActionObject reference, null when built empty and shared with the
 * caller when built from an object.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VOccActionObjectHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -9051861894206476792L;

    public VOccActionObject value;

    public VOccActionObjectHolder() {
        super();
    }

    public VOccActionObjectHolder(VOccActionObject occactionobject) {
        value = occactionobject;
    }
}
