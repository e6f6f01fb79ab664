package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui.AUserGroupUserAssociationPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixInfo;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.AUserManagement;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.IUserAssociationListener;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Property page for the user groups containing a user.
 */
public class AUserGroupsAssociationPage extends AUserPage
{
  /** All available user groups available */
  IUserGroup[] m_allGroups;

  /** The user groups selected for this user */
  IUserGroup[] m_preSelectedGroups;

  /** Specified HelpID for contextual help. */
  private String m_helpId;

  /** Set of listeners to be notified if user associations were changed */
  Set<IUserAssociationListener> m_listeners;

  /**
   * Constructor.
   * 
   * @param usermanagement the associated user management.
   * @param dbContext the database context in which the user properties are manipulated.
   * @param allGroups the list of all available user groups.
   * @param preSelectedGroups the user groups that should be pre-selected in the properties
   *        page.
   * @param assignedGroups the groups the user is a member of.
   * @param helpId the help id.
   */
  public AUserGroupsAssociationPage(
      AUserManagement usermanagement,
      IDatabaseContext dbContext,
      IUserGroup[] allGroups,
      IUserGroup[] preSelectedGroups,
      IUserGroup[] assignedGroups,
      String helpId)
  {
    super("ID_ADMIN_USER_PROPERTIES_ASSOCIATION_PAGE.DBT", usermanagement, dbContext);

    // A LinkedHashSet notifies listeners in registration order, and registering the same listener
    // twice keeps a single entry.
    m_listeners = new LinkedHashSet();

    m_allGroups = allGroups;
    m_preSelectedGroups = preSelectedGroups;
    m_helpId = helpId;

    // The lookup sets match groups by equals/hashCode. Both arrays must be non-null; an empty
    // array marks nothing.
    HashSet tmpS1 = new HashSet(Arrays.asList(m_preSelectedGroups));
    HashSet tmpS2 = new HashSet(Arrays.asList(assignedGroups));

    ArrayList info = new ArrayList();
    // One entry per group, in allGroups order. The first flag is always false, the third marks
    // pre-selection and the last marks existing membership.
    for (IUserGroup g : m_allGroups)
    {
      info.add(
          new APrefixInfo(
              false, false, tmpS1.contains(g), g.getName(), g, tmpS2.contains(g)));
    }

    // The model is filled before the panel is built from it.
    m_model.setPrefixes(info);

    IResourceBundle bundle = m_userManagement.getBundle();
    // The label order must stay as it is: group association container first, individual container
    // second.
    String[] containerLabels = new String[]
    {
        bundle.getString("ID_ADMIN_PREFIX_USERGROUP_ASSOCIATION.TBT"),
        bundle.getString("ID_ADMIN_PREFIX_INDIVIDUAL.TBT") };
    m_Panel = new AUserGroupUserAssociationPanel(bundle, m_model, containerLabels, dbContext);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.framework.gui.dialog.pages.APage#getPageID()
   */
  public String getPageId()
  {
    // This fixed id identifies the page and must stay stable for code that looks the page up by
    // id.
    return "UserGroupsAssociation";
  }

  /**
   * Returns all user groups that have been selected in the properties page.
   * 
   * @return the selected user groups.
   */
  public IUserGroup[] getAssignedUserGroups()
  {
    // The cast holds because every entry's object is an IUserGroup.
    ArrayList selectedGroups = getSelectedObjects(m_model.getPrefixes());
    return (IUserGroup[]) selectedGroups.toArray(new IUserGroup[selectedGroups.size()]);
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

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.IUserAssociationPage#addUserAssociationListener(com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.IUserAssociationListener)
   */
  public void addUserAssociationListener(IUserAssociationListener l)
  {
    // Adding a listener that is already registered does nothing.
    m_listeners.add(l);
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.IUserAssociationPage#removeUserAssociationListener(com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.IUserAssociationListener)
   */
  public void removeUserAssociationListener(IUserAssociationListener l)
  {
    // Removing a listener that was never added does nothing.
    m_listeners.remove(l);
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.IUserAssociationPage#removeAllUserAssociationListener()
   */
  public void removeAllUserAssociationListener()
  {
    m_listeners.clear();
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.IUserAssociationPage#notifyUserAssociationListeners(java.util.List)
   */
  public void notifyUserAssociationListeners(List addItemList)
  {
    // A listener must not add or remove listeners inside userAssocChanged. Changing the set during
    // this loop makes the iterator throw ConcurrentModificationException.
    for (IUserAssociationListener l : m_listeners)
    {
      l.userAssocChanged(this, addItemList);
    }
  }
}
