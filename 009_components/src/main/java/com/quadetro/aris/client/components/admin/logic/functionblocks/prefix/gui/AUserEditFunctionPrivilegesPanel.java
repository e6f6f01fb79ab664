package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixModel;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Function privileges panel of an existing user: the user's privilege table, plus the user being
 * edited.
 */
public class AUserEditFunctionPrivilegesPanel extends AUserFunctionPrivilegesPanel {

  private IUser m_user;

  public AUserEditFunctionPrivilegesPanel(IResourceBundle resourceBundle, APrefixModel model, IDatabaseContext db) {
    super(resourceBundle, model, db);
  }

  public void setUser(IUser user) {
    m_user = user;
  }

  /**
   * @return true if the edited user is a system user, false if no user is set
   */
  public boolean isSystemUser() {
    return m_user != null && m_user.isSystemUser();
  }
}
