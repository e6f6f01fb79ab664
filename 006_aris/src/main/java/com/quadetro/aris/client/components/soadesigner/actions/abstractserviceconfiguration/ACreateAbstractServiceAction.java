/*
 * Decides whether the "new service type" action is enabled for the current selection and, when
 * started, creates the service type from the most specific context that selection offers. Both
 * apply methods open a temporary macro designer and call setData, which sorts the selection into
 * capability nodes, a group or a database context before the designer is destroyed. startAction
 * then reads those fields in priority order, so it depends on an apply call having run first for
 * the same selection. Every menu and popup config maps to one code name.
 */
package com.quadetro.aris.client.components.soadesigner.actions.abstractserviceconfiguration;

import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ActionsUtils;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.actions.ISoaAction;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.ACreateServiceTypeEngine;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.impl.AServiceTypeCreateEditVisualizeEngineFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ICommonLogger;

import javax.swing.Icon;

public class ACreateAbstractServiceAction extends ISoaAction implements ICommonLogger {

  private static final String CODE_NAME_MAIN_MENU = "SOA_CREATE_ABSTRACT_SERVICE";

  private INodeId[] capabilities = null;
  private INodeId group = null;
  private IDatabaseContext dbContext = null;

  public ACreateAbstractServiceAction(IClientComponent component) {
    super(component);
  }

  public String getCodeNameForActionConfig(AGuiActionConfig config) {
    return CODE_NAME_MAIN_MENU;
  }

  /**
   * The main-menu path is always enabled, but it still runs setData so startAction sees this
   * selection; a null or empty selection leaves all fields null and leads to the argument-less
   * create.
   */
  public boolean applyAction(INodeId[] node, int code) {
    IDesigner designer = getMacroDesigner();
    setData(designer, node, code);
    // The designer is only needed while setData resolves object definitions, so it is released
    // before returning.
    AMacroDesignerHelper.destroy(designer);
    return true;
  }

  public boolean applyPopupAction(INodeId[] selectedNodes, int code) {
    if (selectedNodes == null || selectedNodes.length == 0) return false;

    IDesigner designer = getMacroDesigner();

    setData(designer, selectedNodes, code);

    AMacroDesignerHelper.destroy(designer);

    // Capabilities or a group enable the popup; a database context alone does not.
    if ((capabilities != null && capabilities.length != 0) || group != null)
      return true;

    // Failing that, the only other enabling case is a single service repository node together with
    // code 160.
    if (selectedNodes.length == 1 && selectedNodes[0].getKind().equals(ANodeKind.SOA_SERVICE_REPOSITORY)
            && code == 160)
      return true;

    return false;
  }

  /**
   * Fields are checked in a fixed priority: three capability objects also set dbContext in
   * setData, but capabilities wins and the database context is ignored.
   */
  public void startAction() {
    ACreateServiceTypeEngine engine = AServiceTypeCreateEditVisualizeEngineFactory.instantiateCreateServiceTypeEngine(getComponent());

    if (capabilities != null)
      engine.createServiceType(capabilities);
    else if (group != null)
      engine.createServiceType(group);
    else if (dbContext != null)
      engine.createServiceType(dbContext);
    else
      engine.createServiceType();
  }

  /**
   * All three fields are cleared first so a previous selection never leaks into the next
   * startAction.
   */
  private void setData(IDesigner designer, INodeId[] selectedNodes, int code) {
    group = null;
    capabilities = null;
    dbContext = null;

    if (selectedNodes == null || selectedNodes.length == 0) return;

    // Only the first node's kind chooses between the group branch and the object branch.
    if (selectedNodes[0].getKind() == ANodeKind.GROUP) {
      group = selectedNodes[0];
    }
    if (selectedNodes[0].getKind() == ANodeKind.OBJDEF ||
            selectedNodes[0].getKind() == ANodeKind.OBJOCC) {
      boolean onlyObjDefs = true;

      // Every node is checked, so a mixed selection such as an OBJDEF followed by a GROUP leaves
      // capabilities null.
      for (INodeId nodeId : selectedNodes) {
        ANodeKind kind = nodeId.getKind();

        if (kind != ANodeKind.OBJDEF && kind != ANodeKind.OBJOCC) {
          onlyObjDefs = false;
        }
      }

      if (onlyObjDefs) {
        // The nodes are resolved to definitions through the designer for the check, but
        // capabilities keeps the original node ids, and only when the check passes.
        if (!ActionsUtils.areCapabilities(Utils.getObjDefsFromNodes(designer, selectedNodes, true)))
          capabilities = null;
        else
          capabilities = selectedNodes;
      }
    }
    // The database context comes from the first node alone and is compared by reference against
    // the NULL_DATABASE marker.
    if (selectedNodes[0].getDatabaseContext() != ANodeIdFactory.NULL_DATABASE) {
      dbContext = selectedNodes[0].getDatabaseContext();
    }

  }

  @Override
  public APopupActionConfig[] getAPopupActionConfigs() {
    return new APopupActionConfig[]{APopupActionConfig.NEW_SERVICE_TYPE};
  }

  @Override
  public AMenuActionConfig[] getAMenuActionConfigs() {
    return new AMenuActionConfig[]{AMenuActionConfig.FILE_NEW_SERVICE_TYPE};
  }

  @Override
  public Icon getIcon() {
    return AIconType.NEW_SERVICE_TYPE.getIcon();
  }

}
