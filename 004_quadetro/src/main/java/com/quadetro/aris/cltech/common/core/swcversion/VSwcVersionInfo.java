/*
 * Plain serializable record of a version number, an int type and an edit flag, filled by its
 * constructor; all three default to zero or false otherwise.
 */
package com.quadetro.aris.cltech.common.core.swcversion;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VSwcVersionInfo implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = 5345936655761701112L;

  public short m_VersionNr;

  public int m_Type;

  public boolean m_Edit;

  public VSwcVersionInfo()
  {
  }

  public VSwcVersionInfo(short aVersionNr, int aType, boolean Edit)
  {
    this.m_VersionNr = aVersionNr;
    this.m_Type = aType;
    this.m_Edit = Edit;
  }

  /**
   * Returns a constant identifier naming this record type and its version.
   */
  public String _getCLID()
  {
    return "IDL:swcversion/VSwcVersionInfo:1.0";
  }
}
