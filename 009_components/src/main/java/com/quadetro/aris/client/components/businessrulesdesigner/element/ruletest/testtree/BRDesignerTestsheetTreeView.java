/*
 * Builds the scroll pane for one test tree: a tree over BRDesignerTestsheetTreeModel with a node
 * renderer, tooltips and a header label chosen by the controller's tree ID. When the ruletest is
 * writable and the tree ID is not 2, it also adds an in-place cell editor and a drop target for
 * copy or move drags. release drops the controller and releases the tree, so the view is unusable
 * afterward.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.IBRDesignerElementView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.testid.ABRDesignerTreeID;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;

public class BRDesignerTestsheetTreeView extends AScrollPane implements IBRDesignerElementView {
	private BRDesignerTestsheetTree mController;
	private BRDesignerTree mTree;

	public BRDesignerTestsheetTreeView( BRDesignerTestsheetTree controller ) {
		mController = controller;

		mTree = new BRDesignerTree(new BRDesignerTestsheetTreeModel(mController), mController.getElementType());
		// With the root hidden but handles shown, the root's children appear as expandable
		// first-level rows.
		mTree.setRootVisible(false);
		mTree.setShowsRootHandles(true);
		// register the treeview renderer
		mTree.setCellRenderer(new BRDesignerTestsheetTreeNodeRenderer(mTree));
		// A JTree must be registered with the shared ToolTipManager before it shows per-cell
		// tooltips from its renderer.
		ToolTipManager.sharedInstance().registerComponent(mTree);

		//Wenn nicht writable ist können Bäume nicht bearbeitet werden..
		if (mController.getRuletest().getStateManager().isWritable() && mController.getTreeID() != 2){
			mTree.setEditable(true);
			mTree.setCellEditor(new BRDesignerTestsheetTreeCellEditor(mTree, mController.getBRDesignerComponent()));
			// Selecting another node or collapsing then commits the current edit through
			// stopCellEditing instead of cancelling it.
			mTree.setInvokesStopCellEditing(true);
	
			// register the tree as a drop target
			new DropTarget(mTree, DnDConstants.ACTION_COPY_OR_MOVE, new BRDesignerTestsheetTreeDropTargetListener(mController));
		}
		
		this.setColumnHeaderView(createHeaderLabel());
		this.setViewportView(mTree);
	}
	
	public BRDesignerTestsheetTree getController() {
		return mController;
	}
	@Override
	public JComponent getSwingComponent() {
		return this;
	}

	public BRDesignerTree getTree() {
		return mTree;
	}
	
	private ALabel createHeaderLabel() {
		ALabel label;
		String labelKey;

		// Each known ID also names the tree with an ABRDesignerTreeID value. Any other ID leaves
		// the tree unnamed and looks up the key "ERROR" in the resource bundle.
		switch(mController.getTreeID()) {
		case 1:
			labelKey = "BRDESIGNER.ruletest.tree.header.Input.DBI";
			mTree.setName(ABRDesignerTreeID.BRD_INPUT_TEST_TREE_VIEW_ID.toString());
			break;
		case 2:
			labelKey = "BRDESIGNER.ruletest.tree.header.Output.DBI";
			mTree.setName(ABRDesignerTreeID.BRD_OUTPUT_TEST_TREE_VIEW_ID.toString());
			break;
		case 3:
			labelKey = "BRDESIGNER.ruletest.tree.header.Expected.DBI";
			mTree.setName(ABRDesignerTreeID.BRD_RESULT_TEST_TREE_VIEW_ID.toString());
			break;
		default:
			labelKey = "ERROR";
			break;		
		}
		
		label = new ALabel(mController.getResourceBundle().getString(labelKey));
		label.setHorizontalAlignment(SwingConstants.CENTER);
		label.setBorder(BorderFactory.createEtchedBorder());
		return label;
	}
	
	@Override
	public void release() {
		// mTree.release() must run before mTree is set to null.
		mController = null;
		mTree.release();
		mTree = null;
	}
}
