/*
 * Edits, per language, the name and description of a tree table info object and the names and
 * order of its columns, inside a framework action dialog. Changing the language combo first saves
 * the field contents under the old locale and then loads the new locale. Apply saves again under
 * the locale that is selected. Column 0 is edited in its own text field, while columns 1..n appear
 * as rows 0..n-1 of a one-column input table. Each load replaces that table's handler, which every
 * save and row swap then reads. Moving a row up or down swaps it both in the handler and in the
 * info object, so the row-to-column mapping stays aligned.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs;

import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.common.gui.controls.ALanguageItem;
import com.quadetro.aris.client.components.structureeditor.ASEControlComponent;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ISEColumnShortInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ISETreeTableShortInfo;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class ASEEditSmartDesignDialog
{
	private AActionDialog m_dialog;
	private IResourceBundle m_bundle;
	private ISETreeTableShortInfo m_info;
	private ASEControlComponent m_component;
	/**
	 * Recreated by every fillControls call, so it always holds the rows for the locale shown at
	 * that moment.
	 */
	private ADefaultTableDefHandler m_handler;

	public ASEEditSmartDesignDialog(ASEControlComponent component, IResourceBundle bundle, Component gui, ISETreeTableShortInfo info)
	{
		m_bundle = bundle;
		m_component = component;
		m_info = info;
		DialogPage page = new DialogPage();
		DialogHandler handler = new DialogHandler(page);
		m_dialog = new AActionDialog(gui, handler);
	}

	public boolean show() 
	{
		return m_dialog.startDialog();
	}

	/**
	 * Keeps the stored value but displays a replacement text when the value is empty. For example,
	 * an unnamed column shows the bundle's Untitled text, while saveData still reads and stores
	 * "".
	 */
	class ASEStringValue extends AStringValue
	{
		String visibleValue;

		ASEStringValue(Object value, String visibleValue)
		{
			super(value);
			this.visibleValue = visibleValue;
		}

		public String toString()
		{
			return (super.toString().equals("") ? visibleValue : super.toString());
		}
			
	}

	class DialogHandler extends ADefaultActionDialogHandler
	{
		public DialogHandler(IPage page)
		{
			super(m_bundle.getString("SEEditSDDialog.Title.DBT"), "SEEditSDDialog",page);
		}
	}

	class DialogPage extends ADefaultPage
	{
		private final ATextField m_name = new ATextField();
		private final ATextArea m_desc = new ATextArea();
		private final AInputTable m_columnsTable = new AInputTable("ColumnsTable",true);
		private final AButton m_downButton;
		private final AButton m_upButton;
		private final AButton m_renameButton;
		/**
		 * This initialiser runs before the DialogPage constructor body and reads m_component from
		 * the outer instance, so the outer constructor must assign m_component before it creates
		 * the page. The method locale is passed as both the initial and the selected language.
		 */
		private final AComboBox m_languageCombo = ALanguageControlFactory.createLanguageCombo(
																					m_component.getContainer().getConfigController().getInstalledLocales(),
																					m_component.getContainer().getLocaleController().getMethodLocale(),
																					m_component.getContainer().getLocaleController().getMethodLocale(),
																					null);
		private ATextField m_firstColumn;

		public DialogPage()
		{
			ARow languageRow = new ARow();
			ALabel languageLabel = new ALabel(m_bundle.getString("SECommon.Language.DBI"));
			languageLabel.setMnemonic(m_bundle.getMnemonic("SECommon.Language.DBI"));
			languageLabel.setLabelFor(m_languageCombo);
			languageRow.add(languageLabel,AResizing.NONE);
			m_languageCombo.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
					handleItemChanged(e);
				}
			});
			languageRow.add(m_languageCombo,AResizing.HORIZONTAL);
			m_Panel.add(languageRow);

			ARow nameRow = new ARow();
			ALabel nameLabel = new ALabel(m_bundle.getString("SECommon.Name.DBI"));
			nameLabel.setMnemonic(m_bundle.getMnemonic("SECommon.Name.DBI"));
			nameLabel.setLabelFor(m_name);
			nameRow.add(nameLabel,AResizing.NONE);
			nameRow.add(m_name,AResizing.HORIZONTAL);
			m_Panel.add(nameRow);

			ARow descRow = new ARow();
			ALabel descLabel = new ALabel(m_bundle.getString("SECommon.Desc.DBI"));
			descRow.add(descLabel,AResizing.NONE);
			descLabel.setMnemonic(m_bundle.getMnemonic("SECommon.Desc.DBI"));
			descLabel.setLabelFor(m_desc);
			m_Panel.add(descRow);

			ARow textRow = new ARow();
			m_desc.setLineWrap(true);
			m_desc.setWrapStyleWord(true);
			AScrollPane scrollPane = new AScrollPane(m_desc);
			scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			textRow.add(scrollPane,AResizing.BOTH);
			m_Panel.add(textRow,ASpace.NONE,ASpace.LINESPACE);

			ARow firstColRow = new ARow();
			ALabel firstColLabel = new ALabel(m_bundle.getString("SEEditSDDialog.FirstColumn.DBI"));
			firstColLabel.setMnemonic(m_bundle.getMnemonic("SEEditSDDialog.FirstColumn.DBI"));
			firstColRow.add(firstColLabel,AResizing.NONE);
			m_Panel.add(firstColRow,ASpace.NONE,ASpace.LINESPACE);

			ARow firstColNameRow = new ARow();
			m_firstColumn = new ATextField();
			firstColNameRow.add(m_firstColumn,AResizing.HORIZONTAL);
			firstColLabel.setLabelFor(m_firstColumn);
			m_Panel.add(firstColNameRow,ASpace.NONE,ASpace.NONE);

			ARow buttonRow = new ARow();
			ALabel columnLabel = new ALabel(m_bundle.getString("SEEditSDDialog.Columms.DBI"));
			columnLabel.setMnemonic(m_bundle.getMnemonic("SEEditSDDialog.Columms.DBI"));
			columnLabel.setLabelFor(m_columnsTable);
			buttonRow.add(columnLabel,AResizing.NONE);
			m_Panel.add(buttonRow,ASpace.LINESPACE,ASpace.NONE);

			ALayoutablePanel tableControlPanel = new ALayoutablePanel();
			// The negative insets pull the nested panel outward, which offsets the spacing its
			// parent layout adds around it.
			tableControlPanel.setBorder(new EmptyBorder(-5,-5,-5,-5));
			
			ARow tableRow = new ARow();
			
			ALayoutablePanel buttonPanel = new ALayoutablePanel();
			buttonPanel.setBorder(new EmptyBorder(-5,-5,-5,-5));
			
			m_renameButton = new AButton(m_bundle.getString("SEEditSDDialog.Rename.BTN"));
			m_renameButton.setMnemonic(m_bundle.getMnemonic("SEEditSDDialog.Rename.BTN"));
			m_renameButton.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						// Edits the first selected row. The button is enabled only while at least
						// one row is selected, so index 0 exists.
						m_columnsTable.editCellAt(m_columnsTable.getSelectedRows()[0],
																	m_columnsTable.getSelectedColumnsInView()[0]);
					}
				});
			buttonPanel.add(m_renameButton,AResizing.HORIZONTAL);
			m_upButton = new AButton(m_bundle.getString("SEEditSDDialog.Up.BTN"));
			m_upButton.setMnemonic(m_bundle.getMnemonic("SEEditSDDialog.Up.BTN"));
			m_upButton.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						// Enabled only when the selected row is not the first row, so the target
						// index is at least 0.
						switchRowAndSelect(m_columnsTable.getSelectedRows()[0] - 1);
					}
				});
			buttonPanel.add(m_upButton,AResizing.HORIZONTAL);
			m_downButton = new AButton(m_bundle.getString("SEEditSDDialog.Down.BTN"));
			m_downButton.setMnemonic(m_bundle.getMnemonic("SEEditSDDialog.Down.BTN"));
			m_downButton.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						switchRowAndSelect(m_columnsTable.getSelectedRows()[0] + 1);
					}
				});
			buttonPanel.add(m_downButton,AResizing.HORIZONTAL);

			tableRow.add(m_columnsTable,AResizing.BOTH);
			m_columnsTable.registerHandler(new ADefaultTableSelectionHandler()
				{
					public void selectionChanged(int[] rows, int[] cols)
					{
						handleTableSelection(rows);	
					}
				});
			buttonPanel.fillGap();
			tableRow.add(buttonPanel,AResizing.VERTICAL);
			tableControlPanel.add(tableRow,ASpace.NONE,ASpace.LINESPACE);
			m_Panel.add(tableControlPanel);

			// The method locale is loaded first so that m_handler exists before any button can act
			// on it. Passing an empty selection then disables Rename, Up and Down until the user
			// picks a row.
			fillControls(m_component.getContainer().getLocaleController().getMethodLocale());
			handleTableSelection(new int[0]);
		}

		/**
		 * Swaps the selected table row with the target row and then swaps the matching info
		 * columns, shifted by one. For example, with row 2 selected, Up gives newRow0Based 1, so
		 * the columns at info positions 3 and 2 are swapped by ID. Finally the moved row is
		 * selected again.
		 */
		private void switchRowAndSelect(int newRow0Based)
		{
			int selectedRow = m_columnsTable.getSelectedRows()[0];
			m_handler.switchRows(selectedRow,newRow0Based);
			// table rows are offset by one, the first column has its own text field
			ISEColumnShortInfo[] shortInfo = m_info.getColumns();
			ISEColumnShortInfo temp = shortInfo[selectedRow + 1];
			m_info.swapPositions(shortInfo[newRow0Based + 1].getColumnID(),temp.getColumnID());
			m_columnsTable.setSelectedRowInView(newRow0Based);
		}

		/**
		 * Enables buttons from the first selected row. With no selection all three are off. With a
		 * single table row Up and Down are off. In row 0 only Down is on, and in the last row only
		 * Up is on. For example, with four rows and row 3 selected, Down is off and Up is on.
		 */
		private void handleTableSelection(int[] selectedRows)
		{
			if (selectedRows.length == 0)
			{
				m_renameButton.setEnabled(false);
				m_upButton.setEnabled(false);
				m_downButton.setEnabled(false);
			}
			else
			{
				m_renameButton.setEnabled(true);
				if (m_columnsTable.getTableDefHandler().getRowCount() == 1)
				{
					m_upButton.setEnabled(false);
					m_downButton.setEnabled(false);
				}
				else if(selectedRows[0] == 0)
				{
					m_upButton.setEnabled(false);
					m_downButton.setEnabled(true);
				}
				else if(selectedRows[0] == m_columnsTable.getTableDefHandler().getRowCount() -1)
				{
					m_downButton.setEnabled(false);
					m_upButton.setEnabled(true);
				}
				else
				{
					m_downButton.setEnabled(true);
					m_upButton.setEnabled(true);
				}
			}
			
		}

		/**
		 * Saves under the language showing in the combo, because edits made since the last
		 * language switch exist only in the controls. It always returns true.
		 */
		public boolean apply()
		{
			saveData((ALanguageItem)m_languageCombo.getSelectedItem());
			return true;
		}

		/**
		 * JComboBox reports deselection of the old item before selection of the new one. The
		 * current fields are therefore stored under the old locale before fillControls overwrites
		 * them with the new locale's values.
		 */
		private void handleItemChanged(ItemEvent e)
		{
			ALanguageItem item = (ALanguageItem)e.getItem();
			if(e.getStateChange() == ItemEvent.DESELECTED)
				saveData(item);
			 else if(e.getStateChange() == ItemEvent.SELECTED)
			 	 fillControls(item.getLocale());
		}

		/**
		 * Writes the name, description and first-column text into the info maps under the item's
		 * locale. Table row i is stored as the name of column i+1. The row values are read from
		 * the current m_handler, so this must run before the next fillControls replaces that
		 * handler.
		 */
		private void saveData(ALanguageItem item)
		{
			m_info.getNames().put(item.getLocale(),m_name.getText());
			m_info.getDescriptions().put(item.getLocale(),m_desc.getText());
			ISEColumnShortInfo[] columnNames = m_info.getColumns();
			columnNames[0].getColumnNames().put(item.getLocale(),m_firstColumn.getText());
			for (int i = 0; i < columnNames.length -1; i++)
			{
				columnNames[i+1].getColumnNames().put(item.getLocale(),(String)m_handler.getData()[i][0].getValue());
			}

		}

		/**
		 * Loads the locale's texts into the controls, showing "" where the name or description has
		 * no entry. It then builds a new handler with one editable, unsortable Name column for
		 * columns 1..n. For example, an info object with four columns yields three table rows.
		 */
		private void fillControls(Locale locale)
		{
			String name = m_info.getNames().get(locale);
			m_name.setText(name == null ? "" : name);
			String desc = m_info.getDescriptions().get(locale);
			m_desc.setText(desc == null ? "" : desc);
			ISEColumnShortInfo[] shortInfo = m_info.getColumns();
			m_firstColumn.setText(shortInfo[0].getColumnNames().get(locale));
			IColumnHeader[] columnHeaders = new IColumnHeader[1];
			columnHeaders[0] = new ADefaultColumnHeader("Name",
																						 m_bundle.getString("SECommon.ColumnName.DBI"),
																						 200,
																						 APossibleSortOrder.NOT_SORTABLE,
																						 true);
			ITableValue[][] data = new ITableValue[shortInfo.length - 1][1];
			for (int i = 0; i < shortInfo.length - 1; i++)
			{
				String colName = shortInfo[i + 1].getColumnNames().get(locale);
				data[i][0] = new ASEStringValue((colName == null ? "" : colName),
																				m_bundle.getString("SECommon.Untitled.DBI"));
			}
			// Registering a new handler replaces the table's previous rows, and updateData redraws
			// the table with them.
			m_handler = new ADefaultTableDefHandler(data,columnHeaders);
			m_columnsTable.registerHandler(m_handler);
			m_columnsTable.updateData();
		}

		/**
		 * Help identifier the action dialog uses for this page.
		 */
		public String getHelpId() {
			return "HID_SEEditSDDialog.HLP";
		}
	}
}
