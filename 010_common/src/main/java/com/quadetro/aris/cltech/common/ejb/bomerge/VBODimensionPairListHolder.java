package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for an array of VBODimensionPair values.
 *
 */
public class VBODimensionPairListHolder implements Serializable,
        ICLObject {
  
  /**
   * Fixed id for Java serialization. Changing it makes earlier serialized instances unreadable.
   */
  static final long serialVersionUID = 1979819215560202036L;
  
  public VBODimensionPair[] value;

  /**
   * Default ctor.
   */
  public VBODimensionPairListHolder() {
  }

  /**
   * Initializes all fields.
   */
  public VBODimensionPairListHolder(VBODimensionPair[] pValue) {
    // The array is stored as given, not copied.
    value = pValue;
  }

}
