package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity.IAADataModelEntry;
import com.quadetro.aris.client.components.oracle.gui.images.AOracleIconFactory;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.enumerations.guiframework.EScrollPaneTypes;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IScrollPane;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextArea;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Generic list page for displaying automated activity extensions,
 * useable for attributes and services <br/>
 * 
 *
 */
public abstract class ABaseListPage extends ADefaultPage
{
	protected final IExtensionDialogInput m_input;
	protected final IResourceBundle m_bundle;
	private final String m_addButtonTitleID;
	protected final IObjDefInfo[] m_objDefsToIgnore;

	protected ADefaultTableDefHandler m_tabHandler;
	protected ASelectionTable m_table;
	protected ITextField m_searchField;

	/**
	 * Calls init, and so the overridable fillData, before any subclass field initializer or
	 * constructor body runs. A subclass field with an initializer would overwrite whatever
	 * fillData stored in it.
	 */
	public ABaseListPage(IExtensionDialogInput input, String addButtonTitleID, IObjDefInfo[] objDefsToIgnore)
	{
		m_bundle = input.getBundle();
		m_input = input;
		m_addButtonTitleID = addButtonTitleID;
		m_objDefsToIgnore = objDefsToIgnore;
		// Must stay last, because the search row reads m_bundle and m_addButtonTitleID.
		init();
	}

	/**
	 * Should be overwritten by subclass of ABaseListPage and return the selected object
	 * definition on close of the dialog.
	 *  
	 * @return the choosed object definition
	 */
	public IObjDefInfo getObjDef()
	{
		// A null result means a double click does nothing instead of closing the dialog.
		return null;
	}

	protected void init()
	{
		m_Panel.add(createSearchRow());
		m_Panel.add(createTableRow());
		// Runs after the table row is built, because subclasses fill m_tabHandler and refresh
		// m_table here.
		fillData();
	}

	/**
	 * Should be overwritten by subclass.<br/>
	 * Fills the data into the table, can be called after deletion and addition of objDef.<br/>
	 * 
	 */
	protected void fillData()
	{
	}

