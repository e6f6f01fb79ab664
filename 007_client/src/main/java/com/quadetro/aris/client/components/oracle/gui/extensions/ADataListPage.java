/*
 * Lists the available data types in four columns (name, XSD link, path, description) and lets the
 * user pick one, add a new one or import types from an XSD. fillData loads entries through
 * ADataTypeDataHandler into m_shadowList and adds one table row per entry in the same order, so
 * table row indexes are used directly as list indexes throughout. A selection stores the entry's
 * object and name for getObjDef, and a click in the XSD column also opens the entry's XSD text.
 * After a successful add or import the list is reloaded.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.oracle.gui.controls.ALinkActionTableValue;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ACreateNewObjDef;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.AServiceHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity.ADataTypeDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity.ADataTypeDataModelEntry;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity.IAADataModelEntry;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;

import java.util.List;

public class ADataListPage extends ABaseListPage {

    private static final int NAME_COLUMN = 0;
    private static final int XSD_COLUMN = 1;
    private static final int PATH_COLUMN = 2;
    private static final int DESC_COLUMN = 3;
    /**
     * Entries behind the table rows, in row order; replaced on every fillData call.
     */
    private List<ADataTypeDataModelEntry> m_shadowList;
    private IObjDef m_selectedObjDef;
    private String m_selectedObjName;

    public ADataListPage(IExtensionDialogInput input, IObjDefInfo[] objDefsToIgnore) {
        super(input, "AA.BROWSE_DATA.ADD_ABSTRACT_DATA.DBT", "AA.BROWSE_DATA.IMPORT_DATA.DBT", objDefsToIgnore);
    }

    /**
     * Valid only when the table exists and exactly one row is selected.
     */
    public boolean isInValidState() {
        return null != m_table && 1 == m_table.getSelectedRows().length;
    }

    /**
     * The table handler is cleared before rows are added, so reloading after an add or import does
     * not duplicate rows.
     */
    protected void fillData() {
        ADataTypeDataHandler processDataFetcher = new ADataTypeDataHandler(m_input, m_objDefsToIgnore);
        m_shadowList = processDataFetcher.findAllDataTypes();

        m_tabHandler.clear();

        for (ADataTypeDataModelEntry entry : m_shadowList) {
            m_tabHandler.addRow(createTableValueFromEntry(entry));
        }

        m_table.updateData();
    }

    /**
     * The object and name are stored before the XSD check, so they follow the clicked row even
     * when the selection is cleared afterwards.
     */
    protected void handleSelectionChanged(int row, int column) {
        m_selectedObjDef = m_shadowList.get(row).getTTObject();
        m_selectedObjName = m_shadowList.get(row).getName();

        if (XSD_COLUMN == column) {
            showXsd(row);
            m_table.clearSelection();
        }
        fireStateHasChanged();
    }

    /**
     * Array positions follow the column constants, and createTableValueFromEntry fills values at
     * the same positions; the XSD column is narrow (30) and not sortable.
     */
    protected ADefaultColumnHeader[] createColumnHeaders() {
        ADefaultColumnHeader[] result = new ADefaultColumnHeader[4];
        final int defaultColumnWidth = 220;
        result[NAME_COLUMN] = new ADefaultColumnHeader("id_prj", m_bundle.getString("AA.BROWSE_DATA.PROJECT_DATA.DBI"), defaultColumnWidth,
                APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
        result[XSD_COLUMN] = new ADefaultColumnHeader("id_xsd", m_bundle.getString("AA.BROWSE_DATA.XSD.ZZZ"), 30,
                APossibleSortOrder.NOT_SORTABLE, true);
        result[PATH_COLUMN] = new ADefaultColumnHeader("id_path", m_bundle.getString("AA.BROWSE_DATA.PATH.DBI"), 180,
                APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
        result[DESC_COLUMN] = new ADefaultColumnHeader("id_desc", m_bundle.getString("AA.BROWSE_DATA.DESCRITPION.DBI"), 240,
                APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
        return result;
    }

    /**
     * Expects an ADataTypeDataModelEntry, since other entry types fail the cast; the XSD cell
     * holds the fixed link text "xsd".
     */
    protected ITableValue[] createTableValueFromEntry(IAADataModelEntry entry) {
        ADataTypeDataModelEntry adataEntry = (ADataTypeDataModelEntry) entry;
        ITableValue[] result = new ITableValue[4];
        result[NAME_COLUMN] = new AStringValue(adataEntry.getName());
        result[XSD_COLUMN] = new ALinkActionTableValue("xsd");
        result[XSD_COLUMN].setTooltipText(m_bundle.getString("AA.BROWSE_DATA.SHOW_XSD.TTP"));
        result[PATH_COLUMN] = new AStringValue(adataEntry.getPath());
        result[DESC_COLUMN] = new AStringValue(adataEntry.getDescription());
        return result;
    }

    private void showXsd(int row) {
        ADataTypeDataModelEntry dataEntry = m_shadowList.get(row);
        showStringContent("AA.BROWSE_DATA.XSD_LOCATION.DBT", dataEntry.getXSD(), dataEntry.getLocation());
    }

    /**
     * Search looks only in the name and description columns.
     */
    protected int[] getSearchableRows() {
        return new int[]{NAME_COLUMN, DESC_COLUMN};
    }

    /**
     * Always returns a new non-null wrapper, so a double-click closes the dialog; before any
     * selection the wrapped object and name are null.
     */
    public IObjDefInfo getObjDef() {
        return new IObjDefInfoImpl(m_selectedObjDef, m_selectedObjName);
    }

    public String getHelpId() {
        return "HID.AA.BROWSE_DATA.HLP";
    }

    /**
     * The new definition is looked up in the reloaded list and its row selected; when creation
     * returns null nothing is reloaded.
     */
    protected void handleAddButtonPressed() {
        IObjDefInfo newObjDef = ACreateNewObjDef.createObjDefFromType(m_input, 58, null);

        if (null != newObjDef) {
            fillData();
            int index = getObjDefTableIndex(newObjDef.getObjDef());
            // getObjDefTableIndex returns -1 when no entry matches, which this range check turns
            // into no selection.
            if (index >= 0 && index < m_table.getRowCount()) {
                m_table.setSelectedRow(index);
            }
        }
    }

    /**
     * Linear search using equals on each entry's object; returns the first matching index, or -1
     * for a null argument, an unloaded list or no match.
     */
    private int getObjDefTableIndex(IObjDef objDef) {
        if (null != objDef && null != m_shadowList) {
            for (int i = 0; i < m_shadowList.size(); i++) {
                if (objDef.equals(m_shadowList.get(i).getTTObject())) {
                    return i;
                }
            }
            return -1;
        } else {
            return -1;
        }
    }

    protected void handleImportButtonPressed() {
        IMacroExplorer explorer = m_input.getExplorer();
        IDatabase database = m_input.getDatabase();
        IGroup group;
        try {
            // Without the database's main group the import cannot start, so the failure is printed
            // and the method returns without importing.
            group = explorer.getMainGroup(database);
        } catch (AMacroException e) {
            e.printStackTrace();
            return;
        }
        // The list is reloaded only when the import reports success.
        if (AServiceHandler.importXSD(m_input, AObjectAccessor.getNodeId(group))) {
            fillData();
        }
    }
}
