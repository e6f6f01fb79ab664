package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VTemplateInformation;
import com.quadetro.aris.cltech.common.ejb.web.ModelInitialValues;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Plain field bag for one execution run. VMTExecutionOptionsConvertor copies every field by name
 * to and from the class of the same name in the core package, so a new field must be added to this
 * class, to that class and to both convert methods, or it is silently lost on conversion.
 */
public class VMTExecutionOptions implements Serializable, ITLObject
{
  /**
   * Fixed serialVersionUID. Changing it makes instances serialized under the old value fail to
   * deserialize with InvalidClassException. Keep it when adding compatible fields.
   */
  static final long serialVersionUID = 8751967858946831248L;
  /** Should we do a merge? */
  public boolean m_bDoMerge;
  /** Is the merge target preserved? */
  public boolean m_bMergeTargetPreserved;
  /** Should attributes be merged? */
  public boolean m_bMergeAttributes;
  /** Should the merged items be marked? */
  public boolean m_bMarkMergedItems;
  /** Should the merge create a new version? */
  public boolean m_bMergeCreatesNewVersion;
  /** Is the merge operation executed in interactive mode? */
  public boolean m_bMergeInteractiveMode;
  /** Should assignments be joined? */
  public boolean m_bJoinAssignments;
  /** Should default connections be created? */
  public boolean m_bCreateDefaultConnections;
  /** GUIDs of the models to merge. */
  public VGUID[] m_MergeModelGuids;
  /** Should object assignments be considered? */
  public boolean n_bConsiderAssignments;
  /** the assignment level. */
  public int m_lAssignmentLevel;
  /** GUID of the rule set. */
  public VGUID n_RuleSetGuid;
  /** OID of the target group. */
  public VSOID n_TargetGroupOid;
  /** Should the result be written as xml file? */
  public boolean m_bWriteAsXmlFile;
  /** Path of the selected dtd file. */
  public String m_sPathSelectedDtd;
  /** User properties. */
  public VMTUserProperty[] m_UserProperties;
  /** GUIDs of rules to exclude. */
  public VGUID[] m_ExcludeRuleGuids;
  /** Initial values of the model. */
  public ModelInitialValues m_InitialValues;
  /** List of template information. */
  public VTemplateInformation[] m_TemplateInfoList;
  /** Should semantic checks be done? */
  public boolean m_bDoSemanticChecks;
  
  /** Default constructor. */
  public VMTExecutionOptions()
  {
  }

  /** Constructor for VMTExecutionOptions that takes all fields as parameters. */
   public VMTExecutionOptions ( 
      boolean mbDoMerge,
      boolean mbMergeTargetPreserved,
      boolean mbMergeAttributes,
      boolean mbMarkMergedItems,
      boolean mbMergeCreatesNewVersion,
      boolean mbMergeInteractiveMode,
      boolean mbJoinAssignments,
      boolean mbCreateDefaultConnections,
      VGUID[] mMergeModelGuids,
      boolean mbConsiderAssignments,
      int mlAssignmentLevel,
      VGUID nRuleSetGuid,
      VSOID nTargetGroupOid,
      boolean mbWriteAsXmlFile,
      String msPathSelectedDtd,
      VMTUserProperty[] mUserProperties,
      VGUID[] mExcludeRuleGuids,
      ModelInitialValues mInitialValues,
      VTemplateInformation[] mTemplateInfoList,
      boolean mbDoSemanticChecks
)
  {
  // Stores every argument as given. Arrays and objects are not copied, so later changes by the
  // caller show through here. The argument order must stay in step with the field list, because
  // many adjacent parameters share a type and a swap still compiles.
  m_bDoMerge = mbDoMerge;
  m_bMergeTargetPreserved = mbMergeTargetPreserved;
  m_bMergeAttributes = mbMergeAttributes;
  m_bMarkMergedItems = mbMarkMergedItems;
  m_bMergeCreatesNewVersion = mbMergeCreatesNewVersion;
  m_bMergeInteractiveMode = mbMergeInteractiveMode;
  m_bJoinAssignments = mbJoinAssignments;
  m_bCreateDefaultConnections = mbCreateDefaultConnections;
  m_MergeModelGuids = mMergeModelGuids;
  n_bConsiderAssignments = mbConsiderAssignments;
  m_lAssignmentLevel = mlAssignmentLevel;
  n_RuleSetGuid = nRuleSetGuid;
  n_TargetGroupOid = nTargetGroupOid;
  m_bWriteAsXmlFile = mbWriteAsXmlFile;
  m_sPathSelectedDtd = msPathSelectedDtd;
  m_UserProperties = mUserProperties;
  m_ExcludeRuleGuids = mExcludeRuleGuids;
  m_InitialValues = mInitialValues;
  m_TemplateInfoList = mTemplateInfoList;
  m_bDoSemanticChecks = mbDoSemanticChecks;

  }
}
