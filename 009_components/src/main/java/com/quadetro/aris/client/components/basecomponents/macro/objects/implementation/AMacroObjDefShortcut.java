/*
 * Holds a shortcut's own node id together with the object definition it points to. getTarget
 * returns the definition given at construction, and nothing is looked up later.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDefShortcut;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroObjDefShortcut extends AMacroObject implements IObjDefShortcut {

	private IObjDef m_target;

	public AMacroObjDefShortcut(INodeId nodeId, IObjDef target) {
		super(nodeId);
		this.m_target = target;
	}

	public IObjDef getTarget() {
		return m_target;
	}
}
