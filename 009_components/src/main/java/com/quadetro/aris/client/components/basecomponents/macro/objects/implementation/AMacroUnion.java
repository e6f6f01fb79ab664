/*
 * Wraps a union node id with no extra behaviour. The factory creates it for the UNION kind.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IUnion;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroUnion extends AMacroObject implements IUnion {

	public AMacroUnion(INodeId nodeId) {
		super(nodeId);
	}
}
