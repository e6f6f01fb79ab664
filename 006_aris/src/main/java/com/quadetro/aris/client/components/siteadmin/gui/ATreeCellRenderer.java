/*
 * Renders tree cells with the default label, colours and selection look, replacing the icon with
 * the node's own icon when it has one.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * TreeCellRenderer showing the icon of each ANode
 */
public class ATreeCellRenderer extends DefaultTreeCellRenderer {

	/**
	 * @see javax.swing.tree.TreeCellRenderer#getTreeCellRendererComponent(JTree, Object, boolean, boolean, boolean, int, boolean)
	 */
	public Component getTreeCellRendererComponent( JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) { 
 		super.getTreeCellRendererComponent( tree, value, sel, expanded, leaf, row, hasFocus );
		// Every value in the tree must be an ANode; any other object causes a ClassCastException
		// here.
		ANode node = (ANode) value;
		Icon icon = node.getIcon();
		// A null icon keeps whatever icon the default renderer chose for the leaf, open or closed
		// case.
		if( icon != null ){
			setIcon( icon );
			if( leaf ){
				setLeafIcon( icon );
			} else if( expanded ){
				setOpenIcon( icon );
			} else {
				setClosedIcon( icon );
			}
		}
  		return this;
	}
}
