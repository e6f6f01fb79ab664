/*
 * Shows the prefix model's entries in a two-column table with a method-filter column and an
 * individual column. A user who holds the user-management function privilege can toggle an entry's
 * individual flag by clicking the second column. The constructor fills the fields before calling
 * init, which builds the table model from the header texts, the model, the integer 4 and the
 * database context. The click handler then edits that table model's prefix objects in place and
 * repaints the table.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixInfo;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixModel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixTable;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixTableModel;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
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

public class AUserGroupMethodFilterPanel extends ALabelPanel {

 private APrefixModel m_model;

  private ATable m_prefixTable;

  private APrefixTableModel m_tableModel;

  private IResourceBundle m_resourceBundle;

  private IDatabaseContext m_db;
  
  public AUserGroupMethodFilterPanel(IResourceBundle bundle,
   APrefixModel model, IDatabaseContext db) {

   super(bundle);
   m_resourceBundle = bundle;
   m_model = model;
   m_db = db;
   init();

  }

  private void init() {

   String[] columns = new String[] {
     m_resourceBundle.getString("ID_ADMIN_PREFIX_METHOD_FILTER.TBT"),
     m_resourceBundle.getString("ID_ADMIN_PREFIX_INDIVIDUAL.TBT") };

   m_tableModel = new APrefixTableModel(m_model, columns,
       4, m_db);


   m_prefixTable = new APrefixTable(m_tableModel);
   // The enum value gives this table a fixed component name.
   m_prefixTable.setName(AAdminDialogElementID.TABLE_USER_GROUP_METHOD_FILTER.toString());
   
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

     // Negative indices are skipped, and only column index 1 (the individual header) reacts.
     if (row >= 0 && col >= 0) {
      if (col == 1) {
       
       try{
        // The privilege is checked on every qualifying click. If the check returns false or
        // throws, the entry is left as it was.
        if (AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(m_db, AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT)){
       
       // The row index doubles as the prefix list index, so the table must show the list unsorted
       // and in order.
       APrefixInfo prefix = m_tableModel.getPrefixes()
         .get(row);
       // Only enabled entries toggle. For example, an enabled entry with the flag false becomes
       // true, and a second click sets it back to false.
       if (prefix.isEnabled()) {
        prefix.setIndividual(!prefix.isIndividual());
       }
       m_prefixTable.updateUI();
       }}catch (AAdminException exc){
        exc.printStackTrace();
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
