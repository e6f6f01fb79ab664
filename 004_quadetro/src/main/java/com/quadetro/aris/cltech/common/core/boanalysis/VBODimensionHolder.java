/*
 * Mutable wrapper holding one VBODimension in the public field value; the no-argument constructor
 * leaves it null until a caller assigns one.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBODimensionHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = -4249988071991943375L;
    public VBODimension value;

    public VBODimensionHolder() {
    }

    public VBODimensionHolder(VBODimension value) {
        this.value = value;
    }
}
