/*
 * Extends VBONodeData with two category order numbers and an enabled flag, and reports its own
 * type id from an overridden _getCLID.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetNode extends VBONodeData
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 6884129059192631879L;
  public int m_iCategOrderNum_1;
  public int m_iCategOrderNum_2;
  public boolean m_isEnable;
  public static String _CLID = "IDL:boexplorer/VBOSheetNode:1.0";

  public String _getCLID() { return _CLID;
  }
}
