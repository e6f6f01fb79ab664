/*
 * A dialog page that lists changelists from a data provider in a four-column table, with a filter
 * control above it, and records the row the user picks. When the filter changes, the table is
 * refilled from the provider. While the filter reports it is in use, the expandable panel is
 * disabled. A double-click records the selection and closes the dialog by OK. A popup trigger
 * sends a popup-menu event for the selected changelist through the container's event controller.
 * Both apply and cancel detach the table and drop the page's references, so afterwards the result
 * is read only through getSelectedChangelist.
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
 * Contains all the controls of the DialogPage
 */
class ASelectChangelistPage extends ADefaultPage implements ITableSelectionHandler, IFilterChangedListener, IFilterUsageListener
{
  private final IResourceBundle  m_bundle;
  private ADefaultTableDefHandler        m_tableHandler;
  /**
   * Row i of the cell array built in fillTable comes from element i of this list, and
   * setSelectedChangelist maps a selected row index straight back into it.
   */
  private List<IChangelist>      m_visibleChangelists;
  private ASelectionTable        m_table;
  private AExpandablePanel       m_expandablePanel;
  private final IClientContainer m_container;
  private IDatabaseContext m_databaseContext;
  private ASelectChangelistDialog.IChangelistDataProvider   m_dataprovider;

  /**
   * createFilter runs before createTable, so the filter rows are added to m_Panel above the table.
   * The database context is not asserted and may be null, which suppresses the popup in
   * createPopup.
   */
  public ASelectChangelistPage(IResourceBundle resourceBundle, ASelectChangelistDialog.IChangelistDataProvider dataprovider, IClientContainer container,
                                IDatabaseContext databaseContext)
  {
    assert resourceBundle != null && dataprovider != null && container != null;
    m_dataprovider = dataprovider;
    m_bundle = resourceBundle;
    m_container = container;
    createFilter();
    createTable();
    m_databaseContext = databaseContext;
  }

  private void createFilter()
  {
    ARow row = new ARow();
    IBaseFilter filter = m_dataprovider.getFilter();
    filter.addFilterChangedListener(this);
    AListFilterControl listFilter = new AListFilterControl(filter);
    listFilter.addFilterUsageListener(this);
    // The expandable panel wraps listFilter as its content. The same control is then also placed
    // in its own full-width row below, followed by a line space.
    m_expandablePanel = new AExpandablePanel(getString("ID_SELECT_CHANGELIST_FILTER_CONTROL_NAME.BTN"), listFilter, m_Panel, false, false);
    row.add(m_expandablePanel, AResizing.NONE, AAnchor.WEST);
    m_Panel.add(row);
    row = new ARow();
    row.add(listFilter, AResizing.HORIZONTAL, AAnchor.WEST);
    m_Panel.add(row, ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);

    row = new ARow();
    row.add(new ALabel(m_bundle.getString("ID_CHANGE_LIST_INFO_SUBMIT_CL.DBI")), AResizing.NONE, AAnchor.WEST);
    m_Panel.add(row);
  }

  /**
   * Must equal the number of headers in createTable and cover the cell indices 0 to 3 that
   * fillTable writes.
   */
  private final static int NUMBER_COLUMNS = 4;

