/*
 * Base for explorer toolbar items. It keeps the owning explorer provider component, reads labels
 * and mnemonics from that component's resource bundle, and sends client events through its
 * container's event controller.
 */
package com.quadetro.aris.client.components.ariswebexplorer.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;

import javax.swing.Icon;

public abstract class AExplorerToolBarButton extends AToolBarBaseItem {
	private final AExplorerProviderComponent m_explorerComp;

	public AExplorerToolBarButton(AExplorerProviderComponent explorerComp, String name, String tooltipText, Icon icon) {
		super(name, tooltipText, icon);
		m_explorerComp = explorerComp;
	}

	public AExplorerProviderComponent getExplorerComp() {
		return m_explorerComp;
	}

	/**
	 * Builds an event with code 6402 and the explorer component as its argument, then posts it
	 * through the container like any other event.
	 */
	protected void sendRefreshEvent() {
		sendEvent(createRefreshEvent());
	}

	protected void sendEvent(IClientEvent event) {
		getExplorerComp().getContainer().getEventController().sendEvent(event);
	}

	private IClientEvent createRefreshEvent() {
		IClientEvent event = AClientEventFactory.createEvent(6402, getExplorerComp());
		return event;
	}

	/**
	 * These helpers are static so subclasses can call them inside their super(...) arguments,
	 * before the instance exists.
	 */
	protected static String getString(AExplorerProviderComponent explorerComp, String key) {
		return explorerComp.getBundle().getString(key);
	}

	protected static char getMnemonic(AExplorerProviderComponent explorerComp, String key) {
		return explorerComp.getBundle().getMnemonic(key);
	}
}
