/*
 * Shows the prefix model's entries in a three-column table with name, standard and individual
 * headers. Clicking the individual column marks exactly one entry as individual, and only a user
 * who holds the user-management function privilege can do this. The constructor fills the fields
 * before calling init, because init needs the bundle for the headers and needs the model and
 * database context for the table model. The click handler works on the prefix objects held by the
 * table model and repaints the table afterwards so the new flags show.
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
import java.util.Iterator;

public class AUserGroupIdentifierPanel extends ALabelPanel {

  private APrefixModel m_model;

  private ATable m_prefixTable;

  private APrefixTableModel m_tableModel;

  private IResourceBundle m_resourceBundle;

  private IDatabaseContext m_db;

  public AUserGroupIdentifierPanel(IResourceBundle bundle,
    APrefixModel model, IDatabaseContext db) {

   super(bundle);
   m_resourceBundle = bundle;
   m_model = model;
   m_db = db;
   init();

  }

  private void init() {

   String[] columns = new String[] {
     m_resourceBundle.getString("ID_ADMIN_PREFIX_NAME.TBT"),
     m_resourceBundle.getString("ID_ADMIN_PREFIX_STANDARD.TBT"),
     m_resourceBundle.getString("ID_ADMIN_PREFIX_INDIVIDUAL.TBT") };

   // The headers, the model, the integer 2 and the database context are handed to the table model,
   // whose prefix list the click handler edits.
   m_tableModel = new APrefixTableModel(m_model, columns,
       2, m_db);
   m_prefixTable = new APrefixTable(m_tableModel);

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

     // Only clicks in column index 2, the third header (individual), are handled. Clicks elsewhere
     // and clicks outside any cell (negative index) are ignored.
     if (row >= 0 && col >= 0) {
      if (col == 2) {
       try{
        // The privilege is checked on each click rather than once, so a user without it can click
        // but nothing changes.
        if (AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(m_db, AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT)){
      
       // Every flag is cleared first and the clicked one is then set, which makes the choice
       // exclusive. For example, with three entries flagged [true, false, false], a click on row 2
       // leaves [false, false, true].
       for (Iterator iter = m_tableModel.getPrefixes().iterator(); iter
         .hasNext();) {
        APrefixInfo prefix = (APrefixInfo) iter.next();
        prefix.setIndividual(false);
       }

       // The view row is used as a list index, so rows must stay in the prefix list's order.
       APrefixInfo prefix = m_tableModel
         .getPrefixes().get(row);
       prefix.setIndividual(true);

       m_prefixTable.updateUI();
       }}catch (AAdminException e1){
        // A failed privilege lookup only prints the trace, and no flag is touched.
        e1.printStackTrace();
       }
      }
     }

    }
   });

   ARow row = new ARow();
   row.add(new AScrollPane(m_prefixTable), AResizing.BOTH);
   add(row);

  }
 }
