/*
 * Mutable box around one VTextOccActionObject reference; value stays null after the empty
 * constructor and is the caller's own object after the other one.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VTextOccActionObjectHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 8168921186769632354L;
    public VTextOccActionObject value;

    public VTextOccActionObjectHolder() {
        super();
    }

    public VTextOccActionObjectHolder(VTextOccActionObject textoccactionobject) {
        value = textoccactionobject;
    }
}
