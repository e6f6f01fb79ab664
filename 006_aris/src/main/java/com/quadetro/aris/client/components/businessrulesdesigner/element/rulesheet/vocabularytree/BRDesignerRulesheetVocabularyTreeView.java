/*
 * A view holding the rulesheet's vocabulary tree and its context menu. The constructor builds a
 * BRDesignerTree on the supplied model and enables dragging according to the rulesheet's writable
 * state. It then fills a popup menu with one item per action from the GUI access handler, keeping
 * the handler's order. updatePopupMenuItemsState depends on that order, because it pairs menu
 * items and actions by index.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.vocabularytree;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.IBRDesignerRulesheetComponentTreeView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDesignerVocabularyTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import java.awt.Point;

/**
 * Rulesheet View for the vocabulary tree 
 *
 */
public class BRDesignerRulesheetVocabularyTreeView extends ABRDesignerRulesheetComponentView implements IBRDesignerRulesheetComponentTreeView,
		IHasPopupMenu {

	private BRDesignerTree mTree;
	private APopupMenu mPopupMenu;

	public BRDesignerRulesheetVocabularyTreeView(BRDesignerRulesheetVocabularyTree controller, BRDesignerVocabularyTreeModel treeModel) {

		super(controller);
		mTree = new BRDesignerTree(treeModel, controller.getElementType());
		// Drag support is fixed from isWritable at construction time and is not updated here when
		// the state changes.
		mTree.setDragForBRD(controller.getRulesheet().getStateManager().isWritable(), false);
		mTree.setRootVisible(true);
		mTree.setShowsRootHandles(true);
		mTree.addFocusLostListener();
		// The tree becomes the viewport content, so it scrolls inside this view.
		super.setViewportView(mTree);
		// This runs after super(controller), because createPopupMenuItems reaches the GUI access
		// handler through getController().
		createPopupMenuItems(mTree);

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BRDesignerRulesheetVocabularyTree getController() {
		return (BRDesignerRulesheetVocabularyTree) mController;
	}

	/**
	 * {@inheritDoc}
	 */
	public BRDesignerTree getTree() {
		return mTree;
	}

	/**
	 * {@inheritDoc}
	 */
	public void updatePopupMenuItemsState() {

		// The actions are fetched again here. Menu item i corresponds to actions[i] only if the
		// handler returns the same actions in the same order as when the menu was built.
		AGuiAction[] actions = getController().getBRDesignerComponent().getGuiAccessHandler().getRulesheetVocabularyTreePopupMenuActions();

		MenuElement[] menuElements = mPopupMenu.getSubElements();
		int i = 0;
		for (MenuElement curitem : menuElements) {
			// INVISIBLE hides the item, ACTIVE shows it enabled, and any other state shows it
			// disabled. The handler is asked with a null context.
			AGuiActionState state = actions[i++].getHandler().getState(null);
			((JMenuItem) curitem).setVisible(state != AGuiActionState.INVISIBLE);
			((JMenuItem) curitem).setEnabled(state == AGuiActionState.ACTIVE);
		}

	}

	/**
	 * {@inheritDoc}
	 */
	public APopupMenu getPopupMenu() {

		return mPopupMenu;

	}

	/**
	 * Creates and initializes the popup menu.
	 * @param component
	 */
	public void createPopupMenuItems(JComponent component) {

		AMenuItem mi;

		// Each call replaces the previous menu object.
		mPopupMenu = new APopupMenu();
		/*
		*  get actions from gui access handler
		*/
		AGuiAction[] actions = getController().getBRDesignerComponent().getGuiAccessHandler().getRulesheetVocabularyTreePopupMenuActions();
		for (AGuiAction a : actions) {
			// The item takes its label, icon, mnemonic and accelerator from the action, and is
			// bound to that action.
			mi = new AMenuItem(a.getName(), a.getIcon(), a.getMnemonic(), a.getAccelerator(), a);
			mPopupMenu.add(mi);
		}
		/*
		 * add mouse listener that shows the popup menu
		 */
		component.addMouseListener(new BRDesignerPopupMenuMouseListener(this));

	}

	public void selectedByMouse() {
		mController.getRulesheet().setActivRulesheetComponent(-1);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu
	 * .IHasPopupMenu#getPopupMenu()
	 */
	@Override
	public APopupMenu getPopupMenu(Point aPointForPopup) {
		// TODO: update of items according to context!
		// return popup menu object
		return mPopupMenu;
	}
}
