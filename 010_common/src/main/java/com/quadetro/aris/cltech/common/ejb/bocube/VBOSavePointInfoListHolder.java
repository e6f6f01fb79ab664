package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder class for structure type array: VBOSavePointInfoList
 */
public class VBOSavePointInfoListHolder implements java.io.Serializable, ICLObject {

  /**
   * Constructs an empty instance of this holder class
   */
  public VBOSavePointInfoListHolder() {}

  /**
   * Constructs an instance of this holder class with the given object
   */
  public VBOSavePointInfoListHolder(VBOSavePointInfo[] val) {
    value = val;
  }

  /**
   * Conversion result for the was returned array of structures
   */
  public VBOSavePointInfo[] value;

  /**
   * Fixed so that serialized holders stay readable; changing it makes instances written with the
   * old value fail to deserialize.
   */
  static final long serialVersionUID = -6528845609904418672L;
}
