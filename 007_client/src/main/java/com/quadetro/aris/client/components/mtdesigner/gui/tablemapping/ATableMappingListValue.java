/*
 * Represents a table cell whose value is an array of choices plus a selected index. The cell uses
 * one inner combo-box editor as both its cell editor and its cell renderer. getValue and
 * getTooltipText read the chosen entry, turning IMTMethodItem entries into their name or API name.
 * When the user picks an item, an ItemListener on the combo box sends the choice to the table
 * handler according to the edited column. Column 1 maps a translated level label to a source
 * column code, and columns 2 and 3 pass the item on as the source or target type.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.tablemapping;

import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.common.IMTMethodItem;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.editor.AListEditor;
import com.quadetro.framework.gui.table.value.implementation.AListValue;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Icon;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Wraps and displays a Type-Combobox for Transformation-Mapping-columns
 */
public class ATableMappingListValue extends AListValue {

	private ATableMappingTableHandler mTableHandler;
	private int mSelection;
	private Object[] mValues;

	// TRANSLATION
	private String TABLEMAPPINGSYMBOLLEVEL;
	private String TABLEMAPPINGOBJECTLEVEL;
	private String TABLEMAPPINGCONNECTIONLEVEL;
	private AMTTMListEditor mCombo;

	/**
	 * Constructor
	 * 
	 * @param values
	 *            that will be available in the drop-down
	 * @param selection
	 *            value that is the actual selection
	 * @param handler
	 *            that refers to the table-handler
	 * @param actionHandler
	 *            provides the resource bundle
	 */
	public ATableMappingListValue(Object[] values, int selection,
			ATableMappingTableHandler handler,
			AMTDesignerActionHandler actionHandler) {

		this(values, selection);
		// getValue, getTooltipText and the renderer all index mValues with this field, so it must
		// lie within the array bounds or ArrayIndexOutOfBoundsException is thrown.
		mSelection = selection;
		// Translations for Combo-Values in Connection-Level
		TABLEMAPPINGSYMBOLLEVEL = actionHandler.getBundle().getString(
				"MTADMIN_TABLEMAPPING_TABLE_SOURCE_LEVEL_SYMBOL.DBI");
		// The column-1 listener compares selected items against these three translated labels with
		// equals, so an item whose text matches none of them changes nothing.
		TABLEMAPPINGOBJECTLEVEL = actionHandler.getBundle().getString(
				"MTADMIN_TABLEMAPPING_TABLE_SOURCE_LEVEL_OBJECT.DBI");
		TABLEMAPPINGCONNECTIONLEVEL = actionHandler.getBundle().getString(
				"MTADMIN_TABLEMAPPING_TABLE_SOURCE_LEVEL_CONNECTION.DBI");
		mValues = values;
		mTableHandler = handler;
		// This single editor instance serves the cell as its editor and, through getCellRenderer,
		// as its renderer.
		mCombo = new AMTTMListEditor();
	}

	private ATableMappingListValue(Object[] values, int selection) {
		super(values, selection);
	}

	/**
	 * Getter for selection
	 */
	public int getSelection() {
		return mSelection;
	}

	/**
	 * Getter for values
	 */
	public Object[] getValues() {
		return mValues;
	}

	/**
	 * Getter for editor
	 */
	public TableCellEditor getCellEditor() {
		return mCombo;
	}

	/**
	 * Getter for value
	 */
	public Object getValue() {
		// Method items are reported by their display name rather than as the object itself; any
		// other entry is returned as stored.
		if (mValues[mSelection] instanceof IMTMethodItem) {
			return ((IMTMethodItem) mValues[mSelection]).getName();
		} else {
			return mValues[mSelection];
		}
	}

	/**
	 * Getter for renderer
	 */
	public TableCellRenderer getCellRenderer() {
		// The renderer is set lazily to the editor, so rendering and editing share one combo box.
		if (m_renderer == null) {
			m_renderer = mCombo;
		}

		return m_renderer;

	}

	/**
	 * Returns the APIName as TooltipText
	 */
	public String getTooltipText() {
		if (mValues[mSelection] instanceof IMTMethodItem) {
			return ((IMTMethodItem) mValues[mSelection]).getAPIName();
		} else {
			// Entries that are not method items have an empty tooltip.
			return "";
		}
	}

