/*
 * Defines a client component that adds no server modes, proxies, filters or help sets of its own
 * and reports a fixed component id, the architect/designer package list and the debug id "OEM".
 * Its only behavior comes from the dialogs handler it registers in its constructor. That handler
 * holds a reference back to this component so it can reach the container when it builds the
 * options page. processEvent ignores every event.
 */
package com.quadetro.aris.client.components.oem;

import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

public class AOEMComponent extends AClientComponent implements
		IComponentProfile, IEventHandler, IHasDebugId {

	public AOEMComponent(IClientContainer container) {
		super(container);
		// The handler is registered when the component is built, so it is already in place when
		// common dialogs ask for pages. It keeps this component only so that it can call
		// getContainer later.
		registerHandler(new AOEMDialogsHandler(this));
	}

	/**
	 * Intentionally empty: the component acts only through the registered dialogs handler, not
	 * through client events.
	 */
	public void processEvent(IClientEvent event) {
	}

	/**
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getServerModes()
	 */
	public AServerMode[] getServerModes() {
		// Each profile list below is returned as an empty array rather than null.
		return new AServerMode[0];
	}

	/**
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getComponentId()
	 */
	public int getComponentId() {
		return 152;
	}

	/**
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedServerProxys()
	 */
	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[0];
	}

	/**
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getSystemFilters()
	 */
	public INodeId[] getSystemFilters() {
		return new INodeId[0];
	}

	/**
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedHelpSets()
	 */
	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[0];
	}

	/**
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getPackageIdentifiers()
	 */
	public String[] getPackageIdentifiers() {
		return APackagePool.PACKAGES_ARCHITECT_DESIGNER;
	}

	/**
	 * @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId()
	 */
	public String getDebugId() {
		return "OEM";
	}

}
