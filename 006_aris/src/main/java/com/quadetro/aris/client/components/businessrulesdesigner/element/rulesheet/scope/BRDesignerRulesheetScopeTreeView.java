/*
 * Builds the scrollable Swing view for the rulesheet scope tree and wires all its parts together.
 * The constructor creates a BRDesignerTree over a new scope model, hides the root, and makes the
 * tree editable with the scope cell editor and node renderer. It also enables tooltips and
 * dragging, registers a copy-only drop target, adds a selection listener and the popup menu, and
 * finally sets the tree as the viewport view. The popup menu is built from the rulesheet popup
 * actions, and updatePopupMenuItemsState later matches menu items to those actions by position.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.scope;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.IBRDesignerRulesheetComponentTreeView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.listeners.BRDesignerRulesheetScopeTreeSelectionListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.ToolTipManager;

/**
 * Tree for rulesheet scope.
 */
public class BRDesignerRulesheetScopeTreeView extends ABRDesignerRulesheetComponentView implements IBRDesignerRulesheetComponentTreeView, IHasPopupMenu {
  /** Tree */
  private BRDesignerTree mTree;
  /**
   * Built once in createPopupMenuItems, with one item for each rulesheet popup action, in the
   * order of the actions.
   */
  private APopupMenu mPopupMenu;

  /**
   * Constructor.
   *
   * @param controller Controller
   */
  public BRDesignerRulesheetScopeTreeView(final BRDesignerRulesheetScopeTree controller) {
    // controller.getElementType() runs below while the controller's own constructor is still in
    // progress. This works because the method returns a constant.
    super(controller);

    // Create tree
    mTree = new BRDesignerTree(new BRDesignerRulesheetScopeTreeModel(controller), controller.getElementType());
    // The scope section's root node is hidden, and its children are shown as top-level nodes with
    // expand handles.
    mTree.setRootVisible(false);
    mTree.setShowsRootHandles(true);
    // The tree must be editable for Swing to consult the cell editor, which opens alias editing on
    // a double click.
    mTree.setEditable(true);
    mTree.setCellEditor(new BRDesignerRulesheetScopeTreeCellEditor(mTree));
    mTree.setCellRenderer(new BRDesignerRulesheetScopeTreeNodeRenderer());
    ToolTipManager.sharedInstance().registerComponent(mTree);
    mTree.setDragForBRD(true, false);
    // The DropTarget links itself to the tree when it is constructed, so the reference does not
    // need to be kept.
    new DropTarget(mTree, DnDConstants.ACTION_COPY, new BRDesignerRulesheetScopeTreeDropTargetListener(mTree));

    // Add listener
    mTree.addTreeSelectionListener(new BRDesignerRulesheetScopeTreeSelectionListener(controller));

    createPopupMenuItems(mTree);
    
    super.setViewportView(mTree);
  }

  /**
   * @see IHasPopupMenu#createPopupMenuItems(JComponent)
   */
  public void createPopupMenuItems(JComponent viewComponent) {
	mPopupMenu = new APopupMenu();
	AGuiAction[] actions = getController().getBRDesignerComponent().getGuiAccessHandler().getRulesheetPopupMenuActions();
	for (AGuiAction action : actions) {
		mPopupMenu.add(new AMenuItem(action.getName(),
									 action.getIcon(),
									 action.getMnemonic(),
									 action.getAccelerator(),
									 action));
	}
    // The mouse listener receives this view and reaches the menu through getPopupMenu.
    viewComponent.addMouseListener(new BRDesignerPopupMenuMouseListener(this));
  }

  /**
   * @see IBRDesignerRulesheetComponentTreeView#selectedByMouse()
   */
  public void selectedByMouse() {
    // Update active rulesheet component (scope)
    getController().getRulesheet().setActivRulesheetComponent(101);
  }
  
  /**
   * @see IHasPopupMenu#getPopupMenu()
   */
  public APopupMenu getPopupMenu() {
	  return mPopupMenu;
  }

  /**
   * @see IHasPopupMenu#updatePopupMenuItemsState()
   */
  public void updatePopupMenuItemsState() {
      int counter = 0;
	  AGuiAction[] rulesheetPopupMenuActions = mController.getBRDesignerComponent().getGuiAccessHandler().getRulesheetPopupMenuActions();
	  // Item i is paired with action i, which assumes the menu still holds exactly the items built
	  // from the same action array. An item is enabled only when its action state is ACTIVE and
	  // hidden only when the state is INVISIBLE.
	  for (MenuElement menuElement : mPopupMenu.getSubElements()) {
		  ((JMenuItem)menuElement).setEnabled(AGuiActionState.ACTIVE == rulesheetPopupMenuActions[counter].getHandler().getState(null));
		  ((JMenuItem)menuElement).setVisible(AGuiActionState.INVISIBLE != rulesheetPopupMenuActions[counter].getHandler().getState(null));
		  counter++;
	  }
  }

  /**
   * Get controller.
   *
   * @return Controller
   */
  public BRDesignerRulesheetScopeTree getController() {
    return (BRDesignerRulesheetScopeTree)mController;
  }

  /**
   * Get tree.
   *
   * @return Tree
   */
  public BRDesignerTree getTree() {
    return mTree;
  }
}
