/*
 * Data input subcomponent built on the KPI subcomponent rather than the description panel. It can
 * only be created with a parent, accepts five fixed action IDs as relevant sources and reports
 * component ID 112.
 */
package com.quadetro.aris.client.components.boinfo.common;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;

public class ABODataInputSubComponent extends ABOInfoKPISubComponent {

	public ABODataInputSubComponent(IClientContainer client, IClientComponent parent) {
		super(client, parent);
	}

	protected boolean isRelevantSource(int action) {
		if (action == 0 || action == 65 || action == 34 || action == 33 || action == 35) {
			return true;
		}
		return false;
	}

	public int getComponentId() {
		return 112;
	}
}
