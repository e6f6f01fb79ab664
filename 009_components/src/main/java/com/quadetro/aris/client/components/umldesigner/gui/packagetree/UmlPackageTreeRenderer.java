package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Dieser Klasse zeichnet die Knoten auf den TreeView.
 * 
 * @aris-impl-type designer
 */
public class UmlPackageTreeRenderer extends DefaultTreeCellRenderer {
    
    /**
     * Holds the node last rendered. JTree renders the row under the mouse before asking for the
     * tooltip, so getToolTipText refers to that row.
     */
    private UmlPackageTreeNode m_treeNode;

    /**
     * die virtuale getTreeCellRendererComponent-Methode,überdeckt die DefaultTreeCellRenderer Funktionalität.
     *  
     * @param tree der Baum
     * @param value Wert des Knoten 
     * @param isSelected gibt 'true' zurück wenn selectiert
     * @param expanded gibt 'true' zurück wenn expandiert
     * @param leaf gibt 'true' zurück wenn ein Blatt
     * @param row aktuelle Zeile
     * @param hasFocus derzeitiger Fokus
     * @return Component, Komponente 
     * @see javax.swing.tree.DefaultTreeCellRenderer#getTreeCellRendererComponent(JTree tree, Object value,boolean selected, boolean expanded, boolean leaf, int row,boolean hasFocus)
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        // The default rendering sets text and colors first; the icon is replaced afterwards.
        super.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, hasFocus);
        if (!(value instanceof UmlPackageTreeNode)) {
            // Values that are not tree nodes keep the default look, and their tooltip is empty.
            m_treeNode = null;
            return this;
        }
        m_treeNode = (UmlPackageTreeNode) value;

        /* Setzt den Icon des Knoten */
        Icon treeIcon = m_treeNode.getIcon(expanded);
        setIcon(treeIcon);

        /*
         * Wenn der dropTarget im tree ist, dann wird beim rendern des treeNodes,
         * der DnDTargetNode mit anderer Hintergrundfarbe markiert (ala ARIS-Strategie)
         */
        if (tree instanceof TreeControl) {
            if (((TreeControl)tree).getCurrentDndTarget() == m_treeNode) {
                this.setBackgroundNonSelectionColor(ALookAndFeel.getControlSelectionColor());
            } else {
                // The same renderer draws every row, so the background must be reset. Otherwise
                // the drop-target color would carry over to other rows.
                this.setBackgroundNonSelectionColor(ALookAndFeel.getWhite());
            }
        }
        /* Der Hintergrund bei selection wird entsprechend gesetzt */
        Color colorSelection = null;
        if(tree.hasFocus()) {
            colorSelection = ALookAndFeel.getControlSelectionColor();
        }
        else {
            colorSelection = ALookAndFeel.getTreeSelectionBackgroundNotFocus();
        }
        // If the look and feel returns no color, the previous selection color is kept.
        if(colorSelection != null) {
            this.setBackgroundSelectionColor(colorSelection);
        }
        return this;
    }

    public String getToolTipText() {
        return m_treeNode != null ? m_treeNode.getTooltipText() : "";
    }
}
