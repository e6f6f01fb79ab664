/*
 * Answers whether a client event carries exactly one selected node, treating a null selection
 * array as no selection.
 */
package com.quadetro.aris.client.components.variants.logic;

import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AVariantComponentHelper {
	
	private AVariantComponentHelper() {
	}

	public static boolean isSingleNodeSelected(IClientEvent event) {
		INodeId[] nodeIds = event.getSelectedNodes();
		return (nodeIds != null) && (nodeIds.length == 1);
	}
	
}
