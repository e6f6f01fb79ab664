/*
 * A serializable value object for one freeze request, carrying model node IDs, import file names,
 * a boolean flag and an eCMStrategy in public fields that callers fill before passing it to
 * startFreeze or startMiniSim.
 */
package com.quadetro.aris.cltech.common.core.bofreezer;

import com.quadetro.aris.cltech.common.core.boimport.eCMStrategy;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VFreezeInfo implements Serializable, ICLObject
{
  public VFreezeInfo()
  {
  }

  /**
   * The arrays are stored as given, not copied, so later changes the caller makes to them show
   * through this object.
   */
  public VFreezeInfo(VNodeId _m_modelOIDs[], String _m_importFiles[], boolean _m_isValue, eCMStrategy _m_cmStrategy)
  {
    m_modelOIDs = _m_modelOIDs;
    m_importFiles = _m_importFiles;
    m_isValue = _m_isValue;
    m_cmStrategy = _m_cmStrategy;
  }

  /**
   * Returns a constant type identifier, the same for every instance and independent of the field
   * values.
   */
  public String _getCLID()
  {
    return "IDL:bofreezer/VFreezeInfo:1.0";
  }

  static final long serialVersionUID = -8654216745161785871L;
  public VNodeId m_modelOIDs[];
  public String m_importFiles[];
  public boolean m_isValue;
  public eCMStrategy m_cmStrategy;
}
