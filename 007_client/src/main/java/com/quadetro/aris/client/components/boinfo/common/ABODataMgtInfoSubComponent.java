/*
 * Data management info subcomponent built on the description text panel. It accepts four fixed
 * action IDs as relevant sources and reports component ID 117.
 */
package com.quadetro.aris.client.components.boinfo.common;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;

public class ABODataMgtInfoSubComponent extends ABOInfoDescSubComponent {

	public ABODataMgtInfoSubComponent(IClientContainer client) {
		super(client);
	}

	public ABODataMgtInfoSubComponent(IClientContainer client, IClientComponent parent) {
		super(client, parent);
	}

	protected boolean isRelevantSource(int action) {
		// Any action ID outside these four returns false.
		if (action == 0 || action == 66 || action == 34 || action == 44) {
			return true;
		}

		return false;
	}

	public int getComponentId() {
		return 117;
	}
}
