/*
 * Wraps a text occurrence's node id. The factory creates it when the resolved node kind is
 * TEXTOCC.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.ITextOcc;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroTextOcc extends AMacroOcc implements ITextOcc {

	public AMacroTextOcc(INodeId nodeId) {
		super(nodeId);
	}
}
