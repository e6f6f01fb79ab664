/*
 * Menu action that starts creating a new database for the node selected in the admin tree. It
 * picks the architect path or the BO path from the runtime type of the configuration base.
 * isActive enables the action from the first selected node, and execute passes the action's node
 * to that base's database management.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.databasemanagement;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationArchitect;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBO;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.configuration.helper.ANewAction;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;
import javax.swing.KeyStroke;

public class ANewDatabaseAction extends ANewAction {

  public ANewDatabaseAction(AAdminConfigurationBase base, String name, Icon icon, String tooltip, char mnemonic,
          AGuiActionState stateInfo, INodeId node) {
    super(base, name, icon, tooltip, mnemonic, stateInfo, node);
  }

  public ANewDatabaseAction(AAdminConfigurationBase base, String name, Icon icon, String tooltip, char mnemonic,
          int priority, KeyStroke shortcut) {
    super(base, name, icon, tooltip, mnemonic, priority, shortcut);
    m_base = base;
  }

  /**
   * Dispatches on the concrete configuration type: architect configurations receive the whole
   * node, while BO configurations receive only its server context. Any other base type makes the
   * call do nothing.
   */
  public void execute() {
    if (m_base instanceof AAdminConfigurationArchitect)
      m_base.getDatabaseManagement().createDb_Architect(m_node);
    else if (m_base instanceof AAdminConfigurationBO)
      m_base.getDatabaseManagement().createDB_BO(m_node.getServerContext());
  }

  protected boolean isActive(IClientEvent event) {
    INodeId[] nodes = event.getSelectedNodes();
    // Only the first selected node counts. It enables the action when it is a connected server not
    // in ESR mode, or a database table node. A null or empty selection disables it.
    return nodes != null && nodes.length != 0
            && ((nodes[0].getKind() == ANodeKind.SERVER && nodes[0].getServerContext().isConnected() && !isESRServer(nodes[0])) || nodes[0].getKind() == ANodeKind.TABLE_DATABASE);
  }

  private boolean isESRServer (INodeId nodeId){
    return nodeId.getServerContext().getServerMode() == AServerMode.ESR;
  }

  protected boolean isVisible() {
    return true;
  }
}
