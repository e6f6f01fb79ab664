/*
 * Supplies a table cell value that holds an array of choices and a selected index, and uses one
 * combo box, created in the constructor, as both its renderer and its editor. The shown value and
 * tooltip come from the selected element, using its name and API name when it is an IMTMethodItem.
 * When the user picks an item in the editor, a listener passes the choice to
 * ADefaultConnectionsTableHandler for the edited row. The column index decides which handler
 * setter runs.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.defaultConnections;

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
 * A {@link AValue} which holds the values for a {@link AListColumn} in a Default Connection Table
 * with a {@link AListEditor} as Cell Renderer and Editor.
 */
public class ADefaultConnectionsListValue extends AListValue {

	//handler from table itself
	ADefaultConnectionsTableHandler m_TableHandler;

	/**
	 * Localized labels for the symbol and object source levels, read from the handler's bundle;
	 * the editor compares selected items against them with equals.
	 */
	private String DEFAULTCONNECTIONSYMBOLLEVEL;
	private String DEFAULTCONNECTIONOBJECTLEVEL;

	/**
	 * Index into mValues of the current choice; getValue and getTooltipText read the array at this
	 * index, so it must lie within the array's bounds.
	 */
	private int mSelection;
	private Object[] mValues;
	private AMTTMListEditor mCombo;

	/**
	 * Passes the array and index to the superclass through the private constructor, then keeps its
	 * own references to them, because getSelection, getValues and getValue read these fields.
	 */
	public ADefaultConnectionsListValue(Object[] assignedValues, int selection, ADefaultConnectionsTableHandler handler) {
		this(assignedValues, selection);
		mSelection = selection;
		mValues = assignedValues;
		DEFAULTCONNECTIONSYMBOLLEVEL = handler.getBundle().getString("MTADMIN_TABLEMAPPING_TABLE_SOURCE_LEVEL_SYMBOL.DBI");
		DEFAULTCONNECTIONOBJECTLEVEL = handler.getBundle().getString("MTADMIN_TABLEMAPPING_TABLE_SOURCE_LEVEL_OBJECT.DBI");
		// getCellEditor and getCellRenderer both hand out this single instance.
		mCombo = new AMTTMListEditor();
		m_TableHandler = handler;
	}

	private ADefaultConnectionsListValue(Object[] assignedValues, int selection) {
		super(assignedValues, selection);
	}

	public int getSelection() {
		return mSelection;
	}