	/**
	 * Renders the editor
	 */
	private class AMTTMListEditor extends AListEditor implements
			TableCellRenderer {

		int mRow;
		int mColumn;
		AComboBox mComboBox;

		/**
		 * Constructor
		 */
		public AMTTMListEditor() {
		}

		/**
		 * Handles the TableCellEditor
		 */
		@Override
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, final int row,
				final int column) {

			// Row and column go into fields that the listener reads only when an event fires, so
			// events are routed by the most recently edited cell.
			mRow = row;
			mColumn = column;
			mComboBox = (AComboBox) super.getTableCellEditorComponent(table,
					value, isSelected, row, column);
			mComboBox.setRenderer(new ComboBoxRenderer());

			mComboBox.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					// Only SELECTED events are handled, so the deselection of the previous item
					// triggers no handler call.
					if (e.getStateChange() == ItemEvent.SELECTED) {
						switch (mColumn) {
						case 1:
							// Example: picking the connection-level label sets the row's source
							// column to 2, object level sets it to 1, and symbol level sets it to
							// 0.
							if (e.getItem().equals(TABLEMAPPINGCONNECTIONLEVEL)) {
								mTableHandler.setSourceColumn(mRow, 2);
							} else if (e.getItem()
									.equals(TABLEMAPPINGOBJECTLEVEL)) {
								mTableHandler.setSourceColumn(mRow, 1);
							} else if (e.getItem().equals(
									TABLEMAPPINGSYMBOLLEVEL)) {
								mTableHandler.setSourceColumn(mRow, 0);
							}
							break;
						case 2:
							// Items in columns 2 and 3 are cast to IMTMethodItem, so a non-method
							// item here throws ClassCastException.
							mTableHandler.setSourceTypeColumn(mRow,
									(IMTMethodItem) e.getItem());

							break;
						case 3:
							mTableHandler.setTargetTypeColumn(mRow,
									(IMTMethodItem) e.getItem());
							break;
						}
					}

				}
			});

			return mComboBox;
		}

		/**
		 * Handles the TableCellRenderer
		 */
		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			// If nothing has been edited yet, the combo box is built through the editor path,
			// which also attaches the renderer and the listener.
			if (mComboBox == null) {
				mComboBox = (AComboBox) getTableCellEditorComponent(table,
						value, isSelected, row, column);
			}
			// The combo box is preselected only when the enclosing value's index is above 0; with
			// index 0 it keeps whatever item it already shows.
			if (value instanceof ATableMappingListValue && mSelection > 0) {
				mComboBox.setSelectedItem(mValues[mSelection]);
			}
			if (isSelected) {
				mComboBox.setForeground(table.getSelectionForeground());
				mComboBox.setBackground(table.getSelectionBackground());

			} else {
				mComboBox.setForeground(table.getForeground());
				mComboBox.setBackground(table.getBackground());
			}

			return mComboBox;
		}

	}

	/**
	 * Renderer for ComboBox
	 */
	private class ComboBoxRenderer extends ALabel implements ListCellRenderer {
		public ComboBoxRenderer() {
			setOpaque(true);
		}

		@Override
		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {

			String apiName = null;

			Icon l_Icon = null;
			String l_Text;
			// A method item shows its name and icon and supplies its API name; any other value is
			// shown through toString, and null is shown as empty text.
			if (value instanceof IMTMethodItem) {
				l_Text = (((IMTMethodItem) value).getName());
				l_Icon = ((IMTMethodItem) value).getIcon();
				apiName = ((IMTMethodItem) value).getAPIName();
			} else {
				l_Text = value == null ? "" : value.toString();

			}
			if (isSelected) {
				setBackground(list.getSelectionBackground());
				setForeground(list.getSelectionForeground());
				// The highlighted entry's API name becomes the list tooltip; a non-method entry
				// passes null, which turns the tooltip off.
				list.setToolTipText(apiName);

			} else {
				setBackground(list.getBackground());
				setForeground(list.getForeground());
			}
			ATableControlManager.setBorder(this, false);
			setIcon(l_Icon);
			setText(l_Text);
			// A non-empty API name is also pushed to the enclosing cell value's tooltip.
			if (apiName != null && !"".equals(apiName)) {
				ATableMappingListValue.this.setTooltipText(apiName);
			}
			return this;
		}
	}

}
