/*
 * View for the ruletest vocabulary tree. It wraps a BRDVocabularyTree in a scroll pane, enables
 * dragging only when the ruletest is writable, and attaches a popup menu built from the GUI access
 * handler's ruletest vocabulary tree actions. The same action list drives item states in
 * updatePopupMenuItemsState. getPopupMenu returns that single menu whatever the click point.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.vocabularytree;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.view.ABRDesignerRuletestElementView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.view.IBRDesignerRuletestTreeElementView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.AScrollPane;

import java.awt.Point;

import javax.swing.JComponent;

public class BRDRuletestVocabularyTreeView extends ABRDesignerRuletestElementView implements IBRDesignerRuletestTreeElementView, IHasPopupMenu {
	private BRDVocabularyTree mTree;
	private APopupMenu mPopupMenu;

	public BRDRuletestVocabularyTreeView(BRDRuletestVocabularyTree controller, BRDVocabularyTreeModel vocabularyTreeModel) {
		super(controller);
		// Writability is read once at construction, so drag support stays as set here even if the
		// state changes later.
		boolean isWritable = controller.getRuletest().getStateManager().isWritable(); 
		mTree = new BRDVocabularyTree(controller.getVocabulary(), vocabularyTreeModel, controller.getElementType(), "");	
		
		if (isWritable) mTree.setDragForBRD(true, true);
		// Must run after mTree exists, because it hooks the popup mouse listener onto the tree.
		createPopupMenuItems(mTree);
		super.add(new AScrollPane(mTree));
	}
	
	public BRDVocabularyTree getTree() {
		return mTree;
	}
	
	public void updatePopupMenuItemsState()
	{
		// Re-applies the current action states to the existing menu instead of rebuilding it.
		BRDesignerGUIUtils.updatePopupMenu(mPopupMenu, getController().getBRDesignerComponent().getGuiAccessHandler().getRuletestVocabularyTreePopupMenuActions());
	}
	
	@Override
	public APopupMenu getPopupMenu( Point point ) {
		return mPopupMenu;
	}

	@Override
	public void selectedByMouse() {
	}
		
	@Override
	public void createPopupMenuItems(JComponent component) {
		mPopupMenu = BRDesignerGUIUtils.createPopupMenu(getController().getBRDesignerComponent().getGuiAccessHandler().getRuletestVocabularyTreePopupMenuActions());
		component.addMouseListener(new BRDesignerPopupMenuMouseListener(this));
	}

}
