/*
 * Holds a serializable set of public fields that callers set directly: an ID object, a node id,
 * three shorts, a string, one VRange, a VRange array and a VBOSavePointInfo array.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * <i>VBORatioNode</i> value object'i.
 */
public class VBORatioNode
  implements Serializable, ICLObject
{
  //$NON-SOURCE-FIELDS-START$
  static final long serialVersionUID = -5000326871609758206L;
  public com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID m_ID;
  public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId m_nodeId;
  public short m_operationCode;
  public short m_calcAccuracy;
  public short m_iTypeValue;
  public String m_sValue;
  public com.quadetro.aris.cltech.common.core.bocube.VRange m_range;
  /**
   * Arrays stay null until assigned, so readers must handle null as well as empty.
   */
  public com.quadetro.aris.cltech.common.core.bocube.VRange[] m_nextNodes;

  //$SOURCE-VARSTART$
    public com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo[] m_dependentSavePoints;
    //$SOURCE-VAREND$

  //$NON-SOURCE-FIELDS-END$

  public static String
    _CLID = "IDL:bocube/VBORatioNode:1.0";

  /**
   * VBORatioNodeTree and VBOSavePointNode each override this with their own _CLID, because a
   * static field alone cannot be overridden.
   */
  public String _getCLID()
  {
    return _CLID;
  }

} //class
