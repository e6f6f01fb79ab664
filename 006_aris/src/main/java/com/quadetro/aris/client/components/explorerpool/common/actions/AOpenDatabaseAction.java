/*
 * Adds an explorer popup action, using the OPEN config, that logs into the database of one fixed
 * node. connectDatabase asks the container's database access controller to log into that node's
 * database context. Failures and cancels are printed, not thrown. Event 6202 with a DATABASE node
 * id is sent only when the context reports a connection afterwards.
 */
package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

public class AOpenDatabaseAction extends AExplorerGuiAction
{
  private IClientComponent m_clientComponent;
  private IExplorerComponent m_explorerComp;

  private AExplorerComponentHandler m_explorerComponentHandler;

  /**
   * The node is fixed when the action is built; no update method here reassigns it, so each
   * selection needs its own action.
   */
  private final INodeId m_nodeId;

  public AOpenDatabaseAction(IClientComponent clientComponent, IExplorerComponent explorerComponent, INodeId nodeId, AExplorerComponentHandler componentHandler)
  {
    // The label and mnemonic come from the same resource key, and the mnemonic is set again after
    // the super call.
    super(getActionName(explorerComponent), getActionMnemonic(explorerComponent), null, APopupActionConfig.OPEN);
    setMnemonic(getActionMnemonic(explorerComponent));
    m_clientComponent = clientComponent;
    m_explorerComponentHandler = componentHandler;
    m_explorerComp = explorerComponent;
    m_nodeId = nodeId;
  }

  private static String getActionName(IExplorerComponent explorerComponent)
  {
    return getString(explorerComponent, "MAINWND.POPUP.ConnectServer.MNI");
  }

  private static char getActionMnemonic(IExplorerComponent explorerComponent)
  {
    return getMnemonic(explorerComponent, "MAINWND.POPUP.ConnectServer.MNI");
  }

  public IClientComponent getClientComponent()
  {
    return m_clientComponent;
  }

  public IExplorerComponent getExplorerComp()
  {
    return m_explorerComp;
  }

  public AExplorerComponentHandler getExplorerComponentHandler()
  {
    return m_explorerComponentHandler;
  }

  protected void execute()
  {
    connectDatabase();
  }
  
  public void connectDatabase()
  {
    IDatabaseAccessController databaseAccessController =
               getClientComponent().getContainer().getDatabaseAccessController();
    IDatabaseContext databaseContext = m_nodeId.getDatabaseContext();
    // Both a server access error and a user cancel are printed and swallowed, so control always
    // reaches the connection check below.
    try
    {
      databaseAccessController.login(databaseContext);
    }
    catch (AServerAccessException e)
    {
      e.printStackTrace();
    }
    catch (AUserCancelException e)
    {
      e.printStackTrace();
    }

    // The check uses the context's own state, so the event is sent whenever the context is
    // connected, even if login threw.
    if (databaseContext.isConnected())
      sendEvent(createDatabaseConnectedEvent(databaseContext));
  }
private IClientEvent createDatabaseConnectedEvent(IDatabaseContext databaseContext)
  {
    return AClientEventFactory.createEvent(6202, getClientComponent(), createDatabaseNodeIds(databaseContext));
  }

  private INodeId[] createDatabaseNodeIds(IDatabaseContext databaseContext)
  {
    // Receivers get one node of kind DATABASE built from the connected context.
    return new INodeId[]{ANodeIdFactory.createNodeId(ANodeKind.DATABASE, databaseContext)};
  }
  private void sendEvent(IClientEvent event)
  {
    getClientComponent().getContainer().getEventController().sendEvent(event);
  }

}
