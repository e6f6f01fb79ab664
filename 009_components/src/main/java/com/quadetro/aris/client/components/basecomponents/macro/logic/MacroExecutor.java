package com.quadetro.aris.client.components.basecomponents.macro.logic;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.macro.IExecProperties;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.IMacroExecInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

/**
 * This class can be used to execute a script.
 */
public class MacroExecutor {

  /**
   * Executes a script.
   * @param p_script The script that should be executed
   * @param p_clientContainer The actual client container
   * @param p_objectIds An array containing the object IDs of the diagram to be initially selected
   * @param p_language The locale to be used for execution (may be NULL)
   * @param p_applyToAll Defines if the script should be applied to all selected (objects and Models/ArisDBs) objects. 
   */
  public static void executeMacro(String p_script, IClientContainer p_clientContainer, INodeId[] p_objectIds,
      Locale p_language, boolean p_applyToAll) {
    // Axis option -1 and an empty nesting option, group key and method filter are the defaults
    // when the caller gives none.
    executeMacro(p_script, p_clientContainer, p_objectIds, p_language, -1, "", "", "", p_applyToAll); //$NON-NLS-1$ //$NON-NLS-2$
  }
  
  /**
   * Executes a script.
   * @param p_script The script that should be executed
   * @param p_clientContainer The actual client container
   * @param p_objectIds An array containing the object IDs of the diagram to be initially selected
   * @param p_language The locale to be used for execution (may be NULL)
   * @param p_methodFilter A filter for methods to be used by the script
   * @param p_applyToAll Defines if the script should be applied to all selected (objects and Models/ArisDBs) objects. 
   */
  public static void executeMacro(String p_script, IClientContainer p_clientContainer, INodeId[] p_objectIds,
      Locale p_language, String p_methodFilter, boolean p_applyToAll) {
    // Uses the same defaults as the first overload, but keeps the caller's method filter.
    executeMacro(p_script, p_clientContainer, p_objectIds, p_language, -1, "", "", p_methodFilter, p_applyToAll); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Executes a script.
   * @param p_script The script that should be executed
   * @param p_clientContainer The actual client container
   * @param p_objectIds An array containing the object IDs of the diagram to be initially selected
   * @param p_language The locale to be used for execution (may be NULL)
   * @param p_currentAxisOption The currently active edge axis option
   * @param p_currentNestingOption The currently active edge nesting option
   * @param p_currentGroupKey The key of the currently active group
   * @param p_applyToAll Defines if the script should be applied to all selected (objects and Models/ArisDBs) objects. 
   */
  public static void executeMacro(String p_script, IClientContainer p_clientContainer, INodeId[] p_objectIds,
      Locale p_language, int p_currentAxisOption, String p_currentNestingOption, String p_currentGroupKey, 
      boolean p_applyToAll) {
    // An empty method filter is passed when the caller gives none.
    executeMacro(p_script, p_clientContainer, p_objectIds, p_language, p_currentAxisOption, 
        p_currentNestingOption, p_currentGroupKey, "", p_applyToAll); //$NON-NLS-1$
  }
  
  /**
   * Executes a script.
   * @param p_script The script that should be executed
   * @param p_clientContainer The actual client container
   * @param p_objectIds An array containing the object IDs of the diagram to be initially selected
   * @param p_language The locale to be used for execution (may be NULL)
   * @param p_currentAxisOption The currently active edge axis option
   * @param p_currentNestingOption The currently active edge nesting option
   * @param p_currentGroupKey The key of the currently active group
   * @param p_methodFilter A filter for methods to be used by the script
   * @param p_applyToAll Defines if the script should be applied to all selected (objects and Models/ArisDBs) objects. 
   */
  public static void executeMacro( String p_script, IClientContainer p_clientContainer, INodeId[] p_objectIds,
      Locale p_language, int p_currentAxisOption, String p_currentNestingOption, String p_currentGroupKey, 
      String p_methodFilter, boolean p_applyToAll) {
    // All shorter overloads end here, and they always wait for the result.
    executeMacro( p_script, p_clientContainer, p_objectIds, p_language, p_currentAxisOption, 
        p_currentNestingOption, p_currentGroupKey, p_methodFilter, p_applyToAll, true );
  }
  
  /**
   * 
   * Executes a script.
   * @param p_script The script that should be executed
   * @param p_clientContainer The current IClientContainer
   * @param p_objectIds The object IDs of the diagram to be initially selected
   * @param p_language The locale to be used for execution (might be NULL)
   * @param p_currentAxisOption The currently active edge axis option
   * @param p_currentNestingOption The currently active edge nesting option
   * @param p_currentGroupKey The key of the currently active group
   * @param p_methodFilter A filter for methods to be used by the script
   * @param p_applyToAll Defines if the script should be applied to all selected (objects and Models/ArisDBs) objects. 
   * @param p_waitForResult Flag to wait for the result or not
   */
  public static void executeMacro(String p_script, IClientContainer p_clientContainer, INodeId[] p_objectIds,
      Locale p_language, int p_currentAxisOption, String p_currentNestingOption, String p_currentGroupKey, 
      String p_methodFilter, boolean p_applyToAll, boolean p_waitForResult) {

    // The executer is looked up again on each call. If it is null, createExecutionProperties
    // returns null and nothing runs.
    IMacroExecInterface macroExecuter = getScriptExecuter(p_clientContainer);

    try {
      IExecProperties execParams = createExecutionProperties(macroExecuter, p_script, p_objectIds, p_language, 
          p_currentAxisOption, p_currentNestingOption, p_currentGroupKey, p_methodFilter);
      // Null means there was no executer or no object IDs. The method then returns without running
      // the script and without any error.
      if (null != execParams) {
        macroExecuter.execute( execParams, p_applyToAll, p_waitForResult );
      }
    }
    catch (AMacroException e) {
      // An AMacroException from building or running the script does not reach the caller. It is
      // printed to standard error and the method returns normally.
      e.printStackTrace();
    }
  }

  /**********************************************************************************************/
  /********************************  internal helper functions  *********************************/
  /**********************************************************************************************/
  
  private static IMacroExecInterface getScriptExecuter(IClientContainer p_clientContainer) {
    // The interface of the MACRO component is cast to IMacroExecInterface. A component that
    // exposes another interface fails here with a ClassCastException.
    return (IMacroExecInterface) AMacroBase.getMacroComponent(
        p_clientContainer.getComponentController(), AMacroInterfaceId.MACRO).getInterface();
  }

  private static IExecProperties createExecutionProperties(IMacroExecInterface p_macroExecuter, String p_script,
      INodeId[] p_objectIds, Locale p_language, int p_currentAxisOption, String p_currentNestingOption, 
      String p_currentGroupKey, String p_methodFilter) throws AMacroException {
    IExecProperties retVal = null;
    // At least one object ID is required. A null or empty array yields null rather than an
    // exception.
    if (null != p_macroExecuter && null != p_objectIds && 0 != p_objectIds.length) {
      IBaseObject[] objects = AMacroObjectFactory.createObjects(p_objectIds);
      // A null locale is replaced by the database language of the first object ID.
      retVal = p_macroExecuter.createExecInfo(p_script, objects, (null == p_language) ? getDbLanguage(p_objectIds)
          : p_language, p_currentAxisOption, p_currentNestingOption, p_currentGroupKey, p_methodFilter);
    }
    return retVal;
  }

  private static Locale getDbLanguage(INodeId[] p_objectIds) {
    // The system locale is kept only when the array is null or empty.
    Locale retVal = ALocale.getSystemLocale();
    // Only the database login of the first ID decides the locale. The other IDs are not looked at.
    if (null != p_objectIds && 0 != p_objectIds.length) {
      // Get locale id of actual database
      retVal = ALocaleConverter.getLocale(
          ((IArisLoginInfo) p_objectIds[0].getDatabaseContext().getLoginInfo()).getDbLanguage().m_localeId);
    }
    return retVal;
  }
}
