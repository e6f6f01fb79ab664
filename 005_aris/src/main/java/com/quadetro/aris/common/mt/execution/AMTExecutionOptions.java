/*
 * Carries the settings for one execution run in a single mutable object: merge flags and the
 * models to merge, assignment handling and level, the rule set and target group, rules to exclude,
 * user properties, template information keyed by integer, semantic-check and message-detail flags,
 * free-form optional parameters, and XML input bytes and output path. Values arrive either through
 * the long constructor, whose argument order must be matched exactly, or through the no-arg
 * constructor plus setters. Getters return the stored references without copying. Only the two
 * single-pair add methods create their map on demand.
 */
package com.quadetro.aris.common.mt.execution;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

import java.util.HashMap;

public class AMTExecutionOptions {

  private boolean m_bDoMerge;
  private boolean m_bMergeTargetPreserved;
  private boolean m_bMergeAttributes;
  private boolean m_bMarkMergedItems;
  private boolean m_bMergeCreatesNewVersion;
  private boolean m_bMergeInteractiveMode;
  /**
   * Left null by the no-arg constructor, so callers must check for null before iterating.
   */
  private IGUID[] m_MergeModelGuids;
  
  private boolean m_bConsiderAssignments;
  private boolean m_bJoinAssignments;
  /**
   * Defaults to 0 when the no-arg constructor is used.
   */
  private int m_lAssignmentLevel;

  private IGUID m_RuleSetGuid;
  private IOID m_TargetGroupOid;

  private boolean m_bWriteAsXmlFile;

  private IGUID[] m_ExcludeRuleGuids;
  private HashMap<String, String> m_UserProperties;
  
  private HashMap<Integer, IGUID> m_TemplateInformations;
  
  private boolean m_bDoSemanticChecks;
  private boolean m_bShowDetailedResultMessages;
  
  /**
   * Optional execution parameters are defined by key-value-pairs in a hash-map.
   * 
   * Hint: The hash-map may be null if there are no optional execution parameters.
   */
  private HashMap<String, String> m_mapOptionalExecParams;
  
  /**
   * Starts as an empty array rather than null, so with the no-arg constructor the getter gives
   * length 0; the full constructor and the setter may still store null.
   */
  private byte[] m_aSourceXMLByteArray = new byte[0];
  private String m_sTargetXMLPath;
  

  public AMTExecutionOptions() {

  }

  /**
   * Many booleans sit in a row, so swapping two arguments still compiles; note that
   * mMergeInteractiveMode comes before mMergeModelGuids. Each argument is stored as given,
   * including null arrays and maps, so the empty-array default for the source XML is overwritten
   * too.
   */
  public AMTExecutionOptions(boolean mMergeModels, boolean mMergeTargetPreserved,
          boolean mMergeAttributes, boolean mMarkMergedItems, boolean mMergeCreatesNewVersion,
          boolean mMergeInteractiveMode, IGUID[] mMergeModelGuids, boolean mConsiderAssignments,
          boolean mJoinAssignments, int lAssignmentLevel, IGUID mRuleSetGuid,
          IOID mTargetGroupOid, boolean mWriteAsXmlFile, IGUID[] mExcludeRuleGuids,
          HashMap<String, String> mUserProperties, HashMap<Integer, IGUID> mTemplateInformations,
          boolean mDoSemanticChecks, boolean mShowDetailedResultMessages,
          HashMap<String, String> mapOptionalExecParams, byte[] aSourceXML, String mTargetXmlPath) {
    this.m_bDoMerge = mMergeModels;
    this.m_bMergeTargetPreserved = mMergeTargetPreserved;
    this.m_bMergeAttributes = mMergeAttributes;
    this.m_bMarkMergedItems = mMarkMergedItems;
    this.m_bMergeCreatesNewVersion = mMergeCreatesNewVersion;
    this.m_MergeModelGuids = mMergeModelGuids;
    this.m_bMergeInteractiveMode = mMergeInteractiveMode;
    this.m_bConsiderAssignments = mConsiderAssignments;
    this.m_bJoinAssignments = mJoinAssignments;
    this.m_lAssignmentLevel = lAssignmentLevel;
    this.m_RuleSetGuid = mRuleSetGuid;
    this.m_TargetGroupOid = mTargetGroupOid;
    this.m_bWriteAsXmlFile = mWriteAsXmlFile;
    this.m_ExcludeRuleGuids = mExcludeRuleGuids;
    this.m_UserProperties = mUserProperties;
    this.m_TemplateInformations = mTemplateInformations;
    this.m_bDoSemanticChecks = mDoSemanticChecks;
    this.m_bShowDetailedResultMessages = mShowDetailedResultMessages;
    this.m_mapOptionalExecParams = mapOptionalExecParams;
    this.m_aSourceXMLByteArray = aSourceXML;
    this.m_sTargetXMLPath = mTargetXmlPath;
  }

