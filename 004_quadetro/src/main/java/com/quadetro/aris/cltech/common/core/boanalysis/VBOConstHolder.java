/*
 * Mutable wrapper holding one VBOConst in the public field value; the no-argument constructor
 * leaves it null until something assigns it.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOConstHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = 3384674397360336903L;
    public VBOConst value;

    public VBOConstHolder() {
    }

    public VBOConstHolder(VBOConst value) {
        this.value = value;
    }
}
