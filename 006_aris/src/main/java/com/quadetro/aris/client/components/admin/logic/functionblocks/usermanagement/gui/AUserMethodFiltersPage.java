package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui.AGroupMethodFilterPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixInfo;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.AUserManagement;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/**
 * Property page for the method filters of a user.
 */
public class AUserMethodFiltersPage extends AUserPage
{
  private IMethodFilterInfo[] m_allFilters;
  private String m_helpId;

  /**
   * Constructor.
   * 
   * @param userManagement the associated user management.
   * @param dbContext the database context in which the user creation shall happen.
   * @param allFilters the list of all available method filters.
   * @param selectedFilters the filters that should be pre-selected in the properties page.
   * @param groups the set of groups the user is a member of.
   * @param groupMode whether the user should inherit the method filter or not.
   * @param helpId the help id
   */
  public AUserMethodFiltersPage(
      AUserManagement userManagement,
      IDatabaseContext dbContext,
      IMethodFilterInfo[] allFilters,
      IMethodFilterInfo[] selectedFilters,
      IUserGroup[] groups,
      boolean groupMode,
      String helpId)
  {
    super("ID_ADMIN_USER_PROPERTIES_METHODFILTER_PAGE.DBT", userManagement, dbContext);

    m_userManagement  = userManagement;
    m_allFilters      = allFilters;
    m_db              = dbContext;
    m_helpId          = helpId;

    // The set matches filters by equals/hashCode; selectedFilters must be non-null.
    HashSet tmpS = new HashSet(Arrays.asList(selectedFilters));

    ArrayList info = new ArrayList();
    // The default filter is pre-selected only when nothing was selected. Example: with filters A
    // (default) and B, an empty selection marks A, while a selection of {B} marks only B. The last
    // argument is groupMode for every filter.
    for (IMethodFilterInfo filter : m_allFilters)
    {
      info.add(
          new APrefixInfo(
              false, false, tmpS.contains(filter)
                      || (filter.isDefaultFilter() && tmpS.isEmpty()) // default is selected if nothing else is
              ,
              filter.getName(), filter, groupMode));
    }

    // sort the prefixes
    Collections.sort(info);
    // The list was sorted by the natural order of APrefixInfo, so the display order need not
    // follow allFilters.
    m_model.setPrefixes(info);

    // Group assignments are applied after the model is set and before the panel is built.
    setUserGroupAssignments(groups);

    m_Panel = new AGroupMethodFilterPanel(m_userManagement.getBundle(), m_model, m_db);
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserPage#setUserGroupAssignments(com.quadetro.aris.client.serverproxy.admin.common.IUserGroup[])
   */
  public void setUserGroupAssignments(IUserGroup[] groups)
  {
    // Group filters are derived from the groups; this method can run again when the groups change.
    IMethodFilterInfo[] assignedFilters = m_userManagement.getFiltersFromUserGroups(groups);
    setGroupAssignments(assignedFilters);
  }

  /**
   * Returns the method filters that have been explicitly associated with this user
   * 
   * @return the selected method filters
   */
  public IMethodFilterInfo[] getSelectedMethodFilters()
  {
    ArrayList selectedFilters = getSelectedObjects(m_model.getPrefixes());
    return (IMethodFilterInfo[]) selectedFilters.toArray(new IMethodFilterInfo[selectedFilters.size()]);
  }

  /**
   * Returns the method filters that have been assigned to this user by group assignment
   * 
   * @return the group assigned method filters
   */
  public IMethodFilterInfo[] getGroupMethodFilters()
  {
    // Group-assigned filters come from the model itself, not from the explicit selection.
    ArrayList groupFilters = getGroupObjects(m_model.getPrefixes());
    return (IMethodFilterInfo[]) groupFilters.toArray(new IMethodFilterInfo[groupFilters.size()]);
  }
  
  /**
   * Returns the db default method filter.
   *
   * @return the db default method filter or <code>null</code>
   */
  public IMethodFilterInfo getDbDefaultMethodFilter() 
  {
    // Returns the first default filter in allFilters order. Returns null when no filter is marked
    // default or the array is empty.
    for (IMethodFilterInfo filter : m_allFilters)
    {
      if (filter.isDefaultFilter()) 
      {
        return filter;
      }
    }
    
    return null;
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
