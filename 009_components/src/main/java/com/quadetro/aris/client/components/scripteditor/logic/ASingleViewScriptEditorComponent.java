package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.components.scripteditor.logic.handler.IReportTabHandler;
import com.quadetro.aris.client.framework.core.IClientContainer;

import javax.swing.JComponent;

/**
 * Single view variant of the script editor component.
 */
public class ASingleViewScriptEditorComponent extends AScriptEditorComponent {
	
	/**
	 * constructor
	 * 
	 * @param container
	 */
	public ASingleViewScriptEditorComponent (IClientContainer container) {
		super (container);
	}

	/**
	 * @see com.quadetro.aris.client.components.scripteditor.logic.AScriptEditorComponent#createTabHandler(com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler)
	 */
	protected IReportTabHandler createTabHandler (AScriptActionHandler scriptActionHandler) {
		// The cast in getComponentPanelInternal relies on this factory returning the single-view
		// handler.
		return new ASingleViewScriptTabHandler (this, scriptActionHandler);	
	}

	/**
	 * @see com.quadetro.aris.client.components.scripteditor.logic.AScriptEditorComponent#getComponentPanelInternal()
	 */
	protected JComponent getComponentPanelInternal() {
		return ((ASingleViewScriptTabHandler)m_tabHandler).getPanel();
	}

	/**
	 * Gets the ID of the script editor single view component. 
	 * 
	 * @return ID of the script editor single view component
	 */
	public int getComponentId() {
		// This must stay equal to the ID looked up in getScriptEditorSingleViewComponent.
		return 118;
	}
	
	/**
	 * static helper method to retrieve this component from a framework container
	 * 
	 * @param container
	 * @return component
	 */
	public static ASingleViewScriptEditorComponent getScriptEditorSingleViewComponent (IClientContainer container) {
    	// The cast assumes the component registered under this ID is of this class.
    	return (ASingleViewScriptEditorComponent)container.getComponentController().getClientComponent (118);
	}

}
