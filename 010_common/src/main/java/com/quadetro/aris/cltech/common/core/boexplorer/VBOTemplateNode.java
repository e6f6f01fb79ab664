/*
 * Extends VBONodeData with one string field, m_sDesc, and its own class identifier.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTemplateNode extends VBONodeData
  implements Serializable, ICLObject
{
  //$NON-SOURCE-FIELDS-START$
  static final long serialVersionUID = 1906821440190218310L;
  /**
   * Null until assigned.
   */
  public String m_sDesc;

  //$SOURCE-VARSTART$
  //$SOURCE-VAREND$

  //$NON-SOURCE-FIELDS-END$

  public static String
    _CLID = "IDL:boexplorer/VBOTemplateNode:1.0";

  /**
   * Returns this subtype's _CLID, not the one from VBONodeData.
   */
  @Override
  public String _getCLID()
  {
    return _CLID;
  }

} //class
