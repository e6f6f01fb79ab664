/*
 * Shows an attribute type's values in a two-column table, with the localized name and a
 * mini-symbol cell, and writes table edits back into the attribute type model.
 * fillControlsFromLocaleID loads the rows from the model through getTableValues, which sorts them
 * by order number. For boolean types with no values it builds False/True rows instead.
 * setDataToModelFromLocale reads the rows back into names, new values and the icon mapping. The
 * add, rename, remove, up and down buttons change the model array and the table rows together, and
 * selection changes refresh the button states. The symbol cells captured in
 * setDataToModelFromLocale are reused by getTableValues when a value's symbol numbers can't be
 * resolved.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtype.panels;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.panels.AInformationModel;
import com.quadetro.aris.client.common.gui.panels.AInformationPanelBase;
import com.quadetro.aris.client.components.configuration.gui.attrtype.AAttrTypeInput;
import com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.panel.AMiniSymbolPanel;
import com.quadetro.aris.client.components.configuration.logic.attrtype.AAttrTypeModel;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMiniSymbolsCell;
import com.quadetro.aris.client.components.configuration.properties.AConfigurationBundle;
import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.content.methodextension.AUserDefinedAttributeValue;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeValueData;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.config.filter.AAttrValueIconPair;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class AAttrTypeValuesPanel extends AInformationPanelBase {

	private AButton m_addValueButton;
	private AButton m_renameValueButton;
	private AButton m_removeValueButton;
	private AButton m_upButton;
	private AButton m_downButton;

	private ATableHandler m_tableHandler;
	private AInputTable m_table;

	private AInformationModel m_model;
	private AAttrTypeModel m_attrTypeModel;
	private AAttrTypeInput m_AttrTypeInput;
	
	/**
	 * When true, fillControlsFromLocaleID builds the default False/True rows with symbol 0, and
	 * setButtonStates disables adding, removing and moving; set through
	 * setIsBooleanAndNewAttribute and read again on each call of those methods.
	 */
	private boolean m_isBooleanAndNewAttribute = false;

	/**
	 * Snapshot of the symbol column taken on each setDataToModelFromLocale; getTableValues takes
	 * cell i from here when it cannot resolve both numbers for value i.
	 */
	private ArrayList<AMiniSymbolsCell> m_symbolCells = new ArrayList<AMiniSymbolsCell>();

	/**
	 * @param model
	 *            the model
	 */
	public AAttrTypeValuesPanel(AInformationModel model, AAttrTypeInput attrTypeInput) {
		super(model);
		m_model = model;
		m_attrTypeModel = attrTypeInput.getAttrTypeModel();
		m_AttrTypeInput = attrTypeInput;
		
		init();
	}

	@Override
	protected void fillControlsFromLocaleID(final Locale locale) {

		// Nothing can be filled until init has created the table handler.
		if (getTableHandler() == null)
			return;

		try {

			ITableValue[][] values;

			values = getTableValues();

			// && binds tighter than ||, so the model rows are used when the flag is off and the
			// type is not boolean, or when the model has any values; e.g. a boolean type with zero
			// values falls through to the default rows.
			if (!m_isBooleanAndNewAttribute && !isBooleanAttrType(m_attrTypeModel.getRefTypeNum()) || values.length != 0)
				getTableHandler().setData(values);
			else {
				// Literal fallback rows with symbol 0, kept when either value-type table lookup
				// below returns null.
				ITableValue[][] newValues = { { new AStringValue("False"),
						new AMiniSymbolsCell(m_AttrTypeInput.getMethod(), 0, new MyMiniSymbolAccess(m_AttrTypeInput)) },
						{ new AStringValue("True"),
								new AMiniSymbolsCell(m_AttrTypeInput.getMethod(), 0, new MyMiniSymbolAccess(m_AttrTypeInput)) } };

				AttrValueTypeTbl attrValueTypeFalse = m_AttrTypeInput.getMethod().getAttrValueTypeTblEntry(-1,
								1058);
				AttrValueTypeTbl attrValueTypeTrue = m_AttrTypeInput.getMethod().getAttrValueTypeTblEntry(-1,
						1059);

				// Both labels must be found, otherwise the literal rows above stay.
				if (attrValueTypeTrue != null && attrValueTypeFalse != null) {

					// A new boolean attribute starts with no symbols; otherwise the symbols come
					// from the icon mapping under value type 1 for False and 2 for True, the same
					// keys setDataToModelFromLocale writes.
					int symbolNumFalse = m_isBooleanAndNewAttribute ?
							0 :
							getSymbolNum(m_AttrTypeInput.getAttrTypeModel().getUserTypeNum(), 1);
					int symbolNumTrue = m_isBooleanAndNewAttribute ?
							0 :
							getSymbolNum(m_AttrTypeInput.getAttrTypeModel().getUserTypeNum(), 2);

					newValues = new ITableValue[][] {
							{ new AStringValue(attrValueTypeFalse.AttrValueTypeEntry),
									new AMiniSymbolsCell(m_AttrTypeInput.getMethod(), symbolNumFalse, new MyMiniSymbolAccess(m_AttrTypeInput)) },
							{ new AStringValue(attrValueTypeTrue.AttrValueTypeEntry),
									new AMiniSymbolsCell(m_AttrTypeInput.getMethod(), symbolNumTrue, new MyMiniSymbolAccess(m_AttrTypeInput)) }
					};
				}
				getTableHandler().setData(newValues);
			}
		} catch (AMethodException e) {
			// On a method lookup failure the table is left unrefreshed.
			return;
		}
		getTable().updateData();
	}

	/**
	 * Reads the symbol number stored for a value type in the attribute type's icon mapping, giving
	 * 0 when none is stored.
	 */
	private Integer getSymbolNum(int attributeTypeNum, int valueTypeNum) {

		Integer symbolNum = (Integer) m_AttrTypeInput.getMethod().getIconAttrMapping(attributeTypeNum).get(valueTypeNum);
		if (symbolNum == null)
			symbolNum = 0;

		return symbolNum;
	}

	private boolean isBooleanAttrType(int typeNum) throws AMethodException {

		// A type counts as boolean when its base type number in the method's attribute type table
		// is 2.
		return m_attrTypeModel.getMethod().getAttrTypeTblEntry(typeNum).AttrBaseTypeNum == 2;
	}
	
	@Override
	public void setDataToModelFromLocale() {

		if (getTableHandler() == null)
			return;

		// Takes the table rows first, before fillControlsFromLocaleID below can replace them;
		// column 1 must hold AMiniSymbolsCell objects for the casts here.
		ITableValue[][] values = getTableHandler().getData();

		m_symbolCells.clear();
		for (int i = 0; i < values.length; i++)
			m_symbolCells.add((AMiniSymbolsCell) values[i][1]);

		try {
			// An empty table of a boolean type is refilled with the default rows and read again;
			// an empty table of any other type leaves the model unchanged.
			if (values.length == 0 && isBooleanAttrType(m_attrTypeModel.getRefTypeNum())) {

				fillControlsFromLocaleID(m_model.getCurrentLocale());
				values = getTableHandler().getData();
			} else if (values.length == 0)
				return;
		} catch (AMethodException e) {
			return;
		}

		// A null value array is treated as empty; a boolean type without stored values gets two
		// empty slots that the loop below fills with new values.
		IAttrTypeValueData[] attributeValues = m_attrTypeModel.getAttrValues();
		if (attributeValues == null)
			attributeValues = new IAttrTypeValueData[0];

		if (attributeValues.length == 0) {
			try {
				if (isBooleanAttrType(m_attrTypeModel.getRefTypeNum()))
					attributeValues = new IAttrTypeValueData[2];
			} catch (AMethodException e) {
				return;
			}
		}

		// Table row i is matched to model value i by position, so the add, remove and move
		// handlers keep both in the same order and length.
		for (int i = 0; i < values.length; i++) {

			Locale loc = m_model.getCurrentLocale();
			// When a name exists for the current locale, it is renamed in place, and an existing
			// value without one gets a name for that locale. Otherwise a new value is built with a
			// name for every configured locale.
			if (attributeValues[i] != null && attributeValues[i].getNames().get(loc) != null)
				attributeValues[i].getNames().get(loc).setName(values[i][0].toString());
			else if (attributeValues[i] != null && attributeValues[i].getNames() != null)
				attributeValues[i].getNames().put(loc, new AInformation(values[i][0].toString(), ""));
			else {
				// Builds the name map for a value that has no usable names yet.
				AInformationMap names = new AInformationMap(
						AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), m_model.getAllConfigLocales());

				for (int k = 0; k < m_model.getAllConfigLocales().length; k++) {
					try {
						// For a boolean type every configured locale gets the row's text as its
						// name.
						if (isBooleanAttrType(m_attrTypeModel.getRefTypeNum()))
							names.put(m_model.getAllConfigLocales()[k], new AInformation(values[i][0].toString(), ""));
						else if (attributeValues[i] != null && attributeValues[i].getNames() != null) {
							if (attributeValues[i].getNames().get(m_model.getAllConfigLocales()[k]) == null)
								names.put(m_model.getAllConfigLocales()[k], new AInformation(values[i][0].toString(), ""));
							else
								names.put(
										m_model.getAllConfigLocales()[k],
										attributeValues[i].getNames().get(m_model.getAllConfigLocales()[k]));
						}
					} catch (AMethodException e) {
					}
				}
				// Creates the value the same way as createAttributeTypeValue, with the row index
				// in place of the index argument.
				attributeValues[i] = new AUserDefinedAttributeValue(
						AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), i, 0, names);
			}
		}

		try {
			AIconAttrStruct iconMapping = m_attrTypeModel.getIconMapping();
			AAttrValueIconPair[] AttrValues;

			// Boolean types always get exactly two icon pairs, keyed 1 for row 0 and 2 for row 1;
			// other types get one pair per row keyed by that value's type number. A missing symbol
			// maps to 0.
			if (isBooleanAttrType(m_attrTypeModel.getRefTypeNum())) {
				AttrValues = new AAttrValueIconPair[2];

				AMiniSymbolsCell cellFalse = ((AMiniSymbolsCell) values[0][1].getValue());
				AMiniSymbolsCell cellTrue = (AMiniSymbolsCell) values[1][1].getValue();

				Integer symbolNum = cellFalse.getSymbolNum();
				AAttrValueIconPair falseValue = new AAttrValueIconPair(
						1, symbolNum == null ? 0 : symbolNum);

				symbolNum = cellTrue.getSymbolNum();
				AAttrValueIconPair trueValue = new AAttrValueIconPair(
						2, symbolNum == null ? 0 : symbolNum);

				AttrValues[0] = falseValue;
				AttrValues[1] = trueValue;

			} else {
				AttrValues = new AAttrValueIconPair[values.length];
				for (int i = 0; i < values.length; i++) {
					
					AMiniSymbolsCell cell = (AMiniSymbolsCell) values[i][1].getValue();
					Integer symbolNum = cell.getSymbolNum();

					if (symbolNum != null)
						AttrValues[i] = new AAttrValueIconPair(attributeValues[i].getTypeNum(), symbolNum);
					else
						AttrValues[i] = new AAttrValueIconPair(attributeValues[i].getTypeNum(), 0);
				}
			}
			
			// The pairs are stored only when the model has an icon mapping; a lookup failure skips
			// this step, but the values are still written below.
			if (iconMapping != null)
				iconMapping.m_MaintainedIcons = AttrValues;
		} catch (AMethodException e) {
		}

		m_attrTypeModel.setAttrValues(attributeValues);
	}

	/**
	 * Builds a value whose name map holds, for each given locale, an entry for each string; a
	 * later string replaces an earlier one for the same locale, so each locale ends with the last
	 * string. For example, locales {de, en} and names {"", ""} give an empty name in both.
	 */
	private AUserDefinedAttributeValue createAttributeTypeValue(Locale[] allConfigLocales,
																 int index, String[] values) {
		Locale l = null;

		AInformationMap informationMap = new AInformationMap(
				AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
				m_model.getAllConfigLocales());

		for (Locale locale : allConfigLocales) {
			l = locale;
			for (String value : values) {
				AInformation information = new AInformation(value, "");
				informationMap.put(l, information);
			}
		}

		AUserDefinedAttributeValue attrValue = new AUserDefinedAttributeValue(
				AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
				index, 0, informationMap);

		return attrValue;
	}

	/**
	 * Builds the buttons and the table first, then lays out the table beside the up/down panel,
	 * with the add, rename and remove buttons in a row below.
	 */
	private void init() {
		ARow mainPanelRow = new ARow();

		m_addValueButton = new AButton(getResourceString("ID_METHODEXTENSION.ADDVALUE.BTN"));
		m_renameValueButton = new AButton(getResourceString("ID_METHODEXTENSION.RENAMEVALUE.BTN"));
		m_removeValueButton = new AButton(getResourceString("ID_METHODEXTENSION.REMOVEVALUE.BTN"));
		m_upButton = new AButton(getResourceString("ID_METHODEXTENSION.UP.BTN"));
		m_downButton = new AButton(getResourceString("ID_METHODEXTENSION.DOWN.BTN"));

		m_tableHandler = new ATableHandler(new ITableValue[0][], getColumns());

		m_table = new AInputTable("ATTR_TYPE_VALUES_TABLE");
		m_table.registerHandler(m_tableHandler);
		m_table.registerHandler(new ATableSelectionHandler());
		// Runs after the table exists, because setButtonStates reads its selection and read-only
		// state.
		setButtonStates();

		mainPanelRow.add(m_table, AResizing.BOTH);
		mainPanelRow.add(createButtonsPanel(), AResizing.NONE);

		ARow buttonsRow = new ARow();
		buttonsRow.add(m_addValueButton, AResizing.NONE);
		buttonsRow.add(m_renameValueButton, AResizing.NONE);
		buttonsRow.add(m_removeValueButton, AResizing.NONE);

		addButtonListeners();

		ALayoutablePanel buttonPanel = new ALayoutablePanel();
		buttonPanel.add(buttonsRow);
		ARow buttonRow = new ARow();
		buttonRow.add(buttonPanel, AResizing.NONE);

		add(mainPanelRow);
		add(buttonRow);
	}

	public void setButtonStates() {

		// A read-only table keeps whatever states the buttons already have.
		if (m_table.isReadOnly())
			return;

		try {
			int[] indexes = getSelectedRows();

			// Rename needs exactly one row; remove needs any selection; up needs a single row
			// below the first; down needs a single row above the last. With 3 rows and row 2
			// selected, up is enabled and down is not, since 2 < 2 fails.
			m_renameValueButton.setEnabled(indexes.length == 1 && indexes[0] != -1);
			m_removeValueButton.setEnabled(indexes.length > 0);
			m_upButton.setEnabled(indexes.length == 1 && indexes[0] > 0);
			m_downButton.setEnabled(indexes.length == 1 && indexes[0] != -1
					&& indexes[0] < m_table.getRowCount() - 1);

			// For boolean types the add, remove, up and down buttons are then disabled again,
			// whatever the selection; rename keeps the state set above.
			if (m_attrTypeModel.getRefTypeNum() != 0
					&& isBooleanAttrType(m_attrTypeModel.getRefTypeNum()) || m_isBooleanAndNewAttribute){
						setAllButtonEnabled();
					}

		} catch (AMethodException e) {
			// well that shouldn't happen
		}
	}

	/**
	 * Disables four buttons; the rename button is left untouched.
	 */
	private void setAllButtonEnabled() {
		m_addValueButton.setEnabled(false);
		m_removeValueButton.setEnabled(false);
		m_upButton.setEnabled(false);
		m_downButton.setEnabled(false);
	}

	private void addButtonListeners() {
		m_addValueButton.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {

				addValues();
			}
		});

		m_renameValueButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {

				// The button is enabled only for a single selected row, so the first index is that
				// row; editing starts in the name column.
				int index = getSelectedRows()[0];
				m_table.editCellAt(index, 0);
			}
		});

		m_removeValueButton.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				final int[] rows = getSelectedRows();

				// Removes from the last selection entry to the first, so for an ascending
				// selection such as {1, 3} row 3 goes before row 1 and row 1's position stays
				// unchanged.
				for (int i = rows.length - 1; i >= 0; i--) {
					removeValues(rows[i]);
				}
			}
		});

		m_upButton.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				moveValues(true);
			}
		});

		m_downButton.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				moveValues(false);
			}
		});
	}

	/**
	 * Appends a value to the model, with an empty name in every configured locale and the current
	 * row count as its index, then adds a matching table row with an empty name and symbol 0,
	 * selects it and opens its name for editing.
	 */
	private void addValues() {
		Locale[] allConfigLocales = m_model.getAllConfigLocales();

		IAttrTypeValueData[] attributeTypeValues = m_attrTypeModel.getAttrValues();

		if (attributeTypeValues == null)
			attributeTypeValues = new IAttrTypeValueData[0];

		int totalLength = allConfigLocales.length;
		IAttrTypeValueData[] tmpData = new IAttrTypeValueData[attributeTypeValues.length + 1];

		String[] names = new String[totalLength];
		for (int i = 0; i < totalLength; i++)
			names[i] = "";

		System.arraycopy(attributeTypeValues, 0, tmpData, 0, attributeTypeValues.length);

		tmpData[attributeTypeValues.length] = createAttributeTypeValue(allConfigLocales,
				m_table.getRowCount(), names);

		m_attrTypeModel.setAttrValues(tmpData);

		m_tableHandler.addRow(new ITableValue[] { new AStringValue(""),
				new AMiniSymbolsCell(m_AttrTypeInput.getMethod(), 0, new MyMiniSymbolAccess(m_AttrTypeInput)) });

		m_table.updateData();

		m_table.setSelectedRow(m_table.getRowCount() - 1);

		int index = getSelectedRows()[0];

		m_table.editCellAt(index, 0);
	}

	/**
	 * Swaps the order numbers of the selected value and its neighbour, re-sorts the model by order
	 * number and moves the table row to match. For example, with orders A=10, B=20, C=30, moving
	 * row 2 up removes C, picks B at position 1, gives C 20 and B 30, and reinserts C at 1, giving
	 * A, C, B.
	 */
	private void moveValues(final boolean up) {
		int[] indexs = getSelectedRows();
		// Up and down are enabled only for a single selected row, so the first entry is that row.
		if (indexs[0] == -1)
			return;

		int newPosition = -1;

		if (up) {
			if (indexs[0] > 0)
				newPosition = indexs[0] - 1;
		} else {
			newPosition = indexs[0] + 1;
		}

		LinkedList<IAttrTypeValueData> sortedValues = getAttrValuesAsList();

		IAttrTypeValueData movedElement = (IAttrTypeValueData) sortedValues
				.remove(indexs[0]);
		int valueToRemove = movedElement.getOrderNum();

		IAttrTypeValueData otherElement = null;

		if (up) {
			if (newPosition > 0)
				otherElement = (IAttrTypeValueData) sortedValues.get(newPosition);
			else
				otherElement = (IAttrTypeValueData) sortedValues.get(newPosition);
		} else {
			// Moving down, after the removal the neighbour has taken the moved element's old
			// index, which is newPosition - 1.
			if (newPosition > 0)
				otherElement = (IAttrTypeValueData) sortedValues.get(newPosition - 1);
			else
				otherElement = (IAttrTypeValueData) sortedValues.get(newPosition);
		}

		movedElement.setOrderNum(otherElement.getOrderNum());
		otherElement.setOrderNum(valueToRemove);

		sortedValues.add(newPosition, movedElement);

		// Rebuilds the list in ascending order-number order by taking, for each sorted number, the
		// first value that carries it.
		LinkedList<IAttrTypeValueData> newList = new LinkedList<IAttrTypeValueData>();

		List<Integer> order = new ArrayList<Integer>();

		if (sortedValues != null) {
			for (IAttrTypeValueData data : sortedValues) {
				order.add(data.getOrderNum());
			}

			java.util.Collections.sort(order);

			for (Integer orderInteger : order) {
				for (IAttrTypeValueData data : sortedValues) {
					if (data.getOrderNum() == orderInteger) {
						newList.add(data);
						break;
					}
				}
			}
		}
		setAttrValues(newList);

		m_table.moveRow(up);
	}

	/**
	 * Turns a null or empty selection into an empty array, so callers only need to check its
	 * length.
	 */
	private int[] getSelectedRows() {
		int[] result = m_table.getSelectedRows();

		if (result == null || result.length == 0)
			return new int[0];
		else
			return result;
	}

	/**
	 * Returns the name cell of a row, or null for -1.
	 */
	private ITableValue getSelectedValueByRow(int row) {
		if (row == -1)
			return null;
		return m_table.getValueAt(row, 0);

	}

	/**
	 * Removes the value from the model by row position before removing the table row, keeping the
	 * two aligned.
	 */
	private void removeValues(final int row) {

		if (row == -1)
			return;

		LinkedList<IAttrTypeValueData> sortedValues = getAttrValuesAsList();
		sortedValues.remove(row);
		setAttrValues(sortedValues);

		m_tableHandler.removeRow(row);

		m_table.updateData();
	}

	private LinkedList<IAttrTypeValueData> getAttrValuesAsList() {

		// Copies into a LinkedList because the list from Arrays.asList is fixed-size and writes
		// through to the model's array, while the callers remove and insert elements.
		return new LinkedList<IAttrTypeValueData>(Arrays.asList(m_attrTypeModel.getAttrValues()));
	}

	private void setAttrValues(LinkedList<IAttrTypeValueData> data) {

		IAttrTypeValueData[] dataToSet = data.toArray(new IAttrTypeValueData[data.size()]);
		m_attrTypeModel.setAttrValues(dataToSet);
	}

	/**
	 * @return the columns for the values-table
	 */
	private IColumnHeader[] getColumns() {
		Collection<IColumnHeader> columns = new ArrayList<IColumnHeader>();

		appendColumnHeader("COL_1",
				getResourceString("ID_METHODEXTENSION_NEWATTRIBUTETYPE.VALUELIST.LABEL.DBI"), columns);

		if (!AOEMProfile.getCurrentProfile().equals(AOEMProfile.OEM_ESR)) {
			appendColumnHeader("COL_2",
					getResourceString("ID_METHODEXTENSION_NEWATTRIBUTETYPE.SYMBOL.LABEL.DBI"), columns);
		}

		return columns.toArray(new IColumnHeader[columns.size()]);
	}

	private void appendColumnHeader(String columnName, String columnResString,
			Collection<IColumnHeader> columns) {
		// Each column starts 100 wide and cannot be sorted.
		columns.add(new ADefaultColumnHeader(columnName, columnResString, 100,
				APossibleSortOrder.NOT_SORTABLE, true));
	}

	private class ATableHandler extends ADefaultTableDefHandler {

		/**
		 * @param data
		 *            the values list
		 * @param headers
		 *            the headers list
		 */
		public ATableHandler(ITableValue[][] data, IColumnHeader[] headers) {
			super(data, headers, 2);
		}

		public Locale getInterfaceLocale() {
			// Table text is formatted for the locale of the model's resource bundle.
			return m_model.getResBundle().getLocale();
		}

	}

	private class ATableSelectionHandler extends ADefaultTableSelectionHandler {
		@Override
		public void selectionChanged(int[] selected, int[] oldSelected) {
			// After the default selection handling, the button states are refreshed for the new
			// selection.
			super.selectionChanged(selected, oldSelected);
			setButtonStates();
		}
	}

	/**
	 * Read by fillControlsFromLocaleID and setButtonStates, so it takes effect at their next call.
	 */
	public void setIsBooleanAndNewAttribute(boolean isBooleanAndNewAttribute) {
		m_isBooleanAndNewAttribute = isBooleanAndNewAttribute;
	}

	/**
	 * @return the panel with the up and down buttons
	 */
	private ALayoutablePanel createButtonsPanel() {
		ALayoutablePanel result = new ALayoutablePanel();
		result.add(m_upButton, AResizing.NONE);
		result.add(m_downButton, AResizing.NONE);

		return result;
	}

	public AButton getAddValueButton() {
		return m_addValueButton;
	}

	/**
	 * @return the removeValueButton
	 */
	public AButton getRemoveValueButton() {
		return m_removeValueButton;
	}

	/**
	 * @return the tableHandler
	 */
	public ADefaultTableDefHandler getTableHandler() {
		return m_tableHandler;
	}

	public AInputTable getTable() {
		return m_table;
	}

	/**
	 * Builds one row per model value in ascending order-number order, with the name for the
	 * current locale or "" when there is none.
	 */
	private ITableValue[][] getTableValues() {

		if (getTableHandler() == null)
			return new ITableValue[0][];

		IAttrTypeValueData[] data = m_attrTypeModel.getAttrValues();

		List<Integer> order = new ArrayList<Integer>();

		List<IAttrTypeValueData> newList = new ArrayList<IAttrTypeValueData>();

		if (data != null) {
			for (IAttrTypeValueData dataForOrder : data) {
				order.add(dataForOrder.getOrderNum());
			}

			java.util.Collections.sort(order);

			for (Integer orderInteger : order) {
				for (IAttrTypeValueData dataForAdd : data) {
					if (dataForAdd.getOrderNum() == orderInteger) {
						newList.add(dataForAdd);
						break;
					}
				}
			}
		}

		data = newList.toArray(new IAttrTypeValueData[newList.size()]);

		if (data == null) {
			return new ITableValue[0][];
		}
		ITableValue[][] valueArray = new ITableValue[data.length][2];
		for (int i = 0; i < data.length; i++) {
			AInformation information = data[i].getNames().get(m_model.getCurrentLocale());
			valueArray[i][0] = new AStringValue(information != null ? information.getName() : "");

			// Resolves the symbol cell from the user-defined attribute type number of the model's
			// GUID and the allowed value type whose user-defined value GUID equals this value's
			// GUID; when several match, the last one wins.
			int attrTypeNum = 0;
			int attrValueNum = 0;
			IMethod method = m_AttrTypeInput.getMethod();
			try {
				attrTypeNum = method.getUserDefinedAttributeTypeNum(m_attrTypeModel.getGUID());

				for (Integer tmpType : method.getAllowedAttrValueTypeNums(attrTypeNum)) {
					if (method.getUserDefinedAttrValueGuid(attrTypeNum, tmpType).equals(data[i].getGUID())) {
						attrValueNum = tmpType;
					}
				}
			} catch (AMethodException ex) {
			}

			// When either number stays 0, because it was not found or a lookup threw, the cell
			// captured at the same index by setDataToModelFromLocale is used.
			if (attrTypeNum == 0 || attrValueNum == 0)
				valueArray[i][1] = m_symbolCells.get(i);
			else {
				valueArray[i][1] = new AMiniSymbolsCell(m_AttrTypeInput.getMethod(), attrTypeNum,
						attrValueNum, new MyMiniSymbolAccess(m_AttrTypeInput));
			}
		}

		return valueArray;
	}

	/**
	 * Gives the mini-symbol cells the method, resource controller, parent frame and configuration
	 * bundle, each read through the attribute type input on every call.
	 */
	public static class MyMiniSymbolAccess implements AMiniSymbolPanel.IMiniSymbolParentAccess {

		private final AAttrTypeInput m_provider;

		public MyMiniSymbolAccess(AAttrTypeInput provider) {
			m_provider = provider;
		}

		@Override
		public ISymbolMethod getSymbolMethod() {
			return m_provider.getMethod();
		}

		@Override
		public IMethod getFullMethod() {
			return m_provider.getMethod();
		}

		@Override
		public IResourceController getResourceController() {
			return m_provider.getIClientContainer().getResourceController();
		}

		@Override
		public Frame getParentFrame() {
			return m_provider.getIClientContainer().getParentFrame();
		}

		@Override
		public IResourceBundle getBundle() {
			return AConfigurationBundle.getBundle(m_provider.getInterfaceLocale());
		}

	}

	@Override
	public AComboBox getLanguageComboBox() {

		// Creates the inherited combo box on first request when none has been set.
		if (null == m_LanguageComboBox) {
			m_LanguageComboBox = new AComboBox();
		}

		return m_LanguageComboBox;
	}

	public void setLanguageComboBox(final AComboBox cb) {

		m_LanguageComboBox = cb;
		// Registers this panel as the box's item listener, so language changes reach the panel.
		m_LanguageComboBox.addItemListener(this);
	}

	@Override
	public IHasReadOnlyState[] getReadOnlyComponents() {

		try {
			// Boolean types leave the add and remove buttons out of the read-only set; if the type
			// lookup fails, no component is returned.
			if (isBooleanAttrType(m_attrTypeModel.getRefTypeNum()))
				return new IHasReadOnlyState[] { m_renameValueButton,
						m_downButton, m_upButton, m_table };

			return new IHasReadOnlyState[] { m_addValueButton, m_removeValueButton,
					m_renameValueButton, m_downButton, m_upButton, m_table };

		} catch (AMethodException e) {
			return new IHasReadOnlyState[] {};
		}
	}
}
