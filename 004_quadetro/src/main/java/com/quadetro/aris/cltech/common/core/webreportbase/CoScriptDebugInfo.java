/*
 * Serializable record of debugging state, two int arrays and one String array, each stored by
 * reference, with a constant type identifier.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptDebugInfo
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 8775019230931977917L;
  public int[] m_bookmarks;
  public int[] m_breakpoints;
  public String[] m_evaluates;

  public CoScriptDebugInfo()
  {
  }

  /**
   * The three arrays are independent; nothing requires equal lengths or non-null values.
   */
  public CoScriptDebugInfo(int[] i_m_bookmarks, int[] i_m_breakpoints, String[] i_m_evaluates)
  {
    this.m_bookmarks = i_m_bookmarks;
    this.m_breakpoints = i_m_breakpoints;
    this.m_evaluates = i_m_evaluates;
  }

  public String _getCLID()
  {
    return "IDL:webreportbase/CoScriptDebugInfo:1.0";
  }
}
