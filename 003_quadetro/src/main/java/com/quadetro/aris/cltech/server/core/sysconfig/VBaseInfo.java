/*
 * Serializable record of two strings and an int, with a constant identifier; the no-arg
 * constructor leaves both strings null, not empty.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VBaseInfo
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = 2700794600637753129L;

  public String m_sName;
  public String m_sDesc;
  public int m_nLocaleId;

  public VBaseInfo()
  {
  }

  public VBaseInfo(String _m_sName, String _m_sDesc, int _m_nLocaleId)
  {
    m_sName = _m_sName;
    m_sDesc = _m_sDesc;
    m_nLocaleId = _m_nLocaleId;
  }

  public String _getCLID()
  {
    return "IDL:sysconfig/VBaseInfo:1.0";
  }
}
