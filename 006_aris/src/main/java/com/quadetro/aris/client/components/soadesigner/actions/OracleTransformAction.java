package com.quadetro.aris.client.components.soadesigner.actions;

import com.quadetro.aris.client.components.basecomponents.soadesigner.ScriptInfos;
import com.quadetro.aris.client.framework.components.IClientComponent;

/**
 * Action which starts the transformation script for the selected node.
 */
public class OracleTransformAction extends BaseTransformAction {

  public OracleTransformAction(IClientComponent component) {
    super(component);
  }

  /**
   * Does nothing when there is no selection or no script info for the first node.
   */
  @Override
  public void startAction() {
    ScriptInfos scriptInfo = getScriptInfo();
    if (scriptInfo != null) {
      startMacro(scriptInfo);
    }
  }
  
  /**
   * Reads the first node from the selection and looks up its script info.
   * 
   * @return ScriptInfos if found or null.
   */
  private ScriptInfos getScriptInfo () {
    // Only the first selected node is looked up; any others are ignored.
    if (selectedNodes!= null && selectedNodes.length >= 1) {
      return ActionsUtils.getScriptInfo(selectedNodes[0]);
    }
    return null;
  }
  
}
