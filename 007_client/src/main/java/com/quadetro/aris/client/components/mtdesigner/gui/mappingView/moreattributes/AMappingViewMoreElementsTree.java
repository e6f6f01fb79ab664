/*
 * Shows the selectable mapping entries with an icon chosen for each node. Group nodes get an open
 * or closed folder icon depending on whether they are expanded. Any other node gets the icon that
 * matches its type string, while the default renderer keeps supplying the text and the selection
 * colours.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.mappingView.moreattributes;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTree;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTreeNode;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class AMappingViewMoreElementsTree extends AMappingTree {
    public AMappingViewMoreElementsTree() {
        super();

        setCellRenderer(new ATreeNodeRenderer());
    }

    private static class ATreeNodeRenderer extends DefaultTreeCellRenderer {

        Icon m_iconGroup;
        Icon m_iconGroupOpen;
        Icon m_iconAttr;
        Icon m_iconProperty;
        Icon m_iconModel;
        Icon m_iconObject;
        Icon m_iconConnection;
        Icon m_iconMc;
        Icon m_iconCtxInfo;

        /**
         * The icons are fetched once per renderer instead of on every cell paint.
         */
        public ATreeNodeRenderer() {
            m_iconGroup = AIconType.FOLDER_CLOSED.getIcon();
            m_iconGroupOpen = AIconType.FOLDER_OPENED.getIcon();
            m_iconAttr = AIconType.ATTRIBUTE.getIcon();
            m_iconProperty = AIconType.PROPERTIES.getIcon();
            m_iconModel = AIconType.MODEL.getIcon();
            m_iconObject = AIconType.OBJECT.getIcon();
            m_iconConnection = AIconType.CONNECTION.getIcon();
            m_iconMc = AIconType.MT_TRANSFORM_PROPERTY.getIcon();
            m_iconCtxInfo = AIconType.MT_CTX_INFO.getIcon();
        }

        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
            // Sets the label text, the colours and the default icon first, so a node whose type
            // matches none of the branches below keeps the default icon.
            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

            // Assumes every node in the model is an AMappingTreeNode, which isGroup and getType
            // need.
            final AMappingTreeNode node = (AMappingTreeNode) value;

            if (node.isGroup()) {
                if (expanded) {
                    setIcon(m_iconGroupOpen);
                } else {
                    setIcon(m_iconGroup);
                }
            } else {
                if (node.getType().equals(AMappingTreeNode.TYPE_ATTRIBUTE)) {
                    setIcon(m_iconAttr);
                } else if (node.getType().equals(AMappingTreeNode.TYPE_PROPERTY)) {
                    setIcon(m_iconProperty);
                } else if (node.getType().equals(AMappingTreeNode.TYPE_CONTEXT_INFO)) {
                    setIcon(m_iconCtxInfo);
                } else if (node.getType().equals(AMappingTreeNode.TYPE_MODEL)) {
                    setIcon(m_iconModel);
                } else if (node.getType().equals(AMappingTreeNode.TYPE_OBJECT)) {
                    setIcon(m_iconObject);
                } else if (node.getType().equals(AMappingTreeNode.TYPE_CONNECTION)) {
                    setIcon(m_iconConnection);
                } else if (node.getType().equals(AMappingTreeNode.TYPE_MISC)) {
                    setIcon(m_iconMc);
                }
            }

            // Returns the renderer itself, as DefaultTreeCellRenderer does, so one component
            // paints every row.
            return this;
        }
    }






}
