/*
 * Deletes selected SOA services in two steps. applyAction checks that every selected node is an
 * object definition or occurrence. It resolves the selection to definitions and copies their node
 * ids into up to three lists, one per service category. startAction then gives each non-null list
 * to a delete engine. The three lists are the only state the two calls share, so startAction
 * deletes whatever the latest applyAction left there. Each category test runs on the whole set
 * independently, so one selection can fill more than one list.
 */
package com.quadetro.aris.client.components.soadesigner.actions.deleteservice;

import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ActionsUtils;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.actions.ISoaAction;
import com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceEngine;
import com.quadetro.aris.client.components.soadesigner.logic.deleteservice.impl.ADeleteServiceEngineFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ADeleteServiceAction extends ISoaAction {

  /**
   * Returned for every action config, whichever config is passed in.
   */
  private static final String CODE_NAME = "SOA_DELETE_SERVICE";

  /**
   * Each list stays null unless the last applyAction found the whole selection to be of that
   * category; a null list tells startAction to skip that deletion.
   */
  private List<INodeId> m_ServiceTypes;
  private List<INodeId> m_SoftwareServices;
  private List<INodeId> m_TechnicalServices;

  public ADeleteServiceAction(IClientComponent component) {
    super(component);
  }

  @Override
  public String getCodeNameForActionConfig(AGuiActionConfig config) {
    return CODE_NAME;
  }

  @Override
  public boolean applyAction(INodeId[] nodes, int symbolNum) {
    boolean applied = false;
    // Clears the results of an earlier call first, so a rejected selection leaves nothing for
    // startAction to delete.
    setObjectsNull();
    IDesigner macroDesigner = getMacroDesigner();
    boolean onlyObjectSelection = true;
    // A single node of any other kind turns the flag off for the whole selection; an empty array
    // leaves it true.
    for (INodeId node : nodes) {
      ANodeKind kind = node.getKind();
      if (kind != ANodeKind.OBJDEF && kind != ANodeKind.OBJOCC) {
        onlyObjectSelection = false;
      }
    }

    if (onlyObjectSelection) {
      // The one list built here feeds all three category checks below.
      List objDefs = Utils.getObjDefsFromNodes(macroDesigner, nodes, true);

      if (ActionsUtils.areAbstractServices(objDefs)) {
        applied = true;
        m_ServiceTypes = new ArrayList<INodeId>();
        // The same definitions are converted to node ids for each category that matches, so a set
        // that passes two tests ends up in two lists.
        Collections.addAll(m_ServiceTypes, AObjectAccessor.getNodeIds((IBaseObject[]) objDefs.toArray(new IObjDef[0])));
      }

      if (ActionsUtils.areSoftwareServices(objDefs)) {
        applied = true;
        m_SoftwareServices = new ArrayList<INodeId>();
        Collections.addAll(m_SoftwareServices, AObjectAccessor.getNodeIds((IBaseObject[]) objDefs.toArray(new IObjDef[0])));
      }

      if (ActionsUtils.areTechnicalSoftwareServices(objDefs)) {
        applied = true;
        m_TechnicalServices = new ArrayList<INodeId>();
        Collections.addAll(m_TechnicalServices, AObjectAccessor.getNodeIds((IBaseObject[]) objDefs.toArray(new IObjDef[0])));
      }
    }

    // Runs on both paths, including when the selection was rejected, and only after the ids have
    // been extracted.
    AMacroDesignerHelper.destroy(macroDesigner);

    // True when at least one category matched; false for mixed node kinds or when no category test
    // passes.
    return applied;
  }

  private void setObjectsNull() {
    m_ServiceTypes = null;
    m_SoftwareServices = null;
    m_TechnicalServices = null;
  }

  @Override
  public void startAction() {
    // A new engine is created on each call, and deletions run in a fixed order: service types,
    // then software services, then technical services.
    ADeleteServiceEngine engine = ADeleteServiceEngineFactory.createDeleteEngine(getComponent());
    if (!(m_ServiceTypes == null)) {
      engine.deleteServiceTypes(m_ServiceTypes);
    }
    if (!(m_SoftwareServices == null)) {
      engine.deleteSoftwareServices(m_SoftwareServices);
    }
    if (!(m_TechnicalServices == null)) {
      engine.deleteTechnicalSoftwareServices(m_TechnicalServices);
    }
  }

  @Override
  public APopupActionConfig[] getAPopupActionConfigs() {
    return new APopupActionConfig[] { APopupActionConfig.EXTENDED_DELETE_DELETE_SERVICE };
  }

  @Override
  public AMenuActionConfig[] getAMenuActionConfigs() {
    return new AMenuActionConfig[] { AMenuActionConfig.EDIT_EXTENDED_DELETE_DELETE_SERVICE };
  }

  @Override
  public boolean isProfileCheckNeeded() {
    return true;
  }
}
