/*
 * Wraps a node id as an attribute-bearing definition object. The factory builds it directly for
 * item kinds 10001 to 19999, and the connectable definitions extend it.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.framework.identification.INodeId;

// wird als elternklasse von mehreren typen verwendet
public class AMacroAttrDefObject extends AMacroObject implements IAttrDefObject {

	public AMacroAttrDefObject(INodeId nodeId) {
		super(nodeId);
	}
}
