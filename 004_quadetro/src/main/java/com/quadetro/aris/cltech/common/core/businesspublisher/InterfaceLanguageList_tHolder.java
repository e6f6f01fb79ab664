/*
 * Boxes an array of VBPInterfaceLanguageInfo in one public field, keeping the caller's array
 * reference, so element changes are shared.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class InterfaceLanguageList_tHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -8801861878808590702L;
  public VBPInterfaceLanguageInfo[] value;

  public InterfaceLanguageList_tHolder()
  {
  }

  public InterfaceLanguageList_tHolder(VBPInterfaceLanguageInfo[] value)
  {
    this.value = value;
  }
}
