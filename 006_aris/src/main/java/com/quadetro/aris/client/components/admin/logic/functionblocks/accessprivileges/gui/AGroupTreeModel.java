package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeNode;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeStructureHandler;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.framework.gui.table.AAbstractTreeTableModel;
import com.quadetro.framework.gui.table.ITreeNode;
import com.quadetro.framework.gui.table.ITreeTableModel;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.SwingUtilities;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

public class AGroupTreeModel extends AAbstractTreeTableModel
{
	/**
	 * The column names are static, so each new model overwrites them for all instances. All three
	 * names are always filled, even when only two columns are shown.
	 */
	protected static String[] cNames;
	
	protected static Class[] cTypes =
	{
		ITreeTableModel.class, String.class, String.class
	};

	public static final int NODE_COLINDEX = 0;
	public static final int SPECIFICRIGHTS_COLINDEX = 1;
	public static final int ABSOLUTERIGHTS_COLINDEX = 2;

	protected IAccessTreeStructureHandler m_tsh;
	protected IResourceBundle m_bundle;
	protected int m_nCols = 3;

	public AGroupTreeModel(IAccessTreeStructureHandler tsh, IResourceBundle bundle, boolean bLeavecolummnout)
	{
		super(tsh.getRootNode());
		m_tsh = tsh;
		m_bundle = bundle;

		if (bLeavecolummnout)
		{
			// Leaving out a column drops the last one, ABSOLUTERIGHTS, because getColumnCount
			// limits the visible indices to 0 and 1.
			m_nCols = 2;
		}

		cNames = new String[3];

		cNames[0] = m_bundle.getString("ID_ADMIN_ACCPRIVS_NAMECOLUMN.TBT");
		cNames[1] = m_bundle.getString("ID_ADMIN_ACCPRIVS_PRIVCOLUMN.TBT");
		cNames[2] = m_bundle.getString("ID_ADMIN_ACCPRIVS_ABSPRIVCOLUMN.TBT");
	}

	public int getChildCount(Object parent)
	{
		IAccessTreeNode node = (IAccessTreeNode)parent;
		
		return (!node.areChildrenLoaded() ? node.getChildren().length : node.groupChildrenCount());
	}

	public Object getChild(Object parent, int index)
	{
		IAccessTreeNode node = (IAccessTreeNode)parent;
		
		return node.getChildren()[index];
	}

	public boolean isLeaf(Object node)
	{
		IAccessTreeNode pnode = (IAccessTreeNode)node;
		
		// A node whose children are not loaded yet is always reported as non-leaf.
		if( pnode.areChildrenLoaded() )
		{
			ITreeNode[] children = pnode.getChildren();
			return (children == null || children.length == 0);
		}

		//TODO: Make reasonable return value?
		return false;
	}
	
	public int getColumnCount()
	{
		return m_nCols;
	}
	
	public String getColumnName(int col)
	{
		return cNames[col];
	}

	public Class getColumnClass(int col)
	{
		return cTypes[col];
	}

	public Object getValueAt(Object node, int column)
	{
		IAccessTreeNode pnode = (IAccessTreeNode)node;
		
		switch (column)
		{
			case NODE_COLINDEX:
			return pnode;
		
			case SPECIFICRIGHTS_COLINDEX:
				return getAccessRightsForNode(pnode, false);
			case ABSOLUTERIGHTS_COLINDEX:
				return getAccessRightsForNode(pnode, true);
		}

		// Any column other than the three known ones returns its own index as text.
		return Integer.toString(column);
	}
	
	public void setValueAt(Object value, Object treeNode)
	{
		// The value must be an AAccessRightsEnum; the whole tree is refreshed after each single
		// change.
		AAccessRightsEnum arights = (AAccessRightsEnum)value;		
		IAccessTreeNode node = (IAccessTreeNode)treeNode;
		
		node.setExplicitRights( arights );
		allTreeNodesChanged(getRoot());
	}
	
	/**
	 * Set explicit access rights for a specific treenode and recursively for its children.
	 * @param value access rights to set
	 * @param treeNode node which received the new access rights
	 * @param deferRefresh if true the view will be refreshed later, else the view will be refreshed immediatelly
	 * @throws ARecursiveSettingNotAllowedException if rights are not allowed to set
	 * @throws MiscDbException if database error occur
	 */
	public void setValueAtRecursively( Object value, Object treeNode, boolean deferRefresh) throws IAccessTreeNode.ARecursiveSettingNotAllowedException, IAccessTreeNode.MiscDbException
	{
		AAccessRightsEnum arights = (AAccessRightsEnum)value;
		IAccessTreeNode node = (IAccessTreeNode)treeNode;
		
		node.setExplicitRightsRecursively(arights);
		if(!deferRefresh)
			allTreeNodesChanged(getRoot());
		else
		{
			javax.swing.SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					allTreeNodesChanged(getRoot());
				}
			});
		}
	}
	
	//FIXME: only do updates on relevant nodes (siblings, parent, etc.)
	/**
	 * Fires a treeNodesChanged event with the given root in the TreeModelEvent.
	 * 
	 * @param theRoot root node passed in the event's path
	 */
	protected void allTreeNodesChanged(Object theRoot)
	{
		TreeModelEvent e = null;
		Object[] listeners = listenerList.getListenerList();
		// The listener list holds pairs (class, listener), so it is walked backwards two entries
		// at a time. One event is created lazily and shared by all tree model listeners.
		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == TreeModelListener.class)
			{
				if (e == null)
					e = new TreeModelEvent(this, new TreePath(new Object[]
				{
					theRoot
				}));
				((TreeModelListener)listeners[i + 1]).treeNodesChanged(e);
			}
		}		
	}

	/**
	 * Returns the rights for given node in an AGroupTreeCellData structure
	 * @param absoluterights if true we get absolute rights, if false we return the explicit rights
	 * @return cell data holding the requested rights
	 */
	private AGroupTreeCellData getAccessRightsForNode(IAccessTreeNode node, boolean absoluterights)
	{
		if(absoluterights)
			return new AGroupTreeCellData(node.getAbsoluteRights());
		else
			return new AGroupTreeCellData(node.getExplicitRights());
	}
}
