package com.quadetro.framework.gui.table;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/** 
 * <p>
 * A class to backup and restore Selections on a JTable.
 * </p>
 */
public class ASelectionHelper
	{
	private final JTable m_theTable;						// reference to the table
	/**
	 * Holds one Object[] per selected row, made of the model values of all columns. It is null
	 * after a restore.
	 */
	private Collection m_lstRowSignature;
	
	/**
	 * <p>
	 * creates a new SelectionHelper 
	 * </p> 
	 * 
	 * @param table the table whose selection is handled
	 */
	public ASelectionHelper(JTable table)
		{
		m_theTable = table;
		}

	/**
	 * <p>
	 * Backups the current selection
	 * </p>
	 */
	public void backupSelectedRow()
		{
		int[] aiSelectedRows = m_theTable.getSelectedRows();
	
		/* used this to validate selection by signature */
		if ((aiSelectedRows.length != m_theTable.getRowCount()) &&
				(0 < aiSelectedRows.length))
			{
			m_lstRowSignature = new ArrayList();
			
			for (int i = 0; i < aiSelectedRows.length; ++i)
				{
				m_lstRowSignature.add(getRowSignature(aiSelectedRows[i]));
				}
			}
		}
	
	/**
	 * <p>
	 * Restore the selection
	 * </p> 
	 * 
	 * @param col tells which column should be selected 
	 * 
	 * @see com.quadetro.framework.gui.table.ASelectionHelper#getRowSignature
	 */
	public void restoreSelectedRow(int col)
		{
		boolean cellselection = m_theTable.getCellSelectionEnabled();
		boolean bFirstCellSelection = true;
		
		/*  Check if a selection was made */
		if ((null != m_lstRowSignature) && (0 < m_lstRowSignature.size()))
			{
			m_theTable.clearSelection();
			int iFirstSelRow = -1;

			int rowCount = m_theTable.getModel().getRowCount();
	
			for (Iterator it = m_lstRowSignature.iterator(); it.hasNext();)
				{
				// Each saved signature selects only the first model row with equal cell values,
				// compared with Arrays.equals.
				Object[] rowSignature = (Object[]) it.next();
				// search for matching signature
				for (int iIndex = 0; iIndex < rowCount; iIndex++)
					{
					// Signatures are rebuilt for each comparison, so the cost grows with rows
					// times selected rows.
					Object[] actRowSignature = getRowSignature(iIndex);
			
					if (Arrays.equals(actRowSignature, rowSignature))
						{
						// -1 means "not set yet", so only the first match is kept.
						if (-1 == iFirstSelRow)
							{
							iFirstSelRow = iIndex;
							}

						if (cellselection)
							{
							// the first cell starts a new selection, the following rows are added to it
							if (bFirstCellSelection)
								{
								m_theTable.changeSelection(iIndex, col, false, false);
								}
							else
								{
								m_theTable.addRowSelectionInterval(iIndex, iIndex);
								}
							bFirstCellSelection = false;
							}
						else
							{
							// Model row indices are used as view rows. They agree only while the
							// view neither filters nor reorders rows.
							m_theTable.addRowSelectionInterval(iIndex, iIndex);
							}
						break;	
						}
					}
				}
		
			// scroll to first entry
			Rectangle rect = m_theTable.getCellRect(Math.max(iFirstSelRow, 0), 0, false);
			m_theTable.scrollRectToVisible(rect);
			// Cleared so that a second restore without a new backup does nothing.
			m_lstRowSignature = null;
			}
		}
	
	
	
	/*
	 * No Row has a unique identifier, so we need a signature to find it in the table model
	 * 
	 * @param iRow
	 * @return containing the each cell
	 */
	private Object[] getRowSignature(int iRow)
		{
		LinkedList rowSignature = new LinkedList();
		TableModel model = m_theTable.getModel();
		int iColumnCount = model.getColumnCount();
		
		for (int iIndex = 0; iIndex < iColumnCount; iIndex++)
			{
			// Every column is part of the signature. Rows that differ only in a column also differ
			// in their signature.
			rowSignature.add(model.getValueAt(iRow, iIndex));
			}

		return rowSignature.toArray(new Object[rowSignature.size()]);
		}
	}