  public boolean mustMerge() {
    return this.m_bDoMerge;
  }

  public boolean isMergeTargetPreserved() {
    return this.m_bMergeTargetPreserved;
  }

  public boolean mustMergeAttributes() {
    return this.m_bMergeAttributes;
  }
  
  public boolean mustMarkMergedItems() {
    return this.m_bMarkMergedItems;
  }
  
  public boolean mergeMustCreateNewVersion() {
    return this.m_bMergeCreatesNewVersion;
  }
  
  public boolean isMergeInteractiveMode() {
    return this.m_bMergeInteractiveMode;
  }
  
  /**
   * Returns the stored array itself, so changing its elements changes these options.
   */
  public IGUID[] getMergeModelGuids() {
    return this.m_MergeModelGuids;
  }

  public boolean mustConsiderAssignments() {
    return this.m_bConsiderAssignments;
  }

  public boolean mustJoinAssignments() {
    return this.m_bJoinAssignments;
  }
  
  public int getAssignmentLevel() {
    return this.m_lAssignmentLevel;
  }

  public IGUID getRuleSetGuid() {
    return this.m_RuleSetGuid;
  }

  public IOID getTargetGroupOid() {
    return this.m_TargetGroupOid;
  }

  public boolean mustWriteAsXmlFile() {
    return this.m_bWriteAsXmlFile;
  }

  public IGUID[] getExcludeRuleGuids() {
    return this.m_ExcludeRuleGuids;
  }
  
  public HashMap<String, String> getUserProperties() {
    return this.m_UserProperties;
  }
  
  public HashMap<Integer, IGUID> getTemplateInformations() {
    return this.m_TemplateInformations;
  }

  public void setDoMerge(boolean doMerge) {
    this.m_bDoMerge = doMerge;
  }

  public void setMergeTargetPreserved(boolean mergeTargetPreserved) {
    this.m_bMergeTargetPreserved = mergeTargetPreserved;
  }

  public void setMergeAttributes(boolean mergeAttributes) {
    this.m_bMergeAttributes = mergeAttributes;
  }
  
  public void setMarkMergedItems(boolean markMergedItems) {
    this.m_bMarkMergedItems = markMergedItems;
  }
  
  public void setMergeCreatesNewVersion(boolean mergeCreatesNewVersion) {
    this.m_bMergeCreatesNewVersion = mergeCreatesNewVersion;
  }
  
  public void setMergeInteractiveMode(boolean mergeInteractiveMode) {
    this.m_bMergeInteractiveMode = mergeInteractiveMode;
  }
  
  public void setMergeModelGuids(IGUID[] modelGuids) {
    this.m_MergeModelGuids = modelGuids;
  }

  public void setConsiderAssignments(boolean considerAssignments) {
    this.m_bConsiderAssignments = considerAssignments;
  }

