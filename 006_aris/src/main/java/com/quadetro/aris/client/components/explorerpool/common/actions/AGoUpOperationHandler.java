/*
 * Adds the GO_UP handler for explorer trees, which sends event 6409 with the first selected node.
 * canExecute first requires the component to be in the foreground and a node to be selected. It
 * then applies the GUI pattern rules: in ARCHITECT mode it refuses NET nodes, and in DESIGNER mode
 * it needs the database's main group and refuses that group itself. Only while the component is
 * focused and its control is a tree does it re-decide by the selected node's parent. State changes
 * and visibility apply only while the EXPLORER or ADMINISTRATION module is selected.
 */
package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.AExplorerNodeHelper;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.logic.AGuiPatternPool;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;
import com.quadetro.aris.common.ADebug;

import java.util.Locale;

public class AGoUpOperationHandler extends AExplorerOperationHandler
{
  private IClientComponent m_clientComponent = null;
  /**
   * This field hides the protected base field of the same name, and both hold the same explorer
   * component.
   */
  private IExplorerComponent m_explorerComp = null;

  public AGoUpOperationHandler(IClientComponent clientComp, IExplorerComponent explorerComp, Locale _defaultLocale, boolean isPopupAction)
  {
    super(clientComp, explorerComp, _defaultLocale, isPopupAction);

    m_clientComponent = clientComp;
    m_explorerComp = explorerComp;    
  }

  public AGuiActionType getActionType()
  {
    return AGuiActionType.GO_UP;
  }

  /**
   * Keeps its last value between calls. When the component is unfocused or the control is not a
   * tree, canExecute returns whatever the last focused tree check left, which starts as false.
   */
  boolean m_bCanExecute = false;
  
  public boolean canExecute()
  {
    if (! m_clientComp.getComponentStateHandler().isInForeground())
      return false;
    if (getSelNodeId() == null)
      return false;
    else
    {
      if (m_clientComp.getContainer().getEnvironmentController().getGuiPatternMode().equals(AGuiPatternPool.ARCHITECT))
      {
        // In ARCHITECT mode going up from a NET node is refused.
        if (getSelNodeId().getKind().equals(ANodeKind.NET))
          return false;
      }
      else
      if (m_clientComp.getContainer().getEnvironmentController().getGuiPatternMode().equals(AGuiPatternPool.DESIGNER))
      {
        // In DESIGNER mode the main group is fetched from the server on every call; a failed
        // lookup returns null and refuses the action.
        IGroup mainGroup = getMainGroup();
        if (mainGroup == null)
          return false;
        // The main group is the top level reachable here, so going up from it is refused.
        if (mainGroup.getNodeId().equals(getSelNodeId()))
          return false;
      }
    }    
    if (m_clientComp.getComponentStateHandler().isFocussed())
    {
      if (m_explorerComp.getControl() instanceof ATreeComponent)
      {
        if (getParentNode() != null)
        {
          // A node directly below the root has the root as parent, so it cannot go up; a node two
          // levels down can.
          if (getParentNode().isRoot())
            m_bCanExecute = false;
          else
            m_bCanExecute = true;
        }
        else
          m_bCanExecute = false;
      }    	    	
    }
    return m_bCanExecute;
  }

  private IGroup getMainGroup()
  {
    try
    {
      return AServerProxyFactory.getExplorerProxy(getSelNodeId().getServerContext()).getMainGroup(getSelNodeId().getDatabaseContext());
    }
    catch (AExplorerProxyException e)
    {
      // The proxy failure is only printed, and the null result makes canExecute return false.
      ADebug.printStackTrace(e);
    }
    return null;
  }

  protected boolean isActive()
  {
    // Without a control there is no selection to inspect, so the handler is inactive.
    if (m_explorerComp.getControl() == null)
      return false;
    return canExecute();
  }
  
  public void setState(boolean isActive)
  {
    // Outside the EXPLORER and ADMINISTRATION modules the action's state is left unchanged.
    if ((m_clientComponent.getContainer().getModuleController().isModuleSelected(AModuleType.EXPLORER))
	  || (m_clientComponent.getContainer().getModuleController().isModuleSelected(AModuleType.ADMINISTRATION)))
      m_action.setState(isActive && canExecute() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
  }
  public AGuiActionState getState(IClientEvent event)
  {
    // In any other module the action is hidden whatever the event.
    if (!m_clientComponent.getContainer().getModuleController().isModuleSelected(AModuleType.EXPLORER)
        && !m_clientComponent.getContainer().getModuleController().isModuleSelected(AModuleType.ADMINISTRATION))
      return AGuiActionState.INVISIBLE;

    switch (event.getID())
    {
      case 3000:
        return isActive() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
      case 6210:
        return isActive() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
      default:
        // Other event ids leave the state undecided.
        return null;
    }
  }

  public void execute()
  {
    // Whether the move up is allowed is left to canExecute; execute only needs some node to be
    // selected.
    if (getSelNodeId() != null)    
      sendEvent(6409, new INodeId[]{getSelNodeId()});
  }  
  

  private ATreeNode getParentNode()
  {
    return getTreeComp().getParentOfNode(getSelNodeId());
  }

  private ATreeComponent getTreeComp()
  {
    // The cast is only reached after canExecute has checked that the control is an ATreeComponent.
    return (ATreeComponent) m_explorerComp.getControl();
  }

  private INodeId getSelNodeId()
  {
    // Each call reads the selection again from the control, so one call may ask for it up to three
    // times.
    if (getSelNodes() == null)
      return null;

    if (getSelNodes().length == 0)
      return null;

    return AExplorerNodeHelper.getNodeId(getSelNodes()[0]);
  }

  private AExplorerNode[] getSelNodes()
  {
    if (m_explorerComp.getControl() == null)
      return null;
    return m_explorerComp.getControl().getSelectionController().getSelectedNodes();
  }

  private void sendEvent(int event, INodeId[] nodeIds)
  {
    getEventController().sendEvent(AClientEventFactory.createEvent(event, m_clientComponent, nodeIds));
  }

  private IEventController getEventController()
  {
    return m_clientComponent.getContainer().getEventController();
  }



}
