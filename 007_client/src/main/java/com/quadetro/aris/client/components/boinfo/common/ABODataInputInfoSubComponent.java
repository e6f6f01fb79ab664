/*
 * Data input info subcomponent built on the description text panel. It accepts four fixed action
 * IDs as relevant sources and reports component ID 113.
 */
package com.quadetro.aris.client.components.boinfo.common;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;

public class ABODataInputInfoSubComponent extends ABOInfoDescSubComponent {

	public ABODataInputInfoSubComponent(IClientContainer client) {
		super(client);
	}

	public ABODataInputInfoSubComponent(IClientContainer client, IClientComponent parent) {
		super(client, parent);
	}

	@Override
	protected boolean isRelevantSource(int actionID) {
		// One of the accepted IDs, 112, is the component ID that ABODataInputSubComponent reports.
		if (actionID == 0 || actionID == 65 || actionID == 34 || actionID == 112) {
			return true;
		}

		return false;
	}

	@Override
	public int getComponentId() {
		return 113;
	}
}
