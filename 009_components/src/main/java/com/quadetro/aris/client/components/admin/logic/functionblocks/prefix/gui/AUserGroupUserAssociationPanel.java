/*
 * Shows the prefix model's entries in a table whose headers come from the caller, and toggles an
 * entry's individual flag when its second column is clicked. There is no function-privilege check
 * in this panel. After any such click a change flag is set, which callers can read with
 * dataChanged and clear with resetDataChanged, for example after saving. The constructor stores
 * the arguments before calling init, because init passes them together with the integer 9 to the
 * table model.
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

public class AUserGroupUserAssociationPanel extends ALabelPanel {

  private APrefixModel m_model;

  private ATable m_prefixTable;

  private APrefixTableModel m_tableModel;

  /**
   * Header texts supplied by the caller; the table model receives this array unchanged.
   */
  private String[] m_columnNames;

  /**
   * True once column 1 has been clicked since construction or since the last reset.
   */
  private boolean m_dataChanged;

  private IDatabaseContext m_db; 
  
  public AUserGroupUserAssociationPanel(IResourceBundle bundle,
    APrefixModel model, String[] columnNames, IDatabaseContext db) {

   super(bundle);
   m_model = model;
   m_columnNames = columnNames;
   m_db = db;
   init();

  }

  private void init() {

   // The column names from the caller are used instead of bundle lookups, so the caller decides
   // how many headers the table gets.
   m_tableModel = new APrefixTableModel(m_model, m_columnNames,
       9, m_db);

   m_prefixTable = new APrefixTable(m_tableModel);
   m_prefixTable.setName(AAdminDialogElementID.TABLE_USER_GROUP_ASSOCIATION.toString());
   
   m_prefixTable.addMouseListener(new MouseListener() {

    public void mouseEntered(MouseEvent e) {
     // nothing to do here
    }

    public void mouseExited(MouseEvent e) {
     // nothing to do here
    }

    public void mousePressed(MouseEvent e) {
     // nothing to do here
    }

    public void mouseReleased(MouseEvent e) {
     // nothing to do here
    }

    public void mouseClicked(MouseEvent e) {

     ATable table = (ATable) e.getSource();
     Point p = e.getPoint();
     int row = table.rowAtPoint(p);
     int col = table.columnAtPoint(p);

     if (row >= 0 && col >= 0) {
      if (col == 1) {
       // The row index is used straight into the prefix list, so the view row order must equal the
       // list order.
       APrefixInfo prefix = m_tableModel.getPrefixes()
         .get(row);
       if (prefix.isEnabled()) {
        prefix.setIndividual(!prefix.isIndividual());
       }
       m_prefixTable.updateUI();
       // The flag is set after every click in column 1, whether or not the entry was enabled and
       // its value actually flipped.
       m_dataChanged = true;
      }
     }

    }
   });

   ARow row = new ARow();
   row.add(new AScrollPane(m_prefixTable), AResizing.BOTH);
   add(row);

  }

  public boolean dataChanged() {
   return m_dataChanged;
  }

  /**
   * Callers clear the flag here so later clicks can be told apart from earlier ones.
   */
  public void resetDataChanged() {
   m_dataChanged = false;
  }
 }
