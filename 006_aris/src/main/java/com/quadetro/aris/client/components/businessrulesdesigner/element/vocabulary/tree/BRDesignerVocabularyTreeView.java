/*
 * Builds the Swing view of the vocabulary tree: a drag-enabled tree with a visible root, its
 * model, cell renderer, selection listener, tooltips and a popup menu, all wrapped in a scroll
 * pane. Popup entries are created from the GUI access handler's vocabulary tree actions, and
 * updatePopupMenuItemsState reads that same action array again to show, hide or enable each entry.
 * release unwinds this wiring before handing off to the superclass.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree;

import java.awt.Point;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.view.ABRDesignerVocabularyComponentView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.AScrollPane;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.ToolTipManager;

public class BRDesignerVocabularyTreeView extends ABRDesignerVocabularyComponentView implements IHasPopupMenu
{

  private BRDesignerTree mTree;
  private BRDesignerVocabularyTreeSelectionListener mVocabularyTreeSelectionListener;
  private APopupMenu mPopupMenu;
  private BRDesignerPopupMenuMouseListener mPopupMenuMouseListener;


  public BRDesignerVocabularyTreeView(BRDesignerVocabularyTree pController)
  {
    super(pController);

    // create tree and model
    mTree = new BRDesignerTree(new BRDesignerVocabularyTreeModel(pController, false, true), pController.getElementType());
    mTree.setDragEnabled(true);
    mTree.setRootVisible(true);
    mTree.setShowsRootHandles(true);

    // set cell renderer
    mTree.setCellRenderer(new BRDesignerVocabularyTreeCellRenderer(pController, false));

    // register tree selection listener
    mVocabularyTreeSelectionListener = new BRDesignerVocabularyTreeSelectionListener(pController.getVocabulary());
    mTree.addTreeSelectionListener(mVocabularyTreeSelectionListener);

    // activate tooltips
    ToolTipManager.sharedInstance().registerComponent(mTree);

    // popupmenu
    createPopupMenuItems(mTree);

    // layout
    super.add(new AScrollPane(mTree));
  }

  public BRDesignerTree getTree()
  {
    return mTree;
  }

  public void createPopupMenuItems(JComponent pParent)
  {
    mPopupMenu = new APopupMenu();
    AGuiAction[] actions = getController().getBRDesignerComponent().getGuiAccessHandler().getVocabularyTreePopupMenuActions();
    for (AGuiAction a : actions) {
      mPopupMenu.add(new AMenuItem(a.getName(), a.getIcon(), a.getMnemonic(), a.getAccelerator(), a));
    }
    // The listener is kept in a field so release can release it, and this view is passed to it as
    // its IHasPopupMenu.
    pParent.addMouseListener(mPopupMenuMouseListener = new BRDesignerPopupMenuMouseListener(this));
  }

  public void selectedByMouse()
  {
    getController().getVocabulary().setActiveVocabularyComponent(getController());
  }

  public APopupMenu getPopupMenu()
  {
    return mPopupMenu;
  }

  public void updatePopupMenuItemsState()
  {
    int i = 0;
    JMenuItem menuItem;
    AGuiAction[] actions = getController().getBRDesignerComponent().getGuiAccessHandler().getVocabularyTreePopupMenuActions();
    // Menu entries are matched to actions by position, so the handler must return the same actions
    // in the same order as when createPopupMenuItems built the menu. Each state is queried with a
    // null argument. INVISIBLE hides an entry, ACTIVE enables it, and any other state leaves it
    // visible but disabled.
    for (MenuElement me : mPopupMenu.getSubElements()) {
      AGuiActionState state = actions[i++].getHandler().getState(null);
      menuItem = (JMenuItem) me;
      menuItem.setVisible(state != AGuiActionState.INVISIBLE);
      menuItem.setEnabled(state == AGuiActionState.ACTIVE);
    }
  }

  @Override
  public void release()
  {
    mPopupMenuMouseListener.release();
    mPopupMenuMouseListener = null;

    // Model, renderer and editor are cleared first. The selection listener is then detached before
    // it is released, so no selection event reaches it after its references are nulled.
    mTree.setModel(null);
    mTree.setCellRenderer(null);
    mTree.setCellEditor(null);
    mTree.removeTreeSelectionListener(mVocabularyTreeSelectionListener);
    mVocabularyTreeSelectionListener.release();
    mTree.release();
    mTree = null;

    mPopupMenu = null;

    super.release();
  }

	/**
	 * The click point is ignored, so the same menu is returned wherever the popup is requested.
	 */
	public APopupMenu getPopupMenu(Point aPointForPopup) {
		return mPopupMenu;
	}
}
