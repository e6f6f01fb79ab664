/*
 * Shares one instance across the client, so code that sets the tree, path or tab model and code
 * that later reads them meet through getInstance.
 */
package com.quadetro.aris.client.components.jupiter.common;

import com.quadetro.aris.client.components.jupiter.content.gui.AContentTabModel;
import com.quadetro.aris.client.components.jupiter.navigation.gui.ANavigationTree;

import javax.swing.tree.TreePath;

/*
 * Singleton holding the shared navigation tree, the current tree path
 * and the content tab model.
 */
public class AJupiterDataManager
{
	/**
	 * Created during class initialization, so getInstance never returns null.
	 */
	private static AJupiterDataManager m_dataManager = new AJupiterDataManager();
	private TreePath m_path;
	private ANavigationTree m_tree;
	private AContentTabModel m_model;

	/**
	 * Private, so getInstance is the only way to obtain an instance.
	 */
	private AJupiterDataManager()
	{
	}

	public AContentTabModel getTabModel()
	{
		return m_model;
	}

	public void setTabModel(AContentTabModel model)
	{
		m_model = model;
	}

	public ANavigationTree getTree()
	{
		return m_tree;
	}

	public void setTree(ANavigationTree tree)
	{
		m_tree = tree;
	}

	public static AJupiterDataManager getInstance()
	{
		return m_dataManager;
	}

	public void setTreePath(TreePath path)
	{
		m_path = path;
	}

	/**
	 * Null until setTreePath has been called.
	 */
	public TreePath getTreePath()
	{
		return m_path;
	}
}
