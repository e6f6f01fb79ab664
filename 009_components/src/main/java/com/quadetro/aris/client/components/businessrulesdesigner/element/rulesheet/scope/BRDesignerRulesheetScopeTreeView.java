/*
 * Shows a rulesheet scope component as a scrolling Swing tree and gives it a popup menu. The
 * constructor wraps a BRDesignerTree around a model built from the controller, then adds a
 * renderer, tooltips, a selection listener that reports to the controller, and the popup menu. The
 * same menu instance is returned for every click point, and updatePopupMenuItemsState refreshes it
 * against the same rulesheet action list. The constructor sets no cell editor and no drop target;
 * only updateScopeAccordingToWritableState turns editing and dropping on or off.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.scope;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.IBRDesignerRulesheetComponentTreeView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.listeners.BRDesignerRulesheetScopeTreeSelectionListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu;
import com.quadetro.aris.client.components.businessrulesdesigner.testid.ABRDesignerTreeID;
import com.quadetro.framework.gui.APopupMenu;

import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;

import javax.swing.JComponent;
import javax.swing.ToolTipManager;

public class BRDesignerRulesheetScopeTreeView extends ABRDesignerRulesheetComponentView implements IBRDesignerRulesheetComponentTreeView, IHasPopupMenu {

	private BRDesignerTree mTree;
	private APopupMenu mPopupMenu;

	public BRDesignerRulesheetScopeTreeView(BRDesignerRulesheetScopeTree aRSTreeController) {
		super(aRSTreeController);
		// The model is built from the same controller that the view and the selection listener
		// report to.
		mTree = new BRDesignerTree(new BRDesignerRulesheetScopeTreeModel(aRSTreeController), aRSTreeController.getElementType(), ABRDesignerTreeID.BRD_SCOPE_TREE_VIEW_ID);
		// With the root hidden, root handles stay on so that the top-level nodes can still be
		// expanded.
		mTree.setRootVisible(false);
		mTree.setShowsRootHandles(true);
		mTree.setCellRenderer(new BRDesignerRulesheetScopeTreeNodeRenderer());
		// A JTree shows renderer tooltips only after it is registered with the shared
		// ToolTipManager.
		ToolTipManager.sharedInstance().registerComponent(mTree);
		mTree.addTreeSelectionListener(new BRDesignerRulesheetScopeTreeSelectionListener(aRSTreeController));
		createPopupMenuItems(mTree);
		super.setViewportView(mTree);
	}

	public void createPopupMenuItems(JComponent aComponent) {
		// Each call builds a new menu and adds one more mouse listener to the given component.
		mPopupMenu = BRDesignerGUIUtils.createPopupMenu(getController().getBRDesignerComponent().getGuiAccessHandler().getRulesheetPopupMenuActions());
		aComponent.addMouseListener(new BRDesignerPopupMenuMouseListener(this));
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu
	 * .IHasPopupMenu#selectedByMouse()
	 */
	@Override
	public void selectedByMouse() {
		// Marks this component as the active one on the rulesheet by passing the fixed code 101;
		// the vocabulary tree view passes -1 instead.
		getController().getRulesheet().setActivRulesheetComponent(101);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu
	 * .IHasPopupMenu#getPopupMenu()
	 */
	@Override
	public APopupMenu getPopupMenu(Point aPointForPopup) {
		// TODO: create menu on basis of context. At the moment independent of
		// context
		return mPopupMenu;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu
	 * .IHasPopupMenu#updatePopupMenuItemsState()
	 */
	@Override
	public void updatePopupMenuItemsState() {
		BRDesignerGUIUtils.updatePopupMenu(mPopupMenu, mController.getBRDesignerComponent().getGuiAccessHandler().getRulesheetPopupMenuActions());
	}

	@Override
	public BRDesignerRulesheetScopeTree getController() {
		// The cast depends on the controller that was passed to the constructor being a
		// BRDesignerRulesheetScopeTree.
		return (BRDesignerRulesheetScopeTree)mController;
	}

	@Override
	public BRDesignerTree getTree() {
		return mTree;
	}

	public void updateScopeAccordingToWritableState(boolean isWritable) {
		mTree.setEditable(isWritable);
		mTree.setDragForBRD(isWritable, false);
		// Each writable call installs a new cell editor and a new drop target, replacing the
		// previous ones.
		if (isWritable) {
			mTree.setCellEditor(new BRDesignerRulesheetScopeTreeCellEditor(mTree));
			// Constructing an AWT DropTarget on a component installs it on that component, so the
			// result does not need to be kept.
			new DropTarget(mTree, DnDConstants.ACTION_COPY, new BRDesignerRulesheetScopeTreeDropTargetListener(this));
		} else {
			// Clearing the drop target stops drops while the scope is read-only.
			mTree.setDropTarget(null);
		}
	}
}
