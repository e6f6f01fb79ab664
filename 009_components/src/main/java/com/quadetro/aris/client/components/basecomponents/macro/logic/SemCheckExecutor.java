package com.quadetro.aris.client.components.basecomponents.macro.logic;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.macro.IExecProperties;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.ISemanticCheckMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Locale;

/**
 * This class can be used to execute a semantic check.
 */
public class SemCheckExecutor {

  /**
   * Executes a semantic check
   * @param p_scriptName The check that should be executed
   * @param p_clientContainer The actual client container
   * @param p_objectIds An array containing the object IDs of the diagram to be initially selected
   * @param p_language The locale to be used for execution (may be NULL)
   * @param p_selectionKind Indicates the selection kind
   * @param p_currentGroupKey The ARIS GUID of the selected group
   * @param p_methodKey The ARIS GUID of the selected method 
   * @param p_methodFilter A filter for methods to be used by the script
   * @param p_applyToAll Defines if the script should be applied to all selected (objects and Models/ArisDBs) objects.
   */
  public static void executeSemCheck(String p_scriptName, IClientContainer p_clientContainer,
      INodeId[] p_objectIds, Locale p_language, int p_selectionKind, String p_currentGroupKey, 
      String p_methodKey, String p_methodFilter, boolean p_applyToAll) {
    // Passes null for the additional object IDs and text. The extra data is set only if one of
    // them turns out non-empty.
    executeSemCheckWithAdditionalData(p_scriptName, p_clientContainer, p_objectIds, p_language, p_selectionKind, 
        p_currentGroupKey, p_methodKey, p_methodFilter, p_applyToAll, null, null);
  }
  
  /**
   * 
   * Executes a semantic check
   * @param p_scriptName The check that should be executed
   * @param p_clientContainer The current IClientContainer
   * @param p_objectIds The object IDs of the diagram to be initially selected
   * @param p_language The locale to be used for execution (may been NULL)
   * @param p_selectionKind Indicates the selection kind
   * @param p_currentGroupKey The ARIS GUID of the selected group
   * @param p_currentMethodKey The ARIS GUID of the selected method
   * @param p_methodFilter A filter for methods to be used by the script
   * @param p_applyToAll Defines if the script should be applied to all selected (objects and Models/ArisDBs) objects.
   * @param p_additionalObjectIds An array containing additional objects, e.g. a method filter
   * @param p_additionalText A string that contains additional data
   */
  public static void executeSemCheckWithAdditionalData(String p_scriptName, IClientContainer p_clientContainer,
      INodeId[] p_objectIds, Locale p_language, int p_selectionKind, String p_currentGroupKey, 
      String p_currentMethodKey, String p_methodFilter, boolean p_applyToAll, INodeId[] p_additionalObjectIds,
      String p_additionalText) {

    // The executer is looked up again on each call. A null executer leads to null properties, and
    // no check runs.
    ISemanticCheckMacroInterface functionExecuter = getScriptExecuter(p_clientContainer);
    
    try {
      IExecProperties execParams = createExecutionProperties(functionExecuter, p_scriptName, p_objectIds, p_language, 
          p_selectionKind, p_currentGroupKey, p_currentMethodKey, p_methodFilter, p_additionalObjectIds, p_additionalText);
      // Null means there was no executer or no object IDs. The check is then skipped without any
      // error.
      if (null != execParams) {
        // Unlike the MacroExecutor path, there is no wait-for-result flag here.
        functionExecuter.execute(execParams, p_applyToAll);
      }
    }
    catch (AMacroException e) {
      // An AMacroException does not reach the caller. It is printed to standard error and the
      // method returns normally.
      e.printStackTrace();
    }
  }

  /**********************************************************************************************/
  /********************************  internal helper functions  *********************************/
  /**********************************************************************************************/
  
  private static ISemanticCheckMacroInterface getScriptExecuter(IClientContainer p_clientContainer) {
    return (ISemanticCheckMacroInterface) AMacroBase.getMacroComponent(
        p_clientContainer.getComponentController(), AMacroInterfaceId.SEMANTICCHECK).getInterface();
  }

  private static IExecProperties createExecutionProperties(ISemanticCheckMacroInterface p_checkExecuter, 
      String p_checkName, INodeId[] p_objectIds, Locale p_language, int p_selectionKind, 
      String p_currentGroupKey, String p_currentMethodKey, String p_methodFilter, INodeId[] p_additionalObjectIds, 
      String p_additionalText) throws AMacroException {
    IExecProperties retVal = null;
    if (null != p_checkExecuter && null != p_objectIds && 0 != p_objectIds.length) {
      IBaseObject[] objects = AMacroObjectFactory.createObjects(p_objectIds);
      // A null locale is passed on as it is. No database-language fallback is applied here.
      retVal = p_checkExecuter.createExecInfo(p_checkName, objects, p_language, 
          p_selectionKind, p_currentGroupKey, p_currentMethodKey, p_methodFilter);
      // This must follow createExecInfo, because the extra data is attached to the properties it
      // returned.
      setAdditionalData(p_checkExecuter, retVal, p_additionalObjectIds, p_additionalText);
    }
    return retVal;
  }

  private static void setAdditionalData(ISemanticCheckMacroInterface p_checkExecuter, IExecProperties p_execProperties,
      INodeId[] p_additionalObjectIds, String p_additionalText) {
    // Guards against createExecInfo having returned null.
    if (null != p_execProperties) {
      IBaseObject[] objects = AMacroObjectFactory.createObjects(p_additionalObjectIds);
      // The extra data is set only when there is at least one additional object or non-empty text.
      // Otherwise the properties stay as createExecInfo built them.
      if ((null != objects && 0 != objects.length) || (null != p_additionalText && 0 != p_additionalText.length())) {
        p_checkExecuter.setAdditionalData(p_execProperties, objects, p_additionalText);
      }
    }
  }
}
