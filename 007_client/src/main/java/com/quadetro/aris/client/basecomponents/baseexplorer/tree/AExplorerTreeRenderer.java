package com.quadetro.aris.client.basecomponents.baseexplorer.tree;

import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.AExplorerRendererHelper;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.plaf.ATreeCellRenderer;

import java.awt.Component;

import javax.swing.JTree;

/**
 * Renderer for explorer tree nodes that applies the node's icon, enabled state and text colour.
 */
final class AExplorerTreeRenderer extends ATreeCellRenderer {
	/**
	 * Groups paint operation of tree rendering: calls super to prepare paint,
	 * sets individual icons to display, specifies background and text colour.
	 * 
	 * @param expanded
	 *            indicates if node is expanded
	 * @param selected
	 *            indicates if node is selected
	 * @param hasFocus
	 *            indicates if node has focus
	 * @param leaf
	 *            indicates if node is leaf node
	 * @param row
	 *            specifies what row is drawn
	 * @param tree
	 *            specifies what tree is drawn
	 * @param value
	 *            indicates node object
	 */
	public final Component getTreeCellRendererComponent(final JTree tree,
			final Object value, final boolean selected, final boolean expanded,
			final boolean leaf, final int row, final boolean hasFocus) {
		// Set before the super call so the superclass paints a selected cell with the
		// look-and-feel selection colour.
		setBackgroundSelectionColor(ALookAndFeel.getControlSelectionColor());
		final Component component = super.getTreeCellRendererComponent(tree,
				value, selected, expanded, leaf, row, hasFocus);
		// Values that are not ATreeNode keep the rendering done by super.
		if (value instanceof ATreeNode) {
			final ATreeNode node = (ATreeNode) value;

			AExplorerRendererHelper.setIcons(this, node.getExplorerNode()
					.getNodeHandler().getIcon(expanded), node
					.getExplorerNode());

			component.setEnabled(node.getExplorerNode().getNodeHandler()
					.isEnabled());

			// The cell is selected but the tree has neither focus nor an active edit; the
			// selection colours are still applied so the selection stays marked.
			if ((!tree.hasFocus())
					&& ((!tree.isEditing())) && selected) {
				component.setBackground(ALookAndFeel.getControlSelectionColor());
				setBackgroundSelectionColor(ALookAndFeel.getControlSelectionColor());

				setForeground(ALookAndFeel.getControlSelectionTextColor());
				component.setForeground(ALookAndFeel
						.getControlSelectionTextColor());

			} else if ((tree.hasFocus() || tree.isEditing())
					&& hasFocus && selected) {
				component.setBackground(ALookAndFeel.getControlSelectionColor());
				setForeground(ALookAndFeel.getControlSelectionTextColor());
				component.setForeground(ALookAndFeel
						.getControlSelectionTextColor());

			} else {
				// In every other case the node's own renderer decides the text colour.
				component
						.setForeground(node.getExplorerNode().getNodeRenderer()
								.getForegroundColor());

			}
		}

		return component;
	}
}
