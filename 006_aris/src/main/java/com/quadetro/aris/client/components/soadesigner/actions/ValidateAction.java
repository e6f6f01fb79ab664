/*
 * Menu and popup action that runs a semantic check script on one selected process model.
 * applyAction enables it only for exactly one process-model node. startAction first makes sure the
 * model is saved, asking the user if it is not, then picks the BPMN or EPC validation script and
 * passes its ID to SemanticCheckExecutor. The selectedNodes and component values come from the
 * ISoaAction base.
 */
package com.quadetro.aris.client.components.soadesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.ScriptInfos;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ActionsUtils;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * This class validates business process models using the Semantic Check API
 */

public class ValidateAction extends ISoaAction {

  /**
   * Returned for every action config, so the menu and popup entries share one code name.
   */
  private static final String codeName = "SOA_VALIDATE";

  public ValidateAction(final AClientComponent component) {
    super(component);
  }

  @Override
  public boolean applyAction(final INodeId[] items, final int actionId) {
    // An empty selection or a selection of several nodes disables the action.
    if (items.length != 1) {
      return false;
    }
    return ActionsUtils.isProcessModel(items[0]);
  }

  @Override
  public void startAction() {
    // Short-circuiting means canValidateModel, which may open a save dialog, runs only for a
    // single selected node.
    if ((selectedNodes.length == 1) && (canValidateModel())) {
      final SemanticCheckExecutor executer = new SemanticCheckExecutor(selectedNodes, component);
      final ScriptInfos scriptInfos = getScriptInfos();
      if (scriptInfos != null) {
        executer.execute(scriptInfos.getScriptID());
      }
    }
  }

  @Override
  public String getCodeNameForActionConfig(final AGuiActionConfig guiActionConfig) {
    return codeName;
  }

  @Override
  public APopupActionConfig[] getAPopupActionConfigs() {
    return new APopupActionConfig[] { APopupActionConfig.SOA_VALIDATE_BUSINESS_PROCESS };
  }

  @Override
  public AMenuActionConfig[] getAMenuActionConfigs() {
    return new AMenuActionConfig[] { AMenuActionConfig.SOA_VALIDATE_BUSINESS_PROCESS };
  }

  private ScriptInfos getScriptInfos() {

    if ((selectedNodes != null) && (selectedNodes.length >= 1)) {
      // BPMN models get the BPMN validation script, and any other model falls back to the EPC
      // script.
      return ActionsUtils.isBpmnModel(selectedNodes[0])
            ? ScriptInfos.getValidateBPMNScripInfos()
            : ScriptInfos.getValidateEPCScriptInfos();
    }
    return null;
  }

  /**
   * Returns true when the model is already saved, otherwise the result of the save confirmation.
   * The designer is destroyed in the finally block even if object creation or the dialog throws.
   */
  private boolean canValidateModel() {
    IDesigner designer = null;
    try {
      designer = getMacroDesigner();
      final IModel model = (IModel) AMacroObjectFactory.createObject(selectedNodes[0]);
      if (Utils.isModelSaved(designer, model)) {
        return true;
      }
      return Utils.confirmModelSave(designer,
                                    model,
                                    component.getParentFrame(),
                                    getString("VALIDATE_MODEL_MUST_BE_SAVED.INF"));
    } finally {
      if (null != designer) {
        AMacroDesignerHelper.destroy(designer);
      }
    }
  }

  @Override
  public AGlobalStatePattern getGlobalStatePattern() {
    // Always allowed globally, so enablement rests on applyAction and on the checks in
    // startAction.
    return AGlobalStatePattern.ALWAYS_ALLOWED;
  }
}
