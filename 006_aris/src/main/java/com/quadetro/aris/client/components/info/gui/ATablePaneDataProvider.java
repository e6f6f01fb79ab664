package com.quadetro.aris.client.components.info.gui;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Collator;
import java.util.LinkedList;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumnModel;

/**
 * Table pane model data provider <br>
 * based on the {@link AbstractTableModel} of swing
 * 
 */
abstract public class ATablePaneDataProvider extends AbstractTableModel
{
	/**
	 * @see javax.swing.table.TableModel#getColumnCount() 
	 */
	protected String[] m_columns = { "Name", "Typ", "Pfad", "with Image" };
	/** the view of the model */
	TableColumnModel m_TableColumnModel;
	/** the model of the buttons */
	ITablePaneButtonModel m_buttonModel;
	/** collator for string comparison */
	protected Collator m_collator;
	/** action listener list */
	LinkedList<ActionListener> m_lstActionListener = new LinkedList<ActionListener>();
	/** readonly status */
	protected boolean m_bReadOnly;

	/**
	 * @param colNumber 
	 * @return prefered column width
	 */
	public int getPreferedColumnWidth(int colNumber)
	{
		// Every column gets 100 unless a subclass overrides this; the pane reads it once per
		// column on each rebuild.
		return 100;
	}

	/**
	 * Creates a new instance
	 * 
	 * @param l locale
	 */
	public ATablePaneDataProvider(final Locale l)
	{
		m_TableColumnModel = new DefaultTableColumnModel();
		// A null locale leaves m_collator null, and code using it must handle that case.
		if (l != null)
		{
			m_collator = ATextHelper.getCollator(l);
		}

	}

	/**
	 * @return column count
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount()
	{
		return m_columns.length;
	}

	/**
	 * @param column
	 * @return column name
	 * 
	 * @see javax.swing.table.TableModel#getColumnName(int)
	 */
	public String getColumnName(final int column)
	{
		if (column >= 0 && column < getColumnCount())
		{
			return m_columns[column];
		}
		else
		{
			// Out-of-range columns get the spreadsheet-style default names of AbstractTableModel.
			return super.getColumnName(column);
		}
	}

	/**
	 * abstract: row count
	 * 
	 * @return row count
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public abstract int getRowCount();

	/**
	 * abstract: 
	 * 
	 * @param rowIndex
	 * @param columnIndex
	 * 
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 * @return table value at row col
	 */
	public abstract Object getValueAt(final int rowIndex, final int columnIndex);

	/**
	 * @return the class of the value in the first row of the column
	 * @see javax.swing.table.AbstractTableModel#getColumnClass(int)
	 */
	public Class getColumnClass(final int columnIndex)
	{
		// The column type is taken from row 0; with no rows or a null value there it is Object.
		if (getRowCount() == 0)
			return Object.class;
		Object value = getValueAt(0, columnIndex);
		return value == null ? Object.class : value.getClass();
	}

	/**
	 * overwrite to change the selection mode
	 * (See ListSelectionModel for an explanation of the modes.) 
	 * 
	 * @see javax.swing.ListSelectionModel
	 */
	protected int getSelectionMode()
	{
		// With the default single selection, the button model always receives at most one selected
		// row.
		return ListSelectionModel.SINGLE_SELECTION;
	}

	/**
	 * getter for button model
	 * 
	 * @return button model
	 */
	public ITablePaneButtonModel getButtonModel()
	{
		return m_buttonModel;
	}

	/**
	 * setter for button model within subclasses
	 * 
	 * @param model model
	 */
	protected void setButtonModel(ITablePaneButtonModel model)
	{
		m_buttonModel = model;
	}

	/**
	 * getter for the column model
	 * 
	 * @return column model for this table
	 */
	public TableColumnModel getTableColumnModel()
	{
		return m_TableColumnModel;
	}

	/**
	 * adds an {@link ActionListener}
	 * 
	 * @param listener to add
	 */
	public void addActionListener(ActionListener listener)
	{
		m_lstActionListener.add(listener);
	}

	/**
	 * sends {@link ActionEvent} to all listeners
	 * 
	 * @param event to send
	 */
	protected void sendEvent(ActionEvent event)
	{
		// Listeners are called in the order added; a listener added twice is called twice.
		for (ActionListener listener : m_lstActionListener)
		{
			listener.actionPerformed(event);
		}
	}

