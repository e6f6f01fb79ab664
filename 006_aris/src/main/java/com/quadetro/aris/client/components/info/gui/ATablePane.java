package com.quadetro.aris.client.components.info.gui;

import com.quadetro.aris.client.components.info.testid.AInfoDialogElementID;
import com.quadetro.aris.client.components.info.testid.AInfoTableID;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableDefHandler;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * dialog with table, panel and buttons
 */
public class ATablePane extends APanel
{
	/** layout: center */
	MyExtendedSelectionTable m_table;
	/** button list */
	AButton[] m_buttonList;
	/** data provider */
	ATablePaneDataProvider m_dataProvider;
	/** button panel, only created if the button model has buttons */
	private APanel m_buttonPanel;
	/** selection handler */
	private MySelectionHandler m_SelectionHandler;

	/**
	 * @return table selection handler
	 */
	public ITableSelectionHandler getSelectionHandler()
	{
		return m_SelectionHandler;
	}

	/**
	 * constructor
	 * 
	 * @param dataProvider 
	 */
	public ATablePane(final ATablePaneDataProvider dataProvider)
	{
		m_dataProvider = dataProvider;
		setLayout(new BorderLayout(2, 7));

		// table field
		m_table = new MyExtendedSelectionTable(m_dataProvider);
		m_table.getTable().setName(AInfoDialogElementID.TABLE_ASSIGNMENTS.toString());
		add(m_table, BorderLayout.CENTER);

		// Registered before any button exists, so a selection event fired this early reaches
		// updateButtons while m_buttonList is still null, and its null check makes it do nothing.
		m_SelectionHandler = new MySelectionHandler();
		m_table.registerHandler(m_SelectionHandler);
		// button panel
		final ITablePaneButtonModel buttonModel = m_dataProvider.getButtonModel();
		final String[] buttons = buttonModel == null ? null : buttonModel.getButtons();
		if (buttons != null)
		{
			m_buttonPanel = new APanel(createLayout())
			{
				/**
				 * button is depending on data model in combination with selection in table <br>
				 * the selection will be handled with the selection handler of the table
				 * @see APanel#getReadOnlyComponents()
				 */
				public IHasReadOnlyState[] getReadOnlyComponents()
				{
					// Reads the field when called, not when the panel is created, so the array
					// assigned below is what the panel's read-only handling sees.
					return m_buttonList;
				}
			};
			m_buttonList = new AButton[buttons.length];
			AInfoDialogElementID[] ids = new AInfoDialogElementID[] { AInfoDialogElementID.BUTTON_OPEN_ASSIGNMENT,
					AInfoDialogElementID.BUTTON_NEW_ASSIGNMENT, AInfoDialogElementID.BUTTON_DELETE_ASSIGNMENT };

			// The initial enabled state is computed as if no row were selected, because the table
			// has no selection yet.
			int[] selectedRows = new int[0];
			for (int i = 0; i < buttons.length; ++i)
			{
				m_buttonList[i] = new AButton(buttons[i]);
				char mnemonic = buttonModel.getMnemonic(i);
				// A mnemonic of 0 means none; setButtons without a resource bundle yields 0 for
				// every button.
				if (mnemonic != 0)
				{
					AGuiHelper.setMnemonic(m_buttonList[i], mnemonic);
				}
				m_buttonList[i].setEnabled(m_dataProvider.getButtonModel().isButtonEnabled(i, selectedRows));
				m_buttonPanel.add(m_buttonList[i]);
				m_buttonList[i].addActionListener(new ATablePaneButtonListener(i));

				// The ids are matched by position: button 0 gets the open id, 1 the new id and 2
				// the delete id; a fourth button has no entry in this array.
				if (i < ids.length)
				{
					m_buttonList[i].setName(ids[i].toString());
				}
			}
			add(m_buttonPanel, BorderLayout.SOUTH);
		}
	}

	/**
	 * @return the button panel, or <code>null</code> if there are no buttons
	 */
	public APanel getButtonPanel()
	{
		return m_buttonPanel;
	}

	/**
	 * @return Layout
	 */
	public static LayoutManager createLayout()
	{
		return new FlowLayout(FlowLayout.RIGHT, ASpace.LINESPACE.getValue(), ASpace.LINESPACE.getValue());
	}

	/**
	 * @return Creates a button panel
	 */
	public static APanel createButtonPanel()
	{
		return new APanel(createLayout());
	}

