/*
 * Offers editing of an existing abstract service for a single selected object. applyAction accepts
 * exactly one object definition or occurrence, resolves it to its definition through a temporary
 * macro designer and enables the action only when that definition is an abstract service. The
 * selected node is kept in startObject, which startAction passes to the edit engine, so
 * startAction relies on applyAction having run first.
 */
package com.quadetro.aris.client.components.soadesigner.actions.abstractserviceconfiguration;

import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ActionsUtils;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.actions.ISoaAction;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.impl.AServiceTypeCreateEditVisualizeEngineFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ICommonLogger;

public class AEditAbstractServiceAction extends ISoaAction implements ICommonLogger {

  private static final String CODE_NAME_MAIN_MENU = "SOA_EDIT_ABSTRACT_SERVICE";
  private static final String CODE_NAME_POPUP_MENU = "SOA_EDIT_ABSTRACT_SERVICE_POPUP";

  private INodeId startObject;

  public AEditAbstractServiceAction(IClientComponent component) {
    super(component);
  }

  /**
   * The popup config gets its own code name; any other config, including the main menu one, falls
   * back to the main menu name.
   */
  public String getCodeNameForActionConfig(AGuiActionConfig config) {
    if (config.equals(APopupActionConfig.EDIT_EDIT_SERVICE_TYPE))
      return CODE_NAME_POPUP_MENU;

    return CODE_NAME_MAIN_MENU;
  }

  public boolean applyAction(INodeId[] nodes, int code) {
    // Null, empty and multi-node selections are rejected, as is a single node that is neither a
    // definition nor an occurrence.
    if (nodes == null || nodes.length != 1 ||
            (nodes[0].getKind() != ANodeKind.OBJDEF && nodes[0].getKind() != ANodeKind.OBJOCC)) {
      return false;
    }

    IDesigner designer = getMacroDesigner();

    // The stored node is the selected id itself, so an occurrence stays an occurrence; only the
    // abstract-service check uses the resolved definition.
    startObject = nodes[0];
    // An occurrence is mapped to its definition so the abstract-service test sees the definition's
    // data.
    IObjDef objDef = Utils.getDefinitionFromBaseObject(designer,
            AMacroObjectFactory.createObject(startObject));

    boolean result = ActionsUtils.isAbstractService(objDef);

    // The designer is released before returning, whatever the result.
    AMacroDesignerHelper.destroy(designer);

    return result;
  }

  public void startAction() {
    AServiceTypeCreateEditVisualizeEngineFactory.instantiateEditServiceTypeEngine(getComponent()).editServiceType(startObject);
  }

  @Override
  public APopupActionConfig[] getAPopupActionConfigs() {
    return new APopupActionConfig[]{APopupActionConfig.EDIT_EDIT_SERVICE_TYPE};
  }

  @Override
  public AMenuActionConfig[] getAMenuActionConfigs() {
    return new AMenuActionConfig[]{AMenuActionConfig.EDIT_EDIT_SERVICE_TYPE};
  }
}
