/*
 * Tracks the selection reported for a statistics table and builds its right-click menu, whose
 * items send client events with the table as source and the parent component's id. The chart items
 * are enabled or disabled from the value types and the size of the current selection. The two save
 * items send their save event directly, or wrap it between two other events when the simulation
 * state value is 2. A fresh menu is built on every right-click, so its enabled states reflect the
 * selection at that moment only.
 */
package com.quadetro.aris.client.components.simulation.statstable.gui;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationState;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticAbsoluteDateSpanValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticAbsoluteDateValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticStringValue;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;

public class ASimStatsTableSelectionHandler implements ITableSelectionHandler
{
  private ASimStatsTable parentTable;
  /**
   * Start as empty arrays so the pie and line checks read a length of 0 before any
   * selectionChanged call instead of failing on null.
   */
  private int[] selectedRows = new int[] {};
  private int[] selectedColumns = new int[] {};
  private ISimulationState state;

  public ASimStatsTableSelectionHandler(ASimStatsTable parentTable)
  {
    this.parentTable = parentTable;
    state = ASimulationState.getSimState();
  }

  /**
   * Keeps the given array references; the pie and line checks read these stored arrays, while
   * isShowChartEnabled asks the table for its selection directly.
   */
  public void selectionChanged(int[] selectedRows, int[] selectedColumns)
  {
    this.selectedRows = selectedRows;
    this.selectedColumns = selectedColumns;
  }