  public void setJoinAssignments(boolean joinAssignments) {
    this.m_bJoinAssignments = joinAssignments;
  }
  
  public void setAssignmentLevel(int assignmentLevel) {
    this.m_lAssignmentLevel = assignmentLevel;
  }
  
  public void setRuleSetGuid(IGUID ruleSetGuid) {
    this.m_RuleSetGuid = ruleSetGuid;
  }

  public void setTargetGroupOid(IOID targetGroupOid) {
    this.m_TargetGroupOid = targetGroupOid;
  }

  public void setWriteAsXmlFile(boolean writeAsXmlFile) {
    this.m_bWriteAsXmlFile = writeAsXmlFile;
  }

  public void setExcludeRuleGuids(IGUID[] excludeRuleGuids) {
    this.m_ExcludeRuleGuids = excludeRuleGuids;
  }

  /**
   * Replaces the whole map; null is accepted, since addUserProperty recreates the map on its next
   * call.
   */
  public void setUserProperties(HashMap<String, String> userProperties) {
    this.m_UserProperties = userProperties;

  }

  /**
   * Creates the map on the first call if it is null, then puts the pair; a repeated key replaces
   * the old value, so adding a=1 then a=2 leaves one entry, a=2.
   */
  public void addUserProperty(String sKey, String sValue) {
    if (m_UserProperties == null) {
      m_UserProperties = new HashMap<String, String>();
    }
    m_UserProperties.put(sKey, sValue);
  }

  public boolean doSemanticChecks()
  {
      return m_bDoSemanticChecks;
  }

  public void setDoSemanticChecks( boolean bDoSemanticChecks )
  {
      m_bDoSemanticChecks = bDoSemanticChecks;
  }

  /**
   * There is no single-entry add method for templates, so the caller must build the whole map.
   */
  public void setTemplateInformations( HashMap<Integer, IGUID> templateInformations )
  {
      m_TemplateInformations = templateInformations;
  }
  
  
  public boolean mustShowDetailedResultMessages()
  {
    return m_bShowDetailedResultMessages;
  }
  

  public void setShowDetailedResultMessages( boolean bShowDetailedResultMessages )
  {
    m_bShowDetailedResultMessages = bShowDetailedResultMessages;
  }
  

  /**
   * Get the optional execution parameters from the hash-map.
   * 
   * Hint: Can be null!
   */
  public HashMap<String, String> getOptionalExecParams()
  {
    return m_mapOptionalExecParams;
  }
  

  /**
   * Set the complete hash-map of optional execution parameters (replacing any existing hash-map).
   */
  public void setOptionalExecParams( HashMap<String, String> mapOptionalExecParams )
  {
    m_mapOptionalExecParams = mapOptionalExecParams;
  }
  

  /**
   * Add a single parameter (key-value-pair) to the hash-map of optional execution parameters.
   */
  public void setOptionalExecParam( String sKey, String sValue )
  {
    // Unlike setOptionalExecParams, this keeps the existing pairs and adds one; a repeated key
    // overwrites its earlier value.
    if( m_mapOptionalExecParams == null )
    {
      // Create the hash-map as soon as someone wants to add a param to it.
      m_mapOptionalExecParams = new HashMap<String, String>();

    }
    m_mapOptionalExecParams.put( sKey, sValue );
  }
  
  
  public byte[] getSourceXmlByteArray()
  {
    return m_aSourceXMLByteArray;
  }
  
  
  /**
   * Stores the reference as given; null here replaces the empty default.
   */
  public void setSourceXmlByteArray( byte[] aSourceXML )
  {
    m_aSourceXMLByteArray = aSourceXML;
  }
  
  
  public String getTargetXmlPath()
  {
    return m_sTargetXMLPath;
  }
  
  
  /**
   * The path is stored without any check that it is valid or writable.
   */
  public void setTargetXmlPath( String sPath )
  {
    m_sTargetXMLPath = sPath;
  }
  
}
