package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.search.macro.ASearchMacroHandler;
import com.quadetro.aris.client.components.search.properties.ASearchCompBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Vector;

public class ASearchComponent extends AClientComponent implements
		IComponentProfile, IEventHandler, IHasDebugId {
	
	/**
	 * constructor
	 * Registers the gui access handler and the macro handler of the search component.
	 * @param contained IClientContainer
	 */
	public ASearchComponent(IClientContainer contained) {
		// The locale bundle below is read through getContainer(), so it can only be fetched after
		// the superclass constructor has stored the container.
		super(contained);
		
		// The bundle may be null if it could not be loaded; the action input is built either way.
		AActionInput actionInput = new AActionInput(this, getInterfaceLocaleBundle());
		registerHandler(new ASearchGuiAccessHandler(actionInput));
		registerHandler(new ASearchMacroHandler());
	}
	
	/**
	 * retrieves the unique identifier of this component.
	 * Contains a unique ID the component is identified by.
	 *
	 * @return the component Id as int
	 * @see     com.quadetro.aris.client.framework.components.IComponentProfile#getComponentId()
	 */	
	public int getComponentId() {
		// The drag source context and the popup checks in ASearchGuiAccessHandler compare against
		// this same value.
		return 74;
	}
	
	/**
	 * reads the help topics for the component.
	 * Currently there is no help for the search component. 
	 * This  method returns an empty array.
	 *
	 * @return  an empty array of help set types
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedHelpSets()
	 */	
	public AHelpSetType[] getUsedHelpSets(){
		// Zero-length rather than null, so callers can iterate without a null check.
		return new AHelpSetType[0];
	}
	
	/**
	 * reads the server proxies types for the component.
	 *
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedServerProxys()
	 */	
	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[] {
			AServerProxyType.SEARCH
		};
	}
	
	/**
	 * reads the supported server modes. Returns an array containing STANDARD only.
	 *
	 * @return an array containing STANDARD.
	 *
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getServerModes()
	 */
	public AServerMode[] getServerModes()
	{
		// The component declares only the STANDARD server mode.
		return new AServerMode[]{AServerMode.STANDARD};
	}
	
	/**
	 * returns the package identifiers for this component.
	 *
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getPackageIdentifiers()
	 */	
	public String[] getPackageIdentifiers() 
	{
		return APackagePool.PACKAGES_ARCHITECT_DESIGNER_DEMO;
	}
	
	public INodeId[] getSystemFilters()
	{
		// An empty array means this component applies no system filters.
		return new INodeId[0];
	}
	
	/**
	 * processes an IClientEvent.
	 * Passes the event on to all registered event handlers.
	 *
	 * @param event IClientEvent to handle
	 * @see IEventHandler#processEvent(IClientEvent)
	 */	
	public void processEvent(IClientEvent event) {
		// Handlers are called in registration order, on the caller's thread.
		for (int i=0; i<m_EventHandlers.size(); i++) {
			((IEventHandler)m_EventHandlers.get(i)).processEvent(event);
		}
	}
	
	/**
	 * registers an eventHandler for the search component.
	 *
	 * @param eventHandler IEventHandler
	 */	
	public void registerEventHandler(IEventHandler eventHandler) {
		// Registering this component would make processEvent call itself without end, so it is
		// refused; a handler already in the list is not added twice.
		if (eventHandler != this && !m_EventHandlers.contains(eventHandler)) {
			m_EventHandlers.add(eventHandler);
		}
	}
	
	/**
	 * removes an event handler.
	 *
	 * @param eventHandler to remove
	 */	
	public void unregisterEventHandler(IEventHandler eventHandler) {
		// Removing a handler that was never registered leaves the list unchanged.
		m_EventHandlers.remove(eventHandler);
	}
	
	/**
	 * registered event handlers the events are passed on to
	 */	
	private Vector m_EventHandlers = new Vector();
	

	/**
	 * returns the id for debugging purposes.
	 *
	 * @return The id for debugging.
	 * @see IHasDebugId#getDebugId()
	 */
	public String getDebugId() { return "search component"; }
	
	/**
	 * returns the resource bundle for the interface locale, or null if it cannot be loaded.
	 */
	private IResourceBundle getInterfaceLocaleBundle()
	{
		IResourceBundle bundle = null;
		try {
			// Any failure, including a missing container or locale controller, is caught, so
			// construction of the component never fails here.
			bundle = ASearchCompBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale()); 
		} catch (Exception e) {
			AClientDebug.println(this, "error getting bundle for interface locale"); 
			AClientDebug.printStackTrace(e);
		}
		// Null when loading failed.
		return bundle;
	}
	
}
