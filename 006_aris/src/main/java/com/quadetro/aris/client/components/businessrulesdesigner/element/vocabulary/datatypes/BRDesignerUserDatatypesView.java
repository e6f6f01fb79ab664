/*
 * Swing view for the user data types component: a horizontal split pane with the data types table
 * on the left and the enum values table on the right, each inside a scroll pane. A popup menu is
 * built from the GUI access handler's data types popup actions, one item per action. It is
 * attached only to the data types table, and updatePopupMenuItemsState enables each item from its
 * action's state. A mouse selection makes the controller the vocabulary's active component.
 * release removes listeners and children before the base release clears the controller.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.datatypes;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.view.ABRDesignerVocabularyComponentView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ASplitPane;
import com.quadetro.framework.gui.table.ATable;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JSplitPane;
import javax.swing.MenuElement;
import java.awt.Point;

public class BRDesignerUserDatatypesView extends ABRDesignerVocabularyComponentView implements IHasPopupMenu
{
	private ASplitPane mInnerSplitPane;
	private ATable mDatatypesTable;
	private ATable mEnumTable;
	private APopupMenu mPopupMenu;
	private BRDesignerPopupMenuMouseListener mPopupMenuMouseListener;
	
	public BRDesignerUserDatatypesView(BRDesignerUserDatatypes p_oBRDesignerUserDatatypes)
	{
		super(p_oBRDesignerUserDatatypes);
		
        mDatatypesTable = new ATable();
        mDatatypesTable.setRowSelectionAllowed(true);
        mEnumTable = new ATable();
        mEnumTable.setRowSelectionAllowed(true);
        // HORIZONTAL_SPLIT places the two scroll panes side by side.
        super.add(mInnerSplitPane = new ASplitPane(JSplitPane.HORIZONTAL_SPLIT, new AScrollPane(mDatatypesTable), new AScrollPane(mEnumTable)));
        
        // Building the menu needs getController, which the super constructor has already set.
        createPopupMenuItems((JComponent)mDatatypesTable);
        
		// A resize weight of 0.5 shares extra space equally between the two sides. validate runs
		// before the proportional divider location, because that location is computed from the
		// pane's current size.
		mInnerSplitPane.setResizeWeight(0.5d);
        super.validate();
        mInnerSplitPane.setDividerLocation(0.5);
	}
	
	@Override
	public BRDesignerUserDatatypes getController()
	{
		return (BRDesignerUserDatatypes)super.getController();
	}
	
	public ATable getDatatypesTable() {
		return mDatatypesTable;
	}
	
	public ATable getEnumTable() {
		return mEnumTable;
	}
	
	public ASplitPane getInnerSplitPane()
	{
		return mInnerSplitPane;
	}
	
    public void updatePopupMenuItemsState() 
    {
    	AGuiAction oActions[] = getController().getBRDesignerComponent().getGuiAccessHandler().getVocabularyDatatypesPopupMenuActions();
    	MenuElement oMenuElement[] = mPopupMenu.getSubElements();
    	int i = 0;
    	
    	// Index i pairs each menu item with the action at the same position, the same order
    	// createPopupMenuItems used. Each state is read with a null argument.
    	for (MenuElement item : oMenuElement)
    	{
    		((JMenuItem)item).setEnabled(oActions[i++].getHandler().getState(null) == AGuiActionState.ACTIVE);
    	}
    }
    
    public APopupMenu getPopupMenu() {
        return mPopupMenu;
    }
    
	public void createPopupMenuItems(JComponent p_oComponent)
	{
		mPopupMenu = new APopupMenu();
		AGuiAction[] oAction = getController().getBRDesignerComponent().getGuiAccessHandler().getVocabularyDatatypesPopupMenuActions();
		
		for (AGuiAction action : oAction) {
			// Each item takes the action's name, icon, mnemonic and accelerator, and the action
			// itself handles the click.
			mPopupMenu.add(new AMenuItem(action.getName(), action.getIcon(), action.getMnemonic(), action.getAccelerator(), action));
		}
		
		// Only the data types table gets the popup listener; the enum table has none.
		p_oComponent.addMouseListener(mPopupMenuMouseListener = new BRDesignerPopupMenuMouseListener(BRDesignerUserDatatypesView.this));
	}
	
	@Override
	public void selectedByMouse()
	{
		getController().getVocabulary().setActiveVocabularyComponent(getController());
	}
	
	@Override
	public void release()
	{
		// The selection listener is removed through getController, which super.release sets to
		// null, so these steps must run before that call.
		mPopupMenuMouseListener.release();
		mPopupMenuMouseListener = null;
		mInnerSplitPane.removeAll();
		mInnerSplitPane = null;
		mDatatypesTable.removeAll();
		mDatatypesTable.getSelectionModel().removeListSelectionListener(getController().getUserDatatypesTableSelectionListener());
		mDatatypesTable = null;
		mEnumTable.removeAll();
		mEnumTable = null;
		mPopupMenu = null;
		
		super.release();
	}

	/**
	 * Implementation of {@link IHasPopupMenu}
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu#getPopupMenu(java.awt.Point)
	 */
	public APopupMenu getPopupMenu( Point point )
	{
		// The same menu is returned regardless of the click point.
		return mPopupMenu;
	}
}
