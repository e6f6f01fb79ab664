/*
 * Adds an explorer popup action that disconnects the server behind the selected node. The
 * constructor reads the label and mnemonic from one resource key. On each update event,
 * updateState takes the first selected node and recomputes visibility through getState. execute
 * removes the server from the handler's network and asks the container's server access controller
 * to disconnect it. It then broadcasts event 6401, or, if the context still reports a connection,
 * puts the server back into the network.
 */
package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

public class ADisconnectServerAction extends AExplorerGuiAction
{   
  private IClientComponent m_component;

  private INodeId m_nodeId;

  private AExplorerComponentHandler m_explorerComponentHandler;
  
  public ADisconnectServerAction(IClientComponent component, IExplorerComponent explorerComponent,INodeId nodeId, AExplorerComponentHandler componentHandler, AGuiActionConfig actionConfig)
  {
    // The label and mnemonic come from the same resource key; the mnemonic is also set again after
    // the super call.
    super(getActionName(explorerComponent), getActionMnemonic(explorerComponent), null, actionConfig);
    setMnemonic(getActionMnemonic(explorerComponent));
    m_component = component;
    m_explorerComponentHandler = componentHandler;
    m_nodeId = nodeId;
  }
  
  private static String getActionName(IExplorerComponent explorerComponent)
  {
    return getString(explorerComponent, "MAINWND.POPUP.DisconnectServer.MNI");
  }
  
  private static char getActionMnemonic(IExplorerComponent explorerComponent)
  {
    return getMnemonic(explorerComponent, "MAINWND.POPUP.DisconnectServer.MNI");
  }
  
  public IClientComponent getClientComponent()
  {
    return m_component;            
  }
  
  public AExplorerComponentHandler getExplorerComponentHandler()
  {
    return m_explorerComponentHandler;
  }
  
  public void execute()
  {
    disconnectServer();
  }

  public void disconnectServer()
  {
    IServerContext serverContext = m_nodeId.getServerContext();    
    // The server leaves the network before the disconnect is tried, so the else branch below must
    // re-add it when the disconnect does not take effect; otherwise the network would lose a
    // server that is still connected.
    getExplorerComponentHandler().getNetwork().removeServer(serverContext);
    getClientComponent().getContainer().getServerAccessController().disconnectServer(serverContext);
    if (!serverContext.isConnected())
    {    	
      // The event carries a one-element array with the node of the disconnected server.
      sendEvent(AClientEventFactory.createEvent(6401, getClientComponent(), new INodeId[]{m_nodeId}));
    }
    else
      getExplorerComponentHandler().getNetwork().addServer(serverContext);
  }
  
  private void sendEvent(IClientEvent event)
  {
    getClientComponent().getContainer().getEventController().sendEvent(event);
  }

  public int[] getEventsForUpdate()
  {
    // Only these two event ids cause updateState to be called for this action.
    return new int[]{3000, 6210};
  }

  public AGuiActionState getState()
  {
    // Returns null while no node has been assigned, so no state is chosen in that case.
    if (m_nodeId == null)
      return null;
    // The action is shown only in the components whose ids are listed in isExplorerTree or
    // isExplorerTable, and only while that component is in the foreground.
    if (!isExplorerTree() && !isExplorerTable())
      return AGuiActionState.INVISIBLE;
    if (!m_component.getComponentStateHandler().isInForeground())
      return AGuiActionState.INVISIBLE;
    return (isServer(m_nodeId) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
  }
  
  public void updateState(IClientEvent event)
  {
    INodeId[] nodeIds = event.getSelectedNodes();
    // An empty selection hides the action instead of disabling it.
    if (isEmpty(nodeIds))
      setState(AGuiActionState.INVISIBLE);
    else
    {
      // Only the first selected node counts: with a server and a database both selected, in that
      // order, the action acts on the server.
      m_nodeId = nodeIds[0];
      setState(getState());
    }
  }
  
  private boolean isServer(INodeId nodeId)
  {
    // The case-insensitive check also excludes "local" or "Local". Calling it on the literal gives
    // false rather than an exception if the server name is null.
    return nodeId.getKind() == ANodeKind.SERVER && !"LOCAL".equalsIgnoreCase(nodeId.getServerContext().getServerName());
  }
  
  // component ids of the tree based explorer components
  private boolean isExplorerTree()
  {
    return m_component.getComponentId() == 68 ||
    	   m_component.getComponentId() == 18 ||
    	   m_component.getComponentId() == 20 ||
    	   m_component.getComponentId() == 63 ||
    	   m_component.getComponentId() == 64 ||
    	   m_component.getComponentId() == 66 ||
    	   m_component.getComponentId() == 65 ||
    	   m_component.getComponentId() == 62 ||
           m_component.getComponentId() == 202 ||
           m_component.getComponentId() == 204 ;		   
  }
  
  // component ids of the table based explorer components
  private boolean isExplorerTable()
  {
    return m_component.getComponentId() == 16 ||
           m_component.getComponentId() == 19;
  }
}
