package com.quadetro.framework.gui.table.value;

import java.util.Locale;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Interface between the table handler (value provider) and the table control.
 * the value and tooltip text can be modified by the table value itself
 * the editable status is used to display the value in an
 * editable or non-editable color, and can be changed using the editor handler
 */
public interface ITableValue {
    /**
     * Replaces the held value. ADefaultTableEditorHandler passes the editor's result straight to
     * this method.
     */
    public void setValue(Object object);

    /**
     * Is the value editable ?
     *
     * @return true if the Value is editable
     */
    public boolean isEditable();

    /**
     * Sets whether the value is editable.
     */
    public void setEditable(boolean editable);

    /**
     * Compares this value with the parameter value.
     *
     * @param valueToCompareTo
     *            the value to compare with
     * @param sortOrder must be one of the ASortOrder constants
     * @param locale The locale the values are sorted for.
     *
     * @return -1 if first object is smaller than second object,
     *         0 if both equal, +1 if first is bigger
     */
    public int compare(ITableValue valueToCompareTo, ASortOrder sortOrder,
            Locale locale);

    /**
     * Create a cell editor that is used if the cell can be edited
     *
     * @return the editor bound to this cell
     */
    public TableCellEditor getCellEditor();

    /**
     * Create a cell renderer that is used to render the cell
     *
     * @return the renderer
     */
    public TableCellRenderer getCellRenderer();

    /**
     * Returns the value, usually as String or number representation.
     */
    public Object getValue();

    /**
     * Returns the number that represents the position at which the value
     * must be displayed in an ordered table.
     * This value is used to rebuild the row order using a new sort order.
     */
    public int getOrderNum();

    /**
     * Sets the number that represents the position at which the value
     * must be displayed in an ordered table.
     * This value is used to rebuild the row order using a new sort order.
     */
    public void setOrderNum(int orderNum);

    /**
     * Returns the tooltip text
     */
    public String getTooltipText();

    /**
     * Sets the tooltip text
     */
    public void setTooltipText(String tooltipText);

    /**
     * Whether this value is marked resizable, set through setResizable.
     */
    public boolean isResizable();

    public void setResizable(boolean resizable);

}
