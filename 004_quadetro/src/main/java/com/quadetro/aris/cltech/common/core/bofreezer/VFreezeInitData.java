/*
 * A serializable result of initializeFreeze, bundling the analysis groups as VBOItem entries, a
 * filter GUID string and the model type numbers. Its fields are public and may be read directly by
 * callers.
 */
package com.quadetro.aris.cltech.common.core.bofreezer;

import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VFreezeInitData implements Serializable, ICLObject
{
  public VFreezeInitData()
  {
  }

  /**
   * Both arrays are kept by reference, not copied, so the caller and this object share them.
   */
  public VFreezeInitData(VBOItem _m_analyseGroups[], String _m_filterGUID, int _m_modelTypeNums[])
  {
    m_analyseGroups = _m_analyseGroups;
    m_filterGUID = _m_filterGUID;
    m_modelTypeNums = _m_modelTypeNums;
  }

  /**
   * Returns a fixed type identifier string that is the same for every instance.
   */
  public String _getCLID()
  {
    return "IDL:bofreezer/VFreezeInitData:1.0";
  }

  static final long serialVersionUID = 2321569987376249470L;
  public VBOItem m_analyseGroups[];
  public String m_filterGUID;
  public int m_modelTypeNums[];
}
