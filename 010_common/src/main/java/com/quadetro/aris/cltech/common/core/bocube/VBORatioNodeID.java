/*
 * Serves as the composite key type of VBORatioNode.m_ID, made of a sheet id, a subject id array
 * and a KPI id, all VNodeId values in public fields.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * <i>VBORatioNodeID</i> value object'inin id'si.
 */
public class VBORatioNodeID
    implements Serializable, ICLObject
{

  //$NON-SOURCE-FIELDS-START$
  static final long serialVersionUID = -1823267224448805070L;
  public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId m_sheetId;
  /**
   * Null until assigned; there is no equals or hashCode, so two IDs compare by identity.
   */
  public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] m_subjectIds;
  public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId m_kpiId;

  //$SOURCE-VARSTART$
  //$SOURCE-VAREND$
  //$NON-SOURCE-FIELDS-END$

  public static String _CLID = "IDL:bocube/VBORatioNodeID:1.0";

  public String _getCLID()
  {
    return _CLID;
  }

}
