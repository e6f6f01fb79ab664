package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui.AUserIdentifierPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixInfo;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.AUserManagement;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefix;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Property page for the prefixes of a user.
 */
public class AUserPrefixesPage extends AUserPage
{
  /** Specified HelpID for contextual help. */
  private String m_helpId;

  /**
   * Constructor.
   * 
   * @param userManagement the associated user management.
   * @param dbContext the database context in which the new user shall be created.
   * @param allPrefixes the prefixes.
   * @param preselectedPrefixes the prefixes that should be pre-selected in the properties page.
   * @param selectedGroups the user groups.
   * @param groupselectedPrefixes the prefixes which are assigned by the selected user group.
   * @param helpId the help id.
   */
  public AUserPrefixesPage(
      AUserManagement userManagement,
      IDatabaseContext dbContext,
      IPrefix[] allPrefixes,
      IPrefix[] preselectedPrefixes,
      IUserGroup[] selectedGroups,
      IPrefix[] groupselectedPrefixes,
      String helpId)
  {
    super("ID_ADMIN_USER_PROPERTIES_IDENTIFIER_PAGE.DBT", userManagement, dbContext);

    m_helpId = helpId;

    // The lookup sets match prefixes by equals/hashCode. Both arrays must be non-null.
    HashSet tmpS1 = new HashSet(Arrays.asList(preselectedPrefixes));
    HashSet tmpS2 = new HashSet(Arrays.asList(groupselectedPrefixes));

    // If the lookup fails, defaultPrefix stays null and the page is still built. The equals(null)
    // check below is then false for every prefix, so no entry gets the first flag.
    IPrefix defaultPrefix = null;
    try
    {
      defaultPrefix = userManagement.getDatabaseDefaultPrefix(dbContext);
    }
    catch (AAdminException e)
    {
      ADebug.printStackTrace(e);       
    }

    ArrayList info = new ArrayList();
    // The first flag is true only for the database default prefix. The third marks pre-selection
    // and the last marks group-selected prefixes.
    for (IPrefix p : allPrefixes)
    {
      info.add(
          new APrefixInfo(
              p.equals(defaultPrefix), false, tmpS1.contains(p), p.getName(), p, tmpS2.contains(p)));
    }

    m_model.setPrefixes(info);

    // Group assignments are applied after the model is populated and before the panel is created.
    setUserGroupAssignments(selectedGroups);

    m_Panel = new AUserIdentifierPanel(m_userManagement.getBundle(), m_model, dbContext);
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserPage#setUserGroupAssignments(com.quadetro.aris.client.serverproxy.admin.common.IUserGroup[])
   */
  public void setUserGroupAssignments(IUserGroup[] groups)
  {
    IPrefix[] assignedPrefixes = m_userManagement.getPrefixesFromUserGroups(groups);
    setGroupAssignments(assignedPrefixes);
  }

  /**
   * Returns the prefixes that have been selected in the properties page.
   *
   * @return prefixes the selected prefixes
   */
  public IPrefix[] getSelectedPrefixes()
  {
    // The cast holds because every entry's object is an IPrefix taken from allPrefixes.
    ArrayList prefixes = getSelectedObjects(m_model.getPrefixes());
    return (IPrefix[]) prefixes.toArray(new IPrefix[prefixes.size()]);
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
