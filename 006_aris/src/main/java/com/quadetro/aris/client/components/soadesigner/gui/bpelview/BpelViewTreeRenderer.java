package com.quadetro.aris.client.components.soadesigner.gui.bpelview;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Class BpelViewTreeRenderer.
 * 
 * The renderer implemented in this class fulfills two tasks:
 * 1. Set the icon to be rendered
 * 2. set the tool tip in each cell
 * .
 */
@SuppressWarnings("serial")
public class BpelViewTreeRenderer extends DefaultTreeCellRenderer {
	
	/**
	 * @see javax.swing.tree.DefaultTreeCellRenderer#getTreeCellRendererComponent(javax.swing.JTree,
	 * java.lang.Object, boolean, boolean, boolean, int, boolean)
	 */
	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value,
			boolean sel, boolean expanded, boolean leaf, int row,
			boolean hasFocus) {

		// super sets the text, colours and default icon. The node icon replaces the default only
		// when it is non-null.
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf,
				row, hasFocus);
		// Other values, such as the hidden root, keep the default rendering.
		if (!(value instanceof BpelViewTreeNode))
			return this;
		
		BpelViewTreeNode node = (BpelViewTreeNode) value;
		
		Icon icon = node.getIcon();
		if(node.getIcon() != null) {
			this.setIcon(icon);
		}
		
		// The tooltip is always set, even when empty, so that this shared renderer does not keep a
		// previous row's tooltip.
		this.setToolTipText(node.getToolTipText());

		return this;
	}

}
