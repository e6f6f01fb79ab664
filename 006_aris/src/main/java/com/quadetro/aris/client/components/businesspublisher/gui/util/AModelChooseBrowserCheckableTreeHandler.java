/*
 * Tracks which nodes of a model tree are checked and offers a popup menu to check or uncheck all
 * nodes or only the selected ones. Checked TreeNode objects live in one shared set. Clicks go
 * through toggleNodeCheck, menu actions through checkAll and checkSelected. Each path walks down
 * the subtree with a recursive helper and loads each node's children before visiting them. Whether
 * a node may be checked depends only on its kind, fixed at construction, and getCheckedNodes turns
 * the set back into node ids for callers.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.util;

import com.quadetro.aris.client.basecomponents.baseexplorer.AExplorerTreeComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserCheckableTreeHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.framework.gui.AMenuItem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;

/**
 * this class organizes the nodes of the modeltree in the Define ModelSet container.
 * 
 */
public class AModelChooseBrowserCheckableTreeHandler extends ABrowserCheckableTreeHandler implements MouseListener
{
	/**
	 * Node kinds that may carry a check box, filled once from the constructor array; duplicate
	 * kinds collapse into one entry.
	 */
	private HashSet m_checkable;
	/**
	 * The tree nodes currently checked; every toggle method and menu action reads and changes this
	 * set, and getCheckedSet hands it out directly.
	 */
	private HashSet m_checked;
	private JMenuItem m_CheckAll;
	private JMenuItem m_UncheckAll;
	private JMenuItem m_checkSelected;
    private JMenuItem m_uncheckSelected;
	/**
	 * Built on the first popup trigger by getPopupMenu and reused afterwards, together with the
	 * four menu items above.
	 */
	private JPopupMenu m_popupMenu;
	/**
	 * Supplies the explorer component, whose document is used to load children and whose pane is
	 * redrawn after menu actions; it must be set before any toggle or menu action runs.
	 */
	ABrowserControl m_browserControl;

	public AModelChooseBrowserCheckableTreeHandler(ANodeKind[] kinds,ABrowserControl browser)
	{
		super(kinds);
        m_browserControl = null;
		m_checkable = convertToSet(kinds);
        m_checked = new HashSet();
		m_browserControl = browser;
	}

