/*
 * Tracks how the columns of a reorderable table have been moved, so the arrangement and widths can
 * be reapplied later. The inherited int map links each view position to a column index.
 * trackColumnMove updates that map, appends the move to a history and appends a snapshot of the
 * resulting order, then consolidate trims the history. restoreColumnOrderAndWidths replays the
 * stored moves on the table and then reapplies the saved widths.
 */
package com.quadetro.aris.client.components.boinfo.gui;

import com.quadetro.utils.container.AIntMap;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.TableColumnModelEvent;

class ABOColumnPositionMap extends AIntMap
{

	private boolean m_hasColumnOrderChanged = false;
	/**
	 * Holds one entry per entry of m_columnOrderList: the move that produced that order, so both
	 * lists are always trimmed to the same length.
	 */
	private Vector m_columnMovesList = new Vector();

	/**
	 * contains ABOColumnOrder objects (to compare equals is used)
	 */
	private Vector m_columnOrderList = new Vector();
	private int m_ColumnWidths[];
	private boolean m_isColumnMoveTrackingSuspended = false;
	private IBOReorderableTable m_table;

	ABOColumnPositionMap(IBOReorderableTable table)
	{
		m_table = table;
		saveColumnWidths();
		createInitialOrder(table.getColumnCount());
	}

	private void suspendColumnMoveTracking()
	{
		m_isColumnMoveTrackingSuspended = true;
	}

	private void activateColumnMoveTracking()
	{
		m_isColumnMoveTrackingSuspended = false;
	}

	private boolean isColumnMoveTrackingSuspended()
	{
		return m_isColumnMoveTrackingSuspended;
	}

	boolean isColumnOrderChanged()
	{
		return m_hasColumnOrderChanged;
	}

	void setColumnOrderChanged(boolean b)
	{
		m_hasColumnOrderChanged = b;
	}

	Vector getColumnMovesList()
	{
		return m_columnMovesList;
	}

	Vector getColumnOrderList()
	{
		return m_columnOrderList;
	}

	void setInitialOrder(ABOColumnOrder columnOrder)
	{
		m_columnOrderList.add(columnOrder);
		// A (0,0) move pairs with the initial order to keep both lists the same length; canMove
		// rejects it, so replaying it does nothing.
		m_columnMovesList.add(new ABOColumnMove(0,0));
	}

	void createInitialOrder(int numberOfCols)
	{
		int order[] = new int[numberOfCols];
		for (int i = 0; i < order.length; i++)
		{
			order[i] = i;
			put(i, i);
		}
		setInitialOrder(new ABOColumnOrder(order));
	}

	ABOColumnOrder getLastOrder()
	{
		return (ABOColumnOrder) m_columnOrderList.lastElement();
	}

	void consolidate()
	{
		// indexOf finds the first order equal to the newest one. For example, with the orders [A,
		// B, A], idx is 0 and both lists shrink to their first entry, so moving a column away and
		// back leaves no history.
		int idx = m_columnOrderList.indexOf(getLastOrder());

		if (idx < m_columnOrderList.size() - 1)
		{
			// The sublists are copied into new Vectors, so later adds work on independent lists
			// rather than on views of the old ones.
			m_columnOrderList = new Vector(m_columnOrderList.subList(0, idx + 1));
			m_columnMovesList = new Vector(m_columnMovesList.subList(0, idx + 1));
		}

		// only element left: initial
		if (m_columnOrderList.size() == 1)
		{
			setColumnOrderChanged(false);
		}
	}

	private boolean shouldTrackColumnMove(TableColumnModelEvent e)
	{
		if (isColumnMoveTrackingSuspended())
		{
			return false;
		}

		// Events whose from and to indices are equal change no position, so they are neither
		// mapped nor recorded.
		if (e.getFromIndex() == e.getToIndex())
		{
			return false;
		}

		return true;
	}

