/*
 * Matrix target value type carrying a set definition node id and an array of dimension pairs as
 * subcategory ids, identified by a fixed class id.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOMatrixTarget
  extends VBOTarget
  implements Serializable, ITLObject
{
  static final long serialVersionUID = -1139354234958628145L;
  public static String _CLID = "IDL:bomerge/VBOMatrixTarget:1.0";
  public VNodeId m_SetDefId;
  /**
   * These are converted by VBODimensionPairConvertor in both directions.
   */
  public VBODimensionPair[] m_SubCategoryIds;
  
  public String _getCLID()
  {
    return _CLID;
  }
}
