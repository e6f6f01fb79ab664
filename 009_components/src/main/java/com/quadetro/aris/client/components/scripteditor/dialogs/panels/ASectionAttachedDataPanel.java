/*
 * Edits the data attached to a report section: a data-field tree on the left and, on the right,
 * one optional iteration field above a list of fields to display. The tree selection decides which
 * Add buttons are enabled. The buttons copy the selected tree path into either table as an
 * AVirtualMethodDefinition, and the check box switches the iteration table on or off. setData
 * fills both tables from existing definitions, and getData returns the used fields followed by the
 * iteration field. Each user change sets m_bDataChanged and then notifies the owning page so it
 * can recheck isInValidState.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.common.gui.testid.ACommonTreeID;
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
import com.quadetro.aris.client.components.scripteditor.testid.AScriptEditorDialogElementID;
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
	 * Decides both what isInValidState requires and whether the upper Add button can be enabled at
	 * all.
	 */
	private ACheckBox m_checkHasIteration;
	
	private AAddRemoveButtonPanel m_btnPanelTop;
	
	private AIterationFieldControl m_tableIteration;
	
	private ATableUsedFields m_tableUsedFields;
	
	private AAddRemoveButtonPanel m_btnPanelBottom;
	
	/**
	 * Query ID copied from the iteration entry given to setData, so an iteration field the user
	 * picks later keeps it; stays null when no iteration was loaded.
	 */
	private String m_initialQueryID = null;
	
	public ASectionAttachedDataPanel (
			IScriptActionHandler actionHandler,
			AObjectModelDefinition omd,
			AGroup group,
			int[] variables,
			boolean useACEUserForQueries)
	{
		super(actionHandler, omd);

		m_checkHasIteration = new ACheckBox(
				actionHandler.getBundle().getString("ID_CHECK_HASITERATION.DBI"), true);
		m_checkHasIteration.setName(AScriptEditorDialogElementID.HAS_ITERATIONS_CHECKBOX_ID
				.toString());
		// The flag is set and the panel updated before the page is told to recheck, so the page
		// sees the new state.
		m_checkHasIteration.addActionListener(new ActionListener() {

					
					@Override
					public void actionPerformed(ActionEvent e)
					{
						m_bDataChanged = true;
						setHasIteration (m_checkHasIteration.isSelected());
						m_pageToNotify.notifyStateChanged();
					}
				});
		this.add(m_checkHasIteration);
		
		ALabelPanel labelPanel = new ALabelPanel(actionHandler.getBundle());
		
		// With a group, the tree is built from it and filtered by AGroupTreeNodeFilter; without
		// one, it is built from the given variables.
		if(group != null) {
			m_treemodelDataFields = new ASelectDataFieldTreeModel(actionHandler, omd,
				new AGroupTreeNodeFilter(), group, useACEUserForQueries);
		}
		else {
			m_treemodelDataFields = new ADataFieldTreeModel(actionHandler, omd, variables);
		}
		m_treeDataFields = new ADataFieldTree(m_treemodelDataFields);
		m_treeDataFields.setName(ACommonTreeID.DATAFIELD_TREE_ID.toString());
		m_treeDataFields.setCellRenderer(new ADataFieldTreeRenderer(actionHandler.getBundle(), omd));
		// getPath passes the event's first changed path on, to recompute the Add buttons.
		m_treeDataFields.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
					
					@Override
					public void valueChanged(TreeSelectionEvent e)
					{
						fieldSelectionChanged(e.getPath());
					}
				});
		labelPanel.add("ID_AVAILABLE_DATA_FIELDS.DBI", ALabelPosition.ABOVE,
				m_treeDataFields.getWithScrollPane(), AResizing.BOTH);

		ARow rowPanelLeft = new ARow();
		// The top button panel manages the single iteration field; the bottom one, created with
		// false, manages the list of displayed fields.
		m_btnPanelTop = new AAddRemoveButtonPanel(actionHandler.getBundle(), true);
		m_btnPanelTop.addActionListener(new AAddRemoveButtonPanel.AButtonPanelActionListener() {
					
					@Override
					public void actionPerformed(boolean bAdd)
					{
						m_bDataChanged = true;
						if (bAdd)
							addToIteration();
						else
							removeFromIteration();
						m_pageToNotify.notifyStateChanged();						
					}
				});
		rowPanelLeft.add(m_btnPanelTop, AResizing.NONE, AAnchor.SOUTH);
		
		
		m_tableIteration = new AIterationFieldControl(omd, actionHandler.getBundle());
		m_tableIteration.setName (AScriptEditorDialogElementID.ITERATION_TABLE_ID.toString());
		ALabelPanel labelPanelIteration = new ALabelPanel(actionHandler.getBundle());
		labelPanelIteration.add("ID_LBL_ITERATION_DATA.DBI", ALabelPosition.ABOVE,
				m_tableIteration, AResizing.BOTH, ASpace.NONE, ASpace.NONE);
		rowPanelLeft.add(labelPanelIteration, AResizing.HORIZONTAL, AAnchor.NORTHWEST);
		
		ARow rowPanelRight = new ARow();
		m_btnPanelBottom = new AAddRemoveButtonPanel(actionHandler.getBundle(), false);
		m_btnPanelBottom.addActionListener(new AAddRemoveButtonPanel.AButtonPanelActionListener() {
			
			@Override
			public void actionPerformed(boolean bAdd)
			{
				m_bDataChanged = true;
				if (bAdd)
					addToUsedFields();
				else
					removeFromUsedFields();
				m_pageToNotify.notifyStateChanged();
			}
		});
		rowPanelRight.add(m_btnPanelBottom, AResizing.NONE, AAnchor.CENTER);
		// Shares the iteration table's renderer so fields look the same in both tables.
		m_tableUsedFields = new ATableUsedFields(omd, m_tableIteration.getRenderer(),
				actionHandler.getBundle());
		m_tableUsedFields.setName(AScriptEditorDialogElementID.USEDFIELDS_TABLE_ID.toString());

		ALabelPanel labelPanelUsed = new ALabelPanel(actionHandler.getBundle());
		labelPanelUsed.add("ID_LBL_FIELDS_TO_DISPLAY.DBI", ALabelPosition.ABOVE,
				new AScrollPane(m_tableUsedFields), AResizing.BOTH);
		rowPanelRight.add(labelPanelUsed, AResizing.BOTH, AAnchor.NORTH);

		ALabelPanel labelPanelTables = new ALabelPanel(actionHandler.getBundle());
		labelPanelTables.add(rowPanelLeft, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		labelPanelTables.add(rowPanelRight, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

		ARow mainrow = new ARow();
		mainrow.add(labelPanel, AResizing.BOTH);
		mainrow.add(labelPanelTables, AResizing.BOTH);

		this.add(mainrow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
	}
	
	/**
	 * Expands the root's first child so the first level below it shows; with no children, only the
	 * root path is expanded. For example, a root with children A and B expands root→A.
	 */
	@Override
	public void createInitialSelection()
	{
		ADataTreeNode rootNode = (ADataTreeNode) m_treeDataFields.getModel().getRoot();
        ADataTreeNode[] nodes = rootNode.getChildren(m_omd);
        TreePath rootpath = new TreePath(rootNode);
        
        TreePath pathToExpand = rootpath;
         
        if (nodes.length > 0) {   
            pathToExpand = rootpath.pathByAddingChild(nodes[0]);
        }
    	 
      	 m_treeDataFields.expandPath(pathToExpand);

	}
	
	/**
	 * With iteration on, only the iteration field is required and the displayed list may be empty;
	 * with it off, at least one displayed field is required.
	 */
	@Override 
	public boolean isInValidState()
	{
		if (m_checkHasIteration.isSelected()) {
			return m_tableIteration.getField() != null;
		}
		else
			return m_tableUsedFields.getFields().length > 0;
	}
	
	/**
	 * Turning iteration off locks the top buttons and drops the chosen iteration field. Turning it
	 * on re-runs fieldSelectionChanged on the current tree selection, so the top Add button
	 * reflects that selection at once.
	 */
	private void setHasIteration(boolean bHasIteration) {
		IHasReadOnlyState[] roComps = m_btnPanelTop.getReadOnlyComponents(); 
		for (IHasReadOnlyState comp : roComps) {
			comp.setReadOnly (!bHasIteration);
		}
		m_tableIteration.setEnabled(bHasIteration);
		m_tableIteration.setReadOnly(!bHasIteration);
		if (bHasIteration) {
			fieldSelectionChanged(m_treeDataFields.getSelectionModel().getSelectionPath());
		}
		else {
			m_tableIteration.getTable().removeAll();
			m_tableIteration.setField(null);
		}
	}
	
	/**
	 * Both Add buttons start disabled, so every early return leaves them off. The bottom one needs
	 * a value on the last node; the top one also needs iteration to be on.
	 */
	private void fieldSelectionChanged(TreePath path)
	{
		m_btnPanelTop.enableAdd (false);
		m_btnPanelBottom.enableAdd(false);
		if(path == null) {
			return;
		}
		if(path.getPathCount() == 0) {
			return;
		}
		
		AFieldAndParameters data = null;
		if(path.getLastPathComponent() instanceof ADataTreeNode) {
			data = ((ADataTreeNode)path.getLastPathComponent()).getValue();
		}
	
		if(data != null) {
			m_btnPanelBottom.enableAdd(true);
		}
		
		if (m_checkHasIteration.isSelected()) {
			// an iteration needs an array-valued, not yet iterated element on the path
			boolean bIterationAllowed = false;
			// Scans from the root down to the selected node, so one qualifying ancestor is enough.
			// Example: root → A (array, not yet iterated) → B (scalar) enables Add for B; if A
			// were already iterated, it stays disabled.
			for(Object curPathComponent : path.getPath())
			{
				AFieldAndParameters curData = null;
				if(curPathComponent instanceof ADataTreeNode) {
					curData = ((ADataTreeNode)curPathComponent).getValue();
				}
				
				if (curData != null) {
					if (curData.getReturnType().isArray()) {
						if (!curData.getUseIteration()) {
							bIterationAllowed = true;
							break;
						}
					}
				}
			}
			m_btnPanelTop.enableAdd(bIterationAllowed);
		}
	}
	
	/**
	 * Roots the definition in the interface of the path's first element and replaces whatever
	 * field the iteration table held; a null object path does nothing.
	 */
	private void addToIteration()
	{
		TreePath selectedPath = m_treeDataFields.getSelectionModel().getSelectionPath();
		AFieldAndParameters[] objPath = getObjPath(selectedPath);
		if(objPath == null) {
			return;
		}
		String parentInterface = objPath[0].getParentInterface();
		AVirtualMethodDefinition vmd=
				new AVirtualMethodDefinition(m_omd.getInterface(parentInterface), objPath, 
						m_initialQueryID);
		vmd.setIteration(true);
		m_tableIteration.setField(vmd);
	}
	
	private void removeFromIteration()
	{
		m_tableIteration.getTable().removeAll();
		m_tableIteration.setField(null);

	}
	
	/**
	 * Unlike addToIteration, this passes no query ID and appends to the list instead of replacing.
	 */
	private void addToUsedFields()
	{
		TreePath selectedPath = m_treeDataFields.getSelectionModel().getSelectionPath();
		AFieldAndParameters[] objPath = getObjPath(selectedPath);
		if(objPath == null) {
			return;
		}
		String parentInterface = objPath[0].getParentInterface();
		AVirtualMethodDefinition vmd=
			new AVirtualMethodDefinition(m_omd.getInterface(parentInterface), objPath, null);
		vmd.setIteration(false);
		m_tableUsedFields.addField(vmd);
	}
	
	private void removeFromUsedFields()
	{
		m_tableUsedFields.removeSelectedItems();
	}

	/**
	 * The iteration field counts only while its table is enabled and holds a field, and it always
	 * goes last. Example: two displayed fields plus an iteration field give three entries, with
	 * the iteration at index 2; with iteration off, there are two entries.
	 */
	@Override
	public AVirtualMethodDefinition[] getData()
	{
		AVirtualMethodDefinition iterationVmd = null;
		if (m_tableIteration.isEnabled()) {
			iterationVmd = m_tableIteration.getField();		
		}
		AVirtualMethodDefinition[] selVmds = 
			new AVirtualMethodDefinition[m_tableUsedFields.getRowCount() + (iterationVmd != null ? 1 : 0)]; 
		System.arraycopy (m_tableUsedFields.getFields(), 0, selVmds, 0,
				m_tableUsedFields.getFields().length);
		if (iterationVmd != null) {
			selVmds[m_tableUsedFields.getRowCount()] = iterationVmd;
		}
		
		return selVmds;
	}
	
	/**
	 * Starts with iteration off, then sorts each definition: iteration entries go to the upper
	 * table, and the last one wins along with its query ID; all others are appended. The tree then
	 * reveals the iteration entry's query, or else the first entry's query; an empty array reveals
	 * nothing.
	 */
	@Override
	public void setData(AVirtualMethodDefinition[] data) {
		m_checkHasIteration.setSelected(false);
		m_tableIteration.setEnabled(false);
		
		AVirtualMethodDefinition firstAttachedData = null;
		for (AVirtualMethodDefinition vm : data) {
			if (vm.isIteration()) {
				m_initialQueryID = vm.getQueryID();
				m_checkHasIteration.setSelected(true);
				m_tableIteration.setEnabled (true);
				m_tableIteration.setField (vm);
				firstAttachedData = vm;
			}
			else {
				m_tableUsedFields.addField(vm);
			}
		}
		if (firstAttachedData != null) {
			showInTreePath(firstAttachedData.getQuery(),  false);
		}
		else if (data.length > 0) {
			showInTreePath(data[0].getQuery(),  false);
		}
	}
}
