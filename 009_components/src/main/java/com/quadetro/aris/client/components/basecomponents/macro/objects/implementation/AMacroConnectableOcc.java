/*
 * Abstract base for connectable occurrences, shared by object occurrences and connection
 * occurrences. The protected constructor limits creation to subclasses and this package.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.framework.identification.INodeId;

public abstract class AMacroConnectableOcc extends AMacroOcc implements
		IConnectableOcc {

	protected AMacroConnectableOcc(INodeId nodeId) {
		super(nodeId);
	}
}
