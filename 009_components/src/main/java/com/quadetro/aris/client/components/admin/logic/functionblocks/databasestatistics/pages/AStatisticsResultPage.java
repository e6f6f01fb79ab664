package com.quadetro.aris.client.components.admin.logic.functionblocks.databasestatistics.pages;

import com.quadetro.aris.client.serverproxy.admin.common.IValuePair;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * This page displays the result of the retrieval of the database statistic information, if available.
 */
public class AStatisticsResultPage extends ADefaultPropertyAndOptionPage {

    private IResourceBundle m_bundle;
    private IValuePair[] m_infos;
    private AChooseElementsPage m_page;
    private ArrayList<IValuePair> m_keyValueInfos;
    private HashMap m_chosenItems;

    public AStatisticsResultPage(AChooseElementsPage page, String p_title, IResourceBundle p_bundle, IValuePair[] p_infos) {
        super(p_title);
        this.m_bundle = p_bundle;
        this.m_infos = p_infos;
        this.m_page = page;
        // Must run before createPanel, which reads m_keyValueInfos and m_chosenItems.
        determineChosenItems();
        m_Panel = createPanel();
    }

    /**
     * Creates and sets up the main panel for this page.
     */
    private ALayoutablePanel createPanel() {
        ALayoutablePanel panel = new ALayoutablePanel();
        ATableHandler handler = new ATableHandler(getTableValues(), getColumns());

        ASelectionTable table = new ASelectionTable("DBStatisticsTable");
        table.registerHandler(handler);
        // Rows arrive in HashSet order, which is unspecified, so this alphabetical sort on the
        // element column sets the displayed order.
        table.sort(0, ASortOrder.SORT_ALPHA_ASCENDING);

        panel.add(new ALabel(getResourceString("ID_ADMIN_DATABASE_STATISTICS_RESULT_DBNAME.DBI") + " "
                + m_keyValueInfos.get(0).getValue()), AResizing.NONE);
        panel.add(new ALabel(getDateLabel() + " " + this.parseDate(m_keyValueInfos.get(1).getValue())), AResizing.NONE);
        // Shows the table only when at least one statistic follows the two header entries;
        // otherwise the gap is filled.
        if (m_keyValueInfos.size() > 2) {
            panel.add(table, AResizing.BOTH);
        } else {
            panel.fillGap();
        }
        return panel;

    }

    /**
     * Collects all table values that will be displayed inside the result table.
     *
     * @return Returns a 2-dimensional array of table values.
     */
    private ITableValue[][] getTableValues() {

        Set set = new HashSet();
        // One row per entry after the first two. With exactly two entries this is a zero-row
        // array.
        ITableValue[][] values = new ITableValue[m_keyValueInfos.size() - 2][2];
        for (int i = 2; i < m_keyValueInfos.size(); i++) {
            IValuePair element = m_keyValueInfos.get(i);
            ArrayList temp = new ArrayList();
            // The name of each info is an internal key such as "Model"; the chosen map turns it
            // back into the text shown on the first page.
            temp.add(new AStringValue(m_chosenItems.get(element.getName())));
            temp.add(new AStringValue(element.getValue()));
            // Rows that compare equal as lists are stored only once here.
            set.add(temp);
        }
        int i = 0;
        for (Object res : set) {
            int j = 0;
            for (ITableValue value : (ArrayList<ITableValue>) res) {
                values[i][j] = value;
                j++;
            }
            i++;

        }
        return values;
    }

    /**
     * Returns the fitting column header appended to a collection.
     *
     * @return Returns an array of column header.
     */
    private IColumnHeader[] getColumns() {
        Collection collection = new ArrayList();
        appendColumnHeader("DB_STATISTICS_COL_1", "ID_ADMIN_DATABASE_STATISTICS_RESULT_ELEMENT_COLUMN.TBT", collection);
        appendColumnHeader("DB_STATISTICS_COL_1", "ID_ADMIN_DATABASE_STATISTICS_RESULT_VALUE_COLUMN.TBT", collection);
        return (IColumnHeader[]) collection.toArray(new IColumnHeader[collection.size()]);
    }

    /**
     * Appends a column header to the collection.
     *
     * @param internalKey the key for the column header
     * @param resKey the resource key
     * @param collection the collection that the column header will be appended to
     */
    private void appendColumnHeader(String internalKey, String resKey, Collection collection) {
        collection.add(new ADefaultColumnHeader(internalKey, getResourceString(resKey), 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true));
    }

    /**
     * Returns the suitable date label string.
     */
    private String getDateLabel() {
        return this.isBackupDate() ? getResourceString("ID_ADMIN_DATABASE_STATISTICS_RESULT_DATE_BACKUP.DBI") : getResourceString("ID_ADMIN_DATABASE_STATISTICS_RESULT_DATE.DBI");
    }

    /**
     * Compares the name of the date-information to the one that suggests it is the last backup date.
     *
     * @return Returns true if the second info is from the type last backup date, else returns false.
     */
    private boolean isBackupDate() {
        // Picks the backup-date label only when the second info is named exactly "lastbackup"; any
        // other name gets the plain date label.
        return m_keyValueInfos.get(1).getName().equals("lastbackup");
    }

    /**
     * Sets all chosen items by the user in the table, as well as the default database information.
     */
    private void determineChosenItems() {
        this.m_chosenItems = m_page.getChosenItems();
        this.m_keyValueInfos = new ArrayList();
        // Requires m_infos to hold at least two entries. The first two are kept unconditionally as
        // name and date.
        this.m_keyValueInfos.add(m_infos[0]);
        this.m_keyValueInfos.add(m_infos[1]);
        for (IValuePair pair : m_infos) {
            // Keeps only statistics whose name is an internal key of an element checked on the
            // first page.
            if (this.m_chosenItems.containsKey(pair.getName()) == true) {
                m_keyValueInfos.add(pair);
            }
        }
    }

    /**
     * Returns the resource string.
     */
    private String getResourceString(String p_prop) {
        return m_bundle.getString(p_prop);
    }

    /**
     * Parses the value as a date and returns it in a String.
     */
    private String parseDate(String p_value) {

        try {
            // The value is read as milliseconds since the epoch; for example, "60000" is one
            // minute after it. Date.toString formats in the default time zone.
            long temp = Long.parseLong(p_value);
            return new Date(temp).toString();
        } catch (NumberFormatException numberFormatException) {
        }
        // A non-numeric or null value gives an empty date text instead of an exception.
        return "";
    }

    public String getHelpId() {
        return getResourceString("HID_DBSTATISTICS_RESULT_PAGE.HLP");
    }

    /**
     * The table handler is responsible for displaying the selection table correctly.
     */
    private class ATableHandler extends ADefaultTableDefHandler {

        public ATableHandler(ITableValue[][] values, IColumnHeader[] cols) {
            super(values, cols);
        }

        @Override
        public Locale getInterfaceLocale() {
            // Uses the bundle's locale, so the table matches the language of the page strings.
            return m_bundle.getLocale();
        }
    }
}
