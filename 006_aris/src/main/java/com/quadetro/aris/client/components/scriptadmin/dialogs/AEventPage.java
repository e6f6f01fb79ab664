/*
 * Property page that lists macro events in a checkable table, one row per event showing its
 * description and execution context, and lets the user tick the events a macro should run on. The
 * constructor fills the rows from AMacroEvent, switching to the restricted event list when the
 * command controller asks for it, and registers the page as model listener last. setSelection
 * ticks rows that match preselected events and getSelection returns the ticked events in row
 * order. The page is valid only while at least one row is ticked.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroEvent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.report.AMacroEventBase;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.ACheckableTable;
import com.quadetro.framework.gui.table.ACheckableTableModel;
import com.quadetro.framework.gui.table.ATableCellItem;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.LinkedList;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Property page where the macro events are shown as well as their execution context.
 */
class AEventPage extends ADefaultPropertyAndOptionPage implements TableModelListener {

  /**
   * Taken from m_table, so the rows and check states are the ones the table displays.
   */
  private ACheckableTableModel  m_model;
  private IResourceBundle       m_resource;

  private ATablePanel m_tablePanel;
  private ACheckableTable m_table;

  AEventPage (IClientContainer container, IResourceBundle bundle) {
    super (bundle.getString ("ID_CHOOSE_EVENT_DIALOG_TITLE.DBI"));
    m_resource = bundle;

    // create main UI panel with label and table
    m_tablePanel = new ATablePanel (bundle);
    m_tablePanel.add (new AInfoPane (bundle.getString ("ID_CHOOSE_EVENT_DIALOG_DESC.DBI")),
                      AResizing.HORIZONTAL, ASpace.NONE, ASpace.LINESPACE);

    m_table = new ACheckableTable (bundle.getLocale ());
    m_tablePanel.add (new AScrollPane (m_table), AResizing.BOTH, ASpace.NONE, ASpace.NONE);

    m_model = m_table.getCheckableTableModel ();

    String[] headerNames = { m_resource.getString ("ID_SCRIPTPROPERTIESWIZARD_EVENT.DBI"),
                             m_resource.getString ("ID_SCRIPTPROPERTIESWIZARD_EXECUTION_CONTEXT.DBI")};

    m_model.createTableHeader (headerNames);

    // add all macro events as rows into table model
    AMacroEvent[] macroEvents = AMacroEvent.getMacroEvents (bundle.getLocale ());
    // Replaces the full list with the restricted one instead of filtering it.
    if (container.getCommandController ().checkMustRestrictEventMacros ()) {
      macroEvents = AMacroEvent.getMacroEventsForESR (bundle.getLocale ());
    }
    for (AMacroEvent event : macroEvents) {
      m_model.addRow (new ATableCellItem[] {new AEventItem (event), new AEventTableContextCellItem (m_resource, event)});
    }

    m_table.setModel (m_model);
    // Added after the rows so that filling the table during construction does not mark the data as
    // changed by the user.
    m_model.addTableModelListener (this);
  }

  public APanel getGuiPanel () {
    return m_tablePanel;
  }

  public String getHelpId () {
    return m_resource.getString ("HID_CHOOSE_EVENT_DIALOG_TITLE.HLP");
  }

  public void setSelection (AMacroEventBase[] preselected) {
    int rowCount = m_model.getRowCount ();
    // For each preselected event, scans the rows, reading column 1 as an AEventItem, and ticks the
    // first row whose event equals it; events with no matching row are skipped, and a null array
    // throws in the loop.
    for (AMacroEventBase macroEvent : preselected) {
      for (int r = 0; r < rowCount; r++) {
        AEventItem eventItem = (AEventItem) m_model.getValueAt (r, 1);
        if (macroEvent.equals (eventItem.getEvent ())) {
          m_model.setCheckStateAtRow (r, true);
          break;
        }
      }
    }
  }

  public AMacroEvent[] getSelection () {
    LinkedList<AMacroEvent> list = new LinkedList<AMacroEvent> ();

    int rowCount = m_model.getRowCount ();
    for (int r = 0; r < rowCount; r++) {
      if (m_model.isItemChecked (r)) {
        AEventItem eventItem = (AEventItem) m_model.getValueAt (r, 1);
        list.add (eventItem.getEvent ());
      }
    }

    // Example: with rows 0 and 2 ticked out of three, the array holds those two events in that
    // order; with none ticked it is empty.
    return list.toArray (new AMacroEvent[list.size ()]);
  }

  private boolean m_bDataChangedByUser = false;
  public boolean isDataChangedByUser() {
    return m_bDataChangedByUser;
  }

  /**
   * Example: with three rows and only row 1 ticked, the loop returns true at row 1; with none
   * ticked it returns false.
   */
  public boolean isInValidState() {
    // at least one entry must be checked
    int rowCount = m_model.getRowCount ();
    for (int r = 0; r < rowCount; r++) {
      if (m_model.isItemChecked (r))
        return true;
    }
    return false;
  }

  public void tableChanged (TableModelEvent e) {
    // Any model change after construction sets the flag, and nothing resets it.
    m_bDataChangedByUser = true;
    fireStateHasChanged();
  }


  private class ATablePanel extends ALabelPanel {
    public ATablePanel(IResourceBundle bundle) {
      super(bundle);
    }
    /**
     * Names the table as the only read-only-aware component of this panel.
     */
    public IHasReadOnlyState[] getReadOnlyComponents() {
      return new IHasReadOnlyState[] { m_table };
    }
  }
}
