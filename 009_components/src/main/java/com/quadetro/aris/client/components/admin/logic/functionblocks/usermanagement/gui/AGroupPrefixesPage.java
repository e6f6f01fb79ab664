/*
 * Builds the user group page for identifier prefixes. One row per prefix goes into the inherited
 * model, and a panel is built on it. getSelectedPrefixes returns the prefixes whose rows are
 * marked individual.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui.AUserGroupIdentifierPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixInfo;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.AUserManagement;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class AGroupPrefixesPage extends AManagementBasePage {

  private String m_helpId;

  public AGroupPrefixesPage(AUserManagement userManagement, IDatabaseContext db, IPrefix[] all,
      IPrefix[] individuallySelected, IPrefix[] inheritatedPrefixes, final String hlpId) {
    super("ID_ADMIN_USERGROUP_PROPERTIES_IDENTIFIER_PAGE.DBT", userManagement, db);
    m_helpId = hlpId;
    HashSet allSelected = new HashSet(Arrays.asList(individuallySelected));
    HashSet hashIheritatedPrefixes = new HashSet(Arrays.asList(inheritatedPrefixes));
    ArrayList prefixInfos = new ArrayList();
    for(int i = 0; i < all.length; ++i) {
      // The first flag comes from isDefaultPrefix. Individual selection and inherited membership
      // come from the two sets, compared by equals and hashCode of IPrefix.
      prefixInfos.add(new APrefixInfo(all[i].isDefaultPrefix(), false, allSelected.contains(all[i]), all[i].getName(),
          all[i], hashIheritatedPrefixes.contains(all[i])));
    }
    m_model.setPrefixes(prefixInfos);
    m_Panel = new AUserGroupIdentifierPanel(userManagement.getBundle(), m_model, db);
  }

  /**
   * Inherited-only rows are not returned unless their individual flag is also set.
   */
  public IPrefix[] getSelectedPrefixes() {
    ArrayList list = getSelectedObjects(m_model.getPrefixes());
    IPrefix[] selected = new IPrefix[list.size()];
    list.toArray(selected);
    return selected;
  }

  public String getHelpId() {
    return m_userManagement.getBundle().getString(m_helpId);
  }
}
