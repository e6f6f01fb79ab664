/*
 * Wraps an external connection occurrence's node id. The factory creates it when the resolved node
 * kind is EXTCXNOCC.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IExtCxnOcc;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroExtCxnOcc extends AMacroBaseCxnOcc implements
		IExtCxnOcc {

	public AMacroExtCxnOcc(INodeId nodeId) {
		super(nodeId);
	}
}
