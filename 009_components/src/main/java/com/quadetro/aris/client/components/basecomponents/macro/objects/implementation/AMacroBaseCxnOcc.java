/*
 * Abstract common parent of the plain and external connection occurrences built by the factory. It
 * adds nothing beyond the connectable occurrence behaviour.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.framework.identification.INodeId;

public abstract class AMacroBaseCxnOcc extends AMacroConnectableOcc implements IBaseCxnOcc {

	public AMacroBaseCxnOcc(INodeId nodeId) {
		super(nodeId);
	}
}
