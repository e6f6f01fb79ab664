/*
 * Wraps a group node id without adding behaviour. The factory creates it for the GROUP kind.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroGroup extends AMacroObject implements IGroup {

	public AMacroGroup(INodeId nodeId) {
		super(nodeId);
	}
}
