/*
 * Central search component of the client: the constructor builds a GUI access handler and a macro
 * handler and registers both with the inherited handler registry, while processEvent fans each
 * client event out to the handlers kept in its own list. The action input handed to the GUI
 * handler is built from the interface-locale bundle, which may be null if loading failed. The
 * profile methods return fixed values: the SEARCH and DMSINTEGRATION proxies, STANDARD server
 * mode, and no system filters or help sets. executeSearchAction reaches the GUI handler through
 * getGuiAccessHandler() and casts it to ASearchGuiAccessHandler, so it depends on that handler
 * being the one registered here.
 */
package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.search.macro.ASearchMacroHandler;
import com.quadetro.aris.client.components.search.properties.ASearchCompBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Vector;

/**
 * class represents the main component for search
 */
public class ASearchComponent extends AClientComponent implements
		IComponentProfile, IEventHandler, IHasDebugId {

	/**
	 * Handlers that receive every event passed to processEvent, in registration order; kept free
	 * of duplicates and of this component itself by registerEventHandler.
	 */
	private Vector<IEventHandler> m_EventHandlers = new Vector<IEventHandler>();

	/**
	 * constructor
	 * 
	 * @param container
	 *            the container
	 */
	public ASearchComponent(final IClientContainer container) {
		super(container);

		// A failed lookup yields null here, and that null goes into the action input unchanged.
		final IResourceBundle bun = getInterfaceLocaleBundle();
		final IActionInput input = new AActionInput(this, bun);
		final IGuiAccessHandler guiAccessHandler = new ASearchGuiAccessHandler(
				input);
		registerHandler(guiAccessHandler);
		registerHandler(new ASearchMacroHandler());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getComponentId()
	 */
	public int getComponentId() {
		return 74;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId()
	 */
	public String getDebugId() {
		return "search component";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getSystemFilters()
	 */
	public INodeId[] getSystemFilters() {
		return new INodeId[0];
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedServerProxys()
	 */
	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[] { AServerProxyType.SEARCH,
				AServerProxyType.DMSINTEGRATION };
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedHelpSets()
	 */
	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[0];
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.framework.handler.IEventHandler#processEvent(com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	public void processEvent(final IClientEvent event) {
		// Index loop in registration order with no exception handling, so a handler that throws
		// stops delivery to every handler after it.
		for (int i = 0; i < m_EventHandlers.size(); i++) {
			((m_EventHandlers).get(i)).processEvent(event);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.framework.handler.IEventHandler#registerEventHandler(com.quadetro.aris.client.framework.handler.IEventHandler)
	 */
	public void registerEventHandler(final IEventHandler handler) {
		// Rejecting this component avoids endless recursion, because its own processEvent would
		// call itself; contains() relies on equals(), so an equal handler is not added a second
		// time.
		if (handler != this && !m_EventHandlers.contains(handler)) {
			m_EventHandlers.add(handler);
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.framework.handler.IEventHandler#unregisterEventHandler(com.quadetro.aris.client.framework.handler.IEventHandler)
	 */
	public void unregisterEventHandler(final IEventHandler handler) {
		// Removes one matching entry; a handler that was never registered leaves the list
		// unchanged.
		m_EventHandlers.remove(handler);
	}

	/**
	 * Load the client version of the current interface locale
	 * 
	 * @return the resource bundle
	 */
	private IResourceBundle getInterfaceLocaleBundle() {
		try {
			return ASearchCompBundle.getBundle(getContainer()
					.getLocaleController().getInterfaceLocale());
		} catch (final Exception ex) {
			// Any failure, including one from the locale controller, is only logged, and the
			// method falls through to return null.
			AClientDebug.println(this, "error getting bundle for interface locale");
			AClientDebug.printStackTrace(ex);
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getServerModes()
	 */
	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD };
	}

	/**
	 * executes the search action
	 */
	public void executeSearchAction() {
		((ASearchGuiAccessHandler) getGuiAccessHandler())
				.executeSearchAction();
	}
}
