/*
 * Navigates from one selected object to its entry in the service-type view tree. applyAction
 * accepts a single object occurrence or definition and resolves it to its definition. It enables
 * the action only when that definition is an abstract service shown with one of six accepted
 * symbol numbers. startAction reuses the node and definition stored by applyAction. It passes an
 * occurrence to the save helper, then asks the shared view controller to select the definition's
 * node in its tree.
 */
package com.quadetro.aris.client.components.soadesigner.actions.serviceview;

import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ActionsUtils;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.actions.ISoaAction;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.BusinessServiceViewController;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeId;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AGoToServiceTypeViewAction extends ISoaAction {

  private static String CODE_NAME = "SOA_GOTO_SERVICE_TYPE_VIEW_SUB_ENTRY";
  private INodeId startNode;
  private IObjDef startObjDef;

  public AGoToServiceTypeViewAction(IClientComponent component) {
    super(component);
  }

  @Override
  public boolean applyAction(INodeId[] nodes, int symbolNum) {

    // Empty and multi-node selections are rejected before any designer is opened.
    if (nodes.length != 1) {
      return false;
    }

    // Stored before the kind check, so a rejected node still replaces the previous start node.
    startNode = nodes[0];
    if (nodes[0].getKind() != ANodeKind.OBJOCC && nodes[0].getKind() != ANodeKind.OBJDEF) {
      return false;
    }

    IDesigner macroDesigner = getMacroDesigner();
    // Both an occurrence and a definition are turned into a definition here; the designer is used
    // only for this lookup and is destroyed right after it.
    startObjDef = Utils.getDefinitionFromBaseObject(macroDesigner,
        AMacroObjectFactory.createObject(nodes[0]));
    AMacroDesignerHelper.destroy(macroDesigner);

    // Six symbol numbers are accepted. For example, an abstract service with symbol 68 returns
    // true, while the same object with a number not listed falls through to false.
    if (ActionsUtils.isAbstractService(startObjDef) && symbolNum == 161) {
      return true;
    }
    if (ActionsUtils.isAbstractService(startObjDef) && symbolNum == 1) {
      return true;
    }
    if (ActionsUtils.isAbstractService(startObjDef) && symbolNum == 68) {
      return true;
    }
    if (ActionsUtils.isAbstractService(startObjDef) && symbolNum == 22) {
      return true;
    }
    if (ActionsUtils.isAbstractService(startObjDef) && symbolNum == 29) {
      return true;
    }
    if (ActionsUtils.isAbstractService(startObjDef) && symbolNum == 74) {
      return true;
    }

    return false;
  }

  @Override
  public AMenuActionConfig[] getAMenuActionConfigs() {
    return new AMenuActionConfig[] { AMenuActionConfig.EDIT_GOTO_SERVICE_TYPE_VIEW };
  }

  @Override
  public APopupActionConfig[] getAPopupActionConfigs() {
    return new APopupActionConfig[] { APopupActionConfig.GOTO_SERVICE_TYPE_VIEW };
  }

  @Override
  public String getCodeNameForActionConfig(AGuiActionConfig config) {
    return CODE_NAME;
  }

  @Override
  public void startAction() {
    BusinessServiceViewController controller = BusinessServiceViewController.getInstance();
    // Only an occurrence goes to the save helper, and this happens before the tree selection.
    if (startNode.getKind() == ANodeKind.OBJOCC) {
      IObjOcc occ = (IObjOcc) AMacroObjectFactory.createObject(startNode);
      Utils.checkAndSaveNonPersistenOcc(component, occ);
    }
    // The tree is keyed by the definition's node id, so selecting an occurrence or its definition
    // leads to the same tree item.
    INodeId start = AObjectAccessor.getNodeId(startObjDef);
    ServiceViewNodeId selectNode = new ServiceViewNodeId(start);
    controller.selectNodeInTree(selectNode);
  }

}
