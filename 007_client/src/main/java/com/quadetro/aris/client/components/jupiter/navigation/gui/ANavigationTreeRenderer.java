/*
 * Draws navigation tree cells with the default Swing look, then picks a key icon from the node's
 * numeric status for leaf nodes of the Jupiter node type.
 */
package com.quadetro.aris.client.components.jupiter.navigation.gui;

import com.quadetro.aris.client.common.images.AIconType;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class ANavigationTreeRenderer extends DefaultTreeCellRenderer {
	private static final Icon STANDARD_ICON = AIconType.JUPITER_STANDARD_KEY.getIcon();
    private static final Icon KEY_LOCKED_ICON = AIconType.JUPITER_KEY_LOCKED.getIcon();
    private static final Icon KEY_CHECKED_ICON = AIconType.JUPITER_KEY_CHECKED.getIcon();
    private static final Icon KEY_CHECKED_LOCKED_ICON = AIconType.JUPITER_KEY_CHECKED_LOCKED.getIcon();

    public ANavigationTreeRenderer(){
        super();
        // Leaves get the standard key icon unless the status switch below replaces it.
        setLeafIcon(STANDARD_ICON);
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, 
                                                  boolean leaf, int row, boolean hasFocus) {
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        // Other node types keep what the superclass call already set up.
        if (!(value instanceof AJupiterTreeNode)) {
            return this;
        }

        if (leaf) {			
			// Statuses 1 to 4 choose the standard, locked, checked and checked-locked icons; any
			// other value, for example 0, falls back to the standard icon.
			switch(((AKeyNode)value).getStatus())
			{
				case 1:
					setIcon(STANDARD_ICON);
					break;
				case 2:
					setIcon(KEY_LOCKED_ICON);
					break;
				case 3:
					setIcon(KEY_CHECKED_ICON);
					break;
				case 4:
					setIcon(KEY_CHECKED_LOCKED_ICON);
					break;
				default:
	                setIcon(STANDARD_ICON);
					break;
					
			}
        }
        return this;
    }
}
