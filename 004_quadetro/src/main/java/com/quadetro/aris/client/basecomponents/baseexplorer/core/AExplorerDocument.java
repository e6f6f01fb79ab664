/*
 * Holds the controllers and the profile handler that one explorer component uses. The constructor
 * installs a default profile handler and a set of default controllers. registerController sorts
 * any controller into slots by the interfaces it implements and replaces what was there, so one
 * object that implements several interfaces fills several slots. Callers read the current choice
 * through the getters, and fireDocumentChanged asks the component's current control to revalidate.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.core;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDragDropController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IEditorController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IExplorerController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IHelpController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.INodeProviderController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ITooltipController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IVisibilityController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation.DefaultDeleteController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation.DefaultDragDropController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation.DefaultEditorController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation.DefaultEnvironmentController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation.DefaultHelpController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation.DefaultInteractionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation.DefaultNodeProviderController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation.DefaultTooltipController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation.DefaultValidateController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation.DefaultVisibilityController;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IProfileHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultProfileHandler;
import com.quadetro.framework.resource.ALocale;

public final class AExplorerDocument {
	/**
	 * One slot per controller role; each is written only by registerController and read through
	 * its getter.
	 */
	private IInteractionController m_interactionController;
	private IDeleteController m_deleteController;
	private IEditorController m_editorController;
	private IDragDropController m_dragDropController;
	private IEnvironmentController m_environmentController;
	private INodeProviderController m_nodeProviderController;
	private ITooltipController m_tooltipController;
	private IVisibilityController m_visibilityController;
	private IHelpController m_helpController;
	
	/**
	 * The component is final, while several defaults receive this document itself rather than the
	 * component.
	 */
	private final IExplorerComponent m_explorerComp;
	private IProfileHandler m_profileHandler;

	public AExplorerDocument(final IExplorerComponent comp) {
		super();
		m_explorerComp = comp;

		// set default handlers
		setDefaultProfileHandler();
		// Defaults go in before any caller can register its own, so a later registerController
		// call replaces a default instead of being overwritten by it.
		registerDefaultController();
	}
	
	public IExplorerComponent getExplorerComponent() {
		return m_explorerComp;
	}
    
    private void registerDefaultController() {
    	// Each default goes through registerController, so it lands in whichever slots its
    	// interfaces match; if two defaults match the same slot, the one registered later wins.
    	registerController(new DefaultDeleteController(this));
    	registerController(new DefaultDragDropController());
    	registerController(new DefaultEditorController(this));
    	// The environment default is given the interface locale obtained with a null argument,
    	// once, at construction.
    	registerController(new DefaultEnvironmentController(ALocale.getInterfaceLocale(null)));
    	registerController(new DefaultNodeProviderController(this));
    	registerController(new DefaultTooltipController());
    	registerController(new DefaultValidateController());
    	registerController(new DefaultVisibilityController());
    	registerController(new DefaultInteractionController(this));
    	registerController(new DefaultHelpController());
    }
    
    private void setDefaultProfileHandler() {
		setProfileHandler(new DefaultProfileHandler());
	}

	/**
	 * The checks are separate ifs rather than else-if, so a controller is stored in every slot it
	 * matches; a controller that matches none, or null, changes nothing.
	 */
	public void registerController(IExplorerController controller) {
    	if (controller instanceof IDeleteController) {
    		m_deleteController = (IDeleteController) controller;
    	}
    	if (controller instanceof IEditorController) {
    		m_editorController = (IEditorController) controller;
    	}
    	if (controller instanceof IDragDropController) {
    		m_dragDropController = (IDragDropController) controller;
    	}
    	if (controller instanceof IEnvironmentController) {
    		m_environmentController = (IEnvironmentController) controller;
    	}
    	if (controller instanceof INodeProviderController) {
    		m_nodeProviderController = (INodeProviderController) controller;
    	}
    	if (controller instanceof ITooltipController) {
    		m_tooltipController = (ITooltipController) controller;
    	}
    	if (controller instanceof IVisibilityController) {
    		m_visibilityController = (IVisibilityController) controller;
    	}
    	if (controller instanceof IInteractionController) {
    		m_interactionController = (IInteractionController) controller;
    	}
    	if (controller instanceof IHelpController) {
    		m_helpController = (IHelpController) controller;
    	}
    }

    /**
     * The handler is stored without a check, so passing null clears it.
     */
    public void setProfileHandler(IProfileHandler profileHandler) {
		m_profileHandler = profileHandler;
	}

	public IDeleteController getDeleteController() {
		return m_deleteController;
	}

	public IEditorController getEditorController() {
		return m_editorController;
	}

	public IDragDropController getDragDropController() {
		return m_dragDropController;
	}

	public IEnvironmentController getEnvironmentController() {
		return m_environmentController;
	}

	public INodeProviderController getNodeProviderController() {
		return m_nodeProviderController;
	}

	public IProfileHandler getProfileHandler() {
		return m_profileHandler;
	}
	
	public ITooltipController getToolTipController() {
		return m_tooltipController;
	}

	public IVisibilityController getVisibilityController() {
		return m_visibilityController;
	}

    public final IInteractionController getInteractionController() {
		return m_interactionController;
	}
	
	public IHelpController getHelpController() {
		return m_helpController;
	}
	
	/**
	 * Validation goes through the control's own validate controller, not through any slot here.
	 */
	public void fireDocumentChanged() {
		IExplorerControl control = getExplorerComponent().getControl();
		// If the component has no control yet, the call does nothing.
		if (control != null)
			control.getValidateController().validateControl();
			
	}
}
