/*
 * Builds the user group page for method filters as checkable rows in the inherited model, then the
 * panel on that model. getSelectedMethodFilters returns the filters whose rows are marked
 * individual.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui.AUserGroupMethodFilterPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixInfo;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.AUserManagement;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class AGroupMethodFiltersPage extends AManagementBasePage {

  private String m_helpId;

  public AGroupMethodFiltersPage(AUserManagement userManagement, IDatabaseContext db, IMethodFilterInfo[] all,
      IMethodFilterInfo[] methodfltrs, boolean disabled, final String hlpId) {
    super("ID_ADMIN_USERGROUP_PROPERTIES_METHODFILTER_PAGE.DBT", userManagement, db);
    m_helpId = hlpId;
    // The same disabled value is passed to every row.
    HashSet hashTFlags = new HashSet(Arrays.asList(methodfltrs));
    ArrayList prefixInfos = new ArrayList();
    for(int i = 0; i < all.length; ++i) {
      // A row starts checked when its filter is in methodfltrs, or when the group has no filters
      // at all and the filter is a default one. With methodfltrs empty and only F2 default, F2 is
      // checked. With methodfltrs = {F1}, only F1 is checked.
      prefixInfos.add(new APrefixInfo(false, false, hashTFlags.contains(all[i])
          || (all[i].isDefaultFilter() && hashTFlags.isEmpty()), all[i].getName(), all[i], disabled));
    }
    m_model.setPrefixes(prefixInfos);

    m_Panel = new AUserGroupMethodFilterPanel(userManagement.getBundle(), m_model, db);
  }

  public IMethodFilterInfo[] getSelectedMethodFilters() {
    ArrayList list = getSelectedObjects(m_model.getPrefixes());
    IMethodFilterInfo[] selected = new IMethodFilterInfo[list.size()];
    list.toArray(selected);
    return selected;
  }

  public String getHelpId() {
    return m_userManagement.getBundle().getString(m_helpId);
  }
}
