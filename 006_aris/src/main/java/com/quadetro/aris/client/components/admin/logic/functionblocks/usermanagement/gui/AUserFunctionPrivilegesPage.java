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

/**
 * Property page for the function privileges of a user.
 */
public class AUserFunctionPrivilegesPage extends AUserPage
{
  /** All available privileges */
  IFunctionPrivilegeInfo[] m_allPrivileges;

  /** The privileges preselected for this user. */
  IFunctionPrivilegeInfo[] m_preSelectedPrivileges;

  /** Specified HelpID for contextual help. */
  private String m_helpId;
  
  /**
   * Constructor.
   * 
   * @param userManagement the associated user management.
   * @param dbContext the database context in which the user creation shall happen.
   * @param allPrivileges the list of all available privileges.
   * @param preSelectedPrivileges the privileges that should be pre-selected in the properties
   *        page.
   * @param groups the list of groups the user is a member of.
   * @param groupSelectedPrivileges the privileges which are assigned by the selected user group.
   * @param helpId the help id.
   */
  public AUserFunctionPrivilegesPage(
      AUserManagement userManagement,
      IDatabaseContext dbContext,
      IFunctionPrivilegeInfo[] allPrivileges,
      IFunctionPrivilegeInfo[] preSelectedPrivileges,
      IUserGroup[] groups,
      IFunctionPrivilegeInfo[] groupSelectedPrivileges,
      String helpId)
  {
    super("ID_ADMIN_USER_PROPERTIES_PRIVILEGES_PAGE.DBT", userManagement, dbContext);

    m_allPrivileges       = allPrivileges;
    m_preSelectedPrivileges = preSelectedPrivileges;

    m_helpId              = helpId;

    // The lookup sets match by equals/hashCode of IFunctionPrivilegeInfo. Both arrays must be
    // non-null.
    HashSet tmpS1 = new HashSet(Arrays.asList(m_preSelectedPrivileges));
    HashSet tmpS2 = new HashSet(Arrays.asList(groupSelectedPrivileges));

    ArrayList info = new ArrayList();
    // One entry per privilege, in allPrivileges order. The first flag is always false, the third
    // marks the user's own pre-selection and the last marks privileges supplied as group-selected.
    for (IFunctionPrivilegeInfo privilege : m_allPrivileges)
    {
      info.add(
          new APrefixInfo(
              false, false, tmpS1.contains(privilege), privilege.getName(), privilege,
              tmpS2.contains(privilege)));
    }

    // The model is populated before the group assignments are applied and before the panel is
    // built on top of it.
    m_model.setPrefixes(info);
    setUserGroupAssignments(groups);
    m_Panel = new AUserFunctionPrivilegesPanel(m_userManagement.getBundle(), m_model, dbContext);
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserPage#setUserGroupAssignments(com.quadetro.aris.client.serverproxy.admin.common.IUserGroup[])
   */
  public void setUserGroupAssignments(IUserGroup[] groups)
  {
    // Group privileges are derived from the groups through user management. Because this method is
    // public, the derivation can be repeated when the user's groups change, not only in the
    // constructor.
    IFunctionPrivilegeInfo[] assignedPrivileges = m_userManagement.getPrivilegesFromUserGroups(groups);
    setGroupAssignments(assignedPrivileges);
  }

  /**
   * Returns the function privileges that have been explicitly associated with the user.
   * 
   * @return the selected function privileges.
   */
  public IFunctionPrivilegeInfo[] getSelectedFunctionPrivileges()
  {
    // The cast holds because every entry's object is an IFunctionPrivilegeInfo.
    ArrayList selectedPrivileges = getSelectedObjects(m_model.getPrefixes());
    return (IFunctionPrivilegeInfo[])
              selectedPrivileges.toArray(new IFunctionPrivilegeInfo[selectedPrivileges.size()]);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.framework.gui.dialog.pages.ASettingsPropertyPage#getHelpId()
   */
  @Override
  public String getHelpId()
  {
    return m_userManagement.getBundle().getString(m_helpId);
  }
}
