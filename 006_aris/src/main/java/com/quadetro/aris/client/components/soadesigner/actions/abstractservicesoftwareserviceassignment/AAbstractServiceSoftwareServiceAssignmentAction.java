/*
 * Links abstract services and software service types in either direction, depending on what the
 * single selected object is. applyAction resolves the selected definition or occurrence to its
 * definition and records it as an abstract service or a software service type, provided the search
 * view for the other side is registered. startAction hands the recorded node to a service mapper,
 * choosing the matching assignment call, so it depends on a prior successful applyAction.
 */
package com.quadetro.aris.client.components.soadesigner.actions.abstractservicesoftwareserviceassignment;

import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.serviceview.ASearchInServiceTypeView;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.serviceview.ASearchInSoftwareServiceTypeView;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ActionsUtils;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.actions.ISoaAction;
import com.quadetro.aris.client.components.soadesigner.logic.abstractservicesoftwareserviceassignment.AServiceMapper;
import com.quadetro.aris.client.components.soadesigner.logic.abstractservicesoftwareserviceassignment.impl.AServiceMapperFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AAbstractServiceSoftwareServiceAssignmentAction extends ISoaAction {

  /**
   * One code name serves every menu and popup config.
   */
  private static final String m_CodeName = "SOA_ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT";

  /**
   * A successful applyAction leaves exactly one of these two fields set and clears the other.
   */
  private INodeId m_AbstractService;
  private INodeId m_SoftwareServiceType;

  public AAbstractServiceSoftwareServiceAssignmentAction(IClientComponent component) {
    super(component);
  }

  public String getCodeNameForActionConfig(AGuiActionConfig config) {
    return m_CodeName;
  }

  public boolean applyAction(INodeId[] selected, int code) {

    // Only a single definition or occurrence can enable the action; anything else returns false
    // without touching the fields.
    if (selected.length == 1 && (selected[0].getKind() == ANodeKind.OBJDEF ||
            selected[0].getKind() == ANodeKind.OBJOCC)) {

      boolean result = false;

      INodeId node = selected[0];
      IDesigner designer = getMacroDesigner();

      IObjDef objDef = Utils.getDefinitionFromBaseObject(designer,
              AMacroObjectFactory.createObject(node));

      // An abstract service counts only when an ASearchInSoftwareServiceTypeView instance is
      // registered; the reverse case below needs ASearchInServiceTypeView.
      if ((ActionsUtils.isAbstractService(objDef)) && AInterfaceRegistry.getInstance(ASearchInSoftwareServiceTypeView.class) != null) {
        result = true;
        m_AbstractService = node;
        m_SoftwareServiceType = null;
      }
      // If an object passes both tests, this second branch runs last, so the node ends up recorded
      // as a software service type.
      if ((ActionsUtils.isAST(objDef)) && AInterfaceRegistry.getInstance(ASearchInServiceTypeView.class) != null) {
        m_SoftwareServiceType = node;
        m_AbstractService = null;
        result = true;
      }

      // The designer is released on both outcomes inside this branch.
      AMacroDesignerHelper.destroy(designer);

      return result;
    } else {
      return false;
    }
  }

  /**
   * Each field is checked separately, and the one set by the last successful applyAction picks the
   * mapper call.
   */
  public void startAction() {
    AServiceMapper mapper = AServiceMapperFactory.createServiceMapper(getComponent());
    if (m_AbstractService != null) {
      mapper.assignSoftwareServiceToAbstractService(m_AbstractService);
    }
    if (m_SoftwareServiceType != null) {
      mapper.assignAbstractServiceToSoftwareService(m_SoftwareServiceType);
    }
  }

  public APopupActionConfig[] getAPopupActionConfigs() {
    return new APopupActionConfig[]{APopupActionConfig.SOA_ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT};
  }

  public AMenuActionConfig[] getAMenuActionConfigs() {
    return new AMenuActionConfig[]{AMenuActionConfig.SOA_ABSTRACT_SERVICE_SOFTWARE_SERVICE_ASSIGNMENT};
  }

}
