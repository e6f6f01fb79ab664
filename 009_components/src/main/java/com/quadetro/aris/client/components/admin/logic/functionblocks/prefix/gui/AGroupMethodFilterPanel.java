package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixInfo;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixModel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixTable;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixTableModel;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Method filters of a user in four columns: method filter, individual, group and absolute.
 * Clicking the individual cell of an enabled filter flips its flag.
 */
public class AGroupMethodFilterPanel extends ALabelPanel {

  private final APrefixTableModel m_tableModel;
  private final ATable m_prefixTable;
  private final IDatabaseContext m_db;

  public AGroupMethodFilterPanel(IResourceBundle bundle, APrefixModel model, IDatabaseContext db) {
    super(bundle);
    m_db = db;
    String[] columns = {
        bundle.getString("ID_ADMIN_PREFIX_METHOD_FILTER.TBT"),
        bundle.getString("ID_ADMIN_PREFIX_INDIVIDUAL.TBT"),
        bundle.getString("ID_ADMIN_PREFIX_GROUP.TBT"),
        bundle.getString("ID_ADMIN_PREFIX_ABSOLUTE.TBT") };
    m_tableModel = new APrefixTableModel(model, columns, APrefixTableModel.GROUP_METHOD_FILTER, db);
    m_prefixTable = new APrefixTable(m_tableModel);
    m_prefixTable.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        Point p = e.getPoint();
        int row = m_prefixTable.rowAtPoint(p);
        if (row >= 0 && m_prefixTable.columnAtPoint(p) == 1) {
          try {
            if (AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(m_db, AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT)) {
              APrefixInfo prefix = m_tableModel.getPrefixes().get(row);
              if (prefix.isEnabled()) {
                prefix.setIndividual(!prefix.isIndividual());
              }
              m_prefixTable.updateUI();
            }
          } catch (AAdminException exc) {
            exc.printStackTrace();
          }
        }
      }
    });
    ARow row = new ARow();
    row.add(new AScrollPane(m_prefixTable), AResizing.BOTH);
    add(row);
  }
}
