/*
 * Mutable single-slot container for a VBODimensions value, so a whole dimension result can be
 * passed and replaced as one reference.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBODimensionsHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 8119614662228138736L;
    public VBODimensions value;

    public VBODimensionsHolder() {}

    public VBODimensionsHolder(VBODimensions _value) {
        value = _value;
    }
}
