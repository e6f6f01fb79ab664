/*
 * Mutable single-slot container for a VBODimensionPair, left null by the no-argument constructor
 * until a value is assigned.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBODimensionPairHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -516008721097238528L;
    public VBODimensionPair value;

    public VBODimensionPairHolder() {}

    public VBODimensionPairHolder(VBODimensionPair _value) {
        value = _value;
    }
}
