package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.portable.IDLEntity;

/**
 * modelgeneration.VModelGenerationOptions
 */
public final class VModelGenerationOptions implements IDLEntity {

  private static final String _ob_id = "IDL:modelgeneration/VModelGenerationOptions:1.0";
  
  /**
   * Structure entity: VModelGenerationOptions
   * 
   *  modelgeneration.VModelGenerationOptions.m_bObjDefModus
   *  <hr>
   */
  public boolean m_bObjDefModus;

  /**
   * Structure entity: VModelGenerationOptions
   * 
   *  modelgeneration.VModelGenerationOptions.m_bOnlyCxnsWithOccs
   *  <hr>
   */
  public boolean m_bOnlyCxnsWithOccs;

  /**
   * Structure entity: VModelGenerationOptions
   * 
   *  modelgeneration.VModelGenerationOptions.m_bMultipleOccs
   *  <hr>
   *  <p/>
   * EN <b>Tooltip</b>: result: multiple occurrences<br/>
   * <p/>
   * <hr>
   */
  public boolean m_bMultipleOccs;

  /**
   * Structure entity: VModelGenerationOptions
   * 
   *  modelgeneration.VModelGenerationOptions.m_bInputCxns
   *  <hr>
   */
  public boolean m_bInputCxns;

  /**
   * Structure entity: VModelGenerationOptions
   * 
   *  modelgeneration.VModelGenerationOptions.m_nHierarchyDepth
   *  <hr>
   */
  public short m_nHierarchyDepth;

  /**
   * Structure entity: VModelGenerationOptions
   * 
   *  modelgeneration.VModelGenerationOptions.m_lstModels
   *  <hr>
   */
  public VSOID m_lstModels[];

  /**
   * Structure entity: VModelGenerationOptions
   * 
   *  modelgeneration.VModelGenerationOptions.m_lstObjects
   *  <hr>
   */
  public VSOID m_lstObjects[];

  /**
   * Structure entity: VModelGenerationOptions
   * 
   *  modelgeneration.VModelGenerationOptions.m_sModelName
   *  <hr>
   */
  public String m_sModelName;

  /**
   * Structure entity: VModelGenerationOptions
   * 
   *  modelgeneration.VModelGenerationOptions.m_nModelType
   *  <hr>
   *  <p/>
   * EN <b>Tooltip</b>: model type<br/>
   * <p/>
   * <hr>
   */
  public int m_nModelType;

  /**
   * Structure entity: VModelGenerationOptions
   * 
   *  modelgeneration.VModelGenerationOptions.m_TargetGroupOID
   *  <hr>
   */
  public VSOID m_TargetGroupOID;

  /**
   * Structure entity: VModelGenerationOptions
   * 
   *  modelgeneration.VModelGenerationOptions.m_bOpenModel
   *  <hr>
   */
  public boolean m_bOpenModel;

  /**
   * Structure entity: VModelGenerationOptions
   * 
   *  modelgeneration.VModelGenerationOptions.m_nExpandModelDepth
   *  <hr>
   */
  public short m_nExpandModelDepth;

  /**
   * Structure entity: VModelGenerationOptions
   * 
   *  modelgeneration.VModelGenerationOptions.m_nObjDefLinkDepth
   *  <hr>
   */
  public short m_nObjDefLinkDepth;

  /**
   * Structure entity: VModelGenerationOptions
   * 
   *  modelgeneration.VModelGenerationOptions.m_nExpandModelDepthProcess
   *  <hr>
   */
  public short m_nExpandModelDepthProcess;

  /**
   * Structure entity: VModelGenerationOptions
   * 
   *  modelgeneration.VModelGenerationOptions.m_bOptimize
   *  <hr>
   */
  public boolean m_bOptimize;

  /**
   * Structure entity: VModelGenerationOptions
   * 
   *  modelgeneration.VModelGenerationOptions.m_nGUILocaleId
   *  <hr>
   */
  public int m_nGUILocaleId;

  /**
   * Arrays, the model name and the target group OID start as null, and the numbers start at 0 or
   * false. Set every field before handing the struct on.
   */
  public VModelGenerationOptions() {
    
  }
  
  /**
   * The parameters follow the struct's field order. Four booleans lead, and three shorts sit
   * together near the end, so swapping two of the same type still compiles and silently sends the
   * wrong option.
   */
  public VModelGenerationOptions(
    boolean m_bObjDefModus, 
    boolean m_bOnlyCxnsWithOccs, 
    boolean m_bMultipleOccs, 
    boolean m_bInputCxns, 
    short m_nHierarchyDepth, 
    VSOID[] m_lstModels, 
    VSOID[] m_lstObjects, 
    String m_sModelName, 
    int m_nModelType, 
    VSOID m_TargetGroupOID, 
    boolean m_bOpenModel, 
    short m_nExpandModelDepth, 
    short m_nObjDefLinkDepth, 
    short m_nExpandModelDepthProcess, 
    boolean m_bOptimize, 
    int m_nGUILocaleId
  )
  {
    super();
    this.m_bObjDefModus = m_bObjDefModus;
    this.m_bOnlyCxnsWithOccs = m_bOnlyCxnsWithOccs;
    this.m_bMultipleOccs = m_bMultipleOccs;
    this.m_bInputCxns = m_bInputCxns;
    // Depth fields are short, from -32768 to 32767. Casting a larger int wraps, so (short) 40000
    // stores -25536.
    this.m_nHierarchyDepth = m_nHierarchyDepth;
    // Both arrays are stored by reference, not copied. Later changes to the caller's array show up
    // in this struct.
    this.m_lstModels = m_lstModels;
    this.m_lstObjects = m_lstObjects;
    this.m_sModelName = m_sModelName;
    this.m_nModelType = m_nModelType;
    // The OID object is shared with the caller as well.
    this.m_TargetGroupOID = m_TargetGroupOID;
    this.m_bOpenModel = m_bOpenModel;
    // The three depth values in a row share the short type, so a mix-up between them is not caught
    // by the compiler.
    this.m_nExpandModelDepth = m_nExpandModelDepth;
    this.m_nObjDefLinkDepth = m_nObjDefLinkDepth;
    this.m_nExpandModelDepthProcess = m_nExpandModelDepthProcess;
    this.m_bOptimize = m_bOptimize;
    this.m_nGUILocaleId = m_nGUILocaleId;
  }
}
