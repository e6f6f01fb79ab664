/*
 * Action input for the variant actions that adds a settable explorer node to the wrapped action
 * input.
 */
package com.quadetro.aris.client.components.variants.gui;

import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Input data context for the variant actions.
 */
public class AVariantActionInput extends AActionInput implements IVariantActionInput {
	/**
	 * Null until setExplorerNode is called; the setter stores whatever it gets, null included.
	 */
	private INodeId m_explorerNode;

	/**
	 * Constructor.
	 */
	public AVariantActionInput(IActionInput actionInput) {
		super(actionInput);
	}
	
	@Override
	public INodeId getExplorerNode() {
		return m_explorerNode;
	}
	
	@Override
	public void setExplorerNode(INodeId id) {
		m_explorerNode = id;
	}
}