	/** 
	 * index of the ok button
	 */
	public static final int BUTTON_OK = 0;

	/**
	 * ok button pressed
	 */
	public void okPressed()
	{
		buttonPressed(BUTTON_OK);
	}

	/**
	 * button pressed 
	 * 
	 * @param buttonIndex 
	 */
	public void buttonPressed(final int buttonIndex)
	{
		final ITablePaneButtonModel buttonModel = m_dataProvider.getButtonModel();
		final int[] selectedRows = getSelectedRows();
		// Checks the enabled state again against the current selection, because this path is
		// reached from a double click and from okPressed, not only from an enabled button.
		if (buttonModel != null && buttonModel.isButtonEnabled(buttonIndex, selectedRows))
		{
			buttonModel.fireButtonPressed(buttonIndex, selectedRows);
		}
	}

	/**
	 * @return the selected rows of the table
	 */
	public int[] getSelectedRows()
	{
		return m_table.getSelectedRows();
	}

	/**
	 * @return getter for table
	 */
	public MyExtendedSelectionTable getTable()
	{
		return m_table;
	}

	/** 
	 * updates the enabled state of the buttons from the button model and the current selection
	 */
	public void updateButtons()
	{
		if (m_buttonList != null && m_dataProvider != null && m_dataProvider.getButtonModel() != null)
		{
			final int[] selectedRows = getSelectedRows();
			for (int i = 0; i < m_buttonList.length; ++i)
			{
				if (m_buttonList[i] != null)
				{
					m_buttonList[i].setEnabled(m_dataProvider.getButtonModel().isButtonEnabled(i, selectedRows));
				}
			}
		}
	}

	/**
	 * @return an empty array
	 * 
	 * @see com.quadetro.framework.gui.IHasReadOnlyState#getReadOnlyComponents()
	 */
	public IHasReadOnlyState[] getReadOnlyComponents()
	{
		return new IHasReadOnlyState[0];
	}

	/**
	 * set readonly status
	 * 
	 * @param value readonly status
	 * 
	 * @see ATablePaneDataProvider#setReadOnly(boolean) 
	 */
	public void setReadOnly(final boolean value)
	{
		m_dataProvider.setReadOnly(value);
		updateButtons();
	}

	/**
	 * button listener
	 *
	 */
	private class ATablePaneButtonListener implements ActionListener
	{
		/** button index */
		int m_nButtonIndex;

		/** constructor */
		ATablePaneButtonListener(final int buttonIndex)
		{
			m_nButtonIndex = buttonIndex;
		}

		/** button pressed */
		public void actionPerformed(final ActionEvent event)
		{
			// Fires without checking the enabled state; Swing sends no action events from a
			// disabled button, and updateButtons keeps that state in step with the selection.
			m_dataProvider.getButtonModel().fireButtonPressed(m_nButtonIndex, getSelectedRows());
		}
	}

	/**
	 * renderer for {@link ATablePaneDataProvider.ATextWithIcon} cells
	 */
	static class ATextWithIconRenderer extends DefaultTableCellRenderer
	{
		/** constructor */
		public ATextWithIconRenderer()
		{
		}

		/**
		 * shows text and icon of the value
		 */
		@Override
		public void setValue(final Object value)
		{
			// Only valid for ATextWithIcon values; any other value fails this cast.
			ATablePaneDataProvider.ATextWithIcon textWithIcon = (ATablePaneDataProvider.ATextWithIcon) value;
			super.setValue(textWithIcon.getText());
			setIcon(textWithIcon.getIcon());
		}
	}

	/** 
	 * extended selection table
	 * 
	 * 
	 */
	public class MyExtendedSelectionTable extends ASelectionTable
	{
		/** table def handler */
		ITableDefHandler m_tableDefHandler;

		/** 
		 * constructor
		 * 
		 * @param dataProvider
		 */
		MyExtendedSelectionTable(final ATablePaneDataProvider dataProvider)
		{
			super("ID_AToolTipTable_ATablePane");
			setName(AInfoTableID.INFO_OBJOCC_TABLE_ID.toString());
			// Fills the table once now; the listener below rebuilds the whole grid and replaces
			// the def handler on every model event, whatever rows it names.
			providerDataChanged(dataProvider);
			dataProvider.addTableModelListener(new TableModelListener()
			{
				public void tableChanged(final TableModelEvent e)
				{
					providerDataChanged(m_dataProvider);
				}
			});

		}

