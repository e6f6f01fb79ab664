/*
 * Supplies the rows, columns and edit handling for an AInputTable that lists options in two
 * columns, name and value. The constructor builds the column headers from the locale's resource
 * bundle and registers this object as the control's handler. From then on the control pulls counts
 * and cell values through the handler methods. setOptions replaces the rows with those options
 * whose mandatory flag matches the flag given at construction, then asks the control to refresh.
 * Each edit is written into the cell value, and a file option also gets a File built from the
 * typed text, before the listener hears which option changed.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.FileOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option;
import com.quadetro.aris.client.components.umladvancedmodelling.properties.ActionOptionResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableDefHandler;
import com.quadetro.framework.gui.table.handler.ITableEditorHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public final class OptionsTable
    implements ITableDefHandler, ITableEditorHandler
{
    /**
     * Row filter: setOptions keeps an option only when its isMandatory() equals this flag, so true
     * gives a table of mandatory options and false a table of the rest.
     */
    private final boolean m_bMustOptions;

    private final Locale m_guiLocale;

    private final IOptionsTableListener m_listener;

    /**
     * Rows in display order, so an option's index here is its table row; it must hold Option
     * instances only, because getOption casts each element.
     */
    private final ArrayList m_options;

    /**
     * Indexed by the COLUMN_ constants, so the array order must match them.
     */
    private final IColumnHeader m_columnHeaders[];

    private final AInputTable m_tableControl;

    private static final int COLUMN_OPTIONNAME = 0;

    private static final int COLUMN_OPTIONVALUE = 1;

    public OptionsTable(boolean bMustOptions, Locale guiLocale, IOptionsTableListener listener)
    {
        // Both are used later without null checks: the locale for the bundle and
        // getInterfaceLocale, and the listener on every edit.
        ADebug.Assert(guiLocale != null, "Parameter darf nicht null sein!");
        ADebug.Assert(listener != null, "Parameter darf nicht null sein!");

        m_bMustOptions    = bMustOptions;
        m_guiLocale       = guiLocale;
        m_listener        = listener;

        m_options = new ArrayList();

        IResourceBundle bundle = ActionOptionResourceBundle.getBundle(m_guiLocale);

        m_columnHeaders = new IColumnHeader[]
        {
            /* 0 */ new ADefaultColumnHeader("OPTION_NAME",  bundle.getString("ID_PROPERTY_DLG_COL_OPTIONNAME.TBT"),  50, APossibleSortOrder.NOT_SORTABLE, true),
            /* 1 */ new ADefaultColumnHeader("OPTION_VALUE", bundle.getString("ID_PROPERTY_DLG_COL_OPTIONVALUE.TBT"), 50, APossibleSortOrder.NOT_SORTABLE, true)
        };


        m_tableControl = new AInputTable("OPTIONS_TABLE");
        m_tableControl.registerHandler(this);
    }

    /**
     * Liefert die Tabelle als Swing-Komponente
     *
     *
     * @return JComponent mit der Tabelle
     */
    public final JComponent getJComponent()
    {
        return m_tableControl;
    }

    /* ITableDefHandler Interface */

    public final int getColumnCount()
    {
        return m_columnHeaders.length;
    }

    public final IColumnHeader getColumn(int columnIndex)
    {
        return m_columnHeaders[columnIndex];
    }

    public final int getRowCount()
    {
        return m_options.size();
    }

    public final ITableValue getTableValue(int rowIndex, int columnIndex)
    {
        // rowIndex must lie within the current option list, otherwise ArrayList.get throws
        // IndexOutOfBoundsException.
        Option option = getOption(rowIndex);

        switch(columnIndex)
        {
            case COLUMN_OPTIONNAME: return getOptionNameAsTableValue(option);
            case COLUMN_OPTIONVALUE: return option.getValueAsTableValue();
            // A column index other than the two known ones yields an empty string cell rather than
            // an error.
            default: return new AStringValue("");
        }
    }

    public final int getAutoResizeMode()
    {
        // When the user widens a column, the columns to its right give up the space.
        return JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS;
    }

    public final int getSelectionMode()
    {
        return ListSelectionModel.SINGLE_SELECTION;
    }

    public final boolean getReorderingAllowed()
    {
        return false;
    }

    public final Locale getInterfaceLocale()
    {
        return m_guiLocale;
    }

    /**
     * Every cell may be edited as far as this handler is concerned; the name column stays
     * read-only through the non-editable value built in getOptionNameAsTableValue.
     */
    public final boolean prepareForCellEditing(ITableValue value, int rowIndex, int columnIndex)
    {
        return true;
    }

    public final void changeTableValue(ITableValue tableValue, Object newValue, int rowIndex, int columnIndex)
    {
        // The cell value is updated first, for every column and option type; only file options
        // also get their typed text converted below.
        tableValue.setValue(newValue);

        Option option = getOption(rowIndex);

        // Example: typing a path into the value column of a row holding a FileOption stores new
        // File(path) on the option; for other option types, or input that is not a String, only
        // the cell value changes.
        if ((option instanceof FileOption) && columnIndex == COLUMN_OPTIONVALUE && newValue instanceof String)
        {
            ((FileOption)option).setValue(new File((String)newValue));
        }

        // The listener is notified after every edit, whether or not the option itself was updated.
        m_listener.optionChanged(option);
    }

    public final void dispose()
    {
    }

    /**
     * Liefert den Anzeigenamen einer Option als ITableValue
     *
     *
     * @param option Option deren Anzeigename geliefert werden soll
     *
     * @return AStringValue mit dem Namen der Option
     */
    private AStringValue getOptionNameAsTableValue(Option option)
    {
        // Name cells are made read-only and show the option's description as their tooltip.
        AStringValue value = new AStringValue(option.getName());

        value.setEditable(false);
        value.setTooltipText(option.getDescription());

        return value;
    }

    /**
     * Liefert die Option in einer bestimmten Zeile
     *
     *
     * @param row Nummer der Zeile
     *
     * @return Option in der Zeile
     */
    private Option getOption(int row)
    {
        return (Option)m_options.get(row);
    }

    public boolean switchRows(int fromRow, int toRow)
    {
        // Answers false for every pair of rows.
        return false;
    }

    /**
     * Setzt die Optionen mit denen die Tabelle aufgebaut werden soll
     *
     *
     * @param options Collection von Optionen
     */
    public final void setOptions(Collection options)
    {
        // Clearing first makes each call replace the rows rather than append to them; an empty
        // collection leaves the table empty.
        m_options.clear();

        for (Iterator iterator = options.iterator(); iterator.hasNext();)
        {
            Option option = (Option)iterator.next();

            // Example: with m_bMustOptions false, an option whose isMandatory() is true is skipped
            // here and appears only in a table built with true.
            if (option.isMandatory() == m_bMustOptions)
                m_options.add(option);
        }

        // The control is told to reload so it picks up the new row count and values.
        m_tableControl.updateData();
    }
}
