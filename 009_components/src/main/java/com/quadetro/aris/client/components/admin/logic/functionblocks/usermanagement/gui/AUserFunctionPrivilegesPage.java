/*
 * Builds the user page that lists every function privilege. Rows in the inherited model are marked
 * individual when the privilege is preselected, and get the inherited flag when a group supplies
 * it. The constructor then applies the group assignments and finally calls the overridable
 * initPanel. When group membership changes, groupsAssignmentChanged only stores the new groups.
 * The next activate recomputes the group privileges through AUserManagement and clears the stored
 * groups.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui.AUserFunctionPrivilegesPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixInfo;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.AUserManagement;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilegeInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class AUserFunctionPrivilegesPage extends AUserPage {
  IFunctionPrivilegeInfo[] m_allPrivileges;

  IFunctionPrivilegeInfo[] m_preSelectedPrivileges;

  private String m_helpId;

  protected IDatabaseContext m_dbContext;

  /**
   * A null value means no group change is waiting to be applied.
   */
  private IUserGroup[] m_changedGroups;

  public AUserFunctionPrivilegesPage(AUserManagement userManagement, IDatabaseContext db,
      IFunctionPrivilegeInfo[] all, IFunctionPrivilegeInfo[] preSelectedPrivileges, IUserGroup[] selectedGroups,
      IFunctionPrivilegeInfo[] inheritatedPrivileges, final String hlpId) {
    super("ID_ADMIN_USER_PROPERTIES_PRIVILEGES_PAGE.DBT", userManagement, db);
    // This is assigned before anything else, because initPanel, including overrides in subclasses,
    // reads it during this constructor.
    m_dbContext = db;
    m_allPrivileges = all;
    m_preSelectedPrivileges = preSelectedPrivileges;
    m_helpId = hlpId;
    HashSet hashIndividualPrivileges = new HashSet(Arrays.asList(m_preSelectedPrivileges));
    HashSet privilegesFromGroups = new HashSet(Arrays.asList(inheritatedPrivileges));
    ArrayList prefixInfos = new ArrayList();
    for(int i = 0; i < m_allPrivileges.length; ++i) {
      prefixInfos.add(new APrefixInfo(false, false, hashIndividualPrivileges.contains(m_allPrivileges[i]),
          m_allPrivileges[i].getName(), m_allPrivileges[i], privilegesFromGroups.contains(m_allPrivileges[i])));
    }
    m_model.setPrefixes(prefixInfos);
    setUserGroupAssignments(selectedGroups);
    // The panel is created last, so it is built on a model that already holds the rows and group
    // assignments.
    initPanel();
  }

  protected void initPanel() {
    m_Panel = new AUserFunctionPrivilegesPanel(m_userManagement.getBundle(), m_model, m_dbContext);
  }

  public void setUserGroupAssignments(IUserGroup[] userGroups) {
    // The groups are turned into their privileges by AUserManagement, then handed to the inherited
    // setGroupAssignments.
    setGroupAssignments(m_userManagement.getPrivilegesFromUserGroups(userGroups));
  }

  public IFunctionPrivilegeInfo[] getSelectedFunctionPrivileges() {
    ArrayList list = getSelectedObjects(m_model.getPrefixes());
    IFunctionPrivilegeInfo[] selected = new IFunctionPrivilegeInfo[list.size()];
    list.toArray(selected);
    return selected;
  }

  public String getHelpId() {
    return m_userManagement.getBundle().getString(m_helpId);
  }

  /**
   * Only records the groups, so a group change costs nothing until the page is next shown.
   */
  public void groupsAssignmentChanged(IUserGroup[] selectedUserGroups) {
    m_changedGroups = selectedUserGroups;
  }

  /**
   * The stored groups are applied at most once. For example, after groupsAssignmentChanged({G1}),
   * the first activate recomputes privileges from G1, and a second activate does nothing.
   */
  public void activate() {
    if(m_changedGroups != null) {
      setUserGroupAssignments(m_changedGroups);
      m_changedGroups = null;
    }
  }
}
