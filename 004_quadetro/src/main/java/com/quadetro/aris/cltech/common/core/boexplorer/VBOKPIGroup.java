/*
 * Extends VBONodeData with a string m_sFID and an int order number, and reports its own type id
 * from _getCLID.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOKPIGroup extends VBONodeData
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -7205587063148643026L;
  public String m_sFID;
  public int m_iOrderNum;
  public static String _CLID = "IDL:boexplorer/VBOKPIGroup:1.0";

  public String _getCLID() { return _CLID;
  }
}
