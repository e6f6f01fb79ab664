/*
 * Swing action that asks its database server node to restore a database, but only after that node
 * reports database-admin access; the node is fixed at construction.
 */
package com.quadetro.aris.client.components.siteadmin.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.siteadmin.gui.ADatabaseServerNode;
import com.quadetro.aris.client.components.siteadmin.gui.ANode;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

public class ARestoreAction extends AGuiAction
{
  private ADatabaseServerNode m_Node;

  /**
  *  Instantiates this action
  * @param sName the name
  * @param icon the icon
  */
  public ARestoreAction (String sName, Icon icon, String sToolTip, ANode Node)
  {
    super (sName, icon, sToolTip );
    m_Node = (ADatabaseServerNode)Node;
  }
  
  //<editor-fold defaultstate="collapsed" desc="actionPerformed">
  public void actionPerformed (ActionEvent e)
  {
    // If the access check fails, nothing else happens here and no restore is started.
    if (m_Node.checkDBAdminAccess()) {
      m_Node.restoreDatabase();
    }
  }

  //</editor-fold>



}
