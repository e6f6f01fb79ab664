/*
 * Holds a root's name and its top-level items as a VBONodeData array, the type getRoot returns;
 * both fields stay null until assigned.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORootData
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 2304956073479548701L;
  public String m_sName;
  public VBONodeData[] m_Items;
  public static String _CLID = "IDL:boexplorer/VBORootData:1.0";

  public String _getCLID() { return _CLID;
  }
}