		/**
		 * @param key
		 * @param action
		 */
		public void registerAction(final String key, final Action action)
		{
			getTable().getActionMap().put(key, action);
		}

		/**
		 * @param dataProvider
		 */
		private void providerDataChanged(final ATablePaneDataProvider dataProvider)
		{
			int numRows = dataProvider.getRowCount();
			int numCols = dataProvider.getColumnCount();
			AStringValue[][] data = new AStringValue[numRows][numCols];
			ADefaultColumnHeader[] columnHeaders = new ADefaultColumnHeader[numCols];

			for (int i = 0; i < numRows; ++i)
			{
				for (int j = 0; j < numCols; ++j)
				{
					Object obj = dataProvider.getValueAt(i, j);
					if (obj instanceof ATablePaneDataProvider.ATextWithIcon)
					{
						data[i][j] = new AStringValue(obj.toString());
						AStringValue value = data[i][j];
						ATablePaneDataProvider.ATextWithIcon icon = (ATablePaneDataProvider.ATextWithIcon) obj;
						value.setIcon(icon.getIcon());
						// Blank or whitespace-only tooltips are ignored, so the cell keeps its
						// default tooltip.
						if (icon.getToolTipText() != null && icon.getToolTipText().trim().length() > 0)
						{
							value.setTooltipText(icon.getToolTipText());
						}
						// An empty text means the cell shows only the icon, which is then
						// centered.
						if (obj.toString().length() == 0)
							value.setIconAligment(SwingConstants.CENTER);
					}
					else
					{
						// getValueAt must not return null here, or toString throws.
						data[i][j] = new AStringValue(obj.toString());
					}
					// Every cell is read only, whatever the provider holds.
					data[i][j].setEditable(false);
				}
			}
			for (int i = 0; i < columnHeaders.length; ++i)
			{
				String colName = dataProvider.getColumnName(i);
				int colWidth = dataProvider.getPreferedColumnWidth(i);
				// The header id is "ID_" plus the column name, so "Name" gives "ID_Name"; two
				// columns with the same name get the same id.
				columnHeaders[i] = new ADefaultColumnHeader("ID_" + colName, colName, colWidth,
						APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
			}
			m_tableDefHandler = new MyTableDefHandler(data, columnHeaders, dataProvider.getSelectionMode());
			registerHandler(m_tableDefHandler);
			// Row and column selection are read from the provider on each rebuild, so overriding
			// these getters takes effect after the next model event.
			getTable().setRowSelectionAllowed(dataProvider.getRowSelectionAllowed());
			getTable().setColumnSelectionAllowed(dataProvider.getColumnSelectionAllowed());
		}

		/**
		 * scrolls the given row into view
		 * 
		 * @param row 
		 */
		public void showRow(int row)
		{
			// Scrolls to the first column of the row; the horizontal position follows column 0.
			super.scrollCellToVisible(row, 0);
		}
	}

	/**
	 * selection handler
	 *
	 */
	public class MySelectionHandler extends ADefaultTableSelectionHandler
	{
		/**
		 * selection has changed
		 */
		public void selectionChanged(final int[] selectedRows, final int[] lastSelectedRows)
		{
			super.selectionChanged(selectedRows, lastSelectedRows);
			// The base handler runs first, so getSelectedRows inside updateButtons already returns
			// the new selection.
			updateButtons();
		}

		/**
		 * @see com.quadetro.framework.gui.table.handler.ITableSelectionHandler#doubleClick(java.awt.event.MouseEvent)
		 */
		public void doubleClick(MouseEvent event)
		{
			// A double click acts as pressing button 0, and only if the model enables it for the
			// current selection.
			okPressed();
		}
	}

	/**
	 * table def handler with a fixed selection mode
	 * 
	 */
	private static class MyTableDefHandler extends ADefaultTableDefHandler
	{
		/** selection mode */
		final int m_selecitonMode;

		/**
		 * Creates a new instance
		 * 
		 * @param tableData
		 * @param colHeaders
		 * @param selectionMode
		 */
		public MyTableDefHandler(final ITableValue[][] tableData, final IColumnHeader[] colHeaders,
				final int selectionMode)
		{
			super(tableData, colHeaders);
			m_selecitonMode = selectionMode;
		}

		/**
		 * @return selection mode
		 */
		public int getSelectionMode()
		{
			return m_selecitonMode;
		}
	}
}
