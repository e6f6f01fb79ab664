/*
 * Builds a data-table panel with a tree of data fields above a row-iteration control, and keeps
 * that control in step with the tree selection. Each selection change clears the iteration field.
 * If any node on the selected path is an array field not marked for iteration, a new iteration
 * definition is built from the selection. The hosting page is then notified. setData and the
 * constructor raise m_bInitializing so the selection events they cause do not set the changed
 * flag. getData returns the single iteration field, and the panel is valid only while that field
 * is set.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtable.AIterationFieldControl;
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
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * panel that is attached to data table dialog
 *
 */
public class ADataTableAttachedDataPanel extends AAbstractDataPanel {
	
	private AIterationFieldControl m_tableIteration;
	
	/**
	 * True while the constructor or setData runs, so tree selection events fired then do not mark
	 * the data as changed.
	 */
	private boolean m_bInitializing;
	/**
	 * Query ID taken from the definition passed to setData; reused for every iteration definition
	 * built later in addToIteration.
	 */
	private String m_initialQueryID = null;

	public ADataTableAttachedDataPanel(IScriptActionHandler handler, AObjectModelDefinition omd, AGroup group, int[] iaFamType, boolean isMultiselectMode) {
		super(handler, omd);
		
		m_omd = omd;
		
		m_bInitializing = true;
		
		ALabelPanel treePanel = new ALabelPanel(handler.getBundle());
		
		//create data tree, filtered by group if one is given
		if (group != null) {
			// With a group the tree uses the group filter and the multiselect flag; without one it
			// is limited by the given family types instead.
			m_treemodelDataFields = new ASelectDataFieldTreeModel(
				handler,
				omd,
				new AGroupTreeNodeFilter(), 
				group, 
				isMultiselectMode);
		} else {
			m_treemodelDataFields = new ADataFieldTreeModel(
				handler,
				omd, 
				iaFamType);
		}
		
		m_treeDataFields = new ADataFieldTree(m_treemodelDataFields);
		m_treeDataFields.setCellRenderer(new ADataFieldTreeRenderer(handler.getBundle(), omd));
		
		m_treeDataFields.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
			
			@Override
			public void valueChanged(TreeSelectionEvent e) {
				// During initialization only the dirty flag is skipped; fieldSelectionChanged
				// still runs so the iteration control matches the selection.
				if (!m_bInitializing)
					m_bDataChanged = true;
				fieldSelectionChanged(e.getPath());
			}
		});
		treePanel.add("ID_DATATABLE_DATA_INFO.DBI", ALabelPosition.ABOVE, m_treeDataFields.getWithScrollPane(), AResizing.BOTH);
		
		//iteration panel
		m_tableIteration = new AIterationFieldControl(omd, handler.getBundle());
		
		ALabelPanel iterPanel = new ALabelPanel(handler.getBundle());
		iterPanel.add("ID_LBL_ROW_ITERATION_DATA.DBI", ALabelPosition.ABOVE, m_tableIteration, AResizing.BOTH, ASpace.NONE, ASpace.NONE);
		
		treePanel.add(iterPanel, AResizing.HORIZONTAL);
		add(treePanel, AResizing.BOTH);
		
		m_bInitializing = false;
	}
	
	@Override
	public void createInitialSelection() {
		
		// Expands the root and its first category without selecting anything; if the root has no
		// categories, only the root path is expanded.
		ADataTreeNode root = (ADataTreeNode) m_treeDataFields.getModel().getRoot();
		ADataTreeNode[] categories = root.getChildren(m_omd);
		TreePath selectionPath = new TreePath(root);
		if (categories.length > 0) {
			selectionPath = selectionPath.pathByAddingChild(categories[0]);
		}
		m_treeDataFields.expandPath(selectionPath);
	}
	
	@Override
	public boolean isInValidState() {
		// Set only when the selected path contains a qualifying array field, or when setData
		// supplied a definition.
		return m_tableIteration.getField() != null; 
	}
	
	private void fieldSelectionChanged(TreePath path) {
		if (path == null) {
			return;
		}
		
		//determine whether we have array in selected path
		boolean hasParentArray = false;
		// Example: for root, then array field X with getUseIteration false, then a child, the loop
		// stops at X with hasParentArray true. If X had iteration switched on, it would be skipped
		// and the remaining nodes checked. Nodes that are not ADataTreeNode are ignored.
		for (Object node : path.getPath()) {
			AFieldAndParameters fld = null;
			if (node instanceof ADataTreeNode) {
				fld = ((ADataTreeNode) node).getValue();
			}
			if (fld != null && fld.getReturnType().isArray()) {
				if (!fld.getUseIteration()) {
					hasParentArray = true;
					break;
				}
			}
		}
		
		// Clearing first ensures a selection without a qualifying array leaves the control empty
		// rather than keeping the previous field.
		removeFromIteration();
		if (hasParentArray) {				
			addToIteration();
		}
		
		// Lets the hosting page react to the new state, for example re-checking isInValidState.
		m_pageToNotify.notifyStateChanged();
	}
	
	/**
	 * sets current selection as iteration field
	 */
	private void addToIteration() {
		// Converts the selected tree path into a chain of fields; with no convertible selection
		// nothing is set and the control stays cleared.
		AFieldAndParameters[] path = getObjPath(m_treeDataFields.getSelectionModel().getSelectionPath());
		if (path == null) return;
		
		// The first field's parent interface names the object-model interface that the definition
		// starts from.
		String className = path[0].getParentInterface();
		AVirtualMethodDefinition vmd = new AVirtualMethodDefinition(m_omd.getInterface(className), path, m_initialQueryID);
		vmd.setIteration(true);
		m_tableIteration.setField(vmd);
	}

	/**
	 * clears iteration table and iteration field
	 */
	private void removeFromIteration() {
		m_tableIteration.getTable().removeAll();
		m_tableIteration.setField(null);
	}
	
	@Override
	public AVirtualMethodDefinition[] getData() {
		// Always a one-element array; the element is null when no iteration field is set.
		return new AVirtualMethodDefinition[] { m_tableIteration.getField()};
	}
	
	@Override
	public void setData(AVirtualMethodDefinition[] fields) {
		// Only exactly one definition is loaded; any other length leaves the panel unchanged.
		if (fields.length == 1) {
			// do not set valueChanged dirty flag
			m_bInitializing = true;
			
			// Stored before showInTreePath, so any iteration definition the selection listener
			// builds meanwhile already carries this query ID.
			m_initialQueryID = fields[0].getQueryID();
			showInTreePath(fields[0].getQuery(), false);
			// Set after showInTreePath so the given definition replaces whatever the selection
			// listener computed for the revealed path.
			m_tableIteration.setField(fields[0]);
			
			m_bInitializing = false;
		}
	}
}
