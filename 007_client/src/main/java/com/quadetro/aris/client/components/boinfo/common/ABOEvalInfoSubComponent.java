/*
 * Evaluation info subcomponent built on the description text panel. It accepts four fixed action
 * IDs as relevant sources and reports component ID 115.
 */
package com.quadetro.aris.client.components.boinfo.common;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;

public class ABOEvalInfoSubComponent extends ABOInfoDescSubComponent {

	public ABOEvalInfoSubComponent(IClientContainer client) {
		super(client);
	}

	public ABOEvalInfoSubComponent(IClientContainer client, IClientComponent parent) {
		super(client, parent);
	}

	protected boolean isRelevantSource(int action) {
		// Any action ID outside these four returns false.
		if (action == 0 || action == 62 || action == 34 || action == 42) {
			return true;
		}

		return false;
	}

	public int getComponentId() {
		return 115;
	}
}
