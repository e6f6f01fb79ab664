/*
 * Shows the ruletest's Vocabulary tree inside a scroll pane: a BRDesignerTree with a visible root,
 * a focus-lost listener and tooltips, and drag support only if the ruletest is writable when the
 * view is built. A popup menu is built once from the GUI access handler's ruletest Vocabulary tree
 * actions, and a BRDesignerPopupMenuMouseListener on the tree shows it through the IHasPopupMenu
 * methods. Before it is shown, each item's visibility and enabled state are refreshed from its
 * action's handler.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.vocabularytree;

import java.awt.Point;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.view.ABRDesignerRuletestElementView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.view.IBRDesignerRuletestTreeElementView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDesignerVocabularyTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.MenuElement;
import javax.swing.ToolTipManager;

public class BRDesignerRuletestVocabularyTreeView extends ABRDesignerRuletestElementView implements
		IBRDesignerRuletestTreeElementView, IHasPopupMenu {

	/**
	 * The tree the controller queries for selection and refreshes in updateGUI.
	 */
	private BRDesignerTree mTree;

	/**
	 * Built once in createPopupMenuItems; its items stay in the same order as the action array.
	 */
	private APopupMenu mPopupMenu;

	/**
	 * Creates a new Vocabulary tree view.
	 */
	public BRDesignerRuletestVocabularyTreeView(BRDesignerRuletestVocabularyTree aRuletestVocabularyTreeController,
			BRDesignerVocabularyTreeModel aVocabularyTreeModel) {

		super(aRuletestVocabularyTreeController);

		// create Vocabulary tree
		mTree = new BRDesignerTree(aVocabularyTreeModel, aRuletestVocabularyTreeController.getElementType());
		// The visible root is why the controller ignores selections of path length 1.
		mTree.setRootVisible(true);
		mTree.setShowsRootHandles(true);
		mTree.addFocusLostListener();
		ToolTipManager.sharedInstance().registerComponent(mTree);

		// If ruletest is writable, enable drag
		if (aRuletestVocabularyTreeController.getRuletest().getStateManager().isWritable()) {
			// Writability is checked only here, so drag stays off if the ruletest later becomes
			// writable.
			mTree.setDragForBRD(true, true);
		}

		// create popup menu items and register listener
		createPopupMenuItems(mTree);

		// add tree to scroll pane and this view component
		add(new JScrollPane(mTree));
	}

	/**
	 * @return the Vocabulary tree
	 */
	public BRDesignerTree getTree() {
		return mTree;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu#updatePopupMenuItemsState()
	 */
	public void updatePopupMenuItemsState() {
		// Menu items are matched to actions by position, so the handler must return the same
		// actions in the same order as when the menu was built.
		AGuiAction[] actions = getController().getBRDesignerComponent().getGuiAccessHandler()
				.getRuletestVocabularyTreePopupMenuActions();
		int i = 0;
		for (MenuElement element : mPopupMenu.getSubElements()) {
			AGuiAction action = actions[i++];
			// The state is queried with a null argument. INVISIBLE hides the item, ACTIVE enables
			// it, and any other state shows the item disabled.
			AGuiActionState state = action.getHandler().getState(null);
			((JMenuItem) element).setVisible(state != AGuiActionState.INVISIBLE);
			((JMenuItem) element).setEnabled(state == AGuiActionState.ACTIVE);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu#getPopupMenu()
	 */
	public APopupMenu getPopupMenu() {
		return mPopupMenu;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu#createPopupMenuItems(javax.swing.JComponent)
	 */
	public void createPopupMenuItems(JComponent aJComponentToRegisterMouseListener) {
		// initialise popup menu
		mPopupMenu = new APopupMenu();
		// create menu items
		for (AGuiAction action : getController().getBRDesignerComponent().getGuiAccessHandler()
				.getRuletestVocabularyTreePopupMenuActions()) {
			// Each item takes the action's name, icon, mnemonic and accelerator, and the action
			// itself is passed to the item as well.
			mPopupMenu.add(new AMenuItem(action.getName(), action.getIcon(), action.getMnemonic(), action
					.getAccelerator(), action));
		}
		// add mouse listener
		aJComponentToRegisterMouseListener.addMouseListener(new BRDesignerPopupMenuMouseListener(this));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu#selectedByMouse()
	 */
	public void selectedByMouse() {
		// nothing to do
	}

	/**
	 * The point is ignored; the same menu is returned wherever the popup opens.
	 */
	public APopupMenu getPopupMenu(Point aPointForPopup) {
		return mPopupMenu;
	}
}
