/*
 * Mutable container for an array of VBODimension; the constructor keeps the caller's array rather
 * than a copy, so later edits show through.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBODimensionListHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 2216767147087221088L;
    public VBODimension value[];

    public VBODimensionListHolder() {}

    public VBODimensionListHolder(VBODimension _value[]) {
        value = _value;
    }
}