	/**
	 * defines whether row selection shall be allowed 
	 * @return boolean row selection allowed
	 */
	public boolean getRowSelectionAllowed()
	{
		return true;
	}

	/**
	 * defines whether column selection should be allowed
	 * 
	 * @return <code>true</code> if column selection is allowed
	 */
	public boolean getColumnSelectionAllowed()
	{
		return false;
	}

	/**
	 * setter for {@link #m_bReadOnly}
	 * 
	 * @param value 
	 */
	public void setReadOnly(final boolean value)
	{
		// Only stores the flag; ATablePane.setReadOnly calls updateButtons after this so the
		// buttons reflect it.
		m_bReadOnly = value;
	}

	/**
	 * default button model<br>
	 * holds the button texts and mnemonics
	 * 
	 */
	public abstract static class ADefaultTablePaneButtonModel implements ITablePaneButtonModel
	{
		/** buttons as string, used for create the buttons of a dialog */
		protected String[] m_buttons = null;
		/** mnemonics to the buttons */
		protected char[] m_mnemonics = null;

		/** sets the button texts and mnemonics, resolved through the resource bundle if one is given */
		public void setButtons(final String[] buttons, final IResourceBundle resourceBundle)
		{
			// Both arrays are replaced on each call, so texts and mnemonics always have the same
			// length; buttons must not be null.
			m_buttons = new String[buttons.length];
			m_mnemonics = new char[buttons.length];

			for (int i = 0; i < buttons.length; i++)
			{
				// With a bundle each entry is a resource key; without one it is the literal button
				// text and the mnemonic stays 0.
				m_buttons[i] = resourceBundle == null ? buttons[i] : resourceBundle.getString(buttons[i]);
				m_mnemonics[i] = resourceBundle == null ? 0 : resourceBundle.getMnemonic(buttons[i]);
			}
		}

		/** @return the buttons */
		public String[] getButtons()
		{
			return m_buttons;
		}

		/**
		 * getter for {@link #m_mnemonics}
		 * 
		 * @param buttonIndex index
		 * @return mnemonic
		 */
		public char getMnemonic(final int buttonIndex)
		{
			// Valid only after setButtons, and only for indexes below the number of buttons.
			return m_mnemonics[buttonIndex];
		}

	}

	/**
	 * combination of  text and icon and implementation of {@link #compareTo(Object)} <br>
	 * 
	 * 
	 */
	public static class ATextWithIcon extends ALabel implements Comparable
	{
		/**
		 * collator for string comparison
		 * can be null
		 */
		private final Collator m_collator;

		/**
		 * constructor
		 * 
		 * @param text text to show
		 * @param icon icon to show
		 * @param collator Collator for the text comparison. Can be <code>null</code>.
		 */
		public ATextWithIcon(final String text, final Icon icon, final Collator collator)
		{
			super(text, icon);
			m_collator = collator;
		}

		/**
		 * convert to string
		 */
		public String toString()
		{
			return getText();
		}

		/**
		 * getter for {@link #m_collator}
		 * 
		 * @return Returns the collator.
		 */
		protected Collator getCollator()
		{
			return m_collator;
		}

		/**
		 * Compares this object with the specified object for order. Returns a negative integer, zero, or a positive integer 
		 * as this object is less than, equal to, or greater than the specified object.
		 * 
		 * @param o Object to be compared. 
		 * @return - a negative integer, zero, or a positive integer  as this object is less than, equal to, or greater than the specified object.
		 */
		public int compareTo(final Object o)
		{
			if (this == o)
				return 0;
			if (o == null)
				return -1;
			// This class and its subclasses are compared by text; any other type sorts this value
			// first, as does null.
			if (!(o instanceof ATextWithIcon))
				return -1;

			ATextWithIcon toCompare = (ATextWithIcon) o;
			// Without a collator the texts are compared through ATextHelper with a null collator
			// argument; with one, locale rules decide the order.
			return m_collator == null
					? ATextHelper.compareStrings(getText(), toCompare.getText(), null)
					: m_collator.compare(getText(), toCompare.getText());
		}
	}
}