	void trackColumnMove(TableColumnModelEvent e)
	{
		if (!shouldTrackColumnMove(e))
		{
			return;
		}

		int to = e.getToIndex();
		int from = e.getFromIndex();

		int colFrom = get(from);
		// Moves the displaced neighbour one slot toward the old position. For example, with the
		// map [0,1,2], a move from 1 to 2 sets position 1 to 2 and position 2 to 1, giving
		// [0,2,1].
		if (to > from)
		{
			put(to -1, get(to));
		}
		else
		{
			put(to +1, get(to));
		}
		put(to, colFrom);

		setColumnOrderChanged(true);
		getColumnMovesList().add(new ABOColumnMove(from, to));
		createOrder();
		consolidate();
	}

	void createOrder()
	{
		int order[] = new int[m_table.getColumnCount()];
		for (int i = 0; i < order.length ; i++)
		{
			order[i] = get(i);
		}
		getColumnOrderList().add(new ABOColumnOrder(order));
	}

	void saveColumnWidths()
	{
		// With no columns, the earlier widths, or null, stay in place for restoreColumnWidths.
		if (m_table.getColumnCount() == 0)
		{
			return;
		}
		m_ColumnWidths = new int[m_table.getColumnCount()];
		for (int i = 0; i < m_table.getColumnCount(); i++)
		{
			m_ColumnWidths[i] = m_table.getPreferedWidhAt(i);
		}
	}

	/**
	 * Determines how columns are actually ordered when Table is switched. Sets the widths of each header column to previously set value.
	 */
	public void restoreColumnOrderAndWidths()
	{
		if (isColumnOrderChanged())
		{
			// Replaying the moves makes the table report column moves again, so tracking is off
			// during the replay; otherwise the replayed moves would be appended to the history.
			suspendColumnMoveTracking();
			Iterator iterator = getColumnMovesList().iterator();
			while(iterator.hasNext())
			{
				ABOColumnMove columnMove = (ABOColumnMove) iterator.next();
				columnMove.move();
			}
			activateColumnMoveTracking();
		}
		m_table.restoreColumnWidths(m_ColumnWidths);
	}

	private class ABOColumnMove
	{
		private final int m_from;
		private final int m_to;

		ABOColumnMove(int from, int to)
		{
			m_from = from;
			m_to = to;
		}

		void move()
		{
			if (canMove())
			{
				m_table.moveColumn(m_from,m_to);
			}
		}

		boolean canMove()
		{
			// Bounds are checked against the current column count, so a move outside the table's
			// present width is skipped.
			return m_from != m_to && m_from >= 0 && m_to >= 0 && m_from < m_table.getColumnCount() && m_to < m_table.getColumnCount();
		}
	}

	protected static class ABOColumnOrder implements Comparable
	{

		private final int[] m_Order;

		public ABOColumnOrder(int[] order)
		{
			m_Order = order;
		}

		public boolean equals(Object o)
		{
			return o instanceof ABOColumnOrder && Arrays.equals(m_Order, ((ABOColumnOrder) o).m_Order);
		}

		public int hashCode()
		{
			// Uses the same 31-based fold as Arrays.hashCode, so orders that are equal under
			// equals also have equal hash codes.
			int h = 1;
			for (int i = 0; i < m_Order.length; i++)
			{
				h = 31 * h + m_Order[i];
			}
			return h;
		}

		public int compareTo(Object o)
		{
			// Compares entry by entry and returns the difference at the first mismatch; a
			// different length or an argument that is not an int array yields -1.
			if ( o instanceof int[])
			{
				int[] otherOrder = (int[]) o;

				if (otherOrder.length == m_Order.length)
				{
					for (int i = 0; i < otherOrder.length ; i++)
					{
						if (m_Order[i] != otherOrder[i])
						{
							return m_Order[i] - otherOrder[i];
						}
					}
					return 0;
				}
			}
			return -1;
		}
	}
}
