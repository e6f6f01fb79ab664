package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

import javax.swing.JComponent;

/**
 *  Common interface for a ScriptTabItem for the ScriptEditor.
 */
public interface IScriptTabItem extends IScriptEditorEventSource {
	
	/** 
	 * Returns the panels public name, e.g. the script name, attribute type name etc. 
	 * 
	 * @return the panel's public name
	 */
	String getName ();
	
	/**
	 * Returns the script information for the current panel. 
	 * 
	 * @return the panel's script information
	 */
	AScriptInfo getScriptInfo ();
	
	/**
	 * Indicates, if the displayed information is only readable.
	 * 
	 * @return true, if displayed information is only readable, 
	 * otherwise false 
	 */
	boolean isReadonly ();
	
	/** 
	 * Returns the panels main component, e.g. a text area or report components. 
	 * 
	 * @return the panel's private component
	 */
	JComponent getComponent ();

	/**
	 * Returns the panels component, where to register keyboard shortcuts, e.g. a text area or report components. 
	 * 
	 * @return the panel's private component
	 */
	JComponent getComponentForKeyboardShortcuts();

	/**
	 * Sets visibility of the panel.
	 * 
	 * @param visible value, to set visibility. 
	 */
	void visibilityChanged (boolean visible);
	
	/**
	 * Closes the panel. 
	 * 
	 * @param silent If true, then document will be closed even
	 *		if it has unsaved modifications.
	 * @return <code>true</code> if the document could be closed
	 */
	boolean close (boolean silent);
	
	/**
	 * Dispose the panel. 
	 */
	void dispose ();
	
    /**
     * Changes the mouse cursor to a wait cursor if necessary.
     * 
     * @param waitFlag indicating new value
     */
    void setWaitCursor (boolean waitFlag);

	/**
	 * reactivates the standard mode after normal tab is hidden
	 */
	void setStandardMode ();
	
	/** 
	 * Applies the given common edit operation to the current panel, 
	 * if the operation is supported. 
	 * 
	 * @param operation the operation to be performed
	 * @param parameters additional parameter objects
	 */
	void executeOperation (AOperation operation, Object[] parameters);

	/** 
	 * Returns the current states of the available common edit operation for the current panel. 
	 * 
	 * @param operation the operation to be performed
	 * @param parameters additional parameter objects
	 * @return states for the current panel and the given operation
	 * @see AGuiActionState
	 */
	AGuiActionState getOperationState (AOperation operation, Object[] parameters);

	/** 
	 * Handles the given ARIS event for every component
     * and does additionally it's handling. 
	 * @param event ARIS event
	 */
	void handleArisEvent (IClientEvent event); 

	/**
	 * Returns the selected UI objects
	 *  
	 * @return the selected UI objects
	 */
	INodeId[] getSelection ();

	/**
	 * indicates whether this canvas contains modified data 
	 * 
	 * @return <code>true</code> if data is modified 
	 */
	boolean isModified ();

}
