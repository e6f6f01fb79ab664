/*
 * Renders explorer tree cells. The base renderer builds the component first. Foreground color,
 * tooltip, icons and enabled state are then overridden from the cell's explorer node, its node
 * renderer and its node handler, with the icon chosen by expansion state.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.tree;

import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.AExplorerRendererHelper;
import com.quadetro.framework.gui.plaf.ATreeCellRenderer;

import java.awt.Component;

import javax.swing.JTree;

final class AExplorerTreeRenderer extends ATreeCellRenderer {
	public final Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		Component comp = super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		
		if (value instanceof ATreeNode == true)
			comp.setForeground(((ATreeNode)value).getExplorerNode().getNodeRenderer().getForegroundColor());
		
		ATreeNode node = (ATreeNode)value;
		
		this.setToolTipText(getTooltipText(node));
		
		// The helper receives this renderer, the handler's icon for the current expanded state,
		// and the explorer node.
		AExplorerRendererHelper.setIcons(this, node.getExplorerNode().getNodeHandler().getIcon(expanded), node.getExplorerNode());

        comp.setEnabled(node.getExplorerNode().getNodeHandler().isEnabled());

		return comp;
	}
	
	private String getTooltipText(ATreeNode node) {
        return node.getExplorerNode().getNodeHandler().getTooltipText();
	}
}