	private IGuiFrameworkRow createSearchRow()
	{
		IGuiFrameworkRow row = AGuiFramework.createRow();

		ILabel searchLabel = AGuiFramework.createLabel(m_bundle.getString("BROWSE_DIALOG.SEARCH.DBI"), m_bundle.getMnemonic("BROWSE_DIALOG.SEARCH.DBI"), null);
		m_searchField = AGuiFramework.createTextField(null, "", 20);
		searchLabel.setLabelFor(m_searchField.getAWTComponent());
		final IButton searchButton = AGuiFramework.createButton();
		searchButton.setIcon(AOracleIconFactory.getFactory().getIcon("aasearch.png"));
		searchButton.getJComponent().setToolTipText(m_bundle.getString("BROWSE_DIALOG.START_SEARCH.TTP"));

		ActionListener handler = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				handleSearch();
			}
		};
		// The same listener is added to the text field, so pressing Enter there also starts the
		// search.
		searchButton.addActionListener(handler);
		((JTextField) m_searchField.getJComponent()).addActionListener(handler);

		row.add(0, searchLabel, 0);
		row.add(1, m_searchField, 0);
		row.add(2, searchButton, 0);

		// Without a title key no add button is shown.
		if ( m_addButtonTitleID != null )
		{
			IButton buttonAdd = AGuiFramework.createButton(m_bundle.getString(m_addButtonTitleID), m_bundle.getMnemonic(m_addButtonTitleID));
			buttonAdd.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					handleAddButtonPressed();
				}
			});
			buttonAdd.setIcon(AOracleIconFactory.getFactory().getIcon("htadd.png"));

			row.add(buttonAdd, 0, 13);
		}

		return row;
	}

	private IGuiFrameworkRow createTableRow()
	{
		IGuiFrameworkRow row = AGuiFramework.createRow();
		row.add(0, m_table = createTable(), 1);
		return row;
	}

	private ASelectionTable createTable()
	{
		m_tabHandler = new ADefaultTableDefHandler((ITableValue[][]) null, createColumnHeaders());

		m_table = new ASelectionTable("orc_aa_data", m_tabHandler);

		ITableSelectionHandler handler = new ITableSelectionHandler()
		{
			public void doubleClick(MouseEvent aEvent)
			{
				handleDoubleClick();
			}

			public void showPopupMenu(int row, int column, MouseEvent event)
			{
			}

			public void selectionChanged(int[] selectedRows, int[] previouslySelectedRows)
			{
				// -1 means nothing was selected before.
				int previouslySelectedRow = -1;
				if ( previouslySelectedRows != null && previouslySelectedRows.length > 0 )
				{
					previouslySelectedRow = previouslySelectedRows[0];
				}
				// Only the first selected row is passed on. An empty new selection never reaches
				// handleSelectionChanged.
				if ( selectedRows != null && selectedRows.length > 0 )
				{
					int newRow = selectedRows[0];
					handleSelectionChanged(newRow, previouslySelectedRow);
				}
			}

		};
		m_table.registerHandler(handler);

		return m_table;
	}

	private void handleDoubleClick()
	{
		if ( getObjDef() != null )
		{
			closeDialogByOk();
		}
	}

	/**
	 * Should be overwritten by subclass.
	 * 
	 * @return the created column headers
	 */
	protected abstract ADefaultColumnHeader[] createColumnHeaders();

	/**
	 * should be overwritten by subclass
	 * 
	 * @param objectToTransform
	 *            instance of IAADataModelEntry to be transformed to TableValues
	 * @return array of ITableValue
	 */
	protected ITableValue[] createTableValueFromEntry(IAADataModelEntry objectToTransform)
	{
		return new ITableValue[0];
	}

	/**
	 * Should be overwritten by subclass, method is called when selection of the table changes.
	 * 
	 * @param selectedRowIndex
	 *            the new selected row
	 * @param previouslySelectedRowIndex
	 *            the previouly selected row
	 */
	protected void handleSelectionChanged(int selectedRowIndex, int previouslySelectedRowIndex)
	{
	}

	/**
	 * Should be overwritten by subclass, method is called when the add button is pressed
	 */
	protected void handleAddButtonPressed()
	{
	}

	/**
	 * Should be overwritten by subclass.
	 * 
	 * @return an int array defining the column indices which should be searched when using the search functionality
	 */
	protected int[] getSearchableRows()
	{
		return new int[0];
	}

	private void handleSearch()
	{
		ListSelectionModel listSelectionModel = ((ASelectionTable) m_table.getJComponent()).getTable().getSelectionModel();
		String searchedString = m_searchField.getText();

		// Columns form the outer loop, so a match in an earlier searchable column wins over a
		// match in an earlier row of a later column. Only the first match is selected.
		for (int rowStructure : getSearchableRows())
		{
			for (int rowIndex = 0; rowIndex < m_tabHandler.getRowCount(); rowIndex++)
			{
				ITableValue tableValue = m_tabHandler.getTableValue(rowIndex, rowStructure);
				String value = tableValue.toString();

				// This is a case-sensitive substring test, and an empty search text matches the
				// first row checked.
				if ( value.contains(searchedString) )
				{
					listSelectionModel.setSelectionInterval(rowIndex, rowIndex);
					return;
				}
			}
		}

		// 1 is JOptionPane.INFORMATION_MESSAGE. The message is shown whenever nothing matched,
		// including when no column is searchable.
		AOptionPane.showMessageDialog(getContentPane(), m_bundle.getString("BROWSE_DIALOG.NOT_FOUND.INF"), m_bundle.getString("BROWSE_DIALOG.INFORMATION.DBT"), 1);
	}

	/**
	 * Shows the content of a passed string in a ScrollPane
	 * 
	 * @param title
	 *            of the dialog, taken from the ResourceBundle
	 * @param content
	 *            content to be displayed within the dialog
	 * @param dialogTitle
	 *            of the Dialog
	 */
	protected void showStringContent(String title, String content, String dialogTitle)
	{
		ITextArea textArea = AGuiFramework.createTextArea(content);
		IScrollPane scrollPane = AGuiFramework.createScrollPane(textArea, EScrollPaneTypes.DEFAULT);

		String[] options = new String[] { m_bundle.getString("BROWSE_DIALOG.OK.BTN") };
		// The title key is resolved through the bundle, and dialogTitle is appended after a single
		// space.
		String newTitle = m_bundle.getString(title) + ' ' + dialogTitle;

		((ATextArea) textArea.getJComponent()).setEditable(false);

		AOptionPane.showOptionDialog(AOptionPane.getFrameForComponent(getContentPane()), scrollPane, newTitle, JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0],
				ADialogPageSize.LARGE, true);
	}
}
