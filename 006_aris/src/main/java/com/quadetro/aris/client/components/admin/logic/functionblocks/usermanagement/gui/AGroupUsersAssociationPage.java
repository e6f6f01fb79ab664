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

/**
 * Property page for the users belonging to a user group.
 */
public class AGroupUsersAssociationPage extends AManagementBasePage
{
  /** Specified HelpID for contextual help. */
  private String m_helpId;

  /**
   * Constructor.
   * 
   * @param usermanagement the associated user management.
   * @param dbContext the database context in which the user group properties are manipulated.
   * @param allUsers all available users.
   * @param preSelectedUsers the users that should be pre-selected in the properties page.
   * @param assignedUsers the individually assigned users.
   * @param helpId the help id.
   */
  public AGroupUsersAssociationPage(
      AUserManagement usermanagement,
      IDatabaseContext dbContext,
      IUser[] allUsers,
      IUser[] preSelectedUsers,
      IUser[] assignedUsers,
      String helpId)
  {
    super("ID_ADMIN_USERGROUP_PROPERTIES_ASSOCIATION_PAGE.DBT", usermanagement, dbContext);

    m_helpId = helpId;

    // Hash sets make each membership test below a lookup rather than an array scan, so matching
    // relies on IUser equals/hashCode. Both arrays must be non-null; an empty array means no user
    // is pre-selected or assigned.
    HashSet preSelectedUserSet = new HashSet(Arrays.asList(preSelectedUsers));
    HashSet assignedUserSet = new HashSet(Arrays.asList(assignedUsers));

    ArrayList info = new ArrayList();
    // Builds one entry per user, in allUsers order. The first flag comes from isSystemUser, the
    // third from the pre-selected set and the last from the individually assigned set.
    for (IUser user : allUsers)
    {
      info.add(
          new APrefixInfo(
              user.isSystemUser(), false, preSelectedUserSet.contains(user), user.getName(), user,
              assignedUserSet.contains(user)));
    }

    // The model is filled before the panel is built from it.
    m_model.setPrefixes(info);

    IResourceBundle bundle = m_userManagement.getBundle();
    // The label order must stay as it is: association container first, individual container
    // second.
    String[] containerLabels = new String[]
    {
        bundle.getString("ID_ADMIN_PREFIX_USER_ASSOCIATION.TBT"),
        bundle.getString("ID_ADMIN_PREFIX_INDIVIDUAL.TBT") };
    m_Panel = new AUserGroupUserAssociationPanel(bundle, m_model, containerLabels, dbContext);
  }

  /**
   * Returns the users that are assigned to the user group and individually associated by the
   * administrator.
   * 
   * @return the assigned users.
   */
  public IUser[] getAssignedUsers()
  {
    // The cast holds because every entry's object is an IUser taken from allUsers.
    ArrayList selectedPrefixes = getSelectedObjects(m_model.getPrefixes());
    return (IUser[]) selectedPrefixes.toArray(new IUser[selectedPrefixes.size()]);
  }

  public String getUserGroupName()
  {
    return null; //UserGroup name not needed in Groups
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
