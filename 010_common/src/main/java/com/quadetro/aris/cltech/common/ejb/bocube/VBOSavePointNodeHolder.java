package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder class for structure type: VBOSavePointNode
 */
public class VBOSavePointNodeHolder implements java.io.Serializable, ICLObject {

  /**
   * Constructs an empty instance of this holder class
   */
  public VBOSavePointNodeHolder() {}

  /**
   * Constructs an instance of this holder class with the given object
   */
  public VBOSavePointNodeHolder(VBOSavePointNode val) {
    value = val;
  }

  /**
   * Conversion result for the was returned structure
   */
  public VBOSavePointNode value;

  /**
   * Fixed so that serialized holders stay readable; changing it breaks deserialization of older
   * instances.
   */
  static final long serialVersionUID = 6065596185875123626L;
}
