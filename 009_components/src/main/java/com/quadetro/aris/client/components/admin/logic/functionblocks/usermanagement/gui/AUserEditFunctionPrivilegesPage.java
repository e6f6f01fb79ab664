/*
 * Variant of the user function privilege page that shows an edit panel bound to one user. It
 * overrides initPanel, which the superclass constructor calls, and sets the user on that panel
 * once construction returns. isSystemUser is answered by the panel.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui.AUserEditFunctionPrivilegesPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.AUserManagement;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilegeInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;

public class AUserEditFunctionPrivilegesPage extends AUserFunctionPrivilegesPage {
  private AUserEditFunctionPrivilegesPanel m_userPanel;

  public AUserEditFunctionPrivilegesPage(AUserManagement userManagement, IDatabaseContext db,
      IFunctionPrivilegeInfo[] all, IFunctionPrivilegeInfo[] preSelectedPrivileges, IUserGroup[] selectedGroups,
      IFunctionPrivilegeInfo[] inheritatedPrivileges, final String hlpId, IUser user) {
    super(userManagement, db, all, preSelectedPrivileges, selectedGroups, inheritatedPrivileges, hlpId);

    m_userPanel.setUser(user);
  }

  protected void initPanel() {
    // m_dbContext is already assigned here, because the superclass sets it before calling
    // initPanel.
    m_userPanel = new AUserEditFunctionPrivilegesPanel(m_userManagement.getBundle(), m_model, m_dbContext);
    m_Panel = m_userPanel;
  }

  public boolean isSystemUser() {
    return m_userPanel.isSystemUser();
  }
}
