/*
 * Plain occurrence wrapper. The factory uses it for item kinds 30001 to 39999, and the other
 * occurrence classes extend it.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroOcc extends AMacroObject implements IOcc {

	protected AMacroOcc(INodeId nodeId) {
		super(nodeId);
	}
}
