/*
 * Swing view for the vocabulary tree component: a BRDVocabularyTree wrapped in a scroll pane, with
 * a context popup menu. The tree starts with the vocabulary's current tree model and the
 * component's element type. The scroll pane is the component handed to the surrounding frame. The
 * popup menu and its state come from the designer's GUI access handler actions. release tears down
 * the listener, then the tree, and leaves getTree returning null.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.view.ABRDesignerVocabularyComponentView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu;
import com.quadetro.aris.client.components.businessrulesdesigner.testid.ABRDesignerTreeID;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.AScrollPane;

import java.awt.Point;

import javax.swing.JComponent;

public class BRDVocabularyTreeView extends ABRDesignerVocabularyComponentView implements IHasPopupMenu {
	
	private AScrollPane mInnerScrollPane;
	private BRDVocabularyTree mBRDTree;
	private APopupMenu mPopupMenu;
	private BRDesignerPopupMenuMouseListener mPopupMenuMouseListener;
	
	public BRDVocabularyTreeView(BRDVocabularyTreeComponent pController) {
		super(pController);
		
		// The controller must already hold its vocabulary, because both the vocabulary and a fresh
		// tree model instance are read here.
		mBRDTree = new BRDVocabularyTree(pController.getVocabulary(),pController.getVocabulary().getVocabularyTreeModelInstance(),pController.getElementType(),"");
		mBRDTree.setName(ABRDesignerTreeID.BRD_VOCABULARY_TREE_VIEW_ID.toString());
				

		// Called before the tree is wrapped, so the popup mouse listener sits on the tree itself
		// rather than on the scroll pane.
		createPopupMenuItems(mBRDTree);
				
		// The scroll pane, not the tree, is what getSwingComponent returns.
		mInnerScrollPane = new AScrollPane(mBRDTree);
		super.add(mInnerScrollPane);
	}
	
	public BRDVocabularyTree getTree() {
		return mBRDTree;
	}

	@Override
	public BRDVocabularyTreeComponent getController() {
		return (BRDVocabularyTreeComponent)super.getController();
	}
	
	@Override
	public AScrollPane getSwingComponent() {
		return mInnerScrollPane;
	}
	
	////////////////////////////////////////////////
	/////////////// IHasPopupMenu
	////////////////////////////////////////////////
	
	@Override
	public void createPopupMenuItems(JComponent pComponent) {
		// The menu is built once from the vocabulary tree actions; updatePopupMenuItemsState later
		// refreshes it from the same actions.
		mPopupMenu = BRDesignerGUIUtils.createPopupMenu(getController().getBRDesignerComponent().getGuiAccessHandler().getVocabularyTreePopupMenuActions());
		// The listener is kept in a field so release can release it.
		pComponent.addMouseListener(mPopupMenuMouseListener = new BRDesignerPopupMenuMouseListener(this));
	}
	
	@Override
	public void selectedByMouse() {
		// A mouse selection makes this tree the vocabulary's active component.
		getController().getVocabulary().setActiveVocabularyComponent(getController());
	}
	
	@Override
	public APopupMenu getPopupMenu(Point pPoint) {
		// The click point is ignored; every click gets the same menu.
		return mPopupMenu;
	}
	
	public void updatePopupMenuItemsState() {
		// Updates the existing menu's items from the current action set instead of rebuilding it.
		BRDesignerGUIUtils.updatePopupMenu(mPopupMenu,getController().getBRDesignerComponent().getGuiAccessHandler().getVocabularyTreePopupMenuActions());
	}
	
	@Override
	public void release() {
		// The listener is released before the tree, and the tree's model, renderer and editor are
		// cleared before the tree's own release. After this call, fields such as mBRDTree are
		// null.
		mPopupMenuMouseListener.release();
		mPopupMenuMouseListener = null;
		mBRDTree.setModel(null);
		mBRDTree.setCellRenderer(null);
		mBRDTree.setCellEditor(null);
		mBRDTree.release();
		mBRDTree = null;
		mPopupMenu = null;
		super.release();
	}
}
