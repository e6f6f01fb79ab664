/*
 * Builds a labelled panel holding a prefix table of function privileges, where a click in column 1
 * flips a row's individual flag. The constructor stores the bundle, model and database context
 * before init runs, because init reads all three. init builds four localized column titles and
 * passes them with the model to an APrefixTableModel in mode 7. It shows that model through an
 * APrefixTable in a scroll pane and adds a mouse listener that edits the table model's APrefixInfo
 * objects in place.
 */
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
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class AUserFunctionPrivilegesPanel extends ALabelPanel {
  
  private APrefixTableModel m_tableModel;
  private ATable m_prefixTable;
  private IResourceBundle m_resourceBundle;
  private APrefixModel m_model;
  private IDatabaseContext m_db;  

  public AUserFunctionPrivilegesPanel(IResourceBundle resourceBundle, APrefixModel model, IDatabaseContext db) {
    super(resourceBundle);
    m_resourceBundle = resourceBundle;
    m_model = model;
    m_db = db;
    init();
  }
  
  private void init(){
    String[] columnNames = {
            m_resourceBundle.getString("ID_ADMIN_PREFIX_FUNCTION_PRIVILEGES.TBT"),
            m_resourceBundle.getString("ID_ADMIN_PREFIX_INDIVIDUAL.TBT"),
            m_resourceBundle.getString("ID_ADMIN_PREFIX_GROUP.TBT"),
            m_resourceBundle.getString("ID_ADMIN_PREFIX_ABSOLUTE.TBT") };
    // Mode 7 makes APrefixTable.getCellRenderer draw column 1 as the individual check box, column
    // 2 as the group icon and column 3 as the absolute icon.
    m_tableModel = new APrefixTableModel(m_model,columnNames,7,m_db);
    m_prefixTable = new APrefixTable(m_tableModel);
    m_prefixTable.addMouseListener(new MouseListener() {
      public void mouseEntered(MouseEvent e) {}
      public void mouseExited(MouseEvent e) {}
      public void mousePressed(MouseEvent e) {}
      public void mouseReleased(MouseEvent e) {}

      // rowAtPoint and columnAtPoint return -1 outside the cells, so a click on empty space below
      // the last row is ignored.
      public void mouseClicked(MouseEvent event) {
        final ATable table = (ATable)event.getSource();
        final Point p = event.getPoint();
        int row = table.rowAtPoint(p);
        int col = table.columnAtPoint(p);
        if (row >= 0 && col >= 0){
          switch (col){
            case 1:
              try {
        	        // The user-management privilege is queried again on every click in column 1.
        	        // Without it nothing changes, and an AAdminException only prints its stack
        	        // trace and leaves the row unchanged.
        	        if (AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(m_db, AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT)){
        	          APrefixInfo prefixInfo = m_tableModel.getPrefixes().get(row);
        	          // A disabled row keeps its value, and APrefixInfo.isEnabled returns false
        	          // for every system user, so their rows are never toggled.
        	          if(prefixInfo.isEnabled())
         	            prefixInfo.setIndividual(!prefixInfo.isIndividual());
        	          // Repaints so the renderer reads the new flag; this also runs when the row
        	          // was disabled and nothing changed.
        	          m_prefixTable.updateUI();        	          
        	        }
              }
              catch (AAdminException e) {
                e.printStackTrace();
              }
              
              break;
          }
        }
      }
    });

    ARow dialogContentRow = new ARow();
    dialogContentRow.add(new AScrollPane(m_prefixTable), AResizing.BOTH);
    this.add(dialogContentRow);
  }
}
