/*
 * Base for panels that select data fields in an ADataFieldTree. It gives the shared path logic,
 * and subclasses supply data, validation and initial selection. getObjPath turns a selected tree
 * path into the chain of field values, and leaves out label nodes. showInTreePath does the
 * reverse: it finds a field and its subquery chain in the tree, then expands and selects it.
 * Searching only goes down through nodes whose value is null.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ADataFieldTree;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ADataFieldTreeModel;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ADataTreeNode;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ASelectDataFieldTreeNode;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedDataElement;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.framework.gui.layout.ALabelPanel;

import java.util.LinkedList;

import javax.swing.tree.TreePath;

public abstract class AAbstractDataPanel extends ALabelPanel
{
	protected ADataFieldTree m_treeDataFields = null;
	protected ADataFieldTreeModel m_treemodelDataFields = null;
	protected AObjectModelDefinition m_omd;
	/**
	 * The default no-op notifier lets subclasses report changes before a page has called
	 * setPageNotify.
	 */
	protected IPageNotify m_pageToNotify = new IPageNotify()
	{
		public void notifyStateChanged()
		{
		}
	};
	protected boolean m_bDataChanged = false;

	protected AAbstractDataPanel(IScriptActionHandler inActionHandler, AObjectModelDefinition inOMD)
	{
		super(inActionHandler.getBundle());
		m_omd = inOMD;
	}

	public void setPageNotify(IPageNotify inPage)
	{
		m_pageToNotify = inPage;
	}

	public boolean isDataChangedByUser()
	{
		return m_bDataChanged;
	}

	abstract public void createInitialSelection();

	abstract public boolean isInValidState();

	abstract public AVirtualMethodDefinition[] getData();

	abstract public void setData(AVirtualMethodDefinition[] inVirtualMehodsDefArray);

	/**
	 * Returns null for a null path. Otherwise it keeps the non-null values along the path, in
	 * order. For example, the path [root, Fields label, A, B] gives [A, B].
	 */
	protected AFieldAndParameters[] getObjPath(TreePath currentPath)
	{
		if (currentPath == null)
		{
			return null;
		}
		Object[] objects = currentPath.getPath();
		LinkedList objList = new LinkedList();
		for (Object object : objects)
		{
			// Label nodes carry no field and are skipped.
			if (object instanceof ASelectDataFieldTreeNode)
			{
				continue;
			}
			AFieldAndParameters data = ((ADataTreeNode) object).getValue();
			if (data != null)
			{
				objList.add(data);
			}
		}
		return (AFieldAndParameters[]) objList.toArray(new AFieldAndParameters[objList
			.size()]);
	}

	/**
	 * The search starts below the root. If the target is not among the root's children, it looks
	 * at each child's children. If still not found, it moves into the first child whose value is
	 * null and tries again. It stops once no such child exists. After a match it follows inField's
	 * subquery chain downward.
	 */
	protected void showInTreePath(
		final AFieldAndParameters inField,
		final boolean inShowParameterNodes)
	{
		ADataTreeNode root = ((ADataTreeNode) m_treemodelDataFields.getRoot());
		TreePath currentPath = new TreePath(root);
		AAssignedDataElement target = inField.getData();
		boolean found = false;

		//first check behind root node
		TreePath newPath = expandDataNode(currentPath, root, target, inShowParameterNodes);
		if (newPath != null)
		{
			found = true;
			currentPath = newPath;
			m_treeDataFields.setSelectionPath(currentPath);
		}

		//then check second level (data nodes of niveau 0)
		while (!found)
		{
			ADataTreeNode[] children = root.getChildren(m_omd);
			// Tests the children of each child, that is, one level below the current root.
			for (ADataTreeNode child : children)
			{
				newPath = expandDataNode(currentPath.pathByAddingChild(child), child, target,
					inShowParameterNodes);
				if (newPath != null)
				{
					found = true;
					currentPath = newPath;
					m_treeDataFields.setSelectionPath(currentPath);
					break;
				}
			}
			if (!found)
			{
				boolean bExpanded = false;
				// Only the first grouping child is followed, so a field kept under a later
				// grouping node at this level is not reached.
				for (ADataTreeNode child : children)
				{
					if (child.getValue() == null)
					{
						currentPath = currentPath.pathByAddingChild(child);
						root = child;
						bExpanded = true;
						break;
					}
				}
				if (!bExpanded)
				{
					break;
				}
			}
		}
		// The subquery search runs only below a found top field. It ends at the first subquery
		// that is not found, because currentPath becomes null.
		AFieldAndParameters sub = inField.getSubQuery();
		while (found && sub != null && currentPath != null)
		{
			target = sub.getData();
			currentPath = expandDataNode(currentPath, (ADataTreeNode) currentPath.getLastPathComponent(),
				target, inShowParameterNodes);
			if (currentPath != null)
			{
				m_treeDataFields.setSelectionPath(currentPath);
				m_treeDataFields.scrollPathToVisible(currentPath);
			}
			sub = sub.getSubQuery();
		}
	}

	/**
	 * Returns the path to the first child whose field data equals the target by name, or null if
	 * none matches. The node is expanded when inFurtherExpandParamQueries is set or the child has
	 * a subquery to walk into.
	 */
	private TreePath expandDataNode(
		final TreePath currentPath,
		final ADataTreeNode currentDataTreeNode,
		final AAssignedDataElement target,
		final boolean inFurtherExpandParamQueries)
	{
		ADataTreeNode[] children = currentDataTreeNode.getChildren(m_omd);
		for (ADataTreeNode child : children)
		{
			if ((child.getValue() != null) && child.getValue().getData().equalsInName(target))
			{
				TreePath newPath = currentPath.pathByAddingChild(child);
				if (inFurtherExpandParamQueries || (child.getValue().getSubQuery() != null))
				{
					m_treeDataFields.expandPath(newPath);
				}
				return newPath;
			}
		}
		return null;
	}

}
