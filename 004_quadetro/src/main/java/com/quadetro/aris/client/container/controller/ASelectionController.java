/*
 * Reports the current selection by asking the container's module controller for the selected
 * component, then asking that component's selection handler for its nodes. getSelectedNodes is
 * built on getSelectedComponent, so overriding getSelectedComponent changes which component's
 * nodes are returned.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.ISelectionController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.ISelectionHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Controls the selection
 *
 */
public class ASelectionController implements ISelectionController
{
	private final IClientContainer m_container;
	
	public ASelectionController(IClientContainer a_container)
	{
		m_container = a_container;
	}
	
	/**
	 * @see ISelectionController#getSelectedComponent()
	 */
	public IClientComponent getSelectedComponent()
	{
		return m_container.getModuleController().getSelectedComponent();
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.controller.ISelectionController#getSelectedNodes()
	 */
	public INodeId[] getSelectedNodes() 
	{
        IClientComponent selectedComponent = getSelectedComponent();
        // When there is no selected component, or no selection handler (checked at 222), an empty
        // array is returned rather than null.
        if (selectedComponent == null)
            return new INodeId[0];
        ISelectionHandler selectionHandler = selectedComponent.getSelectionHandler();
        if (selectionHandler == null)
            return new INodeId[0];
        return selectionHandler.getSelectedNodes();
	}
}
