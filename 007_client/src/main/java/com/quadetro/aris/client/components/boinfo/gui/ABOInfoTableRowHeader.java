/*
 * Shows a table of KPI rows (the row header) that stays in step with a linked table, forwarding
 * the info listener's selection, clear and refresh events to its own model, which must itself be a
 * listener. When the selection changes, it saves the column widths, updates the model and stores
 * the current sort state under the database it is leaving. It then rebuilds the column layout and
 * restores the sort state last used for the new node's database before resorting both tables.
 * Sorting here and sorting in the linked table reset each other, so only one of them keeps an
 * active sort order.
 */
package com.quadetro.aris.client.components.boinfo.gui;

import com.quadetro.aris.client.common.gui.AColorPool;
import com.quadetro.aris.client.components.boinfo.IBOInfoListener;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoComponent;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoSubComponent;
import com.quadetro.aris.client.components.boinfo.logic.ABOInfoKPIListTableModel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.framework.gui.table.ASortInfo;
import com.quadetro.framework.gui.table.ATable;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public class ABOInfoTableRowHeader extends ABOBaseInfoKPITable implements IBOInfoListener {

    ABOInfoSubComponent m_clientComponent;
    /**
     * The table's own model cast to the listener interface; it receives every forwarded event, so
     * a model that does not implement the listener makes the constructor throw ClassCastException.
     */
    private final IBOInfoListener m_model;
    /**
     * Table whose sort order is reset when this header picks a sort column, and which is resorted
     * and repainted when this header changes; null means none of that happens.
     */
    private ATable m_linkedTable = null;
    public final static int INITIAL_KPINAME_COLUMN_WIDTH = 200;
    public final static int INITIAL_KPIGROUP_COLUMN_WIDTH = 150;
    /**
     * Sort state per database context. An entry is stored when a database is left or cleared, and
     * created on the first visit from whatever sort is active at that moment.
     */
    private HashMap<IDatabaseContext, ASortInfo> m_dbContextToSortColMap = new HashMap<IDatabaseContext, ASortInfo>();

    /**
     * Constructor.
     */
    public ABOInfoTableRowHeader(ABOInfoSubComponent infoSubComponent, TableModel kpiNameModel) {
        super(infoSubComponent, kpiNameModel);
        m_model = (IBOInfoListener) getModel();
        m_clientComponent = infoSubComponent;
        setAutoResizeMode(AUTO_RESIZE_OFF);
        setRowSelectionAllowed(false);
        setColumnSelectionAllowed(false);
        setCellSelectionEnabled(false);
        // Field initializers have already run, so the linked table is still null here and the
        // override resets nothing. The non-negative column leaves the sort order untouched until
        // the next line sets it to 0.
        setSortColumn(0);
        setSortOrder(0);
    }

    /**
     * Set sortOrder.
     */
    private void setSortOrder(int sortorder) {
        getSortInfo().setSortOrder(sortorder);
    }

    /**
     * Get the table linked to this RowHeader.
     */
    public ATable getLinkedTable() {
        return m_linkedTable;
    }

    /**
     * Set the linked table for this row header.
     */
    public void setLinkedTable(ATable linkedTable) {
        m_linkedTable = linkedTable;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.components.boinfo.IBOInfoListener#activeSheetChanged
     * (com.quadetro.aris.client.framework.identification.INodeId)
     */
    @Override
    public void activeSheetChanged(INodeId sheetId) {
        // not used
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.boinfo.IBOInfoListener#selectionChanged(com.quadetro
     * .aris.client.framework.identification.INodeId)
     */
    @Override
    public void selectionChanged(INodeId nodeId) {
        // Widths are saved while the old columns are still present, before the model swaps its
        // contents.
        saveColumnWidths();
        m_model.selectionChanged(nodeId);
        // The sort state is filed under the database being left. If the previous selection was
        // null or cleared, nothing is stored.
        if (getLastActivenodeID() != null) {
            setSortInfoForDB(getLastActivenodeID().getDatabaseContext());
        }
        setLastActivenodeID(nodeId);
        if (nodeId != null) {
            // A null node only clears the last active id. The next non-null selection therefore
            // has no previous database to file the sort under.
            initColumnPositionMap(nodeId.getKind().getItemKind());
            restoreColumnOrderAndWidths();
            // contents of the row header have changed,
            // make sure that they are sorted according to the previously activated sort criteria
            restoreSortInfo(nodeId.getDatabaseContext());
            resort();

            resortLinkedTable();
            revalidate();
            repaint();
        }
    }

    /**
     * Resorts the linked table if it is a KPI list table.
     */
    private void resortLinkedTable() {
        if (getLinkedTable() instanceof ABOInfoKPIListTable) {
            ((ABOInfoKPIListTable) getLinkedTable()).resort();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.boinfo.IBOInfoListener#clearContents()
     */
    @Override
    public void clearContents() {
        // The sort state is stored before the model is emptied, so the next selection in this
        // database restores it.
        IDatabaseContext db = getCurrentDB();
        if (db != null) {
            setSortInfoForDB(db);
        }
        m_model.clearContents();
        revalidate();
        repaint();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * javax.swing.event.TableColumnModelListener#columnMoved(javax.swing.event.TableColumnModelEvent
     * )
     */
    @Override
    public void columnMoved(TableColumnModelEvent e) {
        super.columnMoved(e);
        trackColumnMove(e);
    }

    /**
     * apply column order to current column position map
     */
    private void trackColumnMove(TableColumnModelEvent e) {
        m_currentColumnPositionMap.trackColumnMove(e);
    }

    /**
     * Initializes the column widths.
     */
    private void initColumnWidths() {

        // Needs at least two columns; with fewer, no width is touched.
        if (getColumnCount() > 1) {
            getColumnModel().getColumn(0).setPreferredWidth(INITIAL_KPIGROUP_COLUMN_WIDTH);
            getColumnModel().getColumn(1).setPreferredWidth(INITIAL_KPINAME_COLUMN_WIDTH);
        }

    }

    /**
     * Applies the given column widths, or the initial widths if none are given.
     */
    @Override
    public void restoreColumnWidths(int[] columnWidths) {
        // Only indices within both the column count and the array are set. Example: three columns
        // with widths {120} sets column 0 to 120 and leaves columns 1 and 2 as they are.
        if (columnWidths != null && columnWidths.length > 0) {
            for (int i = 0; i < getColumnCount(); ++i) {
                if (i < columnWidths.length) {
                    getColumnModel().getColumn(i).setPreferredWidth(columnWidths[i]);
                }
            }
        } else {
            initColumnWidths();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.JTable#getCellRenderer(int, int)
     */
    @Override
    public TableCellRenderer getCellRenderer(final int row, final int column) {
        TableCellRenderer r = null;
        final TableModel model = getModel();
        final Object value = model.getValueAt(row, convertColumnIndexToModel(column));
        // For KPI list models the renderer comes from a per-row array indexed by view row, so that
        // array must have an entry for every row. Null cells also take this path and get a null
        // tooltip.
        if (model instanceof ABOInfoKPIListTableModel) {
            // special multi-value components:
            // get from model since column-specific renderer objects
            // are not suitable for multi-value components
            TableCellRenderer[] renderers =
                    ((ABOInfoKPIListTableModel) model).getRenderers();
            if ((value instanceof IBORatioNode) || (value == null)) {
                r = renderers[row];
                if (r instanceof JComponent) {
                    String toolTip = null;
                    if (value != null) {
                        toolTip = ((IBORatioNode) value).getKPIName();
                        toolTip += " / " + getNamesOfSubjects((IBORatioNode) value);
                    }
                    ((JComponent) r).setToolTipText(toolTip);
                }
            }
        } else {
            // Other models use the renderer carried by the ratio node. The tooltip is "KPI name /
            // subject names", set on the renderer each call because one renderer object may serve
            // many cells.
            if (value instanceof IBORatioNode) {
                // get renderer from ratio node (works for dimensionless and associative KPIs)
                r = ((IBORatioNode) value).getRenderer();
                if (r instanceof JComponent) {
                    String toolTip = ((IBORatioNode) value).getKPIName();
                    toolTip += " / " + getNamesOfSubjects((IBORatioNode) value);
                    ((JComponent) r).setToolTipText(toolTip);
                }
            }
        }
        // Falls back to the standard renderer when no special one applies, including non-node
        // values in a KPI list model. A non-null value then uses its string form as the tooltip.
        if (r == null) {
            r = super.getCellRenderer(row, column);
            if (value != null && r instanceof JComponent) {
                ((JComponent) r).setToolTipText(value.toString());
            }
        }
        return r;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.JTable#getCellEditor(int, int)
     */
    @Override
    public TableCellEditor getCellEditor(final int row, final int column) {

        saveColumnWidths();

        final TableModel model = getModel();
        final Object value = model.getValueAt(row, convertColumnIndexToModel(column));
        TableCellEditor e;
        // Ratio nodes supply their own editor and get the same "name / subjects" tooltip. Every
        // other value uses the standard editor.
        if (value instanceof IBORatioNode) {
            // get editor from ratio node (works for dimensionless and associative KPIs)
            e = ((IBORatioNode) value).getEditor();
            if (e instanceof JComponent) {
                String toolTip = ((IBORatioNode) value).getKPIName();
                toolTip += " / " + getNamesOfSubjects((IBORatioNode) value);
                ((JComponent) e).setToolTipText(toolTip);
            }
        } else {
            e = super.getCellEditor(row, column);
        }
        return e;
    }

    private static String getNamesOfSubjects(IBORatioNode treeNode) {
        return ABOInfoComponent.getNamesOfSubjects(treeNode);
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.JComponent#processKeyBinding(javax.swing.KeyStroke, java.awt.event.KeyEvent, int,
     * boolean)
     */
    @Override
    protected boolean processKeyBinding(final KeyStroke ks, final KeyEvent e, final int condition,
            final boolean pressed) {
        // Reports F1 as not handled, so this table's key bindings never consume it and the key can
        // reach bindings elsewhere.
        return e.getKeyCode() == KeyEvent.VK_F1 ? false : super.processKeyBinding(ks, e, condition, pressed);
    }

    /**
     * The cube, ids and scaling are ignored; any cube change just revalidates and redraws the
     * whole table.
     */
    public void cubeValueChanged(IBOClientCube clientCube, INodeId[] nodIds, int base_scaling) {
        revalidate();
        repaint();
    }

    /*
     * Create an array of nodeIDs
     */
    public INodeId[] createnodeID(IBORatioNode r) {
        // Wraps the single node id in a one-element array.
        INodeId[] nid = new INodeId[1];
        nid[0] = r.getId();
        return nid;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.JTable#getSelectionForeground()
     */
    @Override
    public Color getSelectionForeground() {
        return isComplexRow(getSelectedRow())
                ? AColorPool.BO_COMPLEX_KPI
                : super.getSelectionForeground();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.components.boinfo.IBOInfoListener#refresh()
     */
    @Override
    public void refresh() {
        // Unlike filterChanged below, a refresh also resorts the rebuilt rows.
        saveColumnWidths();
        m_model.refresh();
        restoreColumnOrderAndWidths();
        resort();
    }

    @Override
    public void filterChanged() {
        saveColumnWidths();
        m_model.refresh();
        restoreColumnOrderAndWidths();
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.JTable#setValueAt(java.lang.Object, int, int)
     */
    @Override
    public void setValueAt(Object aValue, int row, int column) {
        super.setValueAt(aValue, row, column);
        revalidate();
        repaint();
    }

    @Override
    public void resort() {
        // A sort order of -1 means unsorted, so nothing is sorted and the linked table is not
        // repainted.
        if (getSortOrder() != -1) {
            super.resort();
            // sorting has changed => repaint headers
            repaintLinkedTable();
        }
    }

    public boolean isSorted() {
        return getSortInfo().getSortOrder() != -1;
    }

    /**
     * Revalidates and repaints the linked table and its header.
     */
    private void repaintLinkedTable() {
        if (getLinkedTable() != null) {
            getLinkedTable().getTableHeader().revalidate();
            getLinkedTable().getTableHeader().repaint();
            getLinkedTable().revalidate();
            getLinkedTable().repaint();
        }
    }

    @Override
    public void setSortColumn(int sortcol) {
        // Choosing a real column clears the linked table's sort order. A negative column switches
        // this table to unsorted (order -1) before the column is stored.
        if (sortcol >= 0 && getLinkedTable() != null) {
            getLinkedTable().resetSortOrder();
        }
        if (sortcol < 0) {
            setSortOrder(-1);
        }
        super.setSortColumn(sortcol);
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.TableModelListener#tableChanged(javax.swing.event.TableModelEvent)
     */
    @Override
    public void tableChanged(TableModelEvent e) {
        super.tableChanged(e);
        // Every model change also redraws the linked table, keeping both views drawn from the same
        // moment.
        if (getLinkedTable() != null) {
            getLinkedTable().revalidate();
            getLinkedTable().repaint();
        }

    }

    /**
     * restore sort info for a database
     */
    private void restoreSortInfo(IDatabaseContext dbContext) {
        ASortInfo info = getSortInfoForDB(dbContext);
        setSortInfo(info);
    }

    /**
     * retrieve the sort info for a database, creating it from the current sort state if absent
     */
    private ASortInfo getSortInfoForDB(IDatabaseContext dbContext) {
        // Returns the stored object itself, so later changes to it by setSortInfo users also
        // change the map entry.
        Object element = m_dbContextToSortColMap.get(dbContext);
        if (element != null) {
            return (ASortInfo) element;
        }
        ASortInfo info = new ASortInfo(getSortColumn(), "", getSortOrder());
        m_dbContextToSortColMap.put(dbContext, info);
        return info;
    }

    /**
     * set sort column info for a given database
     */
    private void setSortInfoForDB(IDatabaseContext dbContext) {
        // Stores the object that getSortInfo returns under this database, replacing any earlier
        // entry.
        m_dbContextToSortColMap.put(dbContext, getSortInfo());
    }

}
