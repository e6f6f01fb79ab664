/*
 * Builds the user group page that associates users. The constructor fills the inherited model with
 * one row per user but builds no panel. The panel, with its two column labels, is created only in
 * initializePage, so m_Panel stays unset until that call. getAssignedUsers returns the users whose
 * rows are marked individual.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui.AUserGroupUserAssociationPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixInfo;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.AUserManagement;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class AGroupUsersAssociationPage extends AManagementBasePage {

  private String m_helpId;

  public AGroupUsersAssociationPage(AUserManagement userManagement, IDatabaseContext db, IUser[] all,
      IUser[] individuallySelected, IUser[] inheritatedUsers, final String hlpId) {
    super("ID_ADMIN_USERGROUP_PROPERTIES_ASSOCIATION_PAGE.DBT", userManagement, db);
    m_helpId = hlpId;
    HashSet allSelected = new HashSet(Arrays.asList(individuallySelected));
    HashSet hashInheritatedUsers = new HashSet(Arrays.asList(inheritatedUsers));
    ArrayList prefixInfos = new ArrayList();
    for(int i = 0; i < all.length; ++i) {
      // The first flag is taken from isSystemUser. For all = {admin, u1}, with admin a system user
      // and individuallySelected = {u1}, admin gets the first flag and u1 starts individual.
      prefixInfos.add(new APrefixInfo(all[i].isSystemUser(), false, allSelected.contains(all[i]), all[i].getName(),
          all[i], hashInheritatedUsers.contains(all[i])));
    }
    m_model.setPrefixes(prefixInfos);
  }

  public void initializePage() {
    IResourceBundle bundle = m_userManagement.getBundle();
    // Index 0 holds the association label and index 1 the individual label, and the panel receives
    // them in that order.
    String[] associationLabels = new String[2];
    associationLabels[0] = bundle.getString("ID_ADMIN_PREFIX_USER_ASSOCIATION.TBT");
    associationLabels[1] = bundle.getString("ID_ADMIN_PREFIX_INDIVIDUAL.TBT");
    // The panel shares m_model with this page, so its edits are what getAssignedUsers later reads.
    m_Panel = new AUserGroupUserAssociationPanel(bundle, m_model, associationLabels, m_db);
  }

  public IUser[] getAssignedUsers() {
    ArrayList list = getSelectedObjects(m_model.getPrefixes());
    IUser[] selected = new IUser[list.size()];
    list.toArray(selected);
    return selected;
  }

  /**
   * Returns null in every case.
   */
  public String getUserGroupName() {
    return null;
  }

  public String getHelpId() {
    return m_userManagement.getBundle().getString(m_helpId);
  }
}
