package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IMethodFilter;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Every instance reports the same kind value, whatever node id it was built with.
 */
public class AMethodFilter extends AMacroObject implements IMethodFilter {

	/**
	 * Constructor
	 */
	protected AMethodFilter(INodeId nodeId) {
		super(nodeId);
	}

	/**
	 * Returns the kind of the object
	 * 
	 * @return the object kind
	 */
	@Override
	public int getItemKind() {
		return 145;
	}
}
