/*
 * Holds the same sixteen fields, in the same order and with the same types, as
 * VModelGenerationOptions, but is the record createModelEx receives. A distinct serialVersionUID
 * and CL identifier keep the two types from being exchanged for each other.
 */
package com.quadetro.aris.cltech.common.core.modelgeneration;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VModelGenerationOptionsEx
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 1988340084345292081L;
  public boolean m_bObjDefModus;
  public boolean m_bOnlyCxnsWithOccs;
  public boolean m_bMultipleOccs;
  public boolean m_bInputCxns;
  public short m_nHierarchyDepth;
  public VSOID[] m_lstModels;
  public VSOID[] m_lstObjects;
  public String m_sModelName;
  public int m_nModelType;
  public VSOID m_TargetGroupOID;
  public boolean m_bOpenModel;
  public short m_nExpandModelDepth;
  public short m_nObjDefLinkDepth;
  public short m_nExpandModelDepthProcess;
  public boolean m_bOptimize;
  public int m_nGUILocaleId;
  
  /**
   * Leaves every boolean false, every number zero, and the name, OID and both OID arrays null.
   */
  public VModelGenerationOptionsEx() {}
  
  /**
   * Assigns parameters positionally in field order. Adjacent booleans and shorts of the same type
   * can be swapped without a compile error. The arrays and OID are stored by reference.
   */
  public VModelGenerationOptionsEx(boolean p_bObjDefModus, boolean p_bOnlyCxnsWithOccs, boolean p_bMultipleOccs, boolean p_bInputCxns, short p_nHierarchyDepth, VSOID[] p_lstModels, VSOID[] p_lstObjects, String p_sModelName, int p_nModelType, VSOID p_TargetGroupOID, boolean p_bOpenModel, short p_nExpandModelDepth, short p_nObjDefLinkDepth, short p_nExpandModelDepthProcess, boolean p_bOptimize, int p_nGUILocaleId)
  {
    this.m_bObjDefModus = p_bObjDefModus;
    this.m_bOnlyCxnsWithOccs = p_bOnlyCxnsWithOccs;
    this.m_bMultipleOccs = p_bMultipleOccs;
    this.m_bInputCxns = p_bInputCxns;
    this.m_nHierarchyDepth = p_nHierarchyDepth;
    this.m_lstModels = p_lstModels;
    this.m_lstObjects = p_lstObjects;
    this.m_sModelName = p_sModelName;
    this.m_nModelType = p_nModelType;
    this.m_TargetGroupOID = p_TargetGroupOID;
    this.m_bOpenModel = p_bOpenModel;
    this.m_nExpandModelDepth = p_nExpandModelDepth;
    this.m_nObjDefLinkDepth = p_nObjDefLinkDepth;
    this.m_nExpandModelDepthProcess = p_nExpandModelDepthProcess;
    this.m_bOptimize = p_bOptimize;
    this.m_nGUILocaleId = p_nGUILocaleId;
  }
  
  public String _getCLID()
  {
    return "IDL:modelgeneration/VModelGenerationOptionsEx:1.0";
  }
}
