/*
 * Serializable record that pairs a model name and its VSOID with the VMTSemCheckItemInfo entries
 * for that model. The fields are public so that the converters can read and assign them directly.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMTSemCheckModelInfo implements Serializable, ITLObject
{
  static final long serialVersionUID = 7241385512190160222L;

  public String m_sModelName;
  public VSOID m_ModelOid;
  public VMTSemCheckItemInfo[] m_aItemInfos;

  public VMTSemCheckModelInfo()
  {
  }

  /**
   * Stores each argument by reference, so the caller's array is shared with this object and is not
   * copied.
   */
  public VMTSemCheckModelInfo( String modelName,
                               VSOID modelOid,
                               VMTSemCheckItemInfo[] itemInfos )
  {
    m_sModelName = modelName;
    m_ModelOid = modelOid;
    m_aItemInfos = itemInfos;
  }
}
