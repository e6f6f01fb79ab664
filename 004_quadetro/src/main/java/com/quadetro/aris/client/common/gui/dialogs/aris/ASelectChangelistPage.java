/*
 * Lists changelists from a data provider in a selectable four-column table below a collapsible
 * filter control, and records which changelist was chosen. The provider is read again whenever its
 * filter reports a change, so the table content and m_visibleChangelists are rebuilt together and
 * then resorted. A selection change only notifies the dialog. The chosen changelist is stored by
 * setSelectedChangelist, which runs on double-click, on a popup trigger and inside reset during
 * apply or cancel. reset drops the table, provider, context and list, so after apply or cancel the
 * outcome is kept only in m_selectedChangelist, and cancel leaves it null.
 */
package com.quadetro.aris.client.common.gui.dialogs.aris;

import com.quadetro.aris.client.common.gui.controls.filter.AListFilterControl;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilter;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterChangedListener;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterUsageListener;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.framework.gui.AExpandablePanel;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ALongValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.gui.table.value.implementation.ATimeStampValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.MouseEvent;
import java.util.List;

/**
 * Panel with the changelist table
 */
class ASelectChangelistPage 
extends ADefaultPage
implements ITableSelectionHandler, IFilterChangedListener, IFilterUsageListener
{

    /**
     * Bundle for all labels, column titles and the help id; it also supplies the locale used to
     * format changelist numbers.
     */
    private final IResourceBundle m_bundle;

    private ADefaultTableDefHandler m_tableHandler;
    /**
     * Changelists in the order the provider last returned them; row indices from the table are
     * used directly as positions in this list.
     */
    private List<IChangelist> m_visibleChangelists;
    private ASelectionTable m_table;
    private AExpandablePanel m_expandablePanel;
    private final IClientContainer m_container;
    /**
     * Needed only for popup events; when it is null, as after reset, no event is sent.
     */
    private IDatabaseContext m_databaseContext;
    /**
     * Source of both the changelists and the filter, read at construction and on every filter
     * change.
     */
    private ASelectChangelistDialog.IChangelistDataProvider m_dataprovider;

    /**
     * Cells per row, matching the four column headers built in createTable.
     */
    private static final int NUMBER_COLUMNS = 4;
    /**
     * Result of the page: null until a selection is stored, and set back to null on cancel.
     */
    private IChangelist m_selectedChangelist;

    /**
     * Creates the Changelist table
     *
     * @param bundle The resourcebundle for strings
     * @param dataProvider Provides the changelists and the filter
     * @param databaseContext The databasecontext for the change lists
     * @param container The client container to send events
     */
    public ASelectChangelistPage(
        IResourceBundle bundle,
        ASelectChangelistDialog.IChangelistDataProvider dataProvider,
        IClientContainer container,
        IDatabaseContext databaseContext)
    {
        // Checked only when assertions are enabled; the dialog itself rejects a null provider.
        assert (bundle != null && dataProvider != null && container != null);

        // Provider and bundle must be set before createFilter and createTable, which read them;
        // the database context is not used during construction.
        m_dataprovider = dataProvider;
        m_bundle = bundle;
        m_container = container;

        // The filter rows are added to m_Panel before the table row, which puts them above it.
        createFilter();
        createTable();

        m_databaseContext = databaseContext;
    }

    /**
     * Adds three rows: the expandable toggle, the filter control with line spacing below it, and
     * an info label. This page registers for filter changes and filter usage so it can refill the
     * table and enable or disable the toggle.
     */
    private void createFilter()
    {
        ARow row = new ARow();
        IBaseFilter filter = m_dataprovider.getFilter();
        filter.addFilterChangedListener(this);

        AListFilterControl control = new AListFilterControl(filter);

        control.addFilterUsageListener(this);

        m_expandablePanel =
            new AExpandablePanel(getString("ID_SELECT_CHANGELIST_FILTER_CONTROL_NAME.BTN"), control, m_Panel, false, false); //$NON-NLS-1$
        row.add(m_expandablePanel, AResizing.NONE, AAnchor.WEST);
        m_Panel.add(row);

        ARow filterRow = new ARow();
        filterRow.add(control, AResizing.HORIZONTAL, AAnchor.WEST);
        m_Panel.add(filterRow, ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);

        ARow changelistInfoRow = new ARow();
        changelistInfoRow.add(new ALabel(m_bundle.getString("ID_CHANGE_LIST_INFO_SUBMIT_CL.DBI")), AResizing.NONE, AAnchor.WEST); //$NON-NLS-1$
        m_Panel.add(changelistInfoRow);
    }

    /**
     * Creates the table handler and the changelist table.
     */
    private void createTable()
    {
        // Create the table definition
        ADefaultColumnHeader[] colHeads = {
            new ADefaultColumnHeader(
                "ID_CHANGELISTNUMBER",
                getString("ID_REVISION_TABLE_CHANGE_LIST_NUMBER.TBT"),
                3,
                APossibleSortOrder.ALPHABETICALLY_SORTABLE,
                true),
            new ADefaultColumnHeader(
                "ID_TIMESTAMP",
                getString("ID_REVISION_TABLE_TIMESTAMP.TBT"),
                3,
                APossibleSortOrder.ALPHABETICALLY_SORTABLE,
                true),
            new ADefaultColumnHeader(
                "ID_USER",
                getString("ID_REVISION_TABLE_USER.TBT"),
                10,
                APossibleSortOrder.ALPHABETICALLY_SORTABLE,
                true),
            new ADefaultColumnHeader(
                "ID_DESCRIPTION",
                getString("ID_REVISION_TABLE_DESCRIPTION.TBT"),
                10,
                APossibleSortOrder.ALPHABETICALLY_SORTABLE,
                true)};

        // The handler starts empty, and fillTable replaces its data before the table is created,
        // so the first display already shows the provider's changelists.
        ITableValue[][] content = {};
        m_tableHandler = new ADefaultTableDefHandler(content, colHeads, 0);
        fillTable();

        ARow tableRow = new ARow();
        m_table = new ASelectionTable("", m_tableHandler); //$NON-NLS-1$
        m_table.getTable().setName(ACommonDialogElementID.TABLE_CHANGELIST_SELECTION_ID.toString());
        // Registering this page makes it receive the table's selection, popup and double-click
        // callbacks.
        m_table.registerHandler(this);

        tableRow.add(m_table, AResizing.BOTH, AAnchor.NORTHWEST);
        m_Panel.add(tableRow);

        // The initial order is descending on the changelist number column.
        m_table.sort(0, ASortOrder.SORT_ALPHA_DESCENDING);
    }

    /**
     * Fill the table with data.
     */
    private void fillTable()
    {
        // Takes a fresh list from the provider each time; the content is built in the same order,
        // so row i describes element i.
        m_visibleChangelists = m_dataprovider.getChangelists();

        // Example: three changelists give a 3 by 4 array, and an empty list gives no rows.
        ITableValue[][] content = new ITableValue[m_visibleChangelists.size()][];        

        for (int index = 0; index < m_visibleChangelists.size(); index++) {
            IChangelist changelist = m_visibleChangelists.get(index);

            content[index] = new ITableValue[NUMBER_COLUMNS];
            // The number cell is formatted with the bundle's locale and carries the changelist
            // icon.
            ALongValue longValue = new ALongValue(changelist.getChangelistNumber(), m_bundle.getLocale());
            longValue.setIcon(AIconType.CHANGELIST.getIcon());
            content[index][0] = longValue;
            content[index][1] = new ATimeStampValue(true);
            content[index][1].setValue(changelist.getSubmitDate());
            content[index][2] = new AStringValue(changelist.getUser());
            content[index][3] = new AStringValue(changelist.getDescription());
        }

        m_tableHandler.setData(content);
    }
    
    /**
     * Get the selected changeslist.
     *
     * @return Returns the selected changeslist
     */
    public IChangelist getSelectedChangelist()
    {
        return m_selectedChangelist;
    }
    
    /**
     * Set the selectedChangelist to the changelist collected by
     * the current table selection.
     */
    private void setSelectedChangelist()
    {
        // Cleared first, so an empty, missing or out-of-range selection leaves null instead of a
        // stale choice.
        m_selectedChangelist = null;
        
        int[] selectedRows = m_table.getSelectedRows();
        if ((selectedRows != null) && (selectedRows.length > 0)){
            // Only one selected row is expected; with assertions off and several rows, only the
            // first is used.
            assert (selectedRows.length == 1) : "invalid selection mode"; //$NON-NLS-1$
            int row = selectedRows[0];
            // The range check skips a row index that lies beyond the current list.
            if ((row >= 0) && (row < m_visibleChangelists.size())){
                m_selectedChangelist = m_visibleChangelists.get(row);
            }
        }
    }

    /**
     * @see com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterChangedListener#filterChanged(com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilter)
     */
    public void filterChanged(IBaseFilter filter)
    {
        // The wait cursor covers the refill, which asks the provider for a new list.
        AGuiHelper.setWaitCursor(getGuiPanel(), true);
        fillTable();
        m_table.updateData();
        m_table.getTable().validate();
        // Sorted again because the refilled data arrives in provider order.
        m_table.sort(0, ASortOrder.SORT_ALPHA_DESCENDING);
        m_table.getTable().repaint();
        AGuiHelper.setWaitCursor(getGuiPanel(), false);
    }

    /**
     * Get the string for the id
     *
     * @param id the resource key
     *
     * @return Returns the string
     */
    public String getString(String id)
    {
        return m_bundle.getString(id);
    }

    /**
     * @see com.quadetro.framework.gui.dialog.pages.AbstractPage#getHelpId()
     * @return the help id
     */
    public String getHelpId()
    {
        return m_bundle.getString("HID_DIALOG_BOX_SELECT_CHANGELIST.HLP"); //$NON-NLS-1$
    }

    /**
     * @see com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterUsageListener#usageChanged(boolean)
     */
    public void usageChanged(boolean isUsedFilterPanelVisible)
    {
        // The expand toggle is disabled while the used-filter panel is visible and enabled
        // otherwise.
        m_expandablePanel.setEnabled(!isUsedFilterPanelVisible);
    }

    /**
     * @see com.quadetro.framework.gui.table.handler.ITableSelectionHandler#selectionChanged(int[], int[])
     */
    public void selectionChanged(int[] selectedRowIndices, int[] deselectedRowIndices) 
    {
        // Only notifies the dialog, which can then check isInValidState; the chosen changelist is
        // stored elsewhere.
        fireStateHasChanged();
    }

    /**
     * Shows the popup menu of the table view control, if a changelist is selected
     * @see com.quadetro.framework.gui.table.handler.ITableSelectionHandler#showPopupMenu(int, int, java.awt.event.MouseEvent)
     */
    public void showPopupMenu(int posX, int posY, MouseEvent mouseEvent)
    {
        createPopup(mouseEvent);
    }

    /**
     * Closes the dialog
     * @see com.quadetro.framework.gui.table.handler.ITableSelectionHandler#doubleClick(java.awt.event.MouseEvent)
     */
    public void doubleClick(MouseEvent mouseEvent)
    {        
        // Stores the clicked selection before closing with OK.
        setSelectedChangelist();
        closeDialogByOk();
    }

    /**
     * Sends a client event for the selected changelist only when a database context exists and the
     * mouse event is a popup trigger.
     */
    private void createPopup(MouseEvent mouseEvent)
    {
        // Request the changelist popup through the event controller
        if ((m_databaseContext != null) && mouseEvent.isPopupTrigger()) {
            // The selection is stored here so the event refers to the clicked row.
            setSelectedChangelist();
            IChangelist changelist = getSelectedChangelist();
            if (changelist != null) {
                // The changelist node id is built from the database context's sub-context for that
                // changelist number.
                INodeId changelistId =
                    ANodeIdFactory.createNodeId(
                        ANodeKind.CHANGELIST,
                        m_databaseContext.getSubDatabaseContext(changelist.getChangelistNumber()));

                IClientEvent event =
                    AClientEventFactory.createEvent(mouseEvent,
                                                    140,
                                                    new INodeId[] {changelistId});

                // The event controller handles the request; nothing is displayed here directly.
                m_container.getEventController().sendEvent(event);
            }
        }
    }

    /**
     * Overrides AbstractPage.apply(), to first remove any listeners
     * @see com.quadetro.framework.gui.dialog.pages.AbstractPage#apply()
     * @return true if close the page should be ok
     */
    public boolean apply()
    {
        // reset stores the selection before dropping the table, so the result outlives the page's
        // table.
        reset();
        return super.apply();
    }

    /**
     * Overrides AbstractPage.cancel(), to first remove any listeners
     * @see com.quadetro.framework.gui.dialog.pages.AbstractPage#cancel()
     * @return true if cancel was successful
     */
    public boolean cancel()
    {
        reset();
        // Cancel discards the selection that reset just stored, so callers see null.
        m_selectedChangelist = null;
        return super.cancel();
    }

    /**
     *  Removes the listeners added with registerHandler.
     */
    private void reset()
    {
        // Must run first, because it reads m_table and m_visibleChangelists, which are set to null
        // below.
        setSelectedChangelist();
        // Replaces this page as the table's handler with an empty one, so the page no longer
        // receives table callbacks.
        m_table.registerHandler(new ADefaultTableDefHandler((ITableValue[][]) null, null));
        m_table = null;
        m_dataprovider = null;
        m_tableHandler = null;
        m_databaseContext = null;
        m_visibleChangelists = null;
    }

    /**
     * @see com.quadetro.framework.gui.dialog.pages.AbstractPage#isInValidState()
     * @return true the page is in a validstate
     */
    public boolean isInValidState()
    {
    	// Valid once at least one row is selected; selectionChanged makes the dialog run this
    	// check again.
    	return m_table.getSelectedRows().length > 0;
    }
}
