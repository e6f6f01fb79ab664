package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.framework.gui.ICheckableTreeHandler;

import java.util.HashSet;

import javax.swing.tree.TreeNode;

/**
 * Handler for rule tree with checkboxes.
 */
public class AProfileTreeHandler implements ICheckableTreeHandler {
    /**
     * Holds AProfileHelper values. Lookups work because helpers compare by their two IDs, so a
     * fresh helper built from a node matches the stored one.
     */
    private HashSet           m_selectedRules;

    /**
     * Constructor
     */
    public AProfileTreeHandler() {
        m_selectedRules = new HashSet();
    }

    /**
     * Returns <code>true</code> only for the rule tree nodes.
     *
     * @param node          the node, which is questioned for checkable
     * @return              true if node is checkable
     */
    public boolean isNodeCheckable(TreeNode node) {
        // Only nodes that carry a rule ID can be checked. Nodes without one never get a checkbox
        // state.
        if (node instanceof AProfileTreeNode)
            return ((AProfileTreeNode)node).getRuleGuid() != null;
            
        return false;
    }

    /**
     * Returns <code>true</code> if the node is a rule and exists in the
     * selected rule set.
     *
     * @param node          the node, which is questioned for checked
     * @return              true, if the node is checked
     */
    public boolean isNodeChecked(TreeNode node) {
        if ((node instanceof AProfileTreeNode) && isNodeCheckable(node)) {
            // A new helper is built for each query. The set lookup depends on AProfileHelper
            // equality, not object identity.
            AProfileHelper  h = new AProfileHelper(
                                    ((AProfileTreeNode)node).getRuleKindGuid(), 
                                    ((AProfileTreeNode)node).getRuleGuid());
            return m_selectedRules.contains(h);
        }
        
        return false;
    }

    /**
     * If a rule node was not checked then a helper object is added into the
     * selected rule set, else the helper object is removed from the
     * selected rule set.
     */
    public void toggleNodeCheck(TreeNode node) {
        if ((node instanceof AProfileTreeNode) && isNodeCheckable(node)) {
            // Toggling flips membership, so calling it twice on the same node restores the
            // previous state.
            if (isNodeChecked(node)) {
                //  node exists in rule set; remove node
                AProfileHelper  h = new AProfileHelper(
                                        ((AProfileTreeNode)node).getRuleKindGuid(), 
                                        ((AProfileTreeNode)node).getRuleGuid());
                m_selectedRules.remove(h);
            }
            else {
                //  rule was not checked; add the node into set
                AProfileHelper  h = new AProfileHelper(
                                        ((AProfileTreeNode)node).getRuleKindGuid(), 
                                        ((AProfileTreeNode)node).getRuleGuid());
                m_selectedRules.add(h);
            }
        }
    }

    //**************************************************************************
    //  public methods

    /**
     * Set the given rules to checked.
     * (Changing of check status do not show into the tree, for this the method
     *  {@link JTree#updateUI} must be called.)
     */
    public void setSelectedNodes (HashSet rules) {
        // The given set is stored as is, not copied. Later toggles change the caller's set, and it
        // must hold AProfileHelper elements for nodes to show as checked.
        m_selectedRules = rules;
    }
    
    /**
     * Return checked rules. 
     */
    public HashSet geSelectedNodes () {
        // Returns the live set, so changes by the caller affect the tree's check state.
        return m_selectedRules;
    }
}
