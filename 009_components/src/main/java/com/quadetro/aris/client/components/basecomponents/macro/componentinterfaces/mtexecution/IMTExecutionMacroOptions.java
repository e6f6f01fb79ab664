package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.mtexecution;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;

import java.util.HashMap;

/**
 * Setter-only option set with no getters, so only the implementation reads the values back.
 */
public interface IMTExecutionMacroOptions {

  public void setDoMerge(boolean doMerge);

  /**
   * Like the other setMerge* options, this is read together with setDoMerge.
   */
  public void setMergeTargetPreserved(boolean targetPreserved);

  public void setMergeAttributes(boolean mergeAttributes);

  public void setMergeCreatesNewVersion(boolean createsNewVersion);

  public void setMergeInteractiveMode(boolean interactiveMode);

  public void setMergeModelGuid(String mergeModelGuid);

  public void setConsiderAssignments(boolean considerAssignments);

  /**
   * Plain int with no bounds checked at this level.
   */
  public void setAssignmentLevel(int assignmentLevel);

  public void setProfileGuid(String profileGuid);

  public void setTargetGroup(IGroup targetGroup);

  public void setWriteAsXmlFile(boolean writeAsXmlFile);

  /**
   * Pairs with setWriteAsXmlFile. The separate setTargetXMLPath and setSourceXMLPath calls set
   * other paths.
   */
  public void setXmlTargetPath(String xmlTargetPath);

  public void setPathSelectedDtd(String pathSelectedDtd);

  /**
   * Takes a whole map, whereas addUserProperty adds one key/value pair.
   */
  public void setUserProperties(HashMap<String, String> values);

  public void setDoSemanticChecks(boolean semanticChecks);

  public void setShowDetailMessages(boolean showDetailMessages);

  /**
   * Add user defined e.g. dtd property for transformation
   *
   * @param key user defined name
   * @param value user defined
   */
  public void addUserProperty(String key, String value);

  /**
   * Generic setter
   *
   * @param key name of the execution parameter
   * @param value to set
   */
  public void setOptionalExecutionParam(String key, String value);

  /**
   * @param targetXMLpath sets path to target xml file
   */
  public void setTargetXMLPath(String targetXMLpath);

  /**
   * @param targetXSDpath sets path to target xml schema definition
   */
  public void setTargetXSDPath(String targetXSDpath);

  /**
   * @param sourceXMLPath sets path to source xml file
   */
  public void setSourceXMLPath(String sourceXMLPath);

  /**
   * @param sourceXSDpath sets path to source xml schema definition
   */
  public void setSourceXSDPath(String sourceXSDpath);
}
