/*
 * Draws each tree node as one shared opaque label that shows its name in the node's own color. The
 * background comes from the selected or unselected color constants of IBORuleseditorColor.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.view.renderer;

import com.quadetro.aris.client.components.boruleseditor.logic.IBORuleseditorColor;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorNodeElement;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

/**
 * Renders each tree element as a label showing its name in the element's color.
 */
public class ABORuleseditorTreeCellRenderer extends JLabel implements TreeCellRenderer, IBORuleseditorColor {

    public ABORuleseditorTreeCellRenderer() {
        setOpaque(true);
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                                                  boolean leaf, int row, boolean hasFocus) {
        ABORuleseditorNodeElement nodeElem = (ABORuleseditorNodeElement) value;
        // A leading space keeps the text away from the cell's left edge.
        setText(" " + nodeElem.getName().getValue());
        setBackground(selected ? treeElementSelectedBgColor : treeElementNotSelectedBgColor);
        setForeground(nodeElem.getColor());
        return this;
    }
}
