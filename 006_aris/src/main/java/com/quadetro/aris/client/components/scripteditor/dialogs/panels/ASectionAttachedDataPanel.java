/*
 * Edits the data fields attached to a report section, using a tree of available fields, an
 * optional iteration slot and a table of fields to display. Selecting a node in the tree enables
 * the add buttons. The top buttons copy the selected path into the single iteration slot, and the
 * bottom buttons append it to the used-fields table, each wrapped as an AVirtualMethodDefinition.
 * Every button or checkbox action sets m_bDataChanged and then notifies m_pageToNotify, so the
 * dialog re-reads isInValidState. getData returns the used fields followed by the iteration field,
 * and setData splits an incoming array back into those two places by isIteration.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtable.AIterationFieldControl;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtable.ATableUsedFields;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ADataFieldTree;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ADataFieldTreeModel;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ADataFieldTreeRenderer;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ADataTreeNode;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.AGroupTreeNodeFilter;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ASelectDataFieldTreeModel;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AAbstractDataPanel;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class ASectionAttachedDataPanel extends AAbstractDataPanel 
{
	/**
	 * Its state decides whether the iteration slot and the top button panel are usable, and also
	 * which rule isInValidState applies.
	 */
	private ACheckBox m_checkHasIteration;
	private AAddRemoveButtonPanel m_btnPanelTop;
	private AAddRemoveButtonPanel m_btnPanelBottom;
	/**
	 * Holds at most one field; setting a new one replaces the old.
	 */
	private AIterationFieldControl m_tableIteration;
	private ATableUsedFields m_tableUsedFields;
	
	/**
	 * With a selected group, the tree is built from that group through AGroupTreeNodeFilter and
	 * secondTry; otherwise it is rooted at rootElementIds.
	 */
	public ASectionAttachedDataPanel(IScriptActionHandler actionHandler, AObjectModelDefinition omd, AGroup selectedGroup, int[] rootElementIds, boolean secondTry)
	{
		super(actionHandler, omd);

		// checkbox switching the iteration on and off
		m_checkHasIteration = new ACheckBox(actionHandler.getBundle().getString("ID_CHECK_HASITERATION.DBI"), true);
		m_checkHasIteration.addActionListener(new ActionListener()
			{
				// State is applied before the page is notified, so the validity check sees the new
				// iteration mode.
				public void actionPerformed(ActionEvent event) {m_bDataChanged = true; setHasIteration(m_checkHasIteration.isSelected());
					m_pageToNotify.notifyStateChanged();}
			});
		this.add(m_checkHasIteration);
		
		ALabelPanel panelDataFields = new ALabelPanel(actionHandler.getBundle());
		
		// use selected group to determine root elements
		if (selectedGroup != null)
			m_treemodelDataFields = new ASelectDataFieldTreeModel(actionHandler, omd, new AGroupTreeNodeFilter(), selectedGroup, secondTry);
		else
			m_treemodelDataFields = new ADataFieldTreeModel(actionHandler, omd, rootElementIds);
		
		m_treeDataFields = new ADataFieldTree(m_treemodelDataFields);
		m_treeDataFields.setCellRenderer(new ADataFieldTreeRenderer(actionHandler.getBundle(), omd));
		m_treeDataFields.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener()
			{public void valueChanged(TreeSelectionEvent event) {fieldSelectionChanged(event.getPath());}});
		panelDataFields.add("ID_AVAILABLE_DATA_FIELDS.DBI", ALabelPosition.ABOVE, m_treeDataFields.getWithScrollPane(), AResizing.BOTH);
		
		// create panel with buttons on the right hand side
		ARow rowBtnPanelLeft = new ARow();
		m_btnPanelTop = new AAddRemoveButtonPanel(actionHandler.getBundle(), true);
		m_btnPanelTop.addActionListener(new AAddRemoveButtonPanel.AButtonPanelActionListener() {
			@Override
			public void actionPerformed(boolean add)	{
				m_bDataChanged = true;
				if (add) addToIteration(); else removeFromIteration(); m_pageToNotify.notifyStateChanged();}
		});
		rowBtnPanelLeft.add(m_btnPanelTop, AResizing.NONE, AAnchor.SOUTH);
		
		// create table with fields to use for iterations
		m_tableIteration = new AIterationFieldControl(omd, actionHandler.getBundle());		
		ALabelPanel panelIteratonDataField = new ALabelPanel(actionHandler.getBundle());
		panelIteratonDataField.add("ID_LBL_ITERATION_DATA.DBI", ALabelPosition.ABOVE, m_tableIteration, AResizing.BOTH, ASpace.NONE, ASpace.NONE);
		rowBtnPanelLeft.add(panelIteratonDataField, AResizing.HORIZONTAL, AAnchor.NORTHWEST);	
		
		// create a panel with buttons on the right hand side		
		ARow rowBtnPanelRight = new ARow();
		m_btnPanelBottom = new AAddRemoveButtonPanel(actionHandler.getBundle(), false);
		m_btnPanelBottom.addActionListener(new AAddRemoveButtonPanel.AButtonPanelActionListener(){
			@Override
			public void actionPerformed(boolean add)	{
				m_bDataChanged = true;
				if (add) addToUsedFields(); else removeFromUsedFields(); m_pageToNotify.notifyStateChanged();}
		});
		rowBtnPanelRight.add(m_btnPanelBottom, AResizing.NONE, AAnchor.CENTER);
		
		// create table with fields to use (rendering dependens on iteration field renderer)
		m_tableUsedFields = new ATableUsedFields(omd, m_tableIteration.getRenderer(),actionHandler.getBundle());	
		ALabelPanel panelUsedDataFields = new ALabelPanel(actionHandler.getBundle());
		panelUsedDataFields.add("ID_LBL_FIELDS_TO_DISPLAY.DBI", ALabelPosition.ABOVE, new AScrollPane(m_tableUsedFields), AResizing.BOTH);
		rowBtnPanelRight.add(panelUsedDataFields, AResizing.BOTH, AAnchor.NORTH);	
		
		ALabelPanel panelIterationDataTable = new ALabelPanel(actionHandler.getBundle());
		panelIterationDataTable.add(rowBtnPanelLeft, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		panelIterationDataTable.add(rowBtnPanelRight, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		 
		// put the panels together
		ARow totalRow = new ARow();
		totalRow.add(panelDataFields, AResizing.BOTH);
		totalRow.add(panelIterationDataTable, AResizing.BOTH);
		
		// add total panel to part
		this.add(totalRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
	}
	
	/**
	 * Expand first entry of second level
	 */
	@Override
	public void createInitialSelection()
	{
		// Expands the root and, when it has children, its first child; no selection is set here.
		ADataTreeNode rootNode = (ADataTreeNode)m_treeDataFields.getModel().getRoot();
		ADataTreeNode[] kid = rootNode.getChildren(m_omd);
		TreePath selectedPath = new TreePath(rootNode);
		if (kid.length > 0)
			selectedPath = selectedPath.pathByAddingChild(kid[0]);
		
		m_treeDataFields.expandPath(selectedPath);
	}

	@Override
	public boolean isInValidState()
	{
		// With iteration on, an iteration field is required; with iteration off, at least one used
		// field is required.
		if (this.m_checkHasIteration.isSelected())
			return this.m_tableIteration.getField() != null;
		else
			return this.m_tableUsedFields.getFields().length > 0;
	}
	
	/**
	 * Turning iteration on re-runs fieldSelectionChanged so the top add button matches the current
	 * tree selection; turning it off discards any iteration field.
	 */
	private void setHasIteration(boolean bActive)
	{
		IHasReadOnlyState[] comps = m_btnPanelTop.getReadOnlyComponents();
		for (IHasReadOnlyState comp : comps)
			comp.setReadOnly(!bActive);

		m_tableIteration.setEnabled(bActive);
		m_tableIteration.setReadOnly(!bActive);
		
		if (bActive)
			fieldSelectionChanged(m_treeDataFields.getSelectionModel().getSelectionPath());
		else
		{
			m_tableIteration.getTable().removeAll();
			m_tableIteration.setField(null);
		}
	}
	
	/**
	 * Both add buttons start disabled, and a null or empty path leaves them so. The bottom add
	 * button needs a value on the last node. The top add button needs iteration to be on and some
	 * node on the path to return an array not already used for iteration. For example, root →
	 * orders (an array) → amount enables it through orders.
	 */
	private void fieldSelectionChanged(TreePath selectedPath)
	{
		m_btnPanelTop.enableAdd(false);
		m_btnPanelBottom.enableAdd(false);
		
		if (selectedPath == null)
			return;
		if (selectedPath.getPathCount() == 0)
			return;
		
		AFieldAndParameters libValue = null;
		if (selectedPath.getLastPathComponent() instanceof ADataTreeNode)
			libValue = ((ADataTreeNode)selectedPath.getLastPathComponent()).getValue();
		
		if (libValue != null)
			m_btnPanelBottom.enableAdd(true);

		if (this.m_checkHasIteration.isSelected())
		{
			boolean bIsIterationAllowed = false;
			Object []path = selectedPath.getPath();
			for (Object o : path)
			{
				libValue = null;
				if (o instanceof ADataTreeNode)
					libValue = ((ADataTreeNode)o).getValue();
				if (libValue != null &&
						libValue.getReturnType().isArray() &&
						!libValue.getUseIteration())
				{
					bIsIterationAllowed = true;
					break;
				}
			}
			
			m_btnPanelTop.enableAdd(bIsIterationAllowed);
		}
	}
	
	/**
	 * getObjPath turns the tree selection into a field chain, and null means there is nothing
	 * usable to add. The interface comes from the first element of the chain.
	 */
	private void addToIteration()
	{
		AFieldAndParameters[] selPath = getObjPath(m_treeDataFields.getSelectionModel().getSelectionPath());
		if (selPath == null)
			return;
		
		String interfaceName = selPath[0].getParentInterface();
		AVirtualMethodDefinition field = new AVirtualMethodDefinition(m_omd.getInterface(interfaceName), selPath);
		field.setIteration(true);
		m_tableIteration.setField(field);
	}
	
	private void removeFromIteration()
	{
		m_tableIteration.getTable().removeAll();
		m_tableIteration.setField(null);
	}
	
	/**
	 * Same conversion as addToIteration, but the field is flagged as not iterating and appended to
	 * the table.
	 */
	private void addToUsedFields()
	{
		AFieldAndParameters[] selPath = getObjPath(m_treeDataFields.getSelectionModel().getSelectionPath());
		if (selPath == null)
			return;
		
		String interfaceName = selPath[0].getParentInterface();
		AVirtualMethodDefinition field = new AVirtualMethodDefinition(m_omd.getInterface(interfaceName), selPath);
		field.setIteration(false);
		m_tableUsedFields.addField(field);
	}
	
	private void removeFromUsedFields()
	{
		m_tableUsedFields.removeSelectedItems();
	}
	
	/**
	 * The iteration field is included only while its control is enabled and is placed last; for
	 * example, 3 used fields plus an iteration field give length 4 with the iteration field at
	 * index 3. This relies on getRowCount matching getFields().length.
	 */
	@Override
	public AVirtualMethodDefinition[] getData()
	{
		AVirtualMethodDefinition fieldIter = null;
		if (m_tableIteration.isEnabled())
			fieldIter = m_tableIteration.getField();
		
		AVirtualMethodDefinition[] result = new AVirtualMethodDefinition[m_tableUsedFields.getRowCount() + ((fieldIter != null ? 1 : 0))];
		System.arraycopy(	m_tableUsedFields.getFields(), 0, result, 0, m_tableUsedFields.getFields().length);
		if (fieldIter != null)
			result[m_tableUsedFields.getRowCount()] = fieldIter;
		
		return result;
	}
	
	/**
	 * Each field flagged isIteration turns iteration on and takes the slot, so with several such
	 * fields the last one wins. The other fields are appended to the table's current contents. The
	 * tree then reveals the iteration field's query, or the first field's query when there is
	 * none.
	 */
	@Override
	public void setData(AVirtualMethodDefinition[] localFields)
	{
		m_checkHasIteration.setSelected(false);
		m_tableIteration.setEnabled(false);
		
		AVirtualMethodDefinition fieldToSelect = null;
		for (AVirtualMethodDefinition field : localFields)
		{
			if (field.isIteration())
			{
				m_checkHasIteration.setSelected(true);
				m_tableIteration.setEnabled(true);
				m_tableIteration.setField(field);
				fieldToSelect = field;
			}
			else
				m_tableUsedFields.addField(field);
		}
		
		if (fieldToSelect != null)
			showInTreePath(fieldToSelect.getQuery(), false);
		else if (localFields.length > 0)
			showInTreePath(localFields[0].getQuery(), false);
	}
}
