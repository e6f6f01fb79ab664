/*
 * Turns an ACMComponent into the source of an AWT event that also acts as a client event. The
 * component's id serves both as the AWT event id and as the reported source id. The event carries
 * no selected nodes, and every instance returns the same shared arguments object.
 */
package com.quadetro.aris.client.components.changemanagement.gui.dialog;

import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IClientEventArguments;
import com.quadetro.aris.client.framework.events.implementation.AClientEventArguments;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.AWTEvent;
import java.util.EventObject;

public class AChangeManagementEvent extends AWTEvent implements IClientEvent {
	/**default arguments provider*/
	private static IClientEventArguments g_argumentsSharedInstance = new AClientEventArguments();
	
	/**the event source component*/
	private ACMComponent m_Comp;

	
	/**
	 * comp must not be null, because its id is read while the superclass is being built, before
	 * the field is set.
	 */
	public AChangeManagementEvent(ACMComponent comp){
		super(comp, comp.getComponentId());
		m_Comp = comp;
	}
	
	public EventObject getEvent() {
		return this;
	}

	/**
	 * Returns a new empty array, so callers get an empty selection instead of null.
	 */
	public INodeId[] getSelectedNodes() {
		return new INodeId[0];
	}

	public int getSourceCompId() {
		return m_Comp.getComponentId();
	}

	public IClientEventArguments getArguments() {
		return g_argumentsSharedInstance ;
	}

}
