/*
 * Wraps an attribute occurrence's node id. The constructor is protected, so only subclasses or
 * classes in this package, such as the factory, create it.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroAttrOcc extends AMacroObject implements IAttrOcc {

	protected AMacroAttrOcc(INodeId nodeId) {
		super(nodeId);
	}
}
