/*
 * Declares the three GUI action types of the WmDesigner integration. Each type is created once
 * through the inherited createGuiActionType factory, with its own resource key and its own menu
 * and popup configurations. All three share the priority 50000 and the ALWAYS_ALLOWED global state
 * pattern. The component turns each type into toolbar and popup actions that are bound to a
 * handler.
 */
package com.quadetro.aris.client.components.wmdesignerintegration.actions;

import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiActionOperation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;

public class AWmDesignerIntegrationActionTypes extends AGuiActionType
{
  /**
   * The component pairs this type with the transform handler, EXPORT_PROCESS_TO_XPDL with the
   * export handler, and the navigate type with the navigation handler.
   */
  public static final AGuiActionType TRANSFORM_BUSINESS_PROCESS_TO_BPMN          = createGuiActionType( null, "ID_GUIACTION_TYPE.TRANSFORM_BUSINESS_PROCESS_TO_BPMN", null, AMenuActionConfig.WM_TRANSFORM_BUSINESS_PROCESS_TO_BPMN, APopupActionConfig.WM_BUSINESS_PROCESS_TO_BPMN, 50000, AGlobalStatePattern.ALWAYS_ALLOWED );
  public static final AGuiActionType EXPORT_PROCESS_TO_XPDL=  createGuiActionType( null, "ID_GUIACTION_TYPE.EXPORT_PROCESS_TO_XPDL", null, AMenuActionConfig.EXPORT_PROCESS_TO_XPDL, APopupActionConfig.EXPORT_PROCESS_TO_XPDL, 50000, AGlobalStatePattern.ALWAYS_ALLOWED );
  public static final AGuiActionType NAVIGATE_FROM_BUSINESS_PROCESS_TO_BPMN_PROCESS =  createGuiActionType( null, "ID_GUIACTION_TYPE.NAVIGATE_FROM_BUSINESS_PROCESS_TO_BPMN_PROCESS", null, AMenuActionConfig.EDIT_GO_TO_BPMN_PROCESS, APopupActionConfig.WM_GO_TO_BPMN_PROCESS, 50000, AGlobalStatePattern.ALWAYS_ALLOWED );
  
  /**
   * The constructor is protected, so only subclasses can create further types. It passes all eight
   * settings unchanged to AGuiActionType.
   */
  protected AWmDesignerIntegrationActionTypes( AGuiActionOperation operation, String labelResourceKey, AIconType icons, String mnemonicResourceKey, AMenuActionConfig menuConfig, APopupActionConfig popupConfig, int priority, AGlobalStatePattern globalStatePattern )
  {
    super( operation, labelResourceKey, icons, mnemonicResourceKey, menuConfig, popupConfig, priority, globalStatePattern );
  }

}