  /**
   * col and row are not used; labels, mnemonics and enabled states are read afresh each time, so
   * changing the selection while the menu is open does not update it.
   */
  public void showPopupMenu(int col, int row, MouseEvent event)
  {
    APopupMenu menu = new APopupMenu();
    AMenuItem miBarChart = new AMenuItem(parentTable.getParentComponent().getBundle().getString("SIM_STATS_TABLE_SHOW_BAR_CHART.DBI"), AIconType.SIMULATION_BARCHART.getIcon());
    miBarChart.setMnemonic(getMnemonic("SIM_STATS_TABLE_SHOW_BAR_CHART.DBI.MNE"));
    miBarChart.setEnabled(isShowChartEnabled());
    // Each chart item sends one event, 7610 for this item, 7611 and 7612 for the next two, built
    // with the table as the event source.
    miBarChart.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        ASimStatsTable sender = parentTable;
        parentTable.getParentComponent().getContainer().getEventController()
            .sendEvent(AClientEventFactory.createEvent(new EventObject(sender), 7610, parentTable.getParentComponent().getComponentId()));
      }
    });
    menu.add(miBarChart);

    AMenuItem miLineChart = new AMenuItem(parentTable.getParentComponent().getBundle().getString("SIM_STATS_TABLE_SHOW_LINE_CHART.DBI"), AIconType.SIMULATION_LINECHART.getIcon());
    miLineChart.setMnemonic(getMnemonic("SIM_STATS_TABLE_SHOW_LINE_CHART.DBI.MNE"));
    miLineChart.setEnabled(isLineChartEnabled());
    miLineChart.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        ASimStatsTable sender = parentTable;
        parentTable.getParentComponent().getContainer().getEventController()
            .sendEvent(AClientEventFactory.createEvent(new EventObject(sender), 7611, parentTable.getParentComponent().getComponentId()));
      }
    });
    menu.add(miLineChart);

    AMenuItem miPieChart = new AMenuItem(parentTable.getParentComponent().getBundle().getString("SIM_STATS_TABLE_SHOW_PIE_CHART.DBI"), AIconType.SIMULATION_PIECHART.getIcon());
    miPieChart.setMnemonic(getMnemonic("SIM_STATS_TABLE_SHOW_PIE_CHART.DBI.MNE"));
    miPieChart.setEnabled(isShowPieChartEnabled());
    miPieChart.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        ASimStatsTable sender = parentTable;
        parentTable.getParentComponent().getContainer().getEventController()
            .sendEvent(AClientEventFactory.createEvent(new EventObject(sender), 7612, parentTable.getParentComponent().getComponentId()));
      }
    });
    menu.add(miPieChart);
    // The save items below get no setEnabled call, so they are enabled whatever is selected.
    menu.addSeparator();
    AMenuItem miSaveStatistic = new AMenuItem(parentTable.getParentComponent().getBundle().getString("SIM_STATS_TABLE_SAVE_STATISTIC.MNI"));
    miSaveStatistic.setMnemonic(getMnemonic("SIM_STATS_TABLE_SAVE_STATISTIC.MNI.MNE"));
    miSaveStatistic.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        ASimStatsTable sender = parentTable;
        boolean wasRunning = false;
        // The state is read once: if it is 2, event 7605 goes out before save event 7615 and 7602
        // after it; in any other state only 7615 is sent.
        if (state.getState() == 2)
        {
          parentTable.getParentComponent().getContainer().getEventController()
              .sendEvent(AClientEventFactory.createEvent(new EventObject(sender), 7605, parentTable.getParentComponent().getComponentId()));
          wasRunning = true;
        }

        parentTable.getParentComponent().getContainer().getEventController()
            .sendEvent(AClientEventFactory.createEvent(new EventObject(sender), 7615, parentTable.getParentComponent().getComponentId()));
        if (wasRunning)
        {
          parentTable.getParentComponent().getContainer().getEventController()
              .sendEvent(AClientEventFactory.createEvent(new EventObject(sender), 7602, parentTable.getParentComponent().getComponentId()));
        }
      }
    });
    menu.add(miSaveStatistic);

    AMenuItem miSaveHugeStatistic = new AMenuItem(parentTable.getParentComponent().getBundle().getString("ID_GUIACTION_TYPE.SIMULATION_STATISTIC_SAVE.MNI"));
    miSaveHugeStatistic.setMnemonic(getMnemonic("ID_GUIACTION_TYPE.SIMULATION_STATISTIC_SAVE.MNI.MNE"));
    miSaveHugeStatistic.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        ASimStatsTable sender = parentTable;
        boolean wasRunning = false;
        // Same bracketing as the other save item, around save event 7614 instead of 7615.
        if (state.getState() == 2)
        {
          parentTable.getParentComponent().getContainer().getEventController()
              .sendEvent(AClientEventFactory.createEvent(new EventObject(sender), 7605, parentTable.getParentComponent().getComponentId()));
          wasRunning = true;
        }

        parentTable.getParentComponent().getContainer().getEventController()
            .sendEvent(AClientEventFactory.createEvent(new EventObject(sender), 7614, parentTable.getParentComponent().getComponentId()));
        if (wasRunning)
        {
          parentTable.getParentComponent().getContainer().getEventController()
              .sendEvent(AClientEventFactory.createEvent(new EventObject(sender), 7602, parentTable.getParentComponent().getComponentId()));
        }
      }
    });
    menu.add(miSaveHugeStatistic);

    // Shows the menu at the mouse position, relative to the component that received the click.
    menu.show(event.getComponent(), event.getX(), event.getY());
  }

  /**
   * Uses the first character of the resource text; if that text has no first character, charAt
   * throws, the bundle's country, language and variant are logged, and '#' is returned instead.
   */
  private char getMnemonic(String resourceId)
  {
    IResourceBundle bundle = parentTable.getParentComponent().getBundle();
    try
    {
      return bundle.getString(resourceId).charAt(0);
    }
    catch (IndexOutOfBoundsException e)
    {
      IClientLogger.Logger.warning("ASimStatsTableSelectionHandler - wrong mnemonics used for locale: " +
                            bundle.getLocale().getCountry() + '|' + bundle.getLocale().getLanguage() + '|' + bundle.getLocale().getVariant());

      return '#';
    }
  }

  public void doubleClick(MouseEvent event)
  {

  }

  /**
   * Walks every selected cell and rejects the selection on the first cell that holds a string,
   * date or date-span value, lies in column 0, or differs in class from the first cell checked.
   * For example, two cells in columns 1 and 2 of the same value class give true, and adding any
   * column-0 cell gives false; an empty selection skips the loops and gives true.
   */
  private boolean isShowChartEnabled()
  {
    Class clazz = null;
    int[] rows = parentTable.getSelectedRows();
    int[] cols = parentTable.getSelectedColumns();
    for (int row : rows)
    {
      for (int i = 0; i < cols.length; i++)
      {
        ITableValue value = parentTable.getValueAt(row, cols[i]);
        if (value instanceof ASimStatisticStringValue ||
            value instanceof ASimStatisticAbsoluteDateSpanValue ||
            value instanceof ASimStatisticAbsoluteDateValue)
        {
          return false;
        }
        // Column 0 is rejected whatever its value type.
        if (cols[i] == 0)
        {
          return false;
        }
        // The first cell that passes the checks above fixes the class every later cell must match.
        if (clazz == null)
        {
          clazz = parentTable.getValueAt(row, cols[i]).getClass();
        }
        if (clazz != parentTable.getValueAt(row, cols[i]).getClass() && clazz != null)
        {
          return false;
        }
      }
    }
    return true;
  }

  private boolean isShowPieChartEnabled()
  {
    // Besides chartable values, a pie chart needs exactly one stored selected row or exactly one
    // stored selected column.
    return isShowChartEnabled() && (selectedRows.length == 1 || selectedColumns.length == 1);
  }

  private boolean isLineChartEnabled()
  {
    // A line chart additionally needs more than one stored selected row; a single row leaves this
    // item disabled.
    return isShowChartEnabled() && selectedRows.length > 1;
  }

  private boolean isSaveStatisticEnabled()
  {
    return ASimStatsDefinition.isDetailedStatistic(parentTable.getStatID());
  }

}
