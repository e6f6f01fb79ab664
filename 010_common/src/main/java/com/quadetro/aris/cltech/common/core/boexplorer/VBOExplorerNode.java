/*
 * Pairs one VBONodeData with an array of VBONodeData children, giving a single tree level.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * <i>VBOExplorerNode</i>aga kok ve onun cocuklari olur
 */
public class VBOExplorerNode
  implements Serializable, ICLObject
{
  //$NON-SOURCE-FIELDS-START$
  static final long serialVersionUID = -2828259893806087365L;
  public com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData m_node;
  /**
   * Because the element type is VBONodeData, the array can hold subclasses such as VBOSheetNode or
   * VBOKPIGroup; it is null until set.
   */
  public com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[] m_children;

  //$SOURCE-VARSTART$
  //$SOURCE-VAREND$

  //$NON-SOURCE-FIELDS-END$

  public static String
    _CLID = "IDL:boexplorer/VBOExplorerNode:1.0";

  /**
   * Returns the static _CLID string.
   */
  public String _getCLID()
  {
    return _CLID;
  }

} //class
