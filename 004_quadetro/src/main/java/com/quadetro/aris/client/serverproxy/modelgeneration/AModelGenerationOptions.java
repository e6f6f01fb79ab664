/*
 * Holds the settings for one model generation request as public fields, which
 * AModelGenerationProxy reads directly and copies into the server option types. An instance starts
 * from the no-argument defaults or from a full argument list. The IMacroModelGenerationOptions
 * setters then change single values, and the three depth setters accept only 0 to 5.
 */
package com.quadetro.aris.client.serverproxy.modelgeneration;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Model generation option data structure
 *
 */
public class AModelGenerationOptions implements IMacroModelGenerationOptions
{
  /**
   * These are the defaults that the no-argument constructor copies. Because they are public, the
   * reflective getFields counts in AModelGenerationProxy include them too.
   */
  public static final boolean INPUT_CXNS = true;
  public static final boolean MULTIPLE_OCCS = true;
  public static final boolean ONLY_CXNS_WITH_OCCS = true;

  public static final int EXPAND_MODEL_DEPTH = 0;

  public static final int OBJ_DEF_LINK_DEPTH = 0;
  public static final int EXPAND_MODEL_DEPTH_PROCESS_INTERFACES = 0;
  public static final boolean HIDE_PROCESS_INTERFACES = true;
  public static final boolean OPEN_MODEL = true;

  public static final boolean SHOW_PROGRESS = true;

  public boolean m_bObjDefModus;
  public boolean m_bOnlyCxnsWithOccs;
  public boolean m_bMultipleOccs;
  public boolean m_bInputCxns;
  public INodeId[] m_lstModels;
  public INodeId[] m_lstObjects;
  public String m_sModelName;
  public int m_nModelType;
  public INodeId m_TargetGroupOID;
  public boolean m_bOpenModel;

  public short m_nExpandModelDepth;
  public short m_nObjDefLinkDepth;

  public short m_nExpandModelDepthProcess;
  /**
   * Holds the hide-process-interfaces flag. hideProcesInterfaces writes it, and its default is
   * HIDE_PROCESS_INTERFACES.
   */
  public boolean m_bOptimize;
  public int m_GUILocaleId;

  public boolean m_bShowProgress;

  /**
   * Takes the flags and depths from the constants, leaves the model, object and target group ids
   * null, and sets a fixed model type, model name and locale id.
   */
  public AModelGenerationOptions()
  {
    m_bInputCxns = INPUT_CXNS;
    m_bMultipleOccs = MULTIPLE_OCCS;
    m_bObjDefModus = false;
    m_bOnlyCxnsWithOccs = ONLY_CXNS_WITH_OCCS;
    m_bOpenModel = OPEN_MODEL;
    m_lstModels = null;
    m_lstObjects = null;
    m_nExpandModelDepth = EXPAND_MODEL_DEPTH;
    m_nModelType = 13;
    m_nObjDefLinkDepth = OBJ_DEF_LINK_DEPTH;
    m_sModelName = "Aris";
    m_TargetGroupOID = null;

    m_nExpandModelDepthProcess = EXPAND_MODEL_DEPTH_PROCESS_INTERFACES;
    m_bOptimize = HIDE_PROCESS_INTERFACES;
    m_GUILocaleId = 1031;
    m_bShowProgress = SHOW_PROGRESS;
  }

  /**
   * Copies each argument into its field without the 0 to 5 check that the setters apply.
   * m_bShowProgress is not set here, so it keeps Java's default of false rather than
   * SHOW_PROGRESS.
   */
  public AModelGenerationOptions(boolean bInputCxns, boolean bMultipleOccs, boolean bObjDefModus,
      boolean bOnlyCxnsWithOccs, boolean bOpenModel, INodeId[] lstModels,
      INodeId[] lstObjects, short nExpandModelDepth, short nExpandCnnObj, int nModelType,
      short nObjDefLinkDepth, String sModelName, 
      INodeId targetGroupOID, short nExpandModelDepthProcess, boolean bOptimize, 
      int GUILocaleId)
  {
    m_bInputCxns = bInputCxns;
    m_bMultipleOccs = bMultipleOccs;
    m_bObjDefModus = bObjDefModus;
    m_bOnlyCxnsWithOccs = bOnlyCxnsWithOccs;
    m_bOpenModel = bOpenModel;
    m_lstModels = lstModels;
    m_lstObjects = lstObjects;
    m_nExpandModelDepth = nExpandModelDepth;
    m_nModelType = nModelType;
    m_nObjDefLinkDepth = nObjDefLinkDepth;
    m_sModelName = sModelName;
    m_TargetGroupOID = targetGroupOID;

    m_nExpandModelDepthProcess = nExpandModelDepthProcess;
    m_bOptimize = bOptimize;
    m_GUILocaleId = GUILocaleId;
  }

  public void includeCxns(boolean bMode)
  {
    m_bInputCxns = bMode;
  }

  public void onlyCxnsWithOccs(boolean bMode)
  {
    m_bOnlyCxnsWithOccs = bMode;
  }

  public void multipleOccs(boolean bMode)
  {
    m_bMultipleOccs = bMode;
  }

  /**
   * Accepts 0 through 5 inclusive. For example, 3 is stored as short 3, while -1 or 6 throws
   * IllegalArgumentException and leaves the field unchanged. Inside that range the cast to short
   * loses nothing.
   */
  public void setExpandModelDepth(int iExpandModelDepth) throws IllegalArgumentException
  {
    if (iExpandModelDepth < 0 || iExpandModelDepth > 5)
    {
      throw new IllegalArgumentException();
    }
    m_nExpandModelDepth = (short) iExpandModelDepth;
  }
  
  /**
   * Applies the same 0 to 5 check as setExpandModelDepth, but to m_nObjDefLinkDepth.
   */
  public void setObjDefLinkDepth(int iObjDefLinkDepth) throws IllegalArgumentException
  {
    if (iObjDefLinkDepth < 0 || iObjDefLinkDepth > 5)
    {
      throw new IllegalArgumentException();
    }
    m_nObjDefLinkDepth = (short) iObjDefLinkDepth;
  }

  /**
   * Applies the same 0 to 5 check, storing the value in m_nExpandModelDepthProcess.
   */
  public void setExpandModelDepthForProcesInterfaces(int iExpandModelDepthForProcesInterfaces) throws IllegalArgumentException
  {
    if (iExpandModelDepthForProcesInterfaces < 0 || iExpandModelDepthForProcesInterfaces > 5)
    {
      throw new IllegalArgumentException();
    }
    m_nExpandModelDepthProcess = (short) iExpandModelDepthForProcesInterfaces;
  }

  /**
   * Stores the flag in m_bOptimize, which the proxy passes to the server right after
   * m_nExpandModelDepthProcess.
   */
  public void hideProcesInterfaces(boolean bHideProcesInterfaces)
  {
    m_bOptimize = bHideProcesInterfaces;
  }
  
  public void openModel(boolean bMode)
  {
    m_bOpenModel = bMode;
  }

  public void showProgress(boolean bShow)
  {
    m_bShowProgress = bShow;
  }
}
