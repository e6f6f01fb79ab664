/*
 * Builds the right-click popup menu of the simulation statistics table and keeps the table's
 * latest selection. selectionChanged stores the selected row and column indexes. showPopupMenu
 * then builds three chart items and a save item. Each chart item is enabled or disabled from the
 * current selection and the types of the selected cells. Each item, when clicked, sends a numbered
 * client event through the parent component's event controller, with the table as source and the
 * component id as target. Mnemonics come from the same resource bundle as the item texts, through
 * getMnemonic.
 */
package com.quadetro.aris.client.components.simulation.statstable.gui;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationStateInfo;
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

/**
 * Implementation of the ITableSelectionHandler interface.
 */
public class ASimStatsTableSelectionHandler implements ITableSelectionHandler {
    
    /**
     * The table this handler serves; its parent component supplies the resource bundle, the event
     * controller and the component id, and the table itself is read for selected cells and values.
     */
    private ASimStatsTable parentTable;
    /**
     * Starts as an empty array, not null, so the length checks in isShowPieChartEnabled and
     * isLineChartEnabled work before the first selectionChanged call.
     */
    private int[] selectedRows = new int[0];
    private int[] selectedColumns = new int[0];
    /**
     * Fetched once, in the constructor; the save item asks it for the current state on every click
     * rather than when the menu is built.
     */
    private ISimulationStateInfo stateInfo;
    
    public ASimStatsTableSelectionHandler(ASimStatsTable parentTable) {
        this.parentTable = parentTable;
        this.stateInfo = ASimulationState.getSimStateInfo();
    }

    /**
     * Keeps the caller's arrays by reference; only the pie-chart and line-chart checks read these
     * fields, while isShowChartEnabled asks the table directly.
     */
    public void selectionChanged(final int[] selectedRows, final int[] selectedColumns) {
        this.selectedRows = selectedRows;
        this.selectedColumns = selectedColumns;
    }
    
