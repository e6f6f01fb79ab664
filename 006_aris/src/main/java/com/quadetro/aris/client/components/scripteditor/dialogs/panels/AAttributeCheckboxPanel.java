/*
 * A scrollable attribute tree with checkboxes. initPanel installs an AAttributeTreeModel, and the
 * selection is read and written as int arrays through the tree's checked attributes. Each checkbox
 * change repaints the tree, sets a sticky changed flag and calls notifyStateChanged.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.common.method.IMethod;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.StateChangedListener;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;

import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.UIManager;
import javax.swing.tree.TreeSelectionModel;

public final class AAttributeCheckboxPanel extends ALayoutablePanel
{
	AAttributeTree m_treeAttributes;
	/**
	 * Only the checkbox listener writes this field, and it only sets it true, so once set it stays
	 * true.
	 */
	private boolean m_bSelectionChanged = false;

	public AAttributeCheckboxPanel()
	{
		m_treeAttributes = new AAttributeTree();
		m_treeAttributes.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

		AScrollPane scrollPane = new AScrollPane(m_treeAttributes);
		scrollPane.setBorder(BorderFactory.createLineBorder(UIManager.getColor("A_CONTROL_SELECTION_COLOR")));
	
		add(scrollPane,AResizing.BOTH);
		
		// Repainting first makes the changed checkbox visible before the flag is raised and
		// notifyStateChanged is called.
		m_treeAttributes.registerCheckBoxRenderer(new StateChangedListener() {
			public void stateChanged() {
				m_treeAttributes.repaint();
				m_bSelectionChanged = true;
				notifyStateChanged();
			}});
	}
	
    /**
     * defaultMethName becomes the userId argument of the model, which names the root node; a new
     * model replaces any earlier one.
     */
    public void initPanel (
    		String defaultMethName, IMethod method, AttrTypeTbl[] attrTbls, Locale locale)
	{
		m_treeAttributes.setModel(new AAttributeTreeModel(method, attrTbls, defaultMethName, locale));
	}
	
	/**
	 * The body is empty, so the checkbox callback does nothing more here.
	 */
	protected void notifyStateChanged()
	{
	}
	
	public boolean getSelectionChanged()
	{
		return m_bSelectionChanged;
	}
	
    public void setTreeSelection(int[] selection) {
    	m_treeAttributes.setCheckedAttributes(selection);
	}
	
    public int[] getTreeSelection()
	{
		return m_treeAttributes.getCheckedAttributes();
	}
	
}
