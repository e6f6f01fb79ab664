/*
 * Admin info subcomponent that reuses the description subcomponent's read-only text panel. It
 * accepts action 0 and three other fixed action IDs as relevant sources and reports component ID
 * 114.
 */
package com.quadetro.aris.client.components.boinfo.common;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;

public class ABOAdminInfoSubComponent extends ABOInfoDescSubComponent {

	public ABOAdminInfoSubComponent(IClientContainer client) {
		super(client);
	}

	public ABOAdminInfoSubComponent(IClientContainer client, IClientComponent parent) {
		super(client, parent);
	}

	/**
	 * Returns false for every action ID except these four.
	 */
	protected boolean isRelevantSource(int action) {
		if (action == 0 || action == 63 || action == 34 || action == 40) {
			return true;
		}

		return false;
	}

	public int getComponentId() {
		return 114;
	}
}
