/*
 * Models the top of an explorer tree: a name plus a flat array of VBONodeData items, with no ID
 * field of its own.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * <i>VBORootData</i>agacin kok kismi
 */
public class VBORootData
  implements Serializable, ICLObject
{
  //$NON-SOURCE-FIELDS-START$
  static final long serialVersionUID = 2304956073479548701L;
  public String m_sName;
  /**
   * Items may be any VBONodeData subclass; the array is null until assigned.
   */
  public com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData[] m_Items;

  //$SOURCE-VARSTART$
  //$SOURCE-VAREND$

  //$NON-SOURCE-FIELDS-END$

  public static String
    _CLID = "IDL:boexplorer/VBORootData:1.0";

  public String _getCLID()
  {
    return _CLID;
  }

} //class
