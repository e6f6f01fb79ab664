/*
 * Wraps a connection occurrence's node id. The factory creates it when the resolved node kind is
 * CXNOCC.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroCxnOcc extends AMacroBaseCxnOcc implements ICxnOcc {
	
	public AMacroCxnOcc(INodeId nodeId) {
		super(nodeId);
	}
}
