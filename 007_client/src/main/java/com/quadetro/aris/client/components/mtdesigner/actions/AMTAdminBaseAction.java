package com.quadetro.aris.client.components.mtdesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.mtadmin.IMTAdminProxy;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Base for the model transformation admin actions. It reads the container, the designer component
 * and the bundle from the action input once. getState derives visibility and enablement from each
 * event's selection, and subclasses supply isValidSelection.
 */
public abstract class AMTAdminBaseAction implements IOperationHandler
{
  /** the selection */
  private INodeId[] m_selectedNodes = new INodeId[0];

  private IClientContainer m_Container = null;
  
  private AMTDesignerComponent m_ClientComponent;

  private IResourceBundle m_ResBundle;

  private IActionInput m_ActionInput;

  /**
   * Default constructor
   * @param nodeIds the selected nodes
   * @param actionInput input parameter
   */
  public AMTAdminBaseAction(INodeId[] nodeIds, IActionInput actionInput)
  {
    m_selectedNodes = nodeIds;
    m_ActionInput   = actionInput;
    m_Container     = actionInput.getIClientContainer();
    // The client component must be an AMTDesignerComponent; any other type throws
    // ClassCastException here.
    m_ClientComponent = (AMTDesignerComponent) actionInput.getClientComponent();
    m_ResBundle     = actionInput.getBundle();
  }

  /**
   * Gets the selected nodes.
   * @return the selected nodes.
   */
  protected INodeId[] getSelectedNodes()
  {
    return m_selectedNodes;
  }

  /**
   * Sets the selected nodes.
   * @param nodeIds the selected nodes
   */
  protected void setSelectedNodes(INodeId[] nodeIds)
  {
    m_selectedNodes = nodeIds;
  }
  
  /**
   * Gets the iClientContainer
   * @return the iClientContainer
   */
  protected IClientContainer getContainer() 
  {
    return m_Container;
  }
  
  /**
   * Gets the client component
   * @return the client component
   */
  protected AMTDesignerComponent getClientComponent()
  {
    return m_ClientComponent;
  }

  /**
   * Gets the res bundle
   * @return the res bundle
   */
  protected IResourceBundle getResBundle()
  {
    return m_ResBundle;
  }

  /**
   * Checks if the current selection is valid
   * @return true, if the current selection is valid otherwise false
   */
  protected abstract boolean isValidSelection();
  
  /** {@inheritDoc} */
  public void execute() 
  {
  }

  /** {@inheritDoc} */
  public AGuiActionState getState(IClientEvent event)
  {
    // The selection is replaced on every state query, so later calls see the nodes of the latest
    // event rather than those passed to the constructor.
    setSelectedNodes(event.getSelectedNodes());
    
    // action visible?
    if (AModuleType.MODELTRANSFORMATION != getContainer().getModuleController().getTypeOfSelectedModule())
    {
      return AGuiActionState.INVISIBLE;
    }

    // action enabled?
    if (getSelectedNodes() != null && 1 == getSelectedNodes().length && isValidSelection())
    {
      return AGuiActionState.ACTIVE;
    }
    return AGuiActionState.INACTIVE;
    
  }

  /** {@inheritDoc} */
  public int[] getEventsForUpdate()
  {
    // Event ids after which the state is queried again.
    return new int[] {3000, 6218, 6218, 8206};
  }

  /**
   * Gets the proxy
   * @return the proxy
   */
  protected IMTAdminProxy getProxy()
  {
    // The proxy comes from the server context of the first selected node, so the selection must be
    // non-null and non-empty here.
    return (IMTAdminProxy)getSelectedNodes()[0].
      getServerContext().getProxy(AServerProxyType.MTADMIN);
  }
  
  /**
   * Gets the action input object
   * @return the action input object
   */
  protected IActionInput getActionInput()
  {
    return m_ActionInput;
  }
  
  /**
   * Checks if the current module is really active.
   *
   * @return true, if the client component is in the foreground
   */
  protected boolean isModuleActive()
  {
    return getClientComponent().getComponentStateHandler().isInForeground();
  }
  
  /**
   * Gets the macro database interface for the current node id
   * @param nodeId the node id
   * @return the macro database interface
   */
  protected IDatabase getDatabase(ATransformationNodeId nodeId) 
  {
    // Wraps the transformation node's database context in a DATABASE node id and casts the factory
    // result to IDatabase.
    return (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, nodeId.getDatabaseContext()));
  }
}
