/*
 * Tree whose programmatic row selection also scrolls the selected row into view; the constructors
 * only forward to ATree.
 */
package com.quadetro.framework.gui;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

public class AKeyListenerTree extends ATree
{
	
	
	
	public AKeyListenerTree()
	{
		super();
	}
	
	public AKeyListenerTree(TreeModel newModel)
	{
		super(newModel);
	}
	public AKeyListenerTree(TreeNode root)
	{
		super(root);
	}
	public AKeyListenerTree(TreeNode root, boolean asksAllowsChildren)
	{
		super(root, asksAllowsChildren);
	}
	public AKeyListenerTree(Hashtable<?, ?> value)
	{
		super(value);
	}
	public AKeyListenerTree(Object[] value)
	{
		super(value);
	}
	public AKeyListenerTree(Vector<?> value)
	{
		super(value);
	}
	
    @Override
    public void setSelectionRow( int row)
    {
    	super.setSelectionRow(row);
    	this.ensureRowIsVisible(row);
    }
    
    @Override
    public void setSelectionRows( int[] rows)
    {
    	super.setSelectionRows(rows);
    	// With several rows, only the first is scrolled to; an empty array skips scrolling.
    	if(rows.length>0)
    	{
    		this.ensureRowIsVisible(rows[0]);
    	}
    }
    
	private void ensureRowIsVisible(int pRow)
	{
		this.scrollRowToVisible(pRow);
	}
}
