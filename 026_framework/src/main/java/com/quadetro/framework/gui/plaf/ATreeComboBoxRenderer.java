/*
 * JLabel renderer for tree combo values: an Icon value is shown as an icon, anything else as its
 * toString text, and null as empty text. Selected cells take selection colours from the look and
 * feel, other cells take the tree's own colours. One label is reconfigured and returned on every
 * call.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.TreeCellRenderer;

public class ATreeComboBoxRenderer extends JLabel implements TreeCellRenderer {

	private static final Border FOCUS_BORDER = UIManager.getBorder("List.focusCellHighlightBorder");
	private static final Border NOFOCUS_BORDER = new EmptyBorder(1, 1, 1, 1);
	
	public ATreeComboBoxRenderer() {
		setOpaque(true);
	}
	
	@Override
	public Component getTreeCellRendererComponent(JTree tree,
			Object value, boolean isSelected, boolean isExpanded,
			boolean isLeaf, int row, boolean hasFocus) {

		if (isSelected) {
			setBackground(ALookAndFeel.getControlSelectionColor());
			setForeground(ALookAndFeel.getControlSelectionTextColor());
		} else {
			setBackground(tree.getBackground());
			setForeground(tree.getForeground());
		}
		
		setFont(tree.getFont());
		
		// als Icon oder Text anzeigen
		if (value instanceof Icon) {
			setIcon((Icon)value);
			setText("");
		} else {
			setIcon(null);
			setText(value == null ? "" : value.toString());
		}
		
		// Selected or focused cells get the list focus border, others an empty one-pixel border.
		setBorder( (isSelected || hasFocus) ? FOCUS_BORDER : NOFOCUS_BORDER);

		return this;
	}

	@Override
	public Insets getInsets(Insets insets) {
    	// This overload returns fixed insets of 2 top and bottom and 5 left and right, ignoring
    	// the passed object and the border.
    	return new Insets(2, 5, 2, 5);
    }
}
