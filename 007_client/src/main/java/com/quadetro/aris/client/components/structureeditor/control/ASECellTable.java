package com.quadetro.aris.client.components.structureeditor.control;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.structureeditor.commands.ASECommandAdd;
import com.quadetro.aris.client.components.structureeditor.commands.ASECommandRemove;
import com.quadetro.aris.client.components.structureeditor.commands.ASECommandRename;
import com.quadetro.aris.client.components.structureeditor.commands.ASECompositeCommand;
import com.quadetro.aris.client.components.structureeditor.control.actions.ASEBrowseButtonAction;
import com.quadetro.aris.client.components.structureeditor.control.editors.ASESatelliteComponent;
import com.quadetro.aris.client.components.structureeditor.control.editors.ASESatelliteEditor;
import com.quadetro.aris.client.components.structureeditor.control.editors.ISETextEditorComponent;
import com.quadetro.aris.client.components.structureeditor.control.editors.textfields.ASESatelliteTextField;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ASETreeNodeFactory;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.IHasIcon;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectColumnMetaInfo;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The satellites of one node in one satellite column, shown and edited as a one-column table
 * inside the cell. A node without satellites shows a placeholder for the satellite its type may
 * have; typing a name into the placeholder creates that satellite.
 */
@SuppressWarnings("serial")
public class ASECellTable extends JTable
{
    public static final int ROW_HEIGHT = 20;
    /** More satellites than this are scrolled within the cell. */
    public static final int MAX_VISIBLE_ROWS = 5;

    private final ASEAbstractControlTable m_controlTable;
    /** Satellite nodes, and placeholders of satellites still to create. */
    private final List<Object> m_rows = new ArrayList<Object>();
    private ASEStructureNode m_node;
    private ISEColumnMetaInfo m_columnMetaInfo;
    private int m_outerRow;
    private int m_outerColumn;

    public ASECellTable(ASEAbstractControlTable controlTable)
    {
        m_controlTable = controlTable;
        setModel(new ASatelliteTableModel());
        setTableHeader(null);
        setShowGrid(false);
        setRowHeight(ROW_HEIGHT);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setDefaultRenderer(Object.class, new ASatelliteRenderer());
        ASESatelliteComponent satelliteComponent = new ASESatelliteComponent(AIconType.CONNECTION.getIcon(), new ASESatelliteTextField(this),
                controlTable.getControlTableAdapter(), new ASEBrowseButtonAction(controlTable));
        setDefaultEditor(Object.class, new ASESatelliteEditor(satelliteComponent, controlTable.getControlTableAdapter()));
    }

    /**
     * Height of a row of the outer table needed for the satellites of a node in a column.
     */
    public static int getRowHeightOfSatelliteColumn(ASEStructureNode node, ISEColumnMetaInfo columnMetaInfo)
    {
        int rows = Math.max(1, node.getSatellites(columnMetaInfo).length);
        return ROW_HEIGHT * Math.min(rows, MAX_VISIBLE_ROWS);
    }

    /**
     * Fills the table with the satellites of the node in the given cell of the outer table.
     */
    public void setDataForRendering(ASEStructureNode node, int row, int column)
    {
        m_node = node;
        m_outerRow = row;
        m_outerColumn = column;
        m_columnMetaInfo = m_controlTable.getMetaInfo().getColumn(m_controlTable.convertColumnIndexToModel(column));
        m_rows.clear();
        for (ISEObjectNode satellite : node.getSatellites(m_columnMetaInfo))
        {
            m_rows.add(satellite);
        }
        if (m_rows.isEmpty() && getSatelliteItem() != null)
        {
            m_rows.add(createPlaceholder());
        }
        ((AbstractTableModel) getModel()).fireTableDataChanged();
    }

    public ASEAbstractControlTable getControlTable()
    {
        return m_controlTable;
    }

    public int getOuterRow()
    {
        return m_outerRow;
    }

    public int getOuterColumn()
    {
        return m_outerColumn;
    }

    /**
     * The name in a placeholder was typed by the user, so committing it creates the satellite.
     */
    public void markPlaceholderChanged(int row)
    {
        if (row >= 0 && row < m_rows.size() && m_rows.get(row) instanceof ASEMockUpSatelite)
        {
            ((ASEMockUpSatelite) m_rows.get(row)).setTextChanged(true);
        }
    }

    /**
     * Starts editing the given satellite row (the last one when null).
     */
    public void startDirectEditing(Integer row, Integer column)
    {
        if (getRowCount() == 0)
        {
            return;
        }
        int satelliteRow = (row == null) ? getRowCount() - 1 : Math.max(0, Math.min(row.intValue(), getRowCount() - 1));
        int satelliteColumn = (column == null) ? 0 : column.intValue();
        changeSelection(satelliteRow, satelliteColumn, false, false);
        if (editCellAt(satelliteRow, satelliteColumn) && getEditorComponent() instanceof ISETextEditorComponent)
        {
            ((ISETextEditorComponent) getEditorComponent()).selectAll();
            getEditorComponent().requestFocus();
        }
    }

