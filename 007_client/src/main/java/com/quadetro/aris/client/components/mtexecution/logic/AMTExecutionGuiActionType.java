/*
 * Defines the GUI action that starts a model transformation from the menu and the model popup.
 * MT_EXECUTE_TRANSFORMATION is built through the inherited createGuiActionType factory with help
 * id 150551 and the always-allowed state pattern, not through the constructor here.
 */
package com.quadetro.aris.client.components.mtexecution.logic;

import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;

public class AMTExecutionGuiActionType extends AGuiActionType
{
  public static final AGuiActionType MT_EXECUTE_TRANSFORMATION = createGuiActionType(null, "MTEXECUTION.Menu",
                                                                                     AIconType.MT_START_TRANSFORMATION,
                                                                                     AMenuActionConfig.MODEL_TRANSFORMATION,
                                                                                     APopupActionConfig.TRANSFORM_MODEL,
                                                                                     150551,
                                                                                     AGlobalStatePattern.ALWAYS_ALLOWED);

  /**
   * Subclasses creating actions through this constructor always get NOT_ALLOWED_FOR_ESR_AND_ARCHVE
   * and a null first argument, whatever the caller passes.
   */
  protected AMTExecutionGuiActionType(String actionIdentification, String labelKey, AIconType icon,
                                      AMenuActionConfig menuActionConfig, APopupActionConfig popupActionConfig,
                                      int helpActionId)
  {
    super(null, actionIdentification, icon, labelKey, menuActionConfig, popupActionConfig, helpActionId,
          AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  }
}
