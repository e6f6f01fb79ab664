/*
 * Wraps a database node id. Unlike in the base class, its item kind is the constant 10001 rather
 * than the value taken from the node kind.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroDatabase extends AMacroObject implements IDatabase {

	protected AMacroDatabase(INodeId nodeId) {
		super(nodeId);
	}

	@Override
	public int getItemKind() {
		return 10001;
	}
}
