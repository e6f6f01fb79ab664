/*
 * Menu action whose state and selection are updated on events 3000, 3003 and 6210. While INACTIVE,
 * the first connected server activates it. While ACTIVE, the selection follows the event, with
 * fake objects filtered out. An empty selection falls back to a SERVER node of the first connected
 * context, and the action drops to INACTIVE when no context is connected.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

public class AExecMenuMacroAction extends AExecBaseMacroAction
{
  /**
   * Carried across getState calls and decides which branch runs next time.
   */
  protected AGuiActionState       m_lastState        = AGuiActionState.INACTIVE;
  /**
   * Never null, so getSelectedNodes can be used without a check.
   */
  protected INodeId[]       m_aSelectedNodes   = new INodeId[0];

  public AExecMenuMacroAction(IResourceProvider resourceProvider)
  {
    super(resourceProvider);
  }

  protected INodeId[] getSelectedNodes( )
  {
    return m_aSelectedNodes;
  }

  public int[] getEventsForUpdate( )
  {
    return new int[] { 3000,
                       3003,
                       6210};
  }

  public AGuiActionState getState(IClientEvent event)
  {
    // Returns without changing m_lastState or the stored selection.
    if (AContainerHelper.isESRSelection(event.getSelectedNodes()))
      return AGuiActionState.INACTIVE;
   
    // If no context is connected, the loop ends without returning, the ACTIVE branch is skipped,
    // and INACTIVE is returned.
    if (m_lastState == AGuiActionState.INACTIVE) 
    {
      IServerContext[] scx = getResourceProvider().getIContainer().getServerAccessController().getServerContexts();
      for (int i = 0; i < scx.length; ++i)
      {
        if (!scx[i].isConnected()) continue;
      
        m_lastState = AGuiActionState.ACTIVE;
        // On this activation path the event's selection is taken as is, without the fake-object
        // filter.
        m_aSelectedNodes = event.getSelectedNodes();
        if (m_aSelectedNodes.length == 0)
          m_aSelectedNodes = new INodeId[]{ANodeIdFactory.createNodeId(ANodeKind.SERVER, scx[i])};
      
        return m_lastState;
      }
    }
    
    if (m_lastState == AGuiActionState.ACTIVE)
    {
      // An all-fake or empty selection leaves the array empty, which triggers the fallback below.
      setSelectedNodes(event.getSelectedNodes());

      if (m_aSelectedNodes.length == 0)
        initWithEmptySelection();
    }
    
    return m_lastState;
  }

  private void setSelectedNodes(INodeId[] selectedNodes)
  {
    /*
     * in order not to start the macros on fake objects,
     * we set the selection to empty list
     * as the macros will be then executed on connection to the server
     */
    if (containsFakeObjects(selectedNodes)) 
      this.m_aSelectedNodes = new INodeId[0];
    else
      m_aSelectedNodes = selectedNodes;
  }

  private boolean containsFakeObjects(INodeId[] nodes)
  {
    // Null counts as having no fake objects.
    if (nodes == null) return false;
    
    for (int i = 0; i < nodes.length; i++)
      if (getResourceProvider().getIContainer().getDataController().isFakeObject(nodes[i])) 
        return true;
    
    
    return false;
  }

  /**
   * Relies on m_aSelectedNodes being empty when called, so its length after the loop shows whether
   * a connected context was found.
   */
  private void initWithEmptySelection()
  {
    IServerContext[] scx = getResourceProvider().getIContainer().getServerAccessController().getServerContexts();
    for (int i = 0; i < scx.length; ++i)
      if (scx[i].isConnected()) {
        m_aSelectedNodes = new INodeId[]{ANodeIdFactory.createNodeId(ANodeKind.SERVER, scx[i])};
        break;
      }
    
    if (m_aSelectedNodes.length == 0)
      m_lastState = AGuiActionState.INACTIVE;
  }
}
