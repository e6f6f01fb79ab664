package com.quadetro.aris.client.components.scriptadmin.logic.handler;

import com.quadetro.framework.gui.dialog.helpers.ADefaultOptionTreeNode;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

/**
 * Tree node for the property pages dialog.
 */
public class AScriptPropertiesTreeNode extends ADefaultOptionTreeNode {
	private int m_index = 0;

	/**
	 * Constructor
	 * 
	 * @param name
	 * @param page
	 * @param index position used for sorting
	 */
  public AScriptPropertiesTreeNode(String name, IPropertyAndOptionPage page, int index) {
		super(name, page);
		m_index = index;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.helpers.ADefaultOptionTreeNode#compareTo(java.lang.Object)
	 */
	public int compareTo(Object obj) {
		// Nodes of any other type fall back to the base class ordering.
		if(!(obj instanceof AScriptPropertiesTreeNode))
            return super.compareTo(obj);
		
		AScriptPropertiesTreeNode node = (AScriptPropertiesTreeNode) obj;
		if (m_index == node.m_index)
			return 0;
		// Ordering goes by the index given at creation, not by name. Comparing instead of
		// subtracting keeps the sign correct for extreme int values.
		return m_index < node.m_index ? - 1 : 1;
	}
}
