package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder class for structure type: VBOSavePointInfo
 */
public class VBOSavePointInfoHolder implements java.io.Serializable, ICLObject {

  /**
   * Constructs an empty instance of this holder class
   */
  public VBOSavePointInfoHolder() {}

  /**
   * Constructs an instance of this holder class with the given object
   */
  public VBOSavePointInfoHolder(VBOSavePointInfo val) {
    value = val;
  }

  /**
   * Conversion result for the was returned structure
   */
  public VBOSavePointInfo value;

  /**
   * Fixed so that serialized holders stay readable; changing it makes instances written with the
   * old value fail to deserialize.
   */
  static final long serialVersionUID = -1969716422434316995L;
}
