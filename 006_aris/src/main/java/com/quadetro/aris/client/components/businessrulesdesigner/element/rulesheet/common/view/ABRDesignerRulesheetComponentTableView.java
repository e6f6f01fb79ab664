/*
 * Abstract rulesheet view that places a BRDesignerTable in its viewport and manages the table's
 * popup menu. createPopupMenu builds one menu item per rulesheet popup action, and updatePopupMenu
 * later refreshes those items in the same order. All instances share one static focus-lost
 * listener that subclasses may attach. release detaches it and drops the references.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.common.BRDesignerFocusLostListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetMinimumFilterHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetPreconditionsHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu;
import com.quadetro.framework.gui.ACheckBoxMenuItem;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;

import javax.swing.JMenuItem;
import javax.swing.MenuElement;

public abstract class ABRDesignerRulesheetComponentTableView extends ABRDesignerRulesheetComponentView implements IBRDesignerRulesheetComponentTableView, IHasPopupMenu
{
	protected BRDesignerTable mTable=new BRDesignerTable();
	protected APopupMenu mPopupMenu;
	protected AMenuItem mDisable;
	public static final String TERMINATE_EDIT_ON_FOCUSE_LOST = "terminateEditOnFocusLost";
	

	/**
	 * This listener is shared by all instances. release() only detaches it from the released
	 * view's table.
	 */
	private static BRDesignerFocusLostListener mFocusLostListener = new BRDesignerFocusLostListener();
	
	public  ABRDesignerRulesheetComponentTableView(ABRDesignerRulesheetComponent controller)
	{
		super(controller);
		// mTable comes from its field initializer, which runs after super(controller) returns, so
		// the table is ready to be placed here.
		super.setViewportView(mTable);
		
		// The menu starts empty, so updatePopupMenu does nothing until createPopupMenu replaces
		// it.
		mPopupMenu = new APopupMenu();
		
		updateUI();
	}
	
	public BRDesignerTable getTable(){
		return mTable; 
	}

	/**
	 * The constructor calls neither this method nor addFocuseLostListener, so subclasses opt in.
	 * The flag is stored as a client property on the table.
	 */
	protected void terminateEditOnFocuseLost(){
		mTable.putClientProperty(TERMINATE_EDIT_ON_FOCUSE_LOST, Boolean.TRUE);
	}
	
	protected void addFocuseLostListener(){
		mTable.addFocusListener(mFocusLostListener);
	}
	
	public APopupMenu getPopupMenu() {
		return mPopupMenu;
	}
	
	public BRDesignerComponent getBRDesignerComponent(){
		return mController.getBRDesignerComponent();
	}
	
	/**
	 * Each call builds a new menu. Items whose handler is the preconditions or minimum-filter
	 * handler become check boxes made from the action. All other actions become plain items built
	 * from their name, icon, mnemonic and accelerator.
	 */
	public void createPopupMenu() {
		
		mPopupMenu = new APopupMenu();
		
		AGuiAction[] actions = getBRDesignerComponent().getGuiAccessHandler().getRulesheetPopupMenuActions();
		
		for(AGuiAction action : actions) {
			if(action.getHandler() instanceof BRDesignerRulesheetPreconditionsHandler || action.getHandler() instanceof BRDesignerRulesheetMinimumFilterHandler) {
				ACheckBoxMenuItem menuItem = new ACheckBoxMenuItem(action);
				mPopupMenu.add(menuItem);
			} else {
				mPopupMenu.add(new AMenuItem(action.getName(), action.getIcon(), action.getMnemonic(), action.getAccelerator(), action));
			}
		}
	}
	
	/**
	 * Menu elements are paired with actions by index, so the menu must hold one item per action in
	 * the order createPopupMenu added them.
	 */
	public void updatePopupMenu() {
			
		int i = 0;
		
		AGuiAction[] actions = getBRDesignerComponent().getGuiAccessHandler().getRulesheetPopupMenuActions();
		
		// ACTIVE enables an item, INVISIBLE hides it, and any other state leaves it shown but
		// disabled. Check boxes show the filter flag of the selected table row.
		for(MenuElement menuItem : mPopupMenu.getSubElements()) {
			if(menuItem instanceof ACheckBoxMenuItem && actions[i].getHandler() instanceof BRDesignerRulesheetPreconditionsHandler) {
				((ACheckBoxMenuItem)menuItem).setSelected(mController.getRulesheet().getBusinessRulesLogic().isFilterPrecondition(mTable.getSelectedRow()));
			} else if(menuItem instanceof ACheckBoxMenuItem && actions[i].getHandler() instanceof BRDesignerRulesheetMinimumFilterHandler) {
				((ACheckBoxMenuItem)menuItem).setSelected(mController.getRulesheet().getBusinessRulesLogic().isFilterMinimum(mTable.getSelectedRow()));
			}
			
			((JMenuItem)menuItem).setEnabled(AGuiActionState.ACTIVE == actions[i].getHandler().getState(null));
			((JMenuItem)menuItem).setVisible(AGuiActionState.INVISIBLE != actions[i].getHandler().getState(null));
			
			i++;
		}
	}

	@Override
	public void release() {
		mTable.removeAll();
		// The listener is detached while the table reference still exists. After release, getTable
		// returns null.
		mTable.removeFocusListener(mFocusLostListener);
		mTable = null;
		mPopupMenu = null;
		mDisable = null;
		
		super.release();
	}

}