	public Object[] getValues() {
		return mValues;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.table.value.ATableValue#getCellEditor()
	 */
	@Override
	public TableCellEditor getCellEditor() {
		return mCombo;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.table.value.ATableValue#getValue()
	 */
	@Override
	public Object getValue() {
		// Example: with values {itemA, "x"}, where itemA is an IMTMethodItem, selection 0 shows
		// itemA's name and selection 1 shows "x" itself.
		if (mValues[mSelection] instanceof IMTMethodItem) {
			return ((IMTMethodItem) mValues[mSelection]).getName();
		}
		return mValues[mSelection];
	}

	public TableCellRenderer getCellRenderer() {
		if (m_renderer == null) {
			m_renderer = mCombo;
		}
		return m_renderer;
	}

	public String getTooltipText() {
		if (mValues[mSelection] instanceof IMTMethodItem) {
			return ((IMTMethodItem) mValues[mSelection]).getAPIName();
		} else {
			return "";
		}
	}

	/**
	 * Combo box editor that also serves as the renderer; row and column record the cell last
	 * passed to getTableCellEditorComponent.
	 */
	private class AMTTMListEditor extends AListEditor implements TableCellRenderer {

		int row;
		int column;
		AComboBox mComboBox;

		/**
		 * Creates a new <code>AMTTMListEditor</code> Object.
		 */
		public AMTTMListEditor() {
			super();
		}

		/* (non-Javadoc)
		 * @see com.quadetro.framework.gui.table.core.editor.AListEditor#getTableCellEditorComponent(javax.swing.JTable,
		 * java.lang.Object, boolean, int, int)
		 */
		@Override
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			// These are fields rather than captured arguments, because the item listener reads
			// them later, when a selection happens, to know which row and column to update.
			this.row = row;
			this.column = column;
			//ensure the combobox starts with current value
			mComboBox = (AComboBox) super.getTableCellEditorComponent(table, value, isSelected, row, column);
			mComboBox.setRenderer(new ComboBoxRenderer());
			mComboBox.addItemListener(new ItemListener() {

				/* (non-Javadoc)
				 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
				 */
				public void itemStateChanged(ItemEvent e) {
					// Only SELECTED events are acted on; DESELECTED events for the previous item
					// are ignored.
					if (e.getStateChange() == ItemEvent.SELECTED) {
						//update the handler depending on the currently edited column
						switch (AMTTMListEditor.this.column) {
							case 1:

								// Column 1 holds the source level: the symbol-level label maps to
								// 1 and the object-level label maps to 0 in
								// setSourceAndTargetColumn. Any other item changes nothing.
								if (e.getItem().equals(DEFAULTCONNECTIONSYMBOLLEVEL)) {
									m_TableHandler.setSourceAndTargetColumn(AMTTMListEditor.this.row, 1);
								} else if (e.getItem().equals(DEFAULTCONNECTIONOBJECTLEVEL)) {
									m_TableHandler.setSourceAndTargetColumn(AMTTMListEditor.this.row, 0);
								}
								break;
							case 2:
								// Changing the source or target item resets the row's connection
								// item to null, so a connection must be chosen again for the new
								// pair.
								m_TableHandler.setSourceItem(AMTTMListEditor.this.row, (IMTMethodItem) e.getItem());
								m_TableHandler.setConnectionItem(AMTTMListEditor.this.row, null);
								break;
							case 3:
								m_TableHandler.setTargetItem(AMTTMListEditor.this.row, (IMTMethodItem) e.getItem());
								m_TableHandler.setConnectionItem(AMTTMListEditor.this.row, null);
								break;
							case 4:
								m_TableHandler.setConnectionItem(AMTTMListEditor.this.row, (IMTMethodItem) e.getItem());
								break;
						}
					}
				}
			});

			return mComboBox;

		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			//create the combo box on first rendering if no editor was created yet
			if (mComboBox == null) {
				mComboBox = (AComboBox) getTableCellEditorComponent(table, value, isSelected, row, column);
			}

			if (value instanceof ADefaultConnectionsListValue && mSelection > 0) {
				mComboBox.setSelectedItem(mSelection);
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
	 * Draws each combo entry as a label. IMTMethodItem entries get a name, an icon and an API-name
	 * tooltip; other values get their toString text, and null becomes an empty string.
	 */
	private class ComboBoxRenderer extends ALabel implements ListCellRenderer {

		/**
		 * Creates a new <code>ComboBoxRenderer</code> Object.
		 */
		public ComboBoxRenderer() {
			super();
			setOpaque(true);
		}

		/* (non-Javadoc)
		 * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
		 */
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			String text;
			String toolTipText = null;
			Icon icon = null;

			if (value instanceof IMTMethodItem) {
				text = ((IMTMethodItem) value).getName();
				icon = ((IMTMethodItem) value).getIcon();
				toolTipText = ((IMTMethodItem) value).getAPIName();
			} else {
				text = (value == null) ? "" : value.toString();
			}

			if (isSelected) {
				setBackground(list.getSelectionBackground());
				setForeground(list.getSelectionForeground());
				// The list tooltip is set only for the highlighted entry; for an entry that is not
				// a method item, this sets null and clears the tooltip.
				list.setToolTipText(toolTipText);
			} else {
				setBackground(list.getBackground());
				setForeground(list.getForeground());
			}

			ATableControlManager.setBorder(this, false);

			setIcon(icon);
			setText(text);

			// A non-empty API name is also copied into the owning value's tooltip text through the
			// outer instance.
			if ((toolTipText != null) && (!"".equals(toolTipText))) {
				ADefaultConnectionsListValue.this.setTooltipText(toolTipText);
			}

			return this;
		}
	}
}
