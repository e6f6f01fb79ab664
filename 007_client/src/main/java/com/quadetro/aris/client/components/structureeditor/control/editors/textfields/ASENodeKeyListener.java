/*
 * Key handling for the node name field in the control table. Plain arrows move the caret or move
 * editing to neighbouring cells and rows. With Alt, arrows move the node or change its indent.
 * Enter inserts a node, and Delete or Backspace can remove one. Tab moves right or inserts at the
 * last row, and Shift+Tab moves left. Escape goes to the table helper. Write access is read from
 * the selected cell on each check, and keyTyped blocks typing without it. No key is handled while
 * the table refuses node operations.
 */
package com.quadetro.aris.client.components.structureeditor.control.editors.textfields;

import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.aris.client.components.structureeditor.control.ASEControlTableHelper;
import com.quadetro.aris.client.components.structureeditor.control.ASEStructureNode;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class ASENodeKeyListener implements KeyListener
{
	ASEAbstractControlTable m_controlTable;
	ASENodeTextField		m_textField;

	public ASENodeKeyListener(ASEAbstractControlTable ct, ASENodeTextField textField)
	{
		m_controlTable = ct;
		m_textField = textField;
	}

	public void keyPressed(KeyEvent event)
	{
	   // Returning here leaves the event unconsumed and skips the escape-state reset, so Swing's
	   // default handling applies.
	   if(!m_controlTable.canStartOperationOnNode())
	   {
	      return;
	   }

		// Without write access, Ctrl combinations are consumed, which keeps Swing's editing key
		// bindings such as paste and cut from running.
		if (!hasWriteAccess() && event.isControlDown())
		{
			event.consume();
			return;
		}
		// Left and Right manage the caret themselves below. Up on the first row and Down on the
		// last row cannot move, so they do not reveal the caret.
		if (canSetCaretVisible(event))
		{
			((ASEDirectEditingCaret)m_textField.getCaret()).setCaretVisible(true);
		}
		// Shift or Ctrl with an arrow skips these branches and falls through to the field's
		// default selection and caret handling.
		if (event.getKeyCode() == KeyEvent.VK_UP && !event.isShiftDown() && !event.isControlDown()) // key = up
		{
			event.consume();
			if (event.isAltDown())
			{
				m_controlTable.moveUp();
			}
			else
			{
				jumpUp();
			}
		}
		if (event.getKeyCode() == KeyEvent.VK_DOWN && !event.isShiftDown() && !event.isControlDown()) // key = down
		{
			event.consume();
			if (event.isAltDown())
			{
				m_controlTable.moveDown();
			}
			else
			{
				jumpDown();
			}
		}
		if (event.getKeyCode() == KeyEvent.VK_LEFT && !event.isShiftDown() && !event.isControlDown()) // key = left
		{
			event.consume();
			if (event.isAltDown())
			{
				if (m_controlTable.isDecreaseIntendPossible())
				{
					m_controlTable.decreaseIntend();
				}
			}
			else
			{
				// If selectAll hid the caret, the first Left only shows it at position 0; a later
				// Left at position 0 leaves the cell.
				if (!((ASEDirectEditingCaret)m_textField.getCaret()).isCaretVisible())
				{
					((ASEDirectEditingCaret)m_textField.getCaret()).setCaretVisible(true);
					m_textField.setCaretPosition(0);
				}
				else if (m_textField.getCaretPosition() == 0)
				{
					jumpLeft();
				}
				else
				{
					m_textField.setCaretPosition(m_textField.getCaretPosition() - 1);
				}
			}
		}
		if (event.getKeyCode() == KeyEvent.VK_RIGHT && !event.isShiftDown() && !event.isControlDown()) // key = right
		{
			event.consume();
			if (event.isAltDown())
			{
				if (m_controlTable.isIncreaseIntendPossible())
				{
					m_controlTable.increaseIntend();
				}
			}
			else
			{
				// Mirrors Left: a hidden caret reappears at the end of the text, and Right at the
				// end moves on.
				if(!((ASEDirectEditingCaret)m_textField.getCaret()).isCaretVisible())
				{
					((ASEDirectEditingCaret)m_textField.getCaret()).setCaretVisible(true);
					m_textField.setCaretPosition(m_textField.getText().length());
				}
				else if(m_textField.getCaretPosition() == m_textField.getText().length())
				{
					jumpRight();
				}
				else
				{
					m_textField.setCaretPosition(m_textField.getCaretPosition() + 1);
				}
			}
		}
		// Enter inserts a node whether or not the node is writable.
		if (event.getKeyCode() == KeyEvent.VK_ENTER) // key = enter
		{
			event.consume();
			m_controlTable.insertNode();
		}
		// With write access, Delete removes the node only when its text is empty or Shift is held;
		// otherwise it deletes a character as usual. Without write access, Delete always removes
		// the node.
		if (event.getKeyCode() == KeyEvent.VK_DELETE) // key = delete
		{
			if (hasWriteAccess())
			{
				if (m_textField.getText().length() == 0 || event.isShiftDown())
				{
					event.consume();
					m_controlTable.removeNode();
				}
			}
			else
			{
				event.consume();
				m_controlTable.removeNode();
			}
		}
		// Without write access, Backspace is consumed so no character is removed; with it,
		// Backspace removes the node only when its text is empty.
		if (event.getKeyCode() == KeyEvent.VK_BACK_SPACE) // key = backspace
		{
			if (hasWriteAccess())
			{
				if (m_textField.getText().length() == 0)
				{
					event.consume();
					m_controlTable.removeNode();
				}
			}
			else
			{
				event.consume();
			}
		}
		if (event.getKeyCode() == KeyEvent.VK_TAB && !event.isShiftDown())
		{
			event.consume();
			jumpRightOrInsertNode();
		}
		if (event.getKeyCode() == KeyEvent.VK_TAB && event.isShiftDown())
		{
			event.consume();
			jumpLeft();
		}
		if(event.getKeyCode() == KeyEvent.VK_ESCAPE)//key = ESC
		{
		    event.consume();
		    m_controlTable.getTableHelper().escapePressed();
		}
		else
		{
			m_controlTable.getTableHelper();
			ASEControlTableHelper.firstEscapeCanceled();
		}
	}


	public void keyReleased(KeyEvent event)
	{
	}

	public void keyTyped(KeyEvent event)
	{
		if (!hasWriteAccess())
		{
			event.consume();
		}
	}
	
	/**
	 * Cells that do not hold an ASEStructureNode count as writable.
	 */
	private boolean hasWriteAccess()
	{
		if (m_controlTable.getValueAt(m_controlTable.getSelectedRow(),
												m_controlTable.getSelectedColumn()) instanceof ASEStructureNode)
		{
			if (!((ASEStructureNode)m_controlTable.getValueAt(m_controlTable.getSelectedRow(),
																			m_controlTable.getSelectedColumn())).hasWriteAccess())
			{
				return false;
			}
		}
		return true;

	}
	
	/**
	 * Returns false only for Left, Right, Up on row 0 and Down on the last row.
	 */
	private boolean canSetCaretVisible(KeyEvent event)
	{
		if (event.getKeyCode() == KeyEvent.VK_LEFT
				|| event.getKeyCode() == KeyEvent.VK_RIGHT
				|| event.getKeyCode() == KeyEvent.VK_UP && m_controlTable.getSelectedRow() == 0
				|| event.getKeyCode() == KeyEvent.VK_DOWN && m_controlTable.getSelectedRow() == m_controlTable.getRowCount()-1)
		{
			return false;
		}
		return true;
	}

	/**
	 * Goes to the nearest editable cell to the right in the same row, else to the next row's node;
	 * on the last row nothing happens.
	 */
	private void jumpRight()
	{
		Integer nearestRightEditableCellColumn = findNearestRightEditableCell();
		if (nearestRightEditableCellColumn != null)
		{
			((ASEDirectEditingCaret)m_textField.getCaret()).setCaretVisible(true);
			m_controlTable.startSatellitesDirectEditing(m_controlTable.getSelectedRow(),
									 nearestRightEditableCellColumn,
									 0,
									 0);
		}
		else
		{
			if (m_controlTable.getSelectedRow() != m_controlTable.getRowCount()-1)
			{
				m_controlTable.startNodeDirectEditing(m_controlTable.getSelectedRow()+1);
			}
		}
	}

	/**
	 * Same as jumpRight, except that on the last row with no editable cell to the right a new node
	 * is inserted.
	 */
	private void jumpRightOrInsertNode() {
		Integer nearestRightEditableCellColumn = findNearestRightEditableCell();
		if (nearestRightEditableCellColumn != null)
		{
			((ASEDirectEditingCaret)m_textField.getCaret()).setCaretVisible(true);
			m_controlTable.startSatellitesDirectEditing(m_controlTable.getSelectedRow(),
									 nearestRightEditableCellColumn,
									 0,
									 0);
		}
		else
		{
			if (m_controlTable.getSelectedRow() != m_controlTable.getRowCount()-1)
			{
				m_controlTable.startNodeDirectEditing(m_controlTable.getSelectedRow()+1);
			}
			else
			{
			    //der Knoten ist der letzte Knoten im Baum.
			    // war direct editing aktivt, wird ein neuer Knoten erstellt
			    m_controlTable.insertNode();
			}
		}
	}

	/**
	 * Goes to the rightmost editable column of the row above, else to that row's node; on row 0
	 * nothing happens.
	 */
	private void jumpLeft()
	{
		if (m_controlTable.getSelectedRow() > 0)
		{
			Integer nearestLeftEditableCellColumn = findNearestLeftEditableCell();
			if (nearestLeftEditableCellColumn != null)
			{
				((ASEDirectEditingCaret)m_textField.getCaret()).setCaretVisible(true);
				m_controlTable.startSatellitesDirectEditing(m_controlTable.getSelectedRow()-1,
										 nearestLeftEditableCellColumn,
										 0,
										 null);
			}
			else
			{
				m_controlTable.startNodeDirectEditing(m_controlTable.getSelectedRow()-1);
			}
		}
	}

	private void jumpDown()
	{
		if (m_controlTable.getSelectedRow() != m_controlTable.getRowCount()-1)
		{
			m_controlTable.startNodeDirectEditing(m_controlTable.getSelectedRow()+1);
		}
	}

	private void jumpUp()
	{
		if (m_controlTable.getSelectedRow() != 0)
		{
			m_controlTable.startNodeDirectEditing(m_controlTable.getSelectedRow()-1);
		}
	}

	/**
	 * Scans columns after the selected one. For example, with column 0 selected, four columns and
	 * column 2 the first editable, it checks 1 and then 2 and returns 2; null means none.
	 */
	private Integer findNearestRightEditableCell()
	{
		int tempColumn = m_controlTable.getSelectedColumn()+1;
		while(tempColumn < m_controlTable.getColumnCount())
		{
			if (m_controlTable.isCellEditable(m_controlTable.getSelectedRow(), tempColumn))
			{
				return tempColumn;
			}
			tempColumn++;
		}
		return null;
	}

	/**
	 * Scans the row above from the last column down to column 1; column 0 is never checked, and
	 * null means none was editable.
	 */
	private Integer findNearestLeftEditableCell()
	{
		int tempColumn = m_controlTable.getColumnCount()-1;
		while(tempColumn >0)
		{
			if (m_controlTable.isCellEditable(m_controlTable.getSelectedRow()-1, tempColumn))
			{
				return tempColumn;
			}
			tempColumn--;
		}
		return null;
	}
}
