/*
 * Lists data types in a four-column table (name, XSD link, path, description), lets the user open
 * the XSD text of an entry, and can import a new XSD and reload the list. The base page's init()
 * calls fillData(), which reads the entries into m_shadowList and adds one table row per entry in
 * the same order. Selection handlers use the row index to look up the matching entry in
 * m_shadowList. The entry last selected is returned from getObjDef().
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.oracle.gui.controls.ALinkActionTableValue;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.AServiceHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity.ADataTypeDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity.ADataTypeDataModelEntry;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity.IAADataModelEntry;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;

import java.util.List;

public class ADataListPage extends ABaseListPage
{

    /**
     * Column positions in the table; createColumnHeaders and getSearchableRows depend on these
     * values.
     */
    private final static int NAME_COLUMN = 0;
    private final static int XSD_COLUMN = 1;
    private final static int PATH_COLUMN = 2;
    private final static int DESC_COLUMN = 3;

    /**
     * Holds the entries in the same order as the table rows, so a row index can be used as a list
     * index.
     */
    private List<ADataTypeDataModelEntry> m_shadowList;
    private IObjDef m_selectedObjDef;
    private String m_selectedObjName;

    public ADataListPage(IExtensionDialogInput input, IObjDefInfo[] objDefsToIgnore)
    {
        super(input, "AA.BROWSE_DATA.ADD_DATA.DBT", objDefsToIgnore);
    }

    /**
     * Runs from the superclass constructor after the table has been built, so m_tabHandler and
     * m_table already exist.
     */
    @Override
    protected void fillData()
    {
        m_shadowList = new ADataTypeDataHandler(m_input, m_objDefsToIgnore).findAllDataTypes();

        // Clears the old rows first so that reloading after an import does not add the entries a
        // second time.
        m_tabHandler.clear();

        for (ADataTypeDataModelEntry entry : m_shadowList)
        {
            m_tabHandler.addRow(createTableValueFromEntry(entry));
        }
        m_table.updateData();
    }

    @Override
    protected void handleSelectionChanged(int selected, int previouslySelected)
    {
        // Takes the selected row index as a position in m_shadowList.
        m_selectedObjDef = m_shadowList.get(selected).getTTObject();
        m_selectedObjName = m_shadowList.get(selected).getName();

        switch (previouslySelected)
        {
        case XSD_COLUMN:
            showXsd(selected);
            m_table.clearSelection();
            break;
        default:
            break;
        }
    }

    /**
     * Header array indices follow the column constants; the XSD column is narrow and cannot be
     * sorted.
     */
    protected ADefaultColumnHeader[] createColumnHeaders()
    {
        ADefaultColumnHeader[] columnHeader = new ADefaultColumnHeader[4];
        columnHeader[NAME_COLUMN] = new ADefaultColumnHeader("id_prj", m_bundle.getString("AA.BROWSE_DATA.PROJECT_DATA.DBI"), 220, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
        columnHeader[XSD_COLUMN] = new ADefaultColumnHeader("id_xsd", m_bundle.getString("AA.BROWSE_DATA.XSD.ZZZ"), 30, APossibleSortOrder.NOT_SORTABLE, true);
        columnHeader[PATH_COLUMN] = new ADefaultColumnHeader("id_path", m_bundle.getString("AA.BROWSE_DATA.PATH.DBI"), 180, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
        columnHeader[DESC_COLUMN] = new ADefaultColumnHeader("id_desc", m_bundle.getString("AA.BROWSE_DATA.DESCRITPION.DBI"), 240, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
        return columnHeader;
    }

    @Override
    protected ITableValue[] createTableValueFromEntry(IAADataModelEntry objectToTransform)
    {
        // Only ADataTypeDataModelEntry is accepted; any other entry type throws
        // ClassCastException.
        ADataTypeDataModelEntry dataEntry = (ADataTypeDataModelEntry) objectToTransform;

        ITableValue[] retVal = new ITableValue[4];

        retVal[0] = new AStringValue(dataEntry.getName());
        // Every row shows the same link text, whatever the entry holds.
        retVal[1] = new ALinkActionTableValue("xsd");
        retVal[1].setTooltipText(m_bundle.getString("AA.BROWSE_DATA.SHOW_XSD.TTP"));
        retVal[2] = new AStringValue(dataEntry.getPath());
        retVal[3] = new AStringValue(dataEntry.getDescription());

        return retVal;
    }

    private void showXsd(int selectedRow)
    {
        // The XSD text becomes the dialog content, and the entry's location is appended to the
        // dialog title.
        ADataTypeDataModelEntry entry = m_shadowList.get(selectedRow);
        showStringContent("AA.BROWSE_DATA.XSD_LOCATION.DBT", entry.getXSD(), entry.getLocation());
    }

    @Override
    protected int[] getSearchableRows()
    {
        // Search scans the whole name column before the description column, so a name match in any
        // row wins over a description match in an earlier row.
        return new int[] { NAME_COLUMN, DESC_COLUMN };
    }

    @Override
    public IObjDefInfo getObjDef()
    {
        // Builds a new IObjDefInfoImpl on each call from the fields last set by
        // handleSelectionChanged.
        return new IObjDefInfoImpl(m_selectedObjDef, m_selectedObjName);
    }

    public String getHelpId()
    {
        return "HID.AA.BROWSE_DATA.HLP";
    }

    @Override
    protected void handleAddButtonPressed()
    {
        // Imports an XSD under the database's main group and reloads the table when the import
        // reports that data was added.
        IMacroExplorer explorer = m_input.getExplorer();
        IDatabase database = m_input.getDatabase();
        IGroup group;
        try
        {
            group = explorer.getMainGroup(database);
        }
        catch (AMacroException e)
        {
            // If the main group cannot be found, the stack trace is printed and no import is
            // attempted.
            e.printStackTrace();
            return;
        }
        // fillData runs only when importXSD returns true; otherwise the table keeps its current
        // rows.
        boolean dataAdded = AServiceHandler.importXSD(m_input, AObjectAccessor.getNodeId(group));
        if (dataAdded)
            fillData();
    }
}
