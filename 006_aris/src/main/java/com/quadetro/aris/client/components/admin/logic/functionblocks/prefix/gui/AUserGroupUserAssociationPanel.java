/*
 * Shows user-group to user associations as a prefix table in mode 9, and a click in column 1 flips
 * a row's individual flag. The column titles come from the caller rather than from a resource
 * bundle. The table gets a fixed component name from AAdminDialogElementID so it can be found by
 * that name. The mouse listener changes the APrefixInfo objects held by the table model in place
 * and then repaints the table.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixInfo;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixModel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixTable;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixTableModel;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * This panel shows the UserGroup<->User associations in a prefix table.
 */
public class AUserGroupUserAssociationPanel extends ALabelPanel {

  private APrefixTable m_prefixTable;
  private IDatabaseContext m_db;
  private APrefixTableModel m_tableModel;
  private APrefixModel m_model;
  private String[] m_columnNames;
  
  
  public AUserGroupUserAssociationPanel(IResourceBundle resourceBundle, APrefixModel model, String[] columnNames, IDatabaseContext db){
    super(resourceBundle);
    m_model = model;
    m_columnNames = columnNames;
    m_db = db;
    init();
  }
  
 
  private void init(){
    // Mode 9 uses the same renderer layout as modes 7 and 8 in APrefixTable: check box in column
    // 1, group icon in column 2, absolute icon in column 3.
    m_tableModel = new APrefixTableModel(m_model,m_columnNames,9,m_db);
    m_prefixTable = new APrefixTable(m_tableModel);
    m_prefixTable.setName(AAdminDialogElementID.TABLE_USER_GROUP_ASSOCIATION.toString());
    m_prefixTable.addMouseListener(new MouseListener() {
      public void mouseEntered(MouseEvent arg0) {}
      public void mouseExited(MouseEvent arg0) {}
      public void mousePressed(MouseEvent arg0) {}
      public void mouseReleased(MouseEvent arg0) {}

      public void mouseClicked(MouseEvent arg0) {
        ATable table = (ATable)arg0.getSource();
        Point p = arg0.getPoint();
        int row = table.rowAtPoint(p);
        int col = table.columnAtPoint(p);
        if (row >= 0 && col >= 0){
          switch (col){
            case 1:
              // Only the row's enabled state, which is false for system users, decides whether the
              // flag flips. The user-management right is read only by the check box renderer,
              // which draws the box disabled when the right is missing.
              APrefixInfo prefixInfo = (APrefixInfo)m_tableModel.getPrefixes().get(row);
               if(prefixInfo.isEnabled())
              	prefixInfo.setIndividual(!prefixInfo.isIndividual());
              m_prefixTable.updateUI();
              break;
          }
        }
      }
    });
    ARow dialogContentRow = new ARow();
    dialogContentRow.add(new AScrollPane(m_prefixTable), AResizing.BOTH);
    add(dialogContentRow);
  }  
}
