/*
 * Boxes an array of VBPLayoutInfo in one public mutable field, storing the caller's array rather
 * than a copy.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LayoutInfoList_tHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -1223351898546015367L;
  public VBPLayoutInfo[] value;

  public LayoutInfoList_tHolder()
  {
  }

  public LayoutInfoList_tHolder(VBPLayoutInfo[] value)
  {
    this.value = value;
  }
}
