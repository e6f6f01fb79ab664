/*
 * Tracks check marks in a browser tree. A node is checkable when its ID is an INodeId whose kind
 * was given at construction, and check state is kept per TreeNode object in a set that
 * toggleNodeCheck flips. getCheckedNodes maps the checked nodes back to their node IDs. Every node
 * passed in must be an ATreeNode, because the ID lookup casts to it.
 */
package com.quadetro.aris.client.common.gui.controls.aris.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ICheckableTreeHandler;

import java.util.HashSet;
import java.util.Iterator;

import javax.swing.tree.TreeNode;

/**
 * An ABrowserCheckableTreeHandler implements an ICheckableTreeHandler for a
 * tree in a Browser.
 */

public class ABrowserCheckableTreeHandler implements ICheckableTreeHandler 
{
    private HashSet m_checkable; // ANodeKinds
    /**
     * Holds node objects, not IDs, so check state follows the nodes' equals and hashCode.
     */
    private HashSet m_checked = new HashSet(); // TreeNodes
    
    public ABrowserCheckableTreeHandler(ANodeKind[] checkable)
    {
        // Duplicate kinds collapse into a single set entry.
        m_checkable = convertToSet(checkable); 
    }
    
    private static HashSet convertToSet(ANodeKind[] in)
    {
        HashSet hs = new HashSet(in.length);
        for (int i=0; i<in.length; ++i)
            hs.add(in[i]);
        return hs;
    }
    
    /**
     * @see com.quadetro.framework.gui.ICheckableTreeHandler#isNodeCheckable(TreeNode)
     */
    public boolean isNodeCheckable(TreeNode node)
    {
        IIdentifier idtt = getNodeId(node);
        // Nodes whose ID is not an INodeId are never checkable.
        if (idtt instanceof INodeId)
            return m_checkable.contains(((INodeId)idtt).getKind());
        else
            return false;
    }
    
    /**
     * @see com.quadetro.framework.gui.ICheckableTreeHandler#isNodeChecked(TreeNode)
     */
    public boolean isNodeChecked(TreeNode node)
    {
        return m_checked.contains(node);
    }
    
    /**
     * @see com.quadetro.framework.gui.ICheckableTreeHandler#toggleNodeCheck(TreeNode)
     */
    public void toggleNodeCheck(TreeNode node)
    {
        // Toggling does not consult isNodeCheckable.
        if (m_checked.contains(node))
            m_checked.remove(node);
        else
            m_checked.add(node);
    }
    
    public INodeId[] getCheckedNodes()
    {
        INodeId ret[] = new INodeId[m_checked.size()];
        int i = 0;
        for (Iterator it=m_checked.iterator(); it.hasNext(); ) {
            IIdentifier idtt = getNodeId(it.next());
            // The array order follows HashSet iteration and is unspecified, and the cast requires
            // each checked node's ID to be an INodeId.
            ret[i++] = (INodeId)idtt;
        }
        return ret;
    }
    
    private static IIdentifier getNodeId(Object node)
    {
        return ((ATreeNode)node).getExplorerNode().getNodeHandler().getID();
    }
}