    /**
     * Appends a placeholder for a new satellite and starts editing it.
     */
    public void insertSatellite()
    {
        if (getSatelliteItem() == null)
        {
            return;
        }
        if (getCellEditor() != null)
        {
            getCellEditor().stopCellEditing();
        }
        m_rows.add(createPlaceholder());
        ((AbstractTableModel) getModel()).fireTableDataChanged();
        m_controlTable.makeSpaceForMockupSatellite(m_outerRow, ROW_HEIGHT * Math.min(m_rows.size(), MAX_VISIBLE_ROWS));
        startDirectEditing(m_rows.size() - 1, 0);
    }

    public boolean isRemoveSatellitePossible()
    {
        int row = getSelectedRow();
        return row >= 0 && row < m_rows.size() && m_rows.get(row) instanceof ISEObjectNode
                && ((ISEObjectNode) m_rows.get(row)).hasWriteAccess();
    }

    /**
     * Removes the selected satellite, or drops the selected placeholder, and goes on editing the
     * row above it.
     */
    public void removeSatellite()
    {
        int row = getSelectedRow();
        if (row < 0 || row >= m_rows.size())
        {
            return;
        }
        if (getCellEditor() != null)
        {
            getCellEditor().cancelCellEditing();
        }
        if (isRemoveSatellitePossible())
        {
            m_controlTable.getInterpreter().executeCommand(new ASECommandRemove((ISEObjectNode) m_rows.get(row)));
            refreshOuterCell(row - 1);
        }
        else if (m_rows.get(row) instanceof ASEMockUpSatelite && m_rows.size() > 1)
        {
            m_rows.remove(row);
            ((AbstractTableModel) getModel()).fireTableDataChanged();
            startDirectEditing(row - 1, 0);
        }
    }

    /**
     * Commits an edited satellite name: a satellite is renamed, a placeholder whose name the user
     * typed becomes a new satellite of the node.
     */
    @Override
    public void setValueAt(Object value, int row, int column)
    {
        if (value == null || row < 0 || row >= m_rows.size())
        {
            return;
        }
        String text = value.toString();
        Object current = m_rows.get(row);
        if (current instanceof ISEObjectNode)
        {
            ISEObjectNode satellite = (ISEObjectNode) current;
            if (!text.equals(satellite.getValue(m_controlTable.getControlTableAdapter().getModelLanguage())))
            {
                m_controlTable.getInterpreter().executeCommand(new ASECommandRename(satellite, text));
            }
        }
        else if (current instanceof ASEMockUpSatelite && ((ASEMockUpSatelite) current).getTextChanged() && text.length() > 0)
        {
            ISEColumnItemMetaInfo item = ((ASEMockUpSatelite) current).getItem();
            ISEObjectNode satellite = ASETreeNodeFactory.getObjectNode(item.getChildObjMetaInfo(), m_columnMetaInfo, text,
                    m_controlTable.getControlTableAdapter().getModelLanguage());
            ASECompositeCommand command = new ASECompositeCommand();
            command.addCommand(new ASECommandAdd(satellite, m_node.getInternalTreeNode(), null, item.getCxnMetaInfo(), item.getCxnDirection().getBool()));
            command.addCommand(new ASECommandRename(satellite, text));
            m_controlTable.getInterpreter().executeCommand(command);
            refreshOuterCell(row);
        }
    }

    private void refreshOuterCell(int satelliteRow)
    {
        setDataForRendering(m_node, m_outerRow, m_outerColumn);
        m_controlTable.reinitHeightOfSpecificRow(m_outerRow);
        m_controlTable.repaint();
        if (satelliteRow >= 0 && satelliteRow < getRowCount())
        {
            changeSelection(satelliteRow, 0, false, false);
        }
    }

    private ISEColumnItemMetaInfo getSatelliteItem()
    {
        if (m_node == null || m_node.getInternalTreeNode() == null || !(m_columnMetaInfo instanceof ISEObjectColumnMetaInfo))
        {
            return null;
        }
        return ((ISEObjectColumnMetaInfo) m_columnMetaInfo).getAllowedSatelliteItem(m_node.getInternalTreeNode().getMetaInfo(), 0);
    }

    private ASEMockUpSatelite createPlaceholder()
    {
        ISEColumnItemMetaInfo item = getSatelliteItem();
        return new ASEMockUpSatelite(item, item.getChildObjMetaInfo().getDefaultName());
    }

    private class ASatelliteTableModel extends AbstractTableModel
    {
        public int getRowCount()
        {
            return m_rows.size();
        }

        public int getColumnCount()
        {
            return 1;
        }

        public Object getValueAt(int row, int column)
        {
            return m_rows.get(row);
        }

        @Override
        public boolean isCellEditable(int row, int column)
        {
            return true;
        }
    }

    /**
     * A satellite with its symbol icon and name; a placeholder greyed.
     */
    private class ASatelliteRenderer extends DefaultTableCellRenderer
    {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            super.getTableCellRendererComponent(table, value, isSelected, false, row, column);
            setIcon(null);
            setForeground(Color.black);
            if (value instanceof ISEObjectNode)
            {
                ISEObjectNode satellite = (ISEObjectNode) value;
                setText(satellite.getValue());
                if (satellite.getMetaInfo() instanceof IHasIcon)
                {
                    setIcon(((IHasIcon) satellite.getMetaInfo()).getIcon());
                }
            }
            else if (value instanceof ASEMockUpSatelite)
            {
                setForeground(Color.gray);
            }
            return this;
        }
    }
}
