/*
 * Configures the explorer tree used for entering data: it binds to the BO_ENTER_DATA explorer
 * profile, the BO_DATAINPUT module type, a help key and a fixed component id, and supplies node
 * providers only for its own profile.
 */
package com.quadetro.aris.client.components.bodatagathering;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.boexplorer.common.ABOTreeComponent;
import com.quadetro.aris.client.components.boexplorer.handler.ABONodeProviderHandler;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.framework.testframework.TreeID;

public class ABOEnterDataTreeComponent extends ABOTreeComponent {

  public ABOEnterDataTreeComponent(IClientContainer container) {
    super(container);
  }

  protected IExplorerProfile getProfile() {
    return m_container.getExplorerAccessController().getProfile(AExplorerProfileType.BO_ENTER_DATA);
  }

  protected AModuleType getModuleType() {
    return AModuleType.BO_DATAINPUT;
  }

  public int getComponentId() {
    return 65;
  }

  public TreeID getTestID() {
    return null;
  }

  protected AExplorerProfileType getProfileType() {
    return AExplorerProfileType.BO_ENTER_DATA;
  }

  protected String getHelpResKey() {
    return "HID_ELEMENT_SELECTED.HLP";
  }

  public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile) {
    // Profiles are compared by type: a matching profile gets one node provider limited by the
    // BO_DATAINPUT function privilege, and any other profile gets an empty array rather than null.
    if (profile.getProfileType().equals(getProfile().getProfileType())) {
      return new INodeProviderHandler[] { new ABONodeProviderHandler(this, AFunctionPrivilegeHelper.BO_DATAINPUT) };
    } else {
      return new INodeProviderHandler[0];
    }
  }
}
