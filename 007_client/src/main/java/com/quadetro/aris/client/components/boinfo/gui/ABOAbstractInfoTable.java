package com.quadetro.aris.client.components.boinfo.gui;

import com.quadetro.aris.client.components.boinfo.IBOInfoListener;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoSubComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.container.AIntHashtable;

import java.awt.event.KeyEvent;

import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.TableModel;

/**
 * Basic class for kpi table of selected database objects.
 * 
 */
public abstract class ABOAbstractInfoTable extends ATable implements IBOInfoListener, IBOReorderableTable {

    ABOInfoSubComponent m_clientComponent;
    private final IBOInfoListener m_model;

    protected ABOColumnPositionMap m_currentColumnPositionMap = null;

    private INodeId m_LastActivenodeID = null;

    private final AIntHashtable m_ItemKindToColumnPositionMap = new AIntHashtable();

    /**
     * Creates table.
     * 
     */
    protected ABOAbstractInfoTable(ABOInfoSubComponent clientComponent, TableModel pModel) {
        super(pModel);

        // The model must implement IBOInfoListener, or construction fails with a
        // ClassCastException.
        m_model = (IBOInfoListener) getModel();

        m_clientComponent = clientComponent;
        // With auto-resize off, Swing does not redistribute column widths, so preferred widths
        // restored from the position map are applied as they are.
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setRowSelectionAllowed(false);
        setColumnSelectionAllowed(false);
        // Single cells are selectable; getSelectedRow and getSelectedColumn then identify one
        // cell.
        setCellSelectionEnabled(true);
    }

    public ABOInfoSubComponent getClientComponent() {
        return m_clientComponent;
    }

    public INodeId getLastActivenodeID() {
        return m_LastActivenodeID;
    }

    public void setLastActivenodeID(INodeId id) {
        m_LastActivenodeID = id;
    }

    public void selectionChanged(INodeId selectedNode) {
        m_model.selectionChanged(selectedNode);
        // A null selection still reaches the model, but the table is not revalidated or repainted.
        if (selectedNode != null) {
            revalidate();
            repaint();
        }
    }

    public void clearContents() {
        m_model.clearContents();
        revalidate();
        repaint();
    }

    protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
        // Returning false for F1 leaves the key to handlers further up instead of the table's own
        // bindings.
        if (e.getKeyCode() == KeyEvent.VK_F1) {
            return false;
        }
        return super.processKeyBinding(ks, e, condition, pressed);
    }

    /**
     * {@inheritDoc}
     * 
     * Takes new value and stores it, then revalidates and repaints the table.
     */
    public void setValueAt(Object aValue, int row, int column) {
        super.setValueAt(aValue, row, column);
        this.revalidate();
        this.repaint();
    }

    public void activeSheetChanged(INodeId activeSheet) {
        // nothing here
    }

    /**
     * Does nothing until a column position map has been chosen.
     */
    public void restoreColumnOrderAndWidths() {
        if (m_currentColumnPositionMap != null) {
            m_currentColumnPositionMap.restoreColumnOrderAndWidths();
        }
    }

    /**
     * updates the content of the table
     * 
     */
    public void refresh() {
        // save columnwidth
        saveColumnWidths();

        // refresh contents
        m_model.refresh();

        // restore columnorder and widths
        restoreColumnOrderAndWidths();

        // syncs to current sortorder
        resort();
    }

    /**
     * saves width for all columns in the columnPosCache
     * 
     */
    protected void saveColumnWidths() {
        // save column widths
        if (m_currentColumnPositionMap == null) {
            // Without a map and an active node nothing is saved, because the map is chosen by the
            // node's item kind.
            if (m_LastActivenodeID == null) {
                return;
            }
            int itemKind = m_LastActivenodeID.getKind().getItemKind();
            initColumnPositionMap(itemKind);
        }
        // Still null when the table had no columns.
        if (m_currentColumnPositionMap != null) {
            m_currentColumnPositionMap.saveColumnWidths();
        }
    }

    protected IDatabaseContext getCurrentDB() {
        // Null while no node has been active.
        return (getLastActivenodeID() != null) ? getLastActivenodeID().getDatabaseContext() : null;
    }

    /**
     * Sets the current ColumnPositionMap from the Hash depending on the ItemKind, creating it if needed.
     * Does nothing if a new map would be needed but the table has no columns.
     * 
     */
    protected void initColumnPositionMap(int itemKind) {
        // One map per item kind is cached for the life of the table; saveColumnWidths picks one
        // only while none is set.
        Object colposmapEntity = m_ItemKindToColumnPositionMap.get(itemKind);
        if (colposmapEntity == null) {
            // No map is created or cached for an empty table, and the current map stays as it was.
            if (this.getColumnCount() == 0) {
                return;
            }
            ABOColumnPositionMap colposmap = new ABOColumnPositionMap(this);
            m_currentColumnPositionMap = colposmap; // set new map in component
            m_ItemKindToColumnPositionMap.put(itemKind, colposmap); // set new map in hash
        } else {
            m_currentColumnPositionMap = (ABOColumnPositionMap) colposmapEntity; // reuse cached map
        }
    }

    public IBOInfoListener getInfoListener() {
        return m_model;
    }

    public int getPreferedWidhAt(int col) {
        return getColumnModel().getColumn(col).getPreferredWidth();
    }

    public void restoreColumnWidths(int[] preferredWidths) {
        if (preferredWidths != null && preferredWidths.length > 0) {
            for (int i = 0; i < getColumnCount(); i++) {
                // Extra widths are ignored; columns beyond the array keep their width.
                if (i < preferredWidths.length) { // else not set
                    getColumnModel().getColumn(i).setPreferredWidth(preferredWidths[i]);
                }
            }
        }
    }
}
