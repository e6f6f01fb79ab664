/*
 * Analysis info subcomponent built on the description subcomponent's text panel. It treats action
 * 0 and six other fixed action IDs as relevant sources and reports component ID 116.
 */
package com.quadetro.aris.client.components.boinfo.common;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;

public class ABOAnalysisInfoSubComponent extends ABOInfoDescSubComponent {

	public ABOAnalysisInfoSubComponent(IClientContainer client) {
		super(client);
	}

	public ABOAnalysisInfoSubComponent(IClientContainer client, IClientComponent parent) {
		super(client, parent);
	}

	protected boolean isRelevantSource(int action) {
		// Only these seven IDs return true; every other action ID is ignored.
		return (action == 0 || action == 64 || action == 62 || action == 61 || action == 41 || action == 34 || action == 36);
	}

	public int getComponentId() {
		return 116;
	}
}
