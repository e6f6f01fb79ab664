/*
 * Extends VBONodeData with a boolean flag and an int order number, on top of the inherited node
 * id, kind, name and access rights.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBODimensionNode extends VBONodeData
  implements Serializable, ICLObject
{
  //$NON-SOURCE-FIELDS-START$
  static final long serialVersionUID = 6005591733361413249L;
  public boolean m_isEnable;
  /**
   * Starts at 0, and nothing here prevents two nodes sharing the same order number.
   */
  public int m_iOrderNum;

  //$SOURCE-VARSTART$
  //$SOURCE-VAREND$

  //$NON-SOURCE-FIELDS-END$

  public static String
    _CLID = "IDL:boexplorer/VBODimensionNode:1.0";

  @Override
  public String _getCLID()
  {
    return _CLID;
  }

} //class
