package com.quadetro.aris.client.components.age.processdeployment.gui.panel.messages;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.agebase.common.data.deployment.ADeployMessage;
import com.quadetro.aris.client.components.agebase.common.messages.AAGEMessage;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.table.AbstractTableModel;

/**
 * Two columns: a severity icon and the formatted message text. Rows keep the order set by
 * sortByColumn.
 */
public class AMessageTableModel extends AbstractTableModel implements ISortableTableModel
{
	public static final int ICON_COLUMN = 0;
	public static final int DESCRIPTION_COLUMN = 1;

	private final String[] m_columnsNames = new String[2];
	private final List<ADeployMessage> m_rows = new LinkedList<ADeployMessage>();

	public AMessageTableModel(IResourceBundle bundle)
	{
		m_columnsNames[ICON_COLUMN] = "";
		m_columnsNames[DESCRIPTION_COLUMN] = bundle.getString("PROCESS_DEPLOYMENT.TABBED_PANE.Message.COLUMN_NAME.DESCRIPTION.TBT");
	}

	// This method is called by the JTable to determine the number of rows.
	public int getRowCount()
	{
		return m_rows.size();
	}

	// This method is called by the JTable to determine the number of columns.
	public int getColumnCount()
	{
		return m_columnsNames.length;
	}

	// The name to display in the header of the JTable.
	public String getColumnName(int columnIndex)
	{
		return m_columnsNames[columnIndex];
	}

	// This method is called to retrieve the current value of each cell in the JTable.
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		// rowIndex is not range-checked here, unlike getRowAt.
		AAGEMessage message = m_rows.get(rowIndex).getMessage();
		switch (columnIndex)
		{
			case ICON_COLUMN:
				Icon icon = null;
				// severity values: 0 = ok, 1 = warning, 2 = error
				switch (message.getSeverity().value())
				{
					case 2:
						icon = AIconType.BRD_DELETE.getIcon();
						break;
					case 1:
						icon = new AIconType("brd_warning.png","").getIcon();
						break;
					case 0:
						icon = AIconType.CHECK_GREEN.getIcon();
						break;
				}
				// A severity outside 0..2 leaves icon null; formatIcon's instanceof check skips
				// null.
				formatIcon(icon);
				return icon;
			case DESCRIPTION_COLUMN:
				return message.getFormattedMessage();
			default:
				assert false : columnIndex;
				return "";
		}
	}

	private void formatIcon(Icon icon)
	{
		if (icon instanceof ImageIcon)
		{
			((ImageIcon) icon).setDescription("");
		}
	}

	// The JTable model also needs to know the Class of each column,
	// so that specific components can be used for editing the cells.
	public Class getColumnClass(int column)
	{
		switch (column)
		{
			case ICON_COLUMN:
				return Icon.class;
			case DESCRIPTION_COLUMN:
				return String.class;
			default:
				assert false : column;
				return null;
		}
	}

	public void addAll(List<ADeployMessage> rows)
	{
		m_rows.addAll(rows);
		fireTableDataChanged();
	}

	/**
	 * Returns null for any out-of-range row, including the -1 from rowAtPoint; the panel relies on
	 * this.
	 */
	public ADeployMessage getRowAt(int row)
	{
		if ((row >= 0) && (row < m_rows.size()))
		{
			return m_rows.get(row);
		}
		else
		{
			return null;
		}
	}

	public List<ADeployMessage> getRows()
	{
		// A read-only live view: later adds and removes show through it.
		return Collections.unmodifiableList(m_rows);
	}

	public void removeAll()
	{
		m_rows.clear();
		fireTableDataChanged();
	}

	/**
	 * Sorts in place without firing a table event. Collections.sort is stable, so rows with equal
	 * severity keep their insertion order.
	 */
	public void sortByColumn(int column, int sortingOrder)
	{
		Collections.sort(m_rows, new ADeployMessageComparator(column, sortingOrder));
	}

	public int columnSortable(int col)
	{
		// Every column is sortable.
		return 1;
	}

	private static class ADeployMessageComparator implements Comparator<ADeployMessage>
	{
		private final int m_column;
		private final int m_order;

		private ADeployMessageComparator(int column, int order)
		{
			m_column = column;
			m_order = order;
		}

		public int compare(ADeployMessage message1, ADeployMessage message2)
		{
			// order 1 reverses the comparison
			if (m_order == 1)
			{
				ADeployMessage temp = message1;
				message1 = message2;
				message2 = temp;
			}

			// After the optional swap, this is an ascending comparison. With order 0, a warning
			// (1) sorts before an error (2); with order 1, the error comes first.
			switch (m_column)
			{
				case ICON_COLUMN:
					return compareInt(message1.getMessage().getSeverity().value(),
							message2.getMessage().getSeverity().value());
				case DESCRIPTION_COLUMN:
					return message1.getMessage().getFormattedMessage().compareTo(message2.getMessage().getFormattedMessage());
				default:
					// Unknown columns compare equal, so the stable sort leaves the order
					// unchanged.
					return 0;
			}
		}

		private int compareInt(int val1, int val2)
		{
			// An explicit comparison is used because subtracting the two values could overflow.
			return val1 < val2 ? -1 : (val1 == val2 ? 0 : 1);
		}
	}
}