  private void createTable()
  {
    ADefaultColumnHeader[] headers =
    {
      new ADefaultColumnHeader("ID_CHANGELISTNUMBER",
          getString("ID_REVISION_TABLE_CHANGE_LIST_NUMBER.TBT"), 3, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
      new ADefaultColumnHeader("ID_TIMESTAMP", getString("ID_REVISION_TABLE_TIMESTAMP.TBT"), 3, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
      new ADefaultColumnHeader("ID_USER", getString("ID_REVISION_TABLE_USER.TBT"), 10, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
      new ADefaultColumnHeader("ID_DESCRIPTION", getString("ID_REVISION_TABLE_DESCRIPTION.TBT"), 10, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
    };
    // The handler starts with no rows. fillTable replaces the data before the ASelectionTable is
    // built on this handler.
    ITableValue[][] cells = new ITableValue[0][];
    m_tableHandler = new ADefaultTableDefHandler(cells, headers, 0);
    fillTable();
    final ARow row = new ARow();
    m_table = new ASelectionTable("", m_tableHandler);
    m_table.getTable().setName(ACommonDialogElementID.TABLE_CHANGELIST_SELECTION_ID.toString());
    m_table.registerHandler(this);

    row.add(m_table, AResizing.BOTH, AAnchor.NORTHWEST);
    m_Panel.add(row);
    // The initial sort is column 0, the changelist number, descending; filterChanged applies the
    // same sort again after each refill.
    m_table.sort(0, ASortOrder.SORT_ALPHA_DESCENDING);
  }

  private void fillTable()
  {
    // Each call rebuilds the whole cell array and replaces m_visibleChangelists; an empty provider
    // list gives a table with zero rows.
    m_visibleChangelists = m_dataprovider.getChangelists();
    ITableValue[][] cells = new ITableValue[m_visibleChangelists.size()][];
    for (int i = 0; i < m_visibleChangelists.size(); i++)
    {
      IChangelist changelist = m_visibleChangelists.get(i);
      cells[i] = new ITableValue[NUMBER_COLUMNS];
      // The number cell is formatted with the bundle's locale and carries the changelist icon.
      ALongValue<Integer> cellValue = new ALongValue<Integer>(changelist.getChangelistNumber(), m_bundle.getLocale());
      cellValue.setIcon(AIconType.CHANGELIST.getIcon());
      cells[i][0] = cellValue;
      cells[i][1] = new ATimeStampValue(true);
      cells[i][1].setValue(changelist.getSubmitDate());
      cells[i][2] = new AStringValue(changelist.getUser());
      cells[i][3] = new AStringValue(changelist.getDescription());
    }
    m_tableHandler.setData(cells);
  }

  // null or the last selected changelist (if "Cancel" is chosen it is set to null)
  private IChangelist m_selectedChangelist;

  public IChangelist getSelectedChangelist()
  {
    return m_selectedChangelist;
  }

  /**
   * The field is cleared first, so an empty selection or an index outside the visible list leaves
   * null. Only a single selected row is expected, as the assert shows.
   */
  private void setSelectedChangelist()
  {
    m_selectedChangelist = null;
    int[] selectedRange = m_table.getSelectedRows();
    if (selectedRange != null && selectedRange.length > 0)
    {
      assert selectedRange.length == 1 : "invalid selection mode";
      int selectedRowIdx = selectedRange[0];
      if (selectedRowIdx >= 0 && selectedRowIdx < m_visibleChangelists.size())
      {
        m_selectedChangelist = m_visibleChangelists.get(selectedRowIdx);
      }
    }
  }

  /**
   * The wait cursor is shown while the data is refilled. The table is updated and validated, the
   * descending sort on column 0 is applied again to the new rows, and the table is repainted
   * before the cursor is reset.
   */
  public void filterChanged(IBaseFilter filter)
  {
    AGuiHelper.setWaitCursor(getGuiPanel(), true);
    fillTable();
    m_table.updateData();
    m_table.getTable().validate();
    m_table.sort(0, ASortOrder.SORT_ALPHA_DESCENDING);
    m_table.getTable().repaint();
    AGuiHelper.setWaitCursor(getGuiPanel(), false);
  }

  public String getString(String id)
  {
    return m_bundle.getString(id);
  }

  public String getHelpId()
  {
    return m_bundle.getString("HID_DIALOG_BOX_SELECT_CHANGELIST.HLP");
  }

  /**
   * The expandable panel is enabled exactly when the filter is not in use.
   */
  public void usageChanged(boolean isInUse)
  {
    m_expandablePanel.setEnabled(!isInUse);
  }

  /**
   * This only signals a state change; the page's validity comes from isInValidState, which checks
   * for a selected row.
   */
  public void selectionChanged(int[] oldSelection, int[] newSelection)
  {
    fireStateHasChanged();
  }

  public void showPopupMenu(int row, int column, MouseEvent event)
  {
    createPopup(event);
  }

  public void doubleClick(MouseEvent event)
  {
    setSelectedChangelist();
    closeDialogByOk();
  }

  private void createPopup(MouseEvent event)
  {
    // A popup is raised only when a database context was given and the mouse event is the
    // platform's popup trigger.
    if (m_databaseContext != null && event.isPopupTrigger())
    {
      // Stores the table's current selection first. While no row is selected, no event is
      // sent.
      setSelectedChangelist();
      IChangelist selChangelist = getSelectedChangelist();
      if (selChangelist != null)
      {
        // The node id is built from the sub-context for this changelist's number and sent as the
        // only node in the event.
        INodeId nodeId = ANodeIdFactory.createNodeId(ANodeKind.CHANGELIST, m_databaseContext.getSubDatabaseContext(selChangelist.getChangelistNumber()));
        IClientEvent popupMenuEvent = AClientEventFactory.createEvent(event, 140, new INodeId[]{ nodeId });
        m_container.getEventController().sendEvent(popupMenuEvent);
      }
    }
  }

  /**
   * The selection is captured before m_table is set to null, because getSelectedRows is
   * unavailable once the table reference is gone.
   */
  private void reset()
  {
    setSelectedChangelist();
    // detach the table from its data handler
    m_table.registerHandler(new ADefaultTableDefHandler((ITableValue[][]) null, null));
    m_table = null;
    m_dataprovider = null;
    m_tableHandler = null;
    m_databaseContext = null;
    m_visibleChangelists = null;
  }

  
  @Override
  public boolean apply()
  {
    reset();
    return super.apply();
  }

  
  @Override
  public boolean cancel()
  {
    reset();
    // reset has just stored the current selection, so it is cleared here and getSelectedChangelist
    // returns null after Cancel.
    m_selectedChangelist = null;
    return super.cancel();
  }

  
  /**
   * True when the table has at least one selected row.
   */
  public boolean isInValidState()
  {
    return m_table.getSelectedRows().length > 0;
  }

}
