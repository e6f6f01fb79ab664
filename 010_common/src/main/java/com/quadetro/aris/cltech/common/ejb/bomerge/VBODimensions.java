/*
 * Carries two VBODimension arrays as a serializable ITLObject, which VBODimensionsConvertor maps
 * field by field to and from the core bomerge VBODimensions.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Pair of dimension arrays.
 *
 */
public class VBODimensions implements Serializable, ITLObject {
  
  static final long serialVersionUID = -8524001756210510459L;

  public VBODimension[] m_Dimension1;
  public VBODimension[] m_Dimension2;

  /**
   * Default ctor.
   */
  public VBODimensions() {
  }

  /**
   * Initializes all fields.
   */
  public VBODimensions(VBODimension[] p_Dimension1, VBODimension[] p_Dimension2) {
    // The arrays are stored by reference, not copied, so later changes by the caller show through
    // here.
    this.m_Dimension1 = p_Dimension1;
    this.m_Dimension2 = p_Dimension2;
  }
}
