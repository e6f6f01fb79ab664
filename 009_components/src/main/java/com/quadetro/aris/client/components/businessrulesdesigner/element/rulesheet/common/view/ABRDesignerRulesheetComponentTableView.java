package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.common.BRDesignerFocusLostListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.common.BRDesignerKeyListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetMinimumFilterHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.BRDesignerRulesheetPreconditionsHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu;
import com.quadetro.framework.gui.ACheckBoxMenuItem;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;

import java.awt.Point;

import javax.swing.JMenuItem;
import javax.swing.MenuElement;

/**
 * Parent of all tabel type of rulesheet UI elements
 * 
 */
public abstract class ABRDesignerRulesheetComponentTableView extends
    ABRDesignerRulesheetComponentView implements IBRDesignerRulesheetComponentTableView,
    IHasPopupMenu
{
    /** The table itself */
    protected BRDesignerTable mTable;

    /** The popup menu of the table */
    protected APopupMenu mPopupMenu;

    /** Handle to the disabled menu item */
    protected AMenuItem mDisable;

    /**
     * Client property key of the table telling whether the edit is terminated when the focus is lost.
     */
    public static final String TERMINATE_EDIT_ON_FOCUSE_LOST = "terminateEditOnFocusLost";

    /** The Focus Lost Listener */
    private static BRDesignerFocusLostListener mFocusLostListener = new BRDesignerFocusLostListener();

    /**
     * Constructor
     * 
     * @param aController The controller of the view
     */
    public ABRDesignerRulesheetComponentTableView(ABRDesignerRulesheetComponent aController)
    {
        super(aController);
        mTable = new BRDesignerTable();
        // The table is the scroll pane's viewport view, so it scrolls and its header is shown.
        super.setViewportView(mTable);
        // An empty menu exists from the start, so getPopupMenu does not return null before
        // createPopupMenu runs.
        mPopupMenu = new APopupMenu();

        // Key handling is attached only if the rulesheet is writable at construction time; a later
        // state change neither adds nor removes it.
        if (aController.getRulesheet().getStateManager().isWritable())
        {
            mTable.addKeyListener(new BRDesignerKeyListener(aController.getRulesheet()));
        }

        updateUI();
    }

    /**
     * @return the mTable
     */
    public BRDesignerTable getTable()
    {
        return mTable;
    }

    /**
     * Sets the wanted terminate value so that the focus lost listener will terminate the editor. It's
     * important to know that "true" means that the edit will be stopped and "false" means that the edit will
     * not be stopped
     */
    protected void terminateEditOnFocuseLost()
    {
        // Only TRUE is ever set here; the focus lost listener reads this property to decide
        // whether to stop the edit.
        mTable.putClientProperty(TERMINATE_EDIT_ON_FOCUSE_LOST, Boolean.TRUE);
    }

    /**
     * Adds the focus lost listener to the table.
     */
    protected void addFocuseLostListener()
    {
        // The listener is one static instance shared by all table views.
        mTable.addFocusListener(mFocusLostListener);
    }

    /**
     * Returns the popup menu for the given point
     * 
     * @param aPoint The point for which the popup menu is requested
     */
    public APopupMenu getPopupMenu(Point aPoint)
    {
        // The point is ignored; every position gets the same menu.
        return mPopupMenu;
    }

    /**
     * @return the BRDesignerComponent to which this view belongs
     */
    public BRDesignerComponent getBRDesignerComponent()
    {
        return mController.getBRDesignerComponent();
    }

    /**
     * Creates a popup menu with all registered rulesheet popup menu actions
     */
    public void createPopupMenu()
    {
        // The menu is rebuilt from scratch with one item per action, in the order of the action
        // array; updatePopupMenu relies on that order.
        mPopupMenu = new APopupMenu();

        for (AGuiAction menuAction : getBRDesignerComponent().getGuiAccessHandler()
            .getRulesheetPopupMenuActions())
        {
            // Precondition and minimum filter actions become check box items, so their on or off
            // state can be shown.
            if (menuAction.getHandler() instanceof BRDesignerRulesheetPreconditionsHandler
                || menuAction.getHandler() instanceof BRDesignerRulesheetMinimumFilterHandler)
            {
                ACheckBoxMenuItem item = new ACheckBoxMenuItem(menuAction);
                JMenuItem test = mPopupMenu.add(item);
                // Items whose action has no ID are left without a name.
                if (menuAction.getActionID() != null)
                {
                    test.setName(menuAction.getActionID().toString());
                }
            }
            else
            {
                JMenuItem test = mPopupMenu.add(new AMenuItem(menuAction.getName(),
                    menuAction.getIcon(), menuAction.getMnemonic(), menuAction.getAccelerator(),
                    menuAction));
                if (menuAction.getActionID() != null)
                {
                    test.setName(menuAction.getActionID().toString());
                }
            }
        }
    }

    /**
     * Updates the elements of the table popup menu.
     */
    public void updatePopupMenu()
    {
        // Index i pairs the n-th menu element with the n-th action. This holds only while the
        // action array matches the one the menu was built from.
        int i = 0;
        AGuiAction[] menuActions = getBRDesignerComponent().getGuiAccessHandler()
            .getRulesheetPopupMenuActions();
        // Every item is enabled only when its handler state is ACTIVE and hidden only when it is
        // INVISIBLE; any other state shows it disabled.
        for (MenuElement menuElement : mPopupMenu.getSubElements())
        {
            // The check box state follows the table's currently selected row.
            if (menuElement instanceof ACheckBoxMenuItem
                && menuActions[i].getHandler() instanceof BRDesignerRulesheetPreconditionsHandler)
            {
                ACheckBoxMenuItem check = (ACheckBoxMenuItem)menuElement;
                check.setSelected(mController.getRulesheet().getAssetModelAPI()
                    .isFilterPrecondition(mTable.getSelectedRow()));
            }
            else if (menuElement instanceof ACheckBoxMenuItem
                && menuActions[i].getHandler() instanceof BRDesignerRulesheetMinimumFilterHandler)
            {
                ACheckBoxMenuItem check = (ACheckBoxMenuItem)menuElement;
                check.setSelected(mController.getRulesheet().getAssetModelAPI()
                    .isFilterMinimum(mTable.getSelectedRow()));
            }
            ((JMenuItem)menuElement).setEnabled(AGuiActionState.ACTIVE == menuActions[i]
                .getHandler().getState(null));
            ((JMenuItem)menuElement).setVisible(AGuiActionState.INVISIBLE != menuActions[i]
                .getHandler().getState(null));
            i++;
        }
    }

    /**
     * Function to free the resource references inside a object derived from this class
     */
    @Override
    public void release()
    {
        // The table's children and references are cleared before the base class drops the
        // controller and the scroll pane contents.
        mTable.removeAll();
        mTable.removeFocusListener(mFocusLostListener);
        mTable = null;

        mPopupMenu = null;

        mDisable = null;

        super.release();
    }
}
