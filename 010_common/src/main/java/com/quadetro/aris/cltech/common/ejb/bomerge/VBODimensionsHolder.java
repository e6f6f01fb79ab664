/*
 * Wraps one VBODimensions in a public field so it travels as a single serializable ICLObject;
 * VBODimensionsHolderConvertor converts the wrapped value through VBODimensionsConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for a VBODimensions value.
 *
 */
public class VBODimensionsHolder implements Serializable, ICLObject {
  
  static final long serialVersionUID = -2673640003613546798L;

  public VBODimensions value;

    /**
     * Default ctor.
     */
    public VBODimensionsHolder() {
    }

    /**
     * Initializes all fields.
     */
    public VBODimensionsHolder(VBODimensions pValue) {
        value = pValue;
    }

}
