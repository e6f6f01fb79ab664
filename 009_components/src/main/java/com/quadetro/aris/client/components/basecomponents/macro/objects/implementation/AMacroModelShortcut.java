/*
 * Holds a shortcut's own node id together with the model it points to. getTarget returns the model
 * given at construction, and nothing is looked up later.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModelShortcut;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroModelShortcut extends AMacroObject implements IModelShortcut {

	private IModel m_target;

	public AMacroModelShortcut(INodeId nodeId, IModel target) {
		super(nodeId);
		this.m_target = target;
	}

	public IModel getTarget() {
		return m_target;
	}
}
