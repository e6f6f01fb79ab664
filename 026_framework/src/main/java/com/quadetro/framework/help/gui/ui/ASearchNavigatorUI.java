/*
 * Full-text search navigator UI that merges results from several search bases, tells the user when
 * a whole search found nothing and re-sorts the results once the search ends. If a file was
 * already reported by another base, its later hits are dropped. searchStarted resets the shared
 * state, itemsFound fills it as results arrive, and searchFinished reads it and resets it again.
 * searchFinished then schedules the re-sort on the Swing event thread. The duplicate map and the
 * found flag are static, so every instance shares them.
 */
package com.quadetro.framework.help.gui.ui;

import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.help.gui.actions.AHelpActionHelper;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

import javax.help.JHelpSearchNavigator;
import javax.help.SearchTOCItem;
import javax.help.plaf.basic.BasicSearchNavigatorUI;
import javax.help.search.SearchEvent;
import javax.help.search.SearchItem;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ComponentUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class ASearchNavigatorUI
	extends BasicSearchNavigatorUI
{
	/**
	 * Maps a hit's file name to the string form of the first base that reported it; cleared at the
	 * start and at the end of each search.
	 */
	private static HashMap g_duplicates = new HashMap();
	/**
	 * Set by any search item that arrives; checked, then cleared, when the search finishes.
	 */
	private static boolean g_somethingFound = false;

	private String m_searchParams;
	
	public static ComponentUI createUI(JComponent comp)
	{
		return new ASearchNavigatorUI((JHelpSearchNavigator)comp);
	}

	public ASearchNavigatorUI(JHelpSearchNavigator nav)
	{
		super(nav);
		setIcon(null);
	}
	
	public void installUI(JComponent c)
	{
		super.installUI(c);
		// Unlike the index navigator, this relabels every JLabel in each JPanel child, not just
		// the first one.
		Component[] components = searchnav.getComponents();
		for (int i = 0; i < components.length; i++)
		{
			if (components[i] instanceof JPanel)
			{
				Component[] subcomps = ((JPanel)components[i]).getComponents();
				for (int j = 0; j < subcomps.length; j++)
				{
					if (subcomps[j] instanceof JLabel)
					{
						((JLabel)subcomps[j]).setText(AHelpActionHelper.getString("search.findLabel"));
					}
				}
			}
		}
	}
	
	public TreePath[] getSelectionPaths()
	{
		return tree.getSelectionPaths();
	}
	
	public synchronized void itemsFound(SearchEvent e)
	{
		m_searchParams = e.getParams();
		Enumeration searchItems = e.getSearchItems();
		Vector ovlItems = new Vector();
		// A null enumeration passes nothing on to the base class.
		if (searchItems != null)
		{
			boolean removedDuplicates = false;
			while (searchItems.hasMoreElements())
			{
				g_somethingFound = true;
				SearchItem item = (SearchItem)searchItems.nextElement();
				String key = item.getFilename();
				Object value = null;
				// Example: a.html is first reported by base X, so X is recorded and the hit kept.
				// A later a.html hit from X is kept too, while one from base Y is dropped.
				if ((value = g_duplicates.get(key)) != null)
				{
					// keep only hits from the base that first reported this file
					if (value.equals(item.getBase().toString()))
						ovlItems.add(item);
					else
						removedDuplicates = true;
				}
				else
				{
					ovlItems.add(item);
					g_duplicates.put(key, item.getBase().toString());
				}
			}
			// A new event carrying only the kept items is built only when something was dropped;
			// otherwise the original event passes through unchanged.
			if (removedDuplicates)
				super.itemsFound(new SearchEvent(e.getSource(), e.getParams(), e.isSearchCompleted(), ovlItems));
			else
				super.itemsFound(e);
		}
	}
	
	public synchronized void searchFinished(SearchEvent e)
	{
		g_duplicates.clear();
		if (!g_somethingFound)
			AOptionPane.showMessageDialog((Component)getHelpNavigator().getParent().getParent(), (Object)AHelpActionHelper.getString("ASearchNavigatorUI.Search.NoMatches.Information.DBI"), AHelpActionHelper.getString("ASearchNavigatorUI.Search.NoMatches.Information.DBT"), JOptionPane.INFORMATION_MESSAGE);
		g_somethingFound = false;
		super.searchFinished(e);

		// Handed to invokeLater rather than started, so run executes on the event dispatch thread
		// after the base class has finished.
		Thread runner = new Thread()
		{
			public void run()
			{
				DefaultMutableTreeNode root = (DefaultMutableTreeNode)tree.getModel().getRoot();
				DefaultMutableTreeNode retVal = new DefaultMutableTreeNode(root.getUserObject());
				ArrayList children = sort(root.children());
				for (int i = 0; i < children.size(); i++)
					retVal.add(new DefaultMutableTreeNode(children.get(i)));
				// With results present, topNode's children are replaced by the sorted list, the
				// model is reloaded and the first result is selected.
				if (children.size() > 0)
				{
					topNode.removeAllChildren();
					for (int i = 0; i < children.size(); i++)
						topNode.add((MutableTreeNode)children.get(i));
					((DefaultTreeModel)tree.getModel()).reload();
					tree.invalidate();
					tree.repaint();
					DefaultMutableTreeNode firstNode = (DefaultMutableTreeNode)topNode.getFirstChild();
					TreeSelectionModel treeSelectionModel = tree.getSelectionModel();
					treeSelectionModel.clearSelection();
					treeSelectionModel.setSelectionPath(new TreePath(firstNode.getPath()));
				}
			}
		};
		SwingUtilities.invokeLater(runner);
	}

	public synchronized void searchStarted(SearchEvent e)
	{
		g_somethingFound = false;
		g_duplicates.clear();
		super.searchStarted(e);
	}
	
	String getSearchParams()
	{
		return m_searchParams;
	}


	/**
	 * Sorts nodes by ascending confidence, breaking ties by ascending hit count. Every user object
	 * must be a SearchTOCItem.
	 */
	private static final ArrayList sort(Enumeration children)
	{
		ArrayList list = new ArrayList();
		while (children.hasMoreElements())
			list.add((DefaultMutableTreeNode)children.nextElement());

		Collections.sort(list, new Comparator()
		{
			public int compare(Object o1, Object o2)
			{
				DefaultMutableTreeNode node1 = (DefaultMutableTreeNode)o1;
				DefaultMutableTreeNode node2 = (DefaultMutableTreeNode)o2;
				SearchTOCItem item1 = (SearchTOCItem)node1.getUserObject();
				SearchTOCItem item2 = (SearchTOCItem)node2.getUserObject();
				// Comparing the sign of the difference instead of casting it to int keeps small
				// gaps apart. Example: 0.3 minus 0.25 is 0.05, which an int cast would turn into a
				// tie.
				double diff = item1.getConfidence() - item2.getConfidence();
				if (diff > 0.0)
					return 1;
				else if (diff < 0.0)
					return -1;
				else
					return item1.hitCount() - item2.hitCount();
			}
		});

		return list;
	}
}
