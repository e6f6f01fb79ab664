/*
 * Draws each package tree cell. The default renderer sets up the text and colours first, then the
 * icon and tooltip are taken from the UmlPackageTreeNode. Values of any other type keep the
 * default look.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;

public class UmlPackageTreeRenderer extends DefaultTreeCellRenderer
{
	/**
	 * {@inheritDoc}
	 */
	public Component getTreeCellRendererComponent(final JTree tree, final Object value, final boolean sel, final boolean expanded, final boolean leaf, final int row, final boolean hasFocus)
	{
		// Runs first so that the defaults it sets, such as the text and colours, can be overridden
		// by the node-specific settings below.
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

		if (!(value instanceof UmlPackageTreeNode))
		{
			return this;
		}
		
		final UmlPackageTreeNode node = (UmlPackageTreeNode)value;
		setIcon(node.getIcon(expanded));
		
		// Drag&Drop-Zielhintergrund
		if (tree instanceof TreeControl)
		{
			if (((TreeControl)tree).getCurrentDndTarget() == node)
			{
				setBackgroundNonSelectionColor(UIManager.getColor("Tree.selectionBackground"));
			}
			else
			{
				// The renderer is shared by all rows, so the normal background has to be restored
				// here. Otherwise the drop-target highlight would stay on rows painted later.
				setBackgroundNonSelectionColor(UIManager.getColor("Tree.textBackground"));
			}
		}
		
		final Color col;
		if (hasFocus)
		{
			col = UIManager.getColor("Tree.selectionBackgroundFocus");
		}
		else
		{
			col = UIManager.getColor("Tree.selectionBackgroundNotFocus");
		}
		// UIManager returns null when the look and feel has no such key. In that case the
		// selection colour set earlier is kept.
		if (col != null)
		{
			setBackgroundSelectionColor(col);
		}
		setToolTipText(node.getTooltipText());
		return this;
	}
}
