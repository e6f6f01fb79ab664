package com.quadetro.aris.client.components.structureeditor.control.editors.textfields;

import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.aris.client.components.structureeditor.control.ASECellTable;
import com.quadetro.aris.client.components.structureeditor.control.ASEControlTableHelper;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Direct-edit field of a satellite. Up and Down move between the satellites of the cell and on to
 * the rows above and below, Left at the start and Right at the end of the text to the neighbour
 * cells, Enter adds a satellite, Delete (on an empty name, or with Shift) and Backspace on an empty
 * name remove it, Escape asks the table to close.
 */
@SuppressWarnings("serial")
public class ASESatelliteTextField extends ASEBaseTextField implements KeyListener
{
    private final ASECellTable m_cellTable;

    public ASESatelliteTextField(ASECellTable cellTable)
    {
        super(cellTable.getControlTable().getSpellCheckerControler());
        m_cellTable = cellTable;
        addKeyListener(this);
        addMouseListener(new ASETextFieldMouseListener(this));
        // the satellite editor casts the caret to ASEDirectEditingCaret
        setCaret(new ASEDirectEditingCaret());
        m_hasWriteAccess = true;
    }

    public void keyPressed(KeyEvent event)
    {
        ASEAbstractControlTable controlTable = m_cellTable.getControlTable();
        int row = m_cellTable.getOuterRow();
        int column = m_cellTable.getOuterColumn();
        int satelliteRow = m_cellTable.getSelectedRow();
        switch (event.getKeyCode())
        {
            case KeyEvent.VK_UP:
                event.consume();
                if (satelliteRow > 0)
                {
                    m_cellTable.startDirectEditing(satelliteRow - 1, 0);
                }
                else if (row > 0)
                {
                    jumpTo(controlTable, row - 1, column, null);
                }
                break;
            case KeyEvent.VK_DOWN:
                event.consume();
                if (satelliteRow < m_cellTable.getRowCount() - 1)
                {
                    m_cellTable.startDirectEditing(satelliteRow + 1, 0);
                }
                else if (row < controlTable.getRowCount() - 1)
                {
                    jumpTo(controlTable, row + 1, column, 0);
                }
                break;
            case KeyEvent.VK_LEFT:
                if (getCaretPosition() == 0 && !event.isShiftDown())
                {
                    event.consume();
                    jumpTo(controlTable, row, column - 1, 0);
                }
                break;
            case KeyEvent.VK_RIGHT:
                if (getCaretPosition() == getText().length() && !event.isShiftDown())
                {
                    event.consume();
                    if (column < controlTable.getColumnCount() - 1)
                    {
                        jumpTo(controlTable, row, column + 1, 0);
                    }
                    else if (row < controlTable.getRowCount() - 1)
                    {
                        controlTable.startNodeDirectEditing(row + 1);
                    }
                }
                break;
            case KeyEvent.VK_ENTER:
                event.consume();
                m_cellTable.insertSatellite();
                break;
            case KeyEvent.VK_DELETE:
                if (getText().length() == 0 || event.isShiftDown())
                {
                    event.consume();
                    m_cellTable.removeSatellite();
                }
                break;
            case KeyEvent.VK_BACK_SPACE:
                if (getText().length() == 0)
                {
                    event.consume();
                    m_cellTable.removeSatellite();
                }
                break;
            default:
                break;
        }
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
        {
            event.consume();
            controlTable.getTableHelper().escapePressed();
        }
        else
        {
            ASEControlTableHelper.firstEscapeCanceled();
        }
    }

    /**
     * Edits the given cell of the outer table: the node in the tree column, a satellite (the last
     * one when satelliteRow is null) in an editable column, else the row's node.
     */
    private void jumpTo(ASEAbstractControlTable controlTable, int row, int column, Integer satelliteRow)
    {
        if (column > 0 && controlTable.isCellEditable(row, column))
        {
            controlTable.startSatellitesDirectEditing(row, column, satelliteRow, 0);
        }
        else
        {
            controlTable.startNodeDirectEditing(row);
        }
    }

    public void keyReleased(KeyEvent event)
    {
    }

    /**
     * Typing into a placeholder marks its name as given by the user; read-only satellites take no
     * input.
     */
    public void keyTyped(KeyEvent event)
    {
        if (!m_hasWriteAccess)
        {
            event.consume();
            return;
        }
        m_cellTable.markPlaceholderChanged(m_cellTable.getSelectedRow());
    }
}
