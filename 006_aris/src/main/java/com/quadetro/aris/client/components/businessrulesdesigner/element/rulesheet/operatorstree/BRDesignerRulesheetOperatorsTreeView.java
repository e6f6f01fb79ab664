/*
 * Holds the operators tree for a rulesheet component. The constructor builds a BRDesignerTree over
 * a model created from the controller and hides the root. It allows dragging according to the
 * rulesheet's writable state, installs the operator renderer and enables tooltips. It then places
 * the tree as the viewport view and attaches the popup mouse listener to it.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.operatorstree;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.IBRDesignerRulesheetComponentTreeView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu;
import com.quadetro.framework.gui.APopupMenu;

import javax.swing.JComponent;
import javax.swing.ToolTipManager;

public class BRDesignerRulesheetOperatorsTreeView extends ABRDesignerRulesheetComponentView implements IBRDesignerRulesheetComponentTreeView, IHasPopupMenu{

	private BRDesignerTree mTree;
	
	public BRDesignerRulesheetOperatorsTreeView(BRDesignerRulesheetOperatorsTree controller) {
		super(controller);
		
		// general initialization
		mTree = new BRDesignerTree(new BRDesignerRulesheetOperatorsTreeModel(controller), controller.getElementType());
		// With the root hidden, showing root handles lets the root's children appear as expandable
		// top-level nodes.
		mTree.setRootVisible(false);
		mTree.setShowsRootHandles(true);
		// The writable state is read once at construction; the first argument follows it.
		mTree.setDragForBRD(getController().getRulesheet().getStateManager().isWritable(), false);
		mTree.setCellRenderer(new BRDesignerRulesheetOperatorsTreeNodeRenderer());
		mTree.addFocusLostListener();
		
		// A JTree only shows cell tooltips after it is registered with the shared ToolTipManager.
		ToolTipManager.sharedInstance().registerComponent(mTree);
		
		super.setViewportView(mTree);
		// The popup listener goes on the tree itself, not on the view, so it receives mouse events
		// on the tree rows.
		createPopupMenuItems(mTree);
	}

	@Override
	public BRDesignerRulesheetOperatorsTree getController() {
		return (BRDesignerRulesheetOperatorsTree)mController;
	}
	
	public BRDesignerTree getTree() {
		return mTree;
	}

	public APopupMenu getPopupMenu() {
		return null;
	}
	public void createPopupMenuItems(JComponent tree) {
		tree.addMouseListener(new BRDesignerPopupMenuMouseListener(this));
	}

	public void selectedByMouse() {
		// Choosing this tree by mouse passes -1 to the rulesheet's setActivRulesheetComponent.
		mController.getRulesheet().setActivRulesheetComponent(-1);
	}
	public void updatePopupMenuItemsState() {
		
	}
	
}
