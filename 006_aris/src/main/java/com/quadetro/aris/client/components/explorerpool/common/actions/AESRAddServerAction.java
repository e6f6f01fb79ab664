/*
 * Adds an explorer popup action that asks for an ESR server name and adds that server to the
 * container's explorer network. It is active when the first selected node is a NET or TABLE_SERVER
 * node, and hidden when nothing is selected. execute opens the dialog with an empty preset name.
 * If a name is returned, the matching server context is fetched from the server access controller
 * and switched to ESR mode. The context is then added to the network, and event 6400 is sent
 * carrying a SERVER node id built from it.
 */
package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.common.explorer.logic.ANetwork;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.explorerpool.common.properties.AExplorerPoolBundle;
import com.quadetro.aris.client.container.login.AAddESRServerDialog;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.utils.resource.IResourceBundle;

public class AESRAddServerAction extends AExplorerGuiAction
{   
  private IClientComponent m_component;

  private INodeId m_nodeId;

  public AESRAddServerAction(IClientComponent component, INodeId nodeId, AGuiActionConfig actionConfig)
  {
    // The name helpers are static because they run before the instance exists; they read the
    // bundle for the container's current interface locale.
    super(getActionName(component), getActionMnemonic(component), null, actionConfig);
    setMnemonic(getActionMnemonic(component));
    m_component = component;
    m_nodeId = nodeId;
  }

  public int[] getEventsForUpdate()
  {
    return new int[]{3000, 6210};
  }

  public AGuiActionState getState()
  {
    // Returns null while no node has been assigned, so no state is chosen then.
    if (m_nodeId == null)
      return null;
    return (isNet(m_nodeId) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
  }
  
  public void updateState(IClientEvent event)
  {
    INodeId[] nodeIds = event.getSelectedNodes();
    if (isEmpty(nodeIds))
      setState(AGuiActionState.INVISIBLE);
    else
    {
      // Only the first selected node decides the state.
      m_nodeId = nodeIds[0];
      setState(getState());
    }
  }
  
  private boolean isNet(INodeId nodeId)
  {
    return (nodeId.getKind() == ANodeKind.NET || nodeId.getKind() == ANodeKind.TABLE_SERVER);
  }
  
  private static String getActionName(IClientComponent clientComp)
  {
    return getBundle(clientComp).getString("MAINWND.POPUP.AddESRServer.MNI");
  }
  
  private static char getActionMnemonic(IClientComponent clientComp)
  {
    return getBundle(clientComp).getMnemonic("MAINWND.POPUP.AddESRServer.MNI");
  }
  
  private static IResourceBundle getBundle(IClientComponent clientComp)
  {
    // The bundle is looked up anew on every call, so it follows the interface locale current at
    // that moment.
    return AExplorerPoolBundle.getBundle(clientComp.getContainer().getLocaleController().getInterfaceLocale());
  }
  
  public IClientComponent getClientComponent()
  {
    return m_component;            
  }
  
  protected void execute()
  {
    // An empty preset leaves the dialog's name field without a suggested server.
    connectServer("");
  }

  public void connectServer(String presetServerName)
  {
    String helpFileName = "HID_CLIENT_LOGINWIZARD_SERVERPAGE_ESR_SERVERINSERT_INPUT_ABA.HLP";
    String serverName = AAddESRServerDialog.getNewServerName(helpFileName, presetServerName, getClientComponent().getContainer(), true);
    // A null name means the dialog yielded no server, and nothing is changed or sent.
    if (serverName != null)
    {
      IServerContext serverContext = getClientComponent().getContainer().getServerAccessController().getServerContext(serverName);
      // The mode is set before the context is added to the network and announced, so both see an
      // ESR context.
      serverContext.setServerMode(AServerMode.ESR);
      getNetwork().addServer(serverContext);
      sendEvent(createServerConnectedEvent(serverContext));
    }
  }
  
  private ANetwork getNetwork()
  {
    return ANetwork.getNetwork(getClientComponent().getContainer());
  }

  private IClientEvent createServerConnectedEvent(IServerContext serverContext)
  {
    return AClientEventFactory.createEvent(6400, getClientComponent(), createServerNodeIds(serverContext));
  }

  private INodeId[] createServerNodeIds(IServerContext serverContext)
  {
    // Receivers of the connected event get exactly one node, of kind SERVER, for the new context.
    return new INodeId[]{ANodeIdFactory.createNodeId(ANodeKind.SERVER, serverContext)};
  }

  private void sendEvent(IClientEvent event)
  {
    getClientComponent().getContainer().getEventController().sendEvent(event);
  }
  
}
