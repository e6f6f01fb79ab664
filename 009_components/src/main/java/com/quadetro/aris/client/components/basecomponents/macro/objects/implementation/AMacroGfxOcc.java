/*
 * Wraps a node id of kind GFXOBJ as an occurrence. Only this package, where the factory lives, or
 * subclasses can construct it.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IGfxOcc;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroGfxOcc extends AMacroOcc implements IGfxOcc {

	protected AMacroGfxOcc(INodeId nodeId) {
		super(nodeId);
	}
}
