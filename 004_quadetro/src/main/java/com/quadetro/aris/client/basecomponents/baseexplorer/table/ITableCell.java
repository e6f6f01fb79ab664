package com.quadetro.aris.client.basecomponents.baseexplorer.table;

import javax.swing.Icon;

/**
 * Base class for the content of a single cell.
 *
 */
public interface ITableCell
        extends Comparable {

    /**
     * @return the text for this table cell.
     */
    String getText();

    /**
     * @return the tooltip for this table cell.
     */
    String getToolTipText();

    /**
     * Gets the icon for the table cell.
     *
     * @return The icon for the table cell.
     */
    Icon getIcon();

    /**
     * Determines if the item can be edited.
     *
     * @return <code>true</code> if the item can be edited,
     *         <code>false</code> otherwise.
     */
    boolean canEdit();

    /**
     * Sets the new text for this cell.
     *
     * @param sText The new text for this cell.
     * @return <code>true</code> if setting was successful,
     *         <code>false</code> otherwise.
     */
    boolean setText(String sText);
}