	/**
	 * Copies the kinds into a set so that isNodeCheckable is a single lookup.
	 */
	private static HashSet convertToSet(ANodeKind[] kinds)
	{
		HashSet set = new HashSet(kinds.length);
        for (int i = 0; i < kinds.length; i++) {
            set.add(kinds[i]);
        }
		return set;
	}
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserCheckableTreeHandler#isNodeCheckable(javax.swing.tree.TreeNode)
	 */
	public boolean isNodeCheckable(TreeNode treeNode)
	{
		// Only an INodeId carries a kind; any other identifier makes the node uncheckable.
		IIdentifier id = getNodeId(treeNode);

		if (id instanceof INodeId) {
			return m_checkable.contains(((INodeId)id).getKind());
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserCheckableTreeHandler#isNodeChecked(javax.swing.tree.TreeNode)
	 */
	public boolean isNodeChecked(TreeNode node)
	{
		return m_checked.contains(node);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserCheckableTreeHandler#toggleNodeCheck(javax.swing.tree.TreeNode)
	 */
	public void toggleNodeCheck(TreeNode node)
	{

        // Unchecking branch: the node and every ancestor up to the root leave the set, so no
        // parent stays checked above an unchecked child. The descendants are then cleared by
        // recursionToggleNodeCheck. Example: with root, folder and model all checked, unchecking
        // the folder removes the folder and the root, and the model goes too because it is checked
        // under an unchecked parent.
        if (m_checked.contains(node) == true)
        {
            m_checked.remove(node);
            
            //make also all parents unchecked
            TreeNode aParent = node;
            while (aParent != null)
            {
                m_checked.remove(aParent);
                aParent = aParent.getParent();
            }
            if (!node.isLeaf()) 
            {
                for (int i = 0; i < node.getChildCount(); i++)
                    recursionToggleNodeCheck(node.getChildAt(i));
            }
        }
        else
        {
            // The node is added before its children are visited, because recursionToggleNodeCheck
            // checks a child only when the child's parent is already in the set.
            m_checked.add(node);
            ATreeNode treeNode = (ATreeNode)node;
            try
            {
                // Children are loaded before getChildCount is read, or a node filled on demand
                // would report none and its subtree would stay unchecked; if loading is vetoed,
                // only the trace is printed and the loop runs over whatever children exist.
                treeNode.ensureLoaded(m_browserControl.getExplorerComp().getDocument());
            }
            catch (javax.swing.tree.ExpandVetoException e)
            {
                //TreeNode could not be expanded
                e.printStackTrace();
            }
            if (!node.isLeaf()) 
            {
                for (int i = 0; i < node.getChildCount(); i++)
                    recursionToggleNodeCheck(node.getChildAt(i));
            }   
        }
	}

    
    /**
     * Pushes a parent's new state down one subtree; each decision compares a node with its parent,
     * so the caller must change the parent's membership first.
     */
    private void recursionToggleNodeCheck(TreeNode node)
    {
        // A checked node under an unchecked parent is unchecked with its subtree. An unchecked
        // node under a checked parent is checked with its subtree. A checked node under a checked
        // parent, or an unchecked node under an unchecked parent, is left alone,
        // and its children are not visited.
        if (m_checked.contains(node) && !m_checked.contains(node.getParent()))
        {
            m_checked.remove(node);
            /* If a model node is unchecked, its parent node
             * is removed from the checked set as well.*/
            if (((ANodeId)getNodeId(node)).getKind().equals(ANodeKind.MODEL))
            {
                m_checked.remove(node.getParent());
            }
            if (!node.isLeaf()) 
            {
                for (int i = 0; i < node.getChildCount(); i++)
                    recursionToggleNodeCheck(node.getChildAt(i));
            }
        }
        else if (!m_checked.contains(node) && m_checked.contains(node.getParent()))
        {
            m_checked.add(node);
            
            ATreeNode treeNode = (ATreeNode)node;
            try
            {
                treeNode.ensureLoaded(m_browserControl.getExplorerComp().getDocument());
            }
            catch (javax.swing.tree.ExpandVetoException e)
            {
                //TreeNode could not be expanded
                e.printStackTrace();
            }
            if (!node.isLeaf()) 
            {
                for (int i = 0; i < node.getChildCount(); i++)
                    recursionToggleNodeCheck(node.getChildAt(i));
            } 
        }
    }
    
    
    /**
     * Checks a selected node and its subtree but leaves the ancestors alone, unlike
     * toggleNodeCheck; the node is added even if it is already checked, so its children are still
     * visited.
     */
    private void singleToggleNodeCheck(TreeNode node)
    {
        m_checked.add(node);
        ATreeNode treeNode = (ATreeNode)node;
        try
        {
            treeNode.ensureLoaded(m_browserControl.getExplorerComp().getDocument());
        }
        catch (javax.swing.tree.ExpandVetoException e)
        {
            //TreeNode could not be expanded
            e.printStackTrace();
        }
        if (!node.isLeaf()) 
        {
            for (int i = 0; i < node.getChildCount(); i++)
                recursionSingleToggleNodeCheck(node.getChildAt(i));
        } 
    }

    /**
     * Adds an unchecked descendant and passes its children to recursionToggleNodeCheck, which
     * checks them because this node is now in the set; an already checked descendant ends the
     * descent, and its subtree is left as it stands.
     */
    private void recursionSingleToggleNodeCheck(TreeNode node)
    {
        if (!m_checked.contains(node))
        {
            m_checked.add(node);
            
            ATreeNode treeNode = (ATreeNode)node;
            try
            {
                treeNode.ensureLoaded(m_browserControl.getExplorerComp().getDocument());
            }
            catch (javax.swing.tree.ExpandVetoException e)
            {
                //TreeNode could not be expanded
                e.printStackTrace();
            }
            if (!node.isLeaf()) 
            {
                for (int i = 0; i < node.getChildCount(); i++)
                    recursionToggleNodeCheck(node.getChildAt(i));
            } 
        }
    }

    /**
     * Unchecks a selected node and its subtree but keeps its ancestors checked, so after one model
     * is unchecked its folder can still be in the set.
     */
    private void singleToggleNodeUnCheck(TreeNode node)
    {
        m_checked.remove(node);

        ATreeNode treeNode = (ATreeNode)node;
        try
        {
            treeNode.ensureLoaded(m_browserControl.getExplorerComp().getDocument());
        }
        catch (javax.swing.tree.ExpandVetoException e)
        {
            //TreeNode could not be expanded
            e.printStackTrace();
        }
        if (!node.isLeaf()) 
        {
            for (int i = 0; i < node.getChildCount(); i++)
                recursionSingleToggleNodeUnCheck(node.getChildAt(i));
        } 
    }

    /**
     * Removes each checked descendant and continues below it; an unchecked descendant stops the
     * walk, so checked nodes beneath it stay checked.
     */
    private void recursionSingleToggleNodeUnCheck(TreeNode node)
    {
        if (m_checked.contains(node))
        {
            m_checked.remove(node);
            
            ATreeNode treeNode = (ATreeNode)node;
            try
            {
                treeNode.ensureLoaded(m_browserControl.getExplorerComp().getDocument());
            }
            catch (javax.swing.tree.ExpandVetoException e)
            {
                //TreeNode could not be expanded
                e.printStackTrace();
            }
            if (!node.isLeaf()) 
            {
                for (int i = 0; i < node.getChildCount(); i++)
                    recursionSingleToggleNodeUnCheck(node.getChildAt(i));
            } 
        }
    }
    

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserCheckableTreeHandler#getCheckedNodes()
	 */
	public INodeId[] getCheckedNodes()
	{
		// The array has the size of the set and is filled in HashSet iteration order, so callers
		// get no tree order; each id is cast to INodeId.
		INodeId[] selNodes = new INodeId[m_checked.size()];
		int i = 0;
		for (Iterator it = m_checked.iterator(); it.hasNext();)
		{
			TreeNode treeNode = (TreeNode)it.next();
			selNodes[i++] = (INodeId)getNodeId(treeNode);
		}
		return selNodes;
	}

    /**
     * Returns the handler's own set, not a copy, so changes made through it change what
     * isNodeChecked and getCheckedNodes report.
     */
    public HashSet getCheckedSet()
    {
        return m_checked;
    }
	/**
	 * standard function for retrieving the nodeId
	 * @param o treenode
	 * @return INodeId
	 */
	public static IIdentifier getNodeId(Object o)
	{
		// The object must be an ATreeNode; the id comes from the node handler of its explorer
		// node.
		ATreeNode tn = (ATreeNode)o;
		return tn.getExplorerNode().getNodeHandler().getID();
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent e) {
		// The popup trigger is tested on click, press and release because platforms differ in
		// which mouse event reports it.
		checkPopupMenu(e);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	public void mousePressed(MouseEvent e) {
		checkPopupMenu(e);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	public void mouseReleased(MouseEvent e) {
		checkPopupMenu(e);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	public void mouseEntered(MouseEvent e) {
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	public void mouseExited(MouseEvent e) {
	}
	
	/**
	 * Shows the menu at the mouse position in the component that received the event; events that
	 * are not popup triggers are ignored.
	 */
	private void checkPopupMenu(MouseEvent e) {
		boolean popup = e.isPopupTrigger();
		if (popup) {
            JPopupMenu popupMenu = getPopupMenu();
            popupMenu.show(e.getComponent(), e.getX(), e.getY());
		}
	}

	private JPopupMenu getPopupMenu() {
		// The menu and its items are created only on first use, so each listener is attached once.
		if (m_popupMenu == null) {
			m_popupMenu = new JPopupMenu();
			m_CheckAll = new AMenuItem("CheckAll");
			m_CheckAll.addActionListener(new ACheckAction(true));
			m_popupMenu.add(m_CheckAll);
			m_UncheckAll = new AMenuItem("UncheckAll");
			m_UncheckAll.addActionListener(new ACheckAction(false));
			m_popupMenu.add(m_UncheckAll);
			m_popupMenu.addSeparator();
			m_checkSelected = new AMenuItem("CheckSelected");
			m_checkSelected.addActionListener(new ACheckSelectedAction(true));
			m_popupMenu.add(m_checkSelected);
			m_uncheckSelected = new AMenuItem("UncheckSelected");
			m_uncheckSelected.addActionListener(new ACheckSelectedAction(false));
			m_popupMenu.add(m_uncheckSelected);
		}
		return m_popupMenu;
	}

	/**
	 * Serves both the CheckAll and UncheckAll items; the flag chosen at creation decides which
	 * form of checkAll runs.
	 */
	private class ACheckAction implements ActionListener {
		private boolean m_bCheckValue;
		
		ACheckAction(boolean bCheckValue)
		{
			m_bCheckValue = bCheckValue;
		}
		
		/* (non-Javadoc)
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent e) {
			checkAll(m_bCheckValue);
		}
	}

	/**
	 * Serves the two selection items and passes its flag on to checkSelected.
	 */
	private class ACheckSelectedAction implements ActionListener {
		private boolean m_bCheckValue;
		
		ACheckSelectedAction(boolean bCheckValue)
		{
			m_bCheckValue = bCheckValue;
		}
		
		/* (non-Javadoc)
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent e) {
			checkSelected(m_bCheckValue);
		}
	}
	
	/**
	 * Hiding the pane and showing it again makes it redraw, so the check marks match the changed
	 * set.
	 */
	private void fireCheckStateChanged()
	{
        m_browserControl.getExplorerComp().getControl().getPane().setVisible(false);
        m_browserControl.getExplorerComp().getControl().getPane().setVisible(true);
        
	}
	public void checkAll(boolean bCheck) {
		ATreeNode rootNode = ((AExplorerTreeComponent)m_browserControl.getExplorerComp()).getTreeComponent().getRootNode();
        // The set is cleared in both cases. For unchecking, nothing more is needed. For checking,
        // the empty set sends toggleNodeCheck into its checking branch, which adds the root and
        // then, through loading and recursion, the whole tree.
        m_checked.clear();
		if (bCheck) toggleNodeCheck(rootNode);
		fireCheckStateChanged();
	}

	public void checkSelected(boolean bCheck) {
		// Each selected explorer node is mapped to its tree node through its id and then checked
		// or unchecked with its subtree, ancestors untouched.
		AExplorerNode[] explorerNode = ((AExplorerTreeComponent)m_browserControl.getExplorerComp()).getTreeComponent().getSelectedNodes();
    	
    	if (bCheck != true)
        {
        	 for (int i=0;i<explorerNode.length;i++)
              {
     	        IIdentifier nodeID = explorerNode[i].getNodeHandler().getID();
     		    TreeNode treeNode = ((AExplorerTreeComponent)m_browserControl.getExplorerComp()).getTreeComponent().getTreeNode(nodeID);
     		    singleToggleNodeUnCheck(treeNode);
              }	
     	}
     	else
     	{
     	    for (int i=0;i<explorerNode.length;i++)
            {
                IIdentifier nodeID = explorerNode[i].getNodeHandler().getID();
                TreeNode treeNode = ((AExplorerTreeComponent)m_browserControl.getExplorerComp()).getTreeComponent().getTreeNode(nodeID);
                singleToggleNodeCheck(treeNode);
            }
     	}
		// The pane is redrawn once, after all selected nodes are handled.
		fireCheckStateChanged();
	}
}
