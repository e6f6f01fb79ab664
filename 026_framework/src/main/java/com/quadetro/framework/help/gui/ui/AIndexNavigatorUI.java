/*
 * Index navigator UI that hides the navigator icon, relabels the find field from the framework's
 * strings and adds type-ahead to the index tree. Pressing a letter or digit jumps to the next
 * top-level entry whose name starts with that character, wrapping round to the start. When
 * type-ahead or the find field matches nothing, an information dialog opens over the navigator's
 * grandparent component.
 */
package com.quadetro.framework.help.gui.ui;

import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.help.gui.actions.AHelpActionHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.help.IndexItem;
import javax.help.JHelpIndexNavigator;
import javax.help.plaf.basic.BasicIndexNavigatorUI;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.plaf.ComponentUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class AIndexNavigatorUI
	extends BasicIndexNavigatorUI
	implements KeyListener
{
	public static ComponentUI createUI(JComponent comp)
	{
		return new AIndexNavigatorUI((JHelpIndexNavigator)comp);
	}

	public AIndexNavigatorUI(JHelpIndexNavigator nav)
	{
		super(nav);
		// A null icon removes the icon from this navigator's tab.
		setIcon(null);
	}

	public TreePath[] getSelectionPaths()
	{
		return tree.getSelectionPaths();
	}
	
	// installs an extra key listener for the tree in the navigator
	public void installUI(JComponent c)
	{
		super.installUI(c);
		// The key listener is attached only when the base class created a tree.
		if (tree != null)
			tree.addKeyListener(this);
		// Searches one level into each JPanel child and gives the first JLabel in each panel the
		// find label text.
		Component[] components = index.getComponents();
		for (int i = 0; i < components.length; i++)
		{
			if (components[i] instanceof JPanel)
			{
				Component[] subcomps = ((JPanel)components[i]).getComponents();
				for (int j = 0; j < subcomps.length; j++)
				{
					if (subcomps[j] instanceof JLabel)
					{
						((JLabel)subcomps[j]).setText(AHelpActionHelper.getString("index.findLabel"));
						break;
					}
				}
			}
		}
	}
	
	public void keyTyped(KeyEvent e)
	{
	}
	
	public void keyReleased(KeyEvent e)
	{
	}
	
	public void keyPressed(KeyEvent e)
	{
		char letter = e.getKeyChar();
		// Only letters and digits start a jump; all other keys are ignored.
		if (!Character.isLetterOrDigit(letter))
			return;

		// The search character is upper-cased, and entry names are upper-cased too, so matching
		// ignores case.
		String searchChar = Character.toString(letter).toUpperCase();
		TreeNode startSearchNode = (TreeNode)tree.getLastSelectedPathComponent();
		int startLevelOneIndex = 0;
		if (startSearchNode != null)
		{
			// Climbs from the selection to its ancestor directly under topNode, and the search
			// starts just after that ancestor. Example: a selection inside the entry at index 2
			// gives a start of 3. With no selection the start stays 0, and if topNode itself is
			// selected, getIndex returns -1, which also gives 0.
			while (!startSearchNode.equals(topNode) && !startSearchNode.getParent().equals(topNode))
				startSearchNode = startSearchNode.getParent();
			startLevelOneIndex = topNode.getIndex(startSearchNode) + 1;
		}
		
		DefaultMutableTreeNode nextMatch = getNextMatchOfLevelOne(topNode, searchChar, startLevelOneIndex);
		if (nextMatch != null)
		{
			TreePath path = new TreePath(nextMatch.getPath());
	        if (path != null) 
	        {
				// Scrolls the view to the last top-level entry before selecting the match.
				DefaultMutableTreeNode lastChild = (DefaultMutableTreeNode)topNode.getChildAt(topNode.getChildCount() - 1);
				tree.scrollPathToVisible(new TreePath(lastChild.getPath()));
	            tree.setSelectionPath(path);
	        }
		}
		else
			AOptionPane.showMessageDialog((Component)getHelpNavigator().getParent().getParent(), (Object)AHelpActionHelper.getString("ASearchNavigatorUI.Index.NoMatches.Information.DBI"), AHelpActionHelper.getString("ASearchNavigatorUI.Index.NoMatches.Information.DBT"), JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Two-pass search with wraparound over the direct children of node, comparing each child's
	 * IndexItem name prefix. Example with 5 children and startIndex 3: it checks 3 and 4, then 0,
	 * 1 and 2. A startIndex equal to childCount skips the first pass. It returns null when nothing
	 * matches.
	 */
	private DefaultMutableTreeNode getNextMatchOfLevelOne(TreeNode node, String searchChar, int startIndex)
	{
		int childCount = node.getChildCount();

		DefaultMutableTreeNode startNode = null;

		for (int i = startIndex; i < childCount; i++) 
		{
			DefaultMutableTreeNode c = (DefaultMutableTreeNode)node.getChildAt(i);
			IndexItem item = (IndexItem)c.getUserObject();
			if (item.getName().toUpperCase().startsWith(searchChar)) 
			{
				startNode = c;
				break;
			}
		}
		if (startNode == null)
		{
			for (int i = 0; i < startIndex; i++) 
			{
				DefaultMutableTreeNode c = (DefaultMutableTreeNode)node.getChildAt(i);
				IndexItem item = (IndexItem)c.getUserObject();
				if (item.getName().toUpperCase().startsWith(searchChar)) 
				{
					return c;
				}
			}
		}

		return startNode;
	}

	public void actionPerformed(ActionEvent e)
	{
		super.actionPerformed(e);
		// After the base class handles the find field, a null currentFindNode means that search
		// found nothing.
		if (e.getSource() == searchField && currentFindNode == null)
			AOptionPane.showMessageDialog((Component)getHelpNavigator().getParent().getParent(), (Object)AHelpActionHelper.getString("ASearchNavigatorUI.Index.NoMatches.Information.DBI"), AHelpActionHelper.getString("ASearchNavigatorUI.Index.NoMatches.Information.DBT"), JOptionPane.INFORMATION_MESSAGE);
	}
}
