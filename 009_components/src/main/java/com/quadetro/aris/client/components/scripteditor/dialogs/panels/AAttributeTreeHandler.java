/*
 * Stores the attribute tree's checked state as a set of attribute type numbers rather than per
 * node, so a check lasts as long as a node with that number exists. Only non-group
 * AAttributeTreeNode nodes are checkable; other nodes report unchecked and ignore toggles.
 * setSelectedNodes replaces the set, and geSelectedNodes copies it out in HashSet iteration order,
 * which callers should not treat as sorted.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.framework.gui.ICheckableTreeHandler;

import java.util.HashSet;
import java.util.Iterator;

import javax.swing.tree.TreeNode;

public class AAttributeTreeHandler implements ICheckableTreeHandler {
    private HashSet<Integer> m_selectedAttributes = new HashSet<Integer>();

    public AAttributeTreeHandler() {
    }

    public boolean isNodeCheckable(TreeNode node) {
        boolean bRet = false;
        if (node instanceof AAttributeTreeNode) {
            bRet = !((AAttributeTreeNode) node).isGroup(); // checkable if not a group
        }
        return bRet;
    }

    public boolean isNodeChecked(TreeNode node) {
        if (node instanceof AAttributeTreeNode && isNodeCheckable(node)) {
            int val = ((AAttributeTreeNode) node).getAttrTypeNum();
            return m_selectedAttributes.contains(val);
        }
        return false;
    }

    /**
     * Membership is decided by type number, so nodes that share a number are checked or unchecked
     * together.
     */
    public void toggleNodeCheck(TreeNode node) {
        if (node instanceof AAttributeTreeNode && isNodeCheckable(node)) {
            if (isNodeChecked(node)) {
                int val = ((AAttributeTreeNode) node).getAttrTypeNum();
                m_selectedAttributes.remove(val);
            } else {
                int val = ((AAttributeTreeNode) node).getAttrTypeNum();
                m_selectedAttributes.add(val);
            }
        }
    }

    public void setSelectedNodes(int[] attrNums) {
        // A fresh set drops all earlier checks, and numbers of zero or below are discarded. For
        // example, {0, 3, -1, 3} leaves {3}.
        m_selectedAttributes = new HashSet<Integer>();
        for (int val : attrNums)
            // only positive numbers are stored
            if (val > 0)
                m_selectedAttributes.add(val);
    }

    public int[] geSelectedNodes() {
        int[] retValue = new int[m_selectedAttributes.size()];
        int i = 0;
        Iterator<Integer> it = m_selectedAttributes.iterator();
        while (it.hasNext()) {
            retValue[i] = it.next().intValue();
            i++;
        }

        return retValue;
    }
}
