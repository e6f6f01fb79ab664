/*
 * Mutable container for an array of VBODimensionPair; the array is stored by reference, so caller
 * and holder see the same elements.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBODimensionPairListHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -1169587390308895347L;
    public VBODimensionPair value[];

    public VBODimensionPairListHolder() {}

    public VBODimensionPairListHolder(VBODimensionPair _value[]) {
        value = _value;
    }
}
