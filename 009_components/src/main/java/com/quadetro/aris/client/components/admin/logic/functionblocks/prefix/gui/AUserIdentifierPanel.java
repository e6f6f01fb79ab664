/*
 * Shows the prefix model's entries in a five-column table with name, standard, individual, group
 * and absolute headers. Clicking the individual column makes the clicked entry the only individual
 * one. The user-management function privilege is looked up once while init runs and is captured as
 * a final local by the click handler. A later change in rights is therefore not seen until a new
 * panel is built. The handler edits the table model's prefix objects in place and repaints the
 * table.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixInfo;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixModel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixTable;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixTableModel;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

public class AUserIdentifierPanel extends ALabelPanel {

  private APrefixModel m_model;

  private ATable m_prefixTable;

  private APrefixTableModel m_tableModel;

  private IResourceBundle m_resourceBundle;

  private IDatabaseContext m_db;
  
  public AUserIdentifierPanel(IResourceBundle bundle, APrefixModel model,IDatabaseContext db) {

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
     m_resourceBundle.getString("ID_ADMIN_PREFIX_INDIVIDUAL.TBT"),
     m_resourceBundle.getString("ID_ADMIN_PREFIX_GROUP.TBT"),
     m_resourceBundle.getString("ID_ADMIN_PREFIX_ABSOLUTE.TBT") };

   // The header texts, the model, the integer 6 and the database context go to the table model,
   // whose prefix list the handler reads back on each click.
   m_tableModel = new APrefixTableModel(m_model, columns, 6,m_db);
   m_prefixTable = new APrefixTable(m_tableModel);
   
	// Starts false, so the clicks stay without effect if the lookup below throws.
	boolean b_userManagementPermission=false;
   
   try{
	   // If the lookup throws, the exception's trace goes to the debug output and the permission
	   // remains false.
	   b_userManagementPermission=AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(m_db, AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT);
   }catch (AAdminException e){
	   ADebug.printStackTrace(e);
   }
   
   // The value is copied into a final local so the anonymous listener can capture it.
   final boolean b_userManagementPermission_final=b_userManagementPermission;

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
     ArrayList prefixes=null;
     
     // Both indices must be non-negative, and only column index 2 (the individual header) is acted
     // on.
     if (row >= 0 && col >= 0) {
      if (col == 2) {
    	  // Without the privilege captured at construction, the click changes nothing.
    	  if (b_userManagementPermission_final){
    	  	prefixes = m_tableModel.getPrefixes();
    	  	// All flags are cleared before the clicked one is set, so exactly one entry ends up
    	  	// individual. For example, [false, true] becomes [true, false] after a click on row 0.
    	  	for(int i=0;i<prefixes.size();i++){
    		  APrefixInfo prefix=(APrefixInfo)prefixes.get(i);
    		  prefix.setIndividual(false);
    	  	
    	  	}
        		// The view row is taken directly as the list index, so the table must keep the
        		// prefix list's order.
        		APrefixInfo prefix = m_tableModel.getPrefixes()
        		.get(row);
        		prefix.setIndividual(true);

        		m_prefixTable.updateUI();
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
