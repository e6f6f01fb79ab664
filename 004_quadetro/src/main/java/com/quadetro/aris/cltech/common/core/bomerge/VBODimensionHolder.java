/*
 * Mutable single-slot container for a VBODimension; the field stays null when built with the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBODimensionHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -7014690839913303032L;
    public VBODimension value;

    public VBODimensionHolder() {}

    public VBODimensionHolder(VBODimension _value) {
        value = _value;
    }
}
