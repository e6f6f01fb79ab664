/*
 * Provides the scrolling view for the rulesheet vocabulary tree component. The constructor builds
 * a BRDVocabularyTree from the controller's vocabulary and the given model, names it with a test
 * id, allows dragging only when the rulesheet is writable, and then attaches the popup menu. The
 * menu is built once from the vocabulary-tree action list and returned for every click point, and
 * updatePopupMenuItemsState refreshes its items from that same list. A mouse selection marks this
 * component active on the rulesheet.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.vocabularytree;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.IBRDesignerRulesheetComponentTreeView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu;
import com.quadetro.aris.client.components.businessrulesdesigner.testid.ABRDesignerTreeID;
import com.quadetro.framework.gui.APopupMenu;

import java.awt.Point;

import javax.swing.JComponent;

public class BRDesignerRulesheetVocabularyTreeView extends ABRDesignerRulesheetComponentView implements IBRDesignerRulesheetComponentTreeView, IHasPopupMenu {

	private BRDVocabularyTree mTree;
	private APopupMenu mPopupMenu;

	public BRDesignerRulesheetVocabularyTreeView(BRDesignerRulesheetVocabularyTree aRSVTController,
			BRDVocabularyTreeModel aTreeModel) {
		super(aRSVTController);
		// The root-node button label is chosen the same way as in the controller's cell editor: a
		// resource string when isWritableOrRepRdOnly is true, otherwise an empty string.
		mTree = new BRDVocabularyTree(aRSVTController.getVocabulary(), aTreeModel,
				aRSVTController.getElementType(), aRSVTController.getRulesheet().getStateManager()
						.isWritableOrRepRdOnly() ? aRSVTController.getResourceBundle().getString(
						"BRDESIGNER.VocabularyTree.RootNodeButton.Name.DBI") : ""); //$NON-NLS-1$ //$NON-NLS-2$
		mTree.setName(ABRDesignerTreeID.BRD_VOCABULARY_TREE_VIEW_ID.toString());
		// Dragging checks isWritable, not isWritableOrRepRdOnly, so dragging can be off while the
		// root-button label is still shown.
		mTree.setDragForBRD(aRSVTController.getRulesheet().getStateManager().isWritable(), false);
		super.setViewportView(mTree);
		// The popup menu is built after the tree is set as the viewport; getController relies on
		// the controller already stored by the superclass.
		createPopupMenuItems(mTree);
	}

	@Override
	public BRDesignerRulesheetVocabularyTree getController() {
		return (BRDesignerRulesheetVocabularyTree)mController;
	}

	@Override
	public BRDVocabularyTree getTree() {
		return mTree;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu
	 * .IHasPopupMenu#updatePopupMenuItemsState()
	 */
	@Override
	public void updatePopupMenuItemsState() {
		BRDesignerGUIUtils.updatePopupMenu(mPopupMenu, getController().getBRDesignerComponent()
				.getGuiAccessHandler().getRulesheetVocabularyTreePopupMenuActions());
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

	/*
	 * (non-Javadoc)
	 * @see
	 * com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu
	 * .IHasPopupMenu#createPopupMenuItems()
	 */
	public void createPopupMenuItems(JComponent aComponent) {
		// menu with its items must be created in first usage. otherwise
		// disposing does not work correctly
		mPopupMenu = BRDesignerGUIUtils.createPopupMenu(getController().getBRDesignerComponent().getGuiAccessHandler().getRulesheetVocabularyTreePopupMenuActions());
		// The listener calls back into this view through IHasPopupMenu to fetch and refresh the
		// menu.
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
		// Passes the fixed code -1 as the active rulesheet component, whereas the scope tree view
		// passes 101.
		mController.getRulesheet().setActivRulesheetComponent(-1);
	}

}
