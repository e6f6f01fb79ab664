/*
 * Handles a database node in the admin explorer. Renaming first goes through ADatabaseManagement,
 * then updates the node, and notifies listeners only after both steps succeed. The tooltip rows
 * depend on whether the database is connected and on the isBO flag. The constructor attaches this
 * handler to every node-handler-based table cell it receives.
 */
package com.quadetro.aris.client.components.admin.logic.configuration.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.components.admin.logic.functionblocks.databasemanagement.ADatabaseManagement;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public class ADBNodeHandler
    extends AAdministratorNodeHandler {
  IResourceBundle m_bundle;
  /**
   * When true, the connected tooltip leaves out the filter and database-language rows.
   */
  boolean isBO = false;
  /**
   * Holds the tooltip most recently built; getTooltipText rebuilds it on every call.
   */
  String toolTipString;

  ADatabaseManagement m_dbManagement;

  public ADBNodeHandler(ADatabaseManagement a_dbManagement, boolean flag, boolean flag1,
      boolean flag2, Icon icon, Icon icon1, boolean flag3, boolean flag4,
      boolean flag5, INodeId id, ITableCell aitablecell[],
      ADeleteExecutor adeleteexecutor, IResourceBundle a_bundle, boolean a_isBO) {
    super(flag, flag1, flag2, icon, icon1, flag3, flag4, flag5, id, null, aitablecell,
        adeleteexecutor);

    m_bundle = a_bundle;
    isBO = a_isBO;
    m_dbManagement = a_dbManagement;
    // aitablecell must not be null. Only cells of type ANodeHandlerBasedTableCell get this
    // handler; other cells are left as they are.
    for (int i = 0; i < aitablecell.length; i++)
      if (aitablecell[i] instanceof ANodeHandlerBasedTableCell)
        ((ANodeHandlerBasedTableCell) aitablecell[i]).setHandler(this);
  }

  public INodeHandler.RenameReturnValue setName(String name) {
    // The trimmed name is used for both the database rename and the node rename; for example, "
    // Sales " becomes "Sales". A null name throws a NullPointerException here.
    String name2 = name.trim();

    // The database rename must succeed first; on failure FAIL is returned and the node is not
    // touched.
    if (!m_dbManagement.renameDb(m_nodeId, name2))
      return INodeHandler.RenameReturnValue.FAIL;

    INodeHandler.RenameReturnValue isSuccess2 = super.setName(name2);

    // Notification happens only when the base rename also returns SUCCESS.
    if (INodeHandler.RenameReturnValue.SUCCESS == isSuccess2)
      m_dbManagement.notifyNodesRenamed(m_nodeId, name2);

    return isSuccess2;
  }

  public String getTooltipText() {
    String tool_tip_text[][] = null;
    // Not connected: three rows, and the last row is a single label with no value.
    if (!(m_nodeId.getDatabaseContext().isConnected())) {// not connected
      tool_tip_text = new String[][] {
          { getRes("ID_TOOLTIP_DB.TTP"), " ", getName() },
          { getRes("ID_TOOLTIP_SERVER.TTP"), " ", getServerName() },
          { getRes("ID_TOOLTIP_NOTLOGGEDIN.TTP"), } };
    } else if (!isBO) {
      // Connected without isBO: five rows, including the login filter and the database language.
      tool_tip_text = new String[][] {
          { getRes("ID_TOOLTIP_DB.TTP"), " ", getName() },
          { getRes("ID_TOOLTIP_SERVER.TTP"), " ", getServerName() },
          { getRes("ID_TOOLTIP_LOGGEDINAS.TTP"), " ", getUserName() },
          { getRes("ID_TOOLTIP_FILTER.TTP"), " ", getNameOfFilter() },
          { getRes("ID_TOOLTIP_DBLANGUAGE.TTP"), " ", getNameOfDBLanguage() } };
    } else {
      tool_tip_text = new String[][] {
          { getRes("ID_TOOLTIP_DB.TTP"), " ", getName() },
          { getRes("ID_TOOLTIP_SERVER.TTP"), " ", getServerName() },
          { getRes("ID_TOOLTIP_LOGGEDINAS.TTP"), " ", getUserName() } };
    }

    toolTipString = ATooltipHelper.createTooltip(tool_tip_text);
    return toolTipString;
  }

  private String getRes(String key) {
    return m_bundle.getString(key);
  }

  private String getServerName() {
    return m_nodeId.getServerContext().getServerName();
  }

  private String getUserName() {
    return m_nodeId.getDatabaseContext().getLoginInfo().getUserName();
  }

  private String getNameOfFilter() {
    VFilterInfo filter = ((IArisLoginInfo) (m_nodeId.getDatabaseContext().getLoginInfo()))
        .getFilter();
    // Shows an empty string when the login info has no filter.
    return filter != null ? filter.m_sName : "";
  }

  private String getNameOfDBLanguage() {
    VLangInfo langInfo = ((IArisLoginInfo) (m_nodeId.getDatabaseContext().getLoginInfo()))
        .getDbLanguage();
    // The language name is shown in the interface locale, not in the database language itself; it
    // is empty when no language is set.
    return langInfo != null ? ALocaleConverter.getLocale(langInfo.m_localeId)
        .getDisplayLanguage(m_dbManagement.getContainer().getLocaleController()
            .getInterfaceLocale()) : "";
  }
}
