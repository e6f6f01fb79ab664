/*
 * Builds the user group page that lists every function privilege as a checkable row. The
 * constructor turns the full privilege array into APrefixInfo rows in the inherited APrefixModel.
 * Each row is flagged as individual when the privilege is in the preselected array and as
 * inherited when it is in the inherited array. The panel is then built on that same model.
 * getSelectedFunctionPrivileges reads the model back, so whatever the panel changed in the rows
 * decides the result.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui.AUserGroupFunctionPrivilegesPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixInfo;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.AUserManagement;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilegeInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class AGroupFunctionPrivilegesPage extends AManagementBasePage {
  IFunctionPrivilegeInfo[] m_allPrivileges;

  IFunctionPrivilegeInfo[] m_preSelectedPrivileges;

  private String m_helpId;

  public AGroupFunctionPrivilegesPage(final AUserManagement userManagement, IDatabaseContext db,
      final IFunctionPrivilegeInfo[] allPrivileges,
      final IFunctionPrivilegeInfo[] preSelectedPrivileges, final IFunctionPrivilegeInfo[] inheritatedPrivileges,
      final String hlpId) {
    super("ID_ADMIN_USERGROUP_PROPERTIES_PRIVILEGES_PAGE.DBT", userManagement, db);
    m_allPrivileges = allPrivileges;
    m_preSelectedPrivileges = preSelectedPrivileges;
    m_helpId = hlpId;

    // Membership uses equals and hashCode of IFunctionPrivilegeInfo, and a null array here makes
    // Arrays.asList throw NullPointerException.
    HashSet allSelected = new HashSet(Arrays.asList(m_preSelectedPrivileges));
    HashSet hashInheritatedPrivileges = new HashSet(Arrays.asList(inheritatedPrivileges));
    ArrayList prefixInfos = new ArrayList();
    // Rows follow the order of m_allPrivileges. With all = {A, B, C}, preselected = {B} and
    // inherited = {C}, only B starts individual and only C carries the inherited flag.
    for(int i = 0; i < m_allPrivileges.length; ++i) {
      prefixInfos.add(new APrefixInfo(false, false, allSelected.contains(m_allPrivileges[i]), m_allPrivileges[i]
          .getName(), m_allPrivileges[i], hashInheritatedPrivileges.contains(m_allPrivileges[i])));
    }
    m_model.setPrefixes(prefixInfos);

    m_Panel = new AUserGroupFunctionPrivilegesPanel(userManagement.getBundle(), m_model, db);
  }

  /**
   * Returns the stored objects of rows whose isIndividual flag is set, typed as an
   * IFunctionPrivilegeInfo array, and an empty array when none are set.
   */
  public IFunctionPrivilegeInfo[] getSelectedFunctionPrivileges() {
    ArrayList list = getSelectedObjects(m_model.getPrefixes());
    IFunctionPrivilegeInfo[] selected = new IFunctionPrivilegeInfo[list.size()];
    list.toArray(selected);
    return selected;
  }

  /**
   * m_helpId is a bundle key, looked up on every call.
   */
  public String getHelpId() {
    return m_userManagement.getBundle().getString(m_helpId);
  }
}
