package com.quadetro.aris.client.components.variants.gui;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Interface for the input data context for the variant actions.
 */
public interface IVariantActionInput extends IActionInput {
	/**
	 * Explorer node the variant actions refer to. It is set after construction through
	 * setExplorerNode.
	 */
	INodeId getExplorerNode();
	void setExplorerNode(INodeId id);
}
