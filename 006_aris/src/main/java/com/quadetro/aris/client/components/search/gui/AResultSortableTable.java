package com.quadetro.aris.client.components.search.gui;

import com.quadetro.framework.gui.table.ASortableTable;

import java.awt.EventQueue;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.table.TableModel;

/**
 * Table that applies selection changes made with the mouse only when a mouse button is released.
 */
public class AResultSortableTable extends ASortableTable implements MouseListener {
    private boolean m_toggle;
    private int m_rowIndex;
    private int m_columnIndex;
    private boolean m_extend;
    private boolean m_canChangeSelection;

    public AResultSortableTable(TableModel model) {
        super(model);
        // Removing the transfer handler turns off Swing's default copy and drag;
        // getClipboardContent supplies the copied text.
        setTransferHandler(null);
        addMouseListener(this);
    }


    /**
     * For mouse actions only records the request, and nothing changes until the next mouseReleased;
     * other callers, such as the keyboard, change the selection at once.
     */
    public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
        if (!(EventQueue.getCurrentEvent() instanceof MouseEvent)) {
            m_canChangeSelection = false;
            super.changeSelection(rowIndex, columnIndex, toggle, extend);
            return;
        }
        m_rowIndex = rowIndex;
        m_columnIndex = columnIndex;
        m_toggle = toggle;
        m_extend = extend;
        m_canChangeSelection = true; // the selection itself is changed later in mouseReleased
    }

    /**
     * Columns are separated by tabs and rows end with a newline; two selected rows of three
     * columns give "a\tb\tc\nd\te\tf\n". Null cells become "null".
     */
    public Transferable getClipboardContent() {
        StringBuffer content = new StringBuffer();
        int columnCount = getColumnCount();
        int[] selectedRows = getSelectedRows();
        for (int i = 0; i < selectedRows.length; i++) { //only selected rows will be copied to clipboard
            int row = selectedRows[i];
            for (int j = 0; j < columnCount; j++) {
                content.append(getValueAt(row, j));
                if (j < columnCount - 1)
                    content.append("\t");
            }
            content.append("\n");
        }
        return new StringSelection(content.toString());
    }

    public void mouseClicked(MouseEvent arg0) {
    }

    public void mouseEntered(MouseEvent arg0) {
    }

    public void mouseExited(MouseEvent arg0) {
    }

    public void mousePressed(MouseEvent arg0) {
    }

    /**
     * Applies only the last recorded request, then clears the flag so a later release without a
     * new request changes nothing.
     */
    public void mouseReleased(MouseEvent arg0) {
        if (m_canChangeSelection) {
            super.changeSelection(m_rowIndex, m_columnIndex, m_toggle, m_extend);
        }
        m_canChangeSelection = false;

    }
}
