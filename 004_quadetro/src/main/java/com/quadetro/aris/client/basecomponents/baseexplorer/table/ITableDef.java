package com.quadetro.aris.client.basecomponents.baseexplorer.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IHelpHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.framework.testframework.ExplorerTableID;

import javax.swing.Icon;

/**
 * Definition of an explorer table.
 */
public interface ITableDef {

    /**
     * Gets the type of the object to process in table.
     *
     * @return The type of the object to process in table.
     */
    IItemKind getTableKind();

    /**
     * @return The table title
     */
    String getTitle();

    /**
     * @return The table tool tip.
     */
    String getToolTip();

    /**
     * Gets the icon of the table.
     *
     * @return The icon of the table.
     */
    Icon getIcon();

    /**
     * @return The toolbar definition.
     */
    IToolBarHandler getToolBar();

    /**
     * Gets the table column definitions.
     *
     * @return An array of column definitions.
     */
    IColumnDef[] getColumnDefs();

    /**
     * Determines if the given node is allowed to be added to the table.
     * Regardless if it is valid for the current column-definition.
     *
     * @param node The explorer node of the table, allowed or not?
     * @return <code>true</code> if was allowed, <code>false</code> otherwise.
     */
    boolean isNodeAllowed(AExplorerNode node);

    /**
     * Determines if this tabs is the selected one.
     *
     * @return <code>true</code> if this tab is the current one,
     *         <code>false</code> otherwise.
     */
    boolean isSelected();

    /**
     * Sets the selection state.
     *
     * @param state If true then selected.
     */
    void setSelected(boolean state);


    /**
     * @return the help handler for the table.
     */
    IHelpHandler getHelpHandler();

    /**
     *
     * @return the persistence key for this table or null
     *         if key is invalid and no persistence shall
     *         be applied.
     */
    String getPersistenceKey();

    /**
     * Checks if the sort order persistence should be used.
     *
     * @return <code>true</code> if to be used, <code>false</code> otherwise.
     */
    boolean rememberSorting();

    /**
     * Gets the explorer table ID.
     *
     * @return The explorer table ID.
     */
    ExplorerTableID getTableTestID();
}