    /**
     * A new menu is built on each call, so the enabled states always reflect the selection at the
     * moment of the click; the x and y parameters are not used, and the menu is placed from the
     * mouse event instead.
     */
    public void showPopupMenu(final int x, final int y, final MouseEvent e) {
        APopupMenu popupMenu = new APopupMenu();
        
        // Create menu item "Show in bar chart"
        AMenuItem showBarChartItem = new AMenuItem(
                parentTable.getParentComponent().getBundle().getString("SIM_STATS_TABLE_SHOW_BAR_CHART.DBI"), 
                AIconType.SIMULATION_BARCHART.getIcon());
        // getMnemonic falls back to '#' when the localized text has no first character.
        showBarChartItem.setMnemonic(getMnemonic("SIM_STATS_TABLE_SHOW_BAR_CHART.DBI.MNE"));        
        // Evaluated only while the menu is being built; the flag does not change while the menu
        // stays open.
        showBarChartItem.setEnabled(isShowChartEnabled());
        showBarChartItem.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent event) {
                final ASimStatsTable source= parentTable;
                // Each chart item differs only in the event number it sends; all three use the
                // table as the event source and the parent component's id as the target.
                parentTable.getParentComponent().getContainer().getEventController().sendEvent(
                        AClientEventFactory.createEvent( new EventObject(source), 
                                7610, 
                                parentTable.getParentComponent().getComponentId()
                                ));
            }
        });
        popupMenu.add(showBarChartItem);
        
        // Create menu item "Show in line chart"
        AMenuItem showLineChartItem = new AMenuItem(
                parentTable.getParentComponent().getBundle().getString("SIM_STATS_TABLE_SHOW_LINE_CHART.DBI"), 
                AIconType.SIMULATION_LINECHART.getIcon());
        showLineChartItem.setMnemonic(getMnemonic("SIM_STATS_TABLE_SHOW_LINE_CHART.DBI.MNE"));
        // Needs a chart-capable selection that spans more than one row, see isLineChartEnabled.
        showLineChartItem.setEnabled(isLineChartEnabled());
        showLineChartItem.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent event) {
                final ASimStatsTable source= parentTable;
                parentTable.getParentComponent().getContainer().getEventController().sendEvent(
                        AClientEventFactory.createEvent( new EventObject(source), 
                                7611, 
                                parentTable.getParentComponent().getComponentId()
                                ));
            }
        });
        popupMenu.add(showLineChartItem);
        
        // Create menu item "Show in pie chart"
        AMenuItem showPieChartItem = new AMenuItem(
                parentTable.getParentComponent().getBundle().getString("SIM_STATS_TABLE_SHOW_PIE_CHART.DBI"), 
                AIconType.SIMULATION_PIECHART.getIcon());
        showPieChartItem.setMnemonic(getMnemonic("SIM_STATS_TABLE_SHOW_PIE_CHART.DBI.MNE"));
        // Needs a chart-capable selection limited to one row or one column, see
        // isShowPieChartEnabled.
        showPieChartItem.setEnabled(isShowPieChartEnabled());
        showPieChartItem.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent event) {
                final ASimStatsTable source= parentTable;
                parentTable.getParentComponent().getContainer().getEventController().sendEvent(
                        AClientEventFactory.createEvent( new EventObject(source), 
                                7612, 
                                parentTable.getParentComponent().getComponentId()
                                ));
            }
        });
        popupMenu.add(showPieChartItem);
        
        // separate Save 
        popupMenu.addSeparator();

        // Create menu item "Save statistic to file"
        AMenuItem saveStatisticItem = new AMenuItem(
                parentTable.getParentComponent().getBundle().getString("SIM_STATS_TABLE_SAVE_STATISTIC.DBI"));
        // The save item sets no enabled state, so it can always be clicked regardless of the
        // selection.
        saveStatisticItem.setMnemonic(getMnemonic("SIM_STATS_TABLE_SAVE_STATISTIC.DBI.MNE"));
        saveStatisticItem.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent event) {
                final ASimStatsTable source= parentTable;
                // Records whether the leading event was sent, so that the trailing event is sent
                // only in that same case, after the save event.
                boolean makeAnalysisEventsend = false;
                // in state 2 the save event is enclosed by two additional events
                if (stateInfo.getActualState() == 2) {
                    parentTable.getParentComponent().getContainer().getEventController().sendEvent(
                            AClientEventFactory.createEvent( new EventObject(source),
                                    7605, 
                                    parentTable.getParentComponent().getComponentId()
                                    ));
                    makeAnalysisEventsend = true;
                }
                // fire event to save the complete statistic table
                parentTable.getParentComponent().getContainer().getEventController().sendEvent(
                        AClientEventFactory.createEvent( new EventObject(source), 
                                7615,
                                parentTable.getParentComponent().getComponentId()
                                ));
                // Together with the block above, this gives the order 7605, 7615, 7602 in state 2,
                // and just 7615 in any other state.
                if (makeAnalysisEventsend) {
                    parentTable.getParentComponent().getContainer().getEventController().sendEvent(
                            AClientEventFactory.createEvent( new EventObject(source),
                                    7602, 
                                    parentTable.getParentComponent().getComponentId()
                                    ));
                }
            }
        });
        popupMenu.add(saveStatisticItem);
                
        // Show popup menu
        popupMenu.show(e.getComponent(), e.getX(), e.getY());
    }
    
    /**
     * Returns the mnemonic for the resource key.
     * @param key The key of the resource.
     * @return The mnemonic.
     */
    private char getMnemonic(String key) {
        // The same bundle that supplies the item texts; each mnemonic key is the text key with
        // ".MNE" appended.
        IResourceBundle bundle = parentTable.getParentComponent().getBundle();
        char ret;
        
        try {
            // charAt(0) on an empty localized string throws StringIndexOutOfBoundsException, which
            // is a subclass of the caught exception.
            ret = (bundle.getString(key).charAt(0));
        } catch (IndexOutOfBoundsException e) {
            // The log line names the bundle's locale as country|language|variant, so the faulty
            // resource file can be found.
            IClientLogger.Logger.warning("ASimStatsTableSelectionHandler - wrong mnemonics used for locale: " + bundle.getLocale().getCountry() + '|' + bundle.getLocale().getLanguage() + '|' + bundle.getLocale().getVariant());
            ret = '#';
        }
        
        return ret;
    }

    /**
     * Double clicks are deliberately ignored; the handler reacts only to selection changes and
     * popup requests.
     */
    public void doubleClick(final MouseEvent event) {}
     
    /**
     * Example: cells at rows {1,2} and columns {1,2} that all hold values of one exact class, none
     * of them string or date values, give true. Adding column 0 gives false. An empty selection
     * never enters the loops and also gives true.
     */
    private boolean isShowChartEnabled() {
        /*
         * Chart display is possible iff all selected values have the same type,
         * are neither a String value nor a date value and column 0 is not involved
         */
        int[] rows = parentTable.getSelectedRows();
        int[] cols = parentTable.getSelectedColumns();
        Class cls= null; 
        for (int row = 0; row < rows.length; ++row) {
            for (int col = 0; col < cols.length; ++col) {
                ITableValue value = parentTable.getValueAt(rows[row], cols[col]);
                if (value instanceof ASimStatisticStringValue
                        || value instanceof ASimStatisticAbsoluteDateSpanValue
                        || value instanceof ASimStatisticAbsoluteDateValue)
                    return false;
                // This is checked per cell, so a selection that includes column 0 is rejected as
                // soon as the loop reaches any cell in that column.
                if (cols[col]==0)
                    return false;
                // The class of the first cell visited becomes the reference; each later cell must
                // have exactly that class, so a subclass counts as a mismatch.
                if (cls == null)
                    cls= ((Object) parentTable.getValueAt(rows[row], cols[col])).getClass();
                if ((cls != ((Object) parentTable.getValueAt(rows[row], cols[col])).getClass()) && cls != null)
                    return false;
            }
        }
        return true;
    }
    
    /**
     * Example: one row across three columns, or three rows within one column, passes, provided the
     * general chart check also passes.
     */
    private boolean isShowPieChartEnabled() {
        // either single content of one column, or multiple content of one row is needed
        return (isShowChartEnabled() && ((selectedRows.length ==  1) || ( selectedColumns.length == 1)));
    }
    
    /**
     * Example: rows {3} give false, while rows {3,4} in a valid numeric column give true.
     */
    private boolean isLineChartEnabled() {
        // must be column data i.e. more than one row has to be selected
        return (isShowChartEnabled() && (selectedRows.length > 1));
    }
    
    private boolean isSaveStatisticEnabled() {
        return  (ASimStatsDefinition.isDetailedStatistic(parentTable.getStatID()));
    }
}
