/*
 * Builds and runs the factors page of the experiments wizard. The page has a five-column table,
 * add and delete buttons and a replications field; each table row is an object with an attribute
 * choice and low, high and step values. Rows are built from the controller's factor list. Adding
 * or deleting objects updates that list first and then the table. Edited low and high values go
 * straight into their attribute and are checked against the opposite bound. The table, its handler
 * and the int field exist only after createGUI, and deactivate writes edited values and the
 * replication count back to the controller.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.pages;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.simulation.common.ASimPeriod;
import com.quadetro.aris.client.components.simulation.common.gui.ASimIntField;
import com.quadetro.aris.client.components.simulation.experiments.gui.ASimSelectObjectsDialog;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.AExperimentsMapping;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimExpAttribute;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimObjectItemWithData;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.tableValues.ASimAttributeListEditor;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.tableValues.ISimExperimentsTableValuesEditor;
import com.quadetro.aris.client.components.simulation.experiments.gui.logic.ASimExperimentsWizardController;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AListValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;

public class ASimExperimentsWizardPageFactors extends AAbstractExperimentsWizardPageParent {
	private AInputTable mTable;
	private ADefaultTableDefHandler mTableHandler;
	/**
	 * Built lazily by getTableHeader; its column order must match the five-element rows made by
	 * createTableValue.
	 */
	private ADefaultColumnHeader[] mTableHeader;
	/**
	 * Holds the number of replications; its accepted range is 1 to Integer.MAX_VALUE, and it
	 * starts at 1 until the controller's value is loaded.
	 */
	private ASimIntField mIntField;

	public ASimExperimentsWizardPageFactors(String pageId, IResourceBundle bundle, ASimExperimentsWizardController controller) {
		super(pageId, bundle, controller);
	}

	public String getHelpId() {
		return mBundle.getString("EXPERIMENTS_WIZARD_PAGE_FACTORS.HLP");
	}

	public void activate() {
		// The object list is fetched before the table is checked, so filtering works against the
		// current model selection.
		super.activate();
		mController.retrieveAllObjectsForSelectObjectsDialog();
		checkTheObjectsInTable();
	}

	public void refreshPageContent() {
		// mPanel is set only in createGUI, so before the page is built there is no table to
		// refresh.
		if (mPanel != null) {
			removeAllRowsFromTable();
			addValuesToTable(mController.getFactors());
		}
	}

	public boolean isInValidState() {
		// The page counts as valid once the table holds at least one factor row; with no table yet
		// it is invalid.
		return mTable != null && mTable.getRowCount() > 0;
	}

	public void deactivate() {
		// Edited cell values must reach their attributes before the page is left, and the
		// replication count is read after that.
		storeAllAttributesValues(true);
		mController.setNumberOfReplications(getNumberOfReplications());
	}

	protected void createGUI() {
		mPanel = getGuiPanel();
		ALayoutablePanel pan = new ALayoutablePanel();

        final IButton addButton = AGuiFramework.createButton(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_FACTORS_ADD_BUTTON.BTN"),
                                                          mBundle.getMnemonic("EXPERIMENTS_WIZARD_PAGE_FACTORS_ADD_BUTTON.BTN"));

		final IButton deleteButton = AGuiFramework.createButton(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_FACTORS_DELETE_BUTTON.BTN"),
                                                             mBundle.getMnemonic("EXPERIMENTS_WIZARD_PAGE_FACTORS_DELETE_BUTTON.BTN"));
		// Stays disabled until a row is selected; the table's selection listener turns it on and
		// off.
		deleteButton.setEnabled(false);

		mIntField = new ASimIntField(1, Integer.MAX_VALUE, mBundle.getString("EXPERIMENTS_WIZARD_PAGE_FACTORS_REPLICATIONS_ERROR_MESSAGE.DBI"));
		mIntField.setValue(1);
		// A typed value is taken over when focus leaves the field, so it is not lost if the user
		// moves on without confirming.
		mIntField.setAcceptNewValueOnFocusLost(true);

        ILabel replicationsLabel = AGuiFramework.createLabel(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_FACTORS_REPLICATIONS.DBI"),
                                                          mBundle.getMnemonic("EXPERIMENTS_WIZARD_PAGE_FACTORS_REPLICATIONS.DBI"),
                                                          null);
		replicationsLabel.setLabelFor(mIntField);

        ILabel headerLabel = AGuiFramework.createLabel();
		headerLabel.setText(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_FACTORS_WHICH_ATTRIBUTES.DBI"));
		
		addActionsToButtons(addButton, deleteButton);

        IGuiFrameworkRow headerRow = AGuiFramework.createRow();
		headerRow.add(headerLabel, 2, 17);
		pan.add(headerRow);

		mTable = new AInputTable("FACTORS", true);
		mTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent event) {
				if (!mTable.getTable().getSelectionModel().isSelectionEmpty()) {
					deleteButton.setEnabled(true);
				} else {
					deleteButton.setEnabled(false);
				}
			}
		});

		// On the first build mTableHandler is still null while these arguments are evaluated, so
		// getTableValues returns null here and the header array is created for the first time.
		mTableHandler = new ADefaultTableDefHandler(getTableValues(), getTableHeader()) {
			public boolean getReorderingAllowed() {
				return false;
			}

			public int getSelectionMode() {
				// Several separate row ranges may be selected, so one delete can remove rows that
				// are not next to each other.
				return ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
			}
		};

		mTable.registerHandler(mTableHandler);
        IGuiFrameworkRow tableRow = AGuiFramework.createRow();
		tableRow.add(mTable, 1, 17);
		pan.add(tableRow);

        IGuiFrameworkRow buttonsRow = AGuiFramework.createRow();
		buttonsRow.add(addButton, 0, 17);
		buttonsRow.add(deleteButton, 0, 17);
		buttonsRow.add(AGuiFramework.createLabel(), 2, 17);
		pan.add(buttonsRow);

        IGuiFrameworkRow replicationsRow = AGuiFramework.createRow();
		replicationsRow.add(replicationsLabel, 0, 17);
		replicationsRow.add(mIntField, 0, 17);
        replicationsRow.add(AGuiFramework.createLabel(), 2, 17);
		pan.add(replicationsRow);

		pan.setBorder(null);
		mPanel.add(pan);
		// Rows and the replication count are loaded from the controller only after the table and
		// field have been placed in the panel.
		addValuesToTable(mController.getFactors());
		mIntField.setValue(mController.getNumberOfReplications());
	}

	private int getNumberOfReplications() {
    	// Falls back to 1 both before createGUI has run and when the field holds zero or less.
    	if (mIntField != null && mIntField.getCurrentValue() > 0) {
    		return mIntField.getCurrentValue();
    	}
    	return 1;
	}

	private void addActionsToButtons(final IButton addButton, final IButton deleteButton) {
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// The dialog is limited to objects of type RULE.
				ASimSelectObjectsDialog dialog = new ASimSelectObjectsDialog(mController, true,
																			 new AExperimentsMapping.EObjectType[] { AExperimentsMapping.EObjectType.RULE });
				if (dialog.show()) {
					ArrayList<ASimObjectItemWithData> data = dialog.getData();
					// The controller gets the picked objects first, so they already carry their
					// attributes when the rows are built from them.
					mController.addToFactorsAndFillWithAttributes(data);
					addValuesToTable(data);
				}
			}
		});

		deleteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				deleteObjectsFromTable(mTable.getSelectedRows());
			}
		});
	}

	private void checkTheObjectsInTable() {
    	// Rebuilds the table only when it already has rows. The objects left over after filtering
    	// by the selected models become the controller's new factor list and the table's new
    	// contents.
    	List<ASimObjectItemWithData> tableObjects = getTableObjects();
    	if (!tableObjects.isEmpty()) {
			// remove all
			removeAllRowsFromTable();

    		List<ASimObjectItemWithData> filtered = mController.filterObjectsWithSameModel(mController.getSelectedModels(), tableObjects);
    		mController.setFactors(filtered);
    		addValuesToTable(filtered);
    	}
	}

	private void deleteObjectsFromTable(int[] rows) {
		if (rows != null && rows.length > 0) {
			// Factors are removed from the controller using the row indices as they were selected,
			// before the sort below reorders the array in place.
			mController.removeFactors(getSelectedTableObjects(rows));
			ITableValue[][] items = getTableValues();
			removeAllRowsFromTable();
			// Rows are removed from the highest index down so earlier removals do not shift later
			// ones: selection {1, 3} becomes {3, 1}, and removing row 3 first leaves row 1 where
			// it was.
			int[] data = sortDescending(rows);
			for (int i : data) {
				// Skips any index past the end of the array copied before the table was cleared.
				if (i < items.length) {
					items = ASimExperimentsWizardController.removeItem(i, items);
				}
			}

			for (ITableValue[] item : items) {
				mTableHandler.addRow(item);
			}

			mTable.updateData();
			fireStateHasChanged();
		}
	}


	/**
	 * Sorts the given array in place and returns that same array; boxing to Integer is needed
	 * because Collections.reverseOrder cannot sort a primitive int array.
	 */
	private int[] sortDescending(int[] data) {
		if (data != null && data.length > 0) {
			Integer[] boxed = new Integer[data.length];
			for (int i = 0; i < data.length; i++) {
				boxed[i] = data[i];
			}
			Arrays.sort(boxed, Collections.reverseOrder());
			for (int i = 0; i < data.length; i++) {
				data[i] = boxed[i];
			}
		}
		return data;
	}

	/**
	 * Appends rows without clearing first; callers that want a fresh table call
	 * removeAllRowsFromTable beforehand.
	 */
	private void addValuesToTable(List<ASimObjectItemWithData> list) {
    	if (list != null) {
	    	for (ASimObjectItemWithData object : list) {
				mTableHandler.addRow(createTableValue(object));
	    	}
	    	mTable.updateData();
			fireStateHasChanged();
    	}
	}

	private ITableValue[] createTableValue(ASimObjectItemWithData object) {
        // Each cell starts empty, so an object without attributes still gets a full five-column
        // row.
        AListValue list = new AListValue(new String[]{""});// 1
        ITableValue mLowValue = new AStringValue(""); // 2
        ITableValue mHighValue = new AStringValue(""); // 3
        ITableValue mStep = new AStringValue(""); // 4
        if (object.isAttributesPresent()) {
        	list = object.getAttributesAsTableValue(getAttributesComboBoxActionListener());
        	// get the selected or first one
			ASimExpAttribute expAttr = object.getSelectedAttribute();
			if (expAttr == null) {
				expAttr = object.getFirstAttribute();
			}
			if (expAttr != null) {
				mLowValue = expAttr.getLowAsTableValue();
				mHighValue = expAttr.getHighAsTableValue();
				mStep = expAttr.getStepAsTableValue();
			}

        }
		// Listeners are attached to every new row's value cells, the empty placeholders included.
		addCellEditorListener(mLowValue, mHighValue, mStep);
        return new ITableValue[]{object, list, mLowValue, mHighValue, mStep};
	}

	private void addCellEditorListener(ITableValue... values) {
		for (ITableValue object : values) {
			object.getCellEditor().addCellEditorListener(new CellEditorListener() {
				public void editingCanceled(ChangeEvent e) {
				}

				// The edited value is written into its attribute before it is checked, so the
				// check sees the new bound. Only editors that implement
				// ISimExperimentsTableValuesEditor are handled.
				public void editingStopped(ChangeEvent e) {
					Object source = e.getSource();
					if (source instanceof ISimExperimentsTableValuesEditor) {
						ISimExperimentsTableValuesEditor editor = (ISimExperimentsTableValuesEditor) source;
						ASimExpAttribute attribute = editor.getAttribute();
						attribute.setValueByType(editor.getValue(), editor.getValueType());
						if (!isValuesOk(editor.getValue(), editor.getValueType(), attribute)) {
							// When the check fails the new value is also copied to the opposite
							// bound, and the table is redrawn to show it.
							setValueToType(editor.getValue(), editor.getValueType(), attribute);
							mTable.updateData();
						}
					}
				}
			});
		}
	}

	private void setValueToType(Object value, byte type, ASimExpAttribute attribute) {
		// Only the first selected row is used, as the edited cell is taken to lie in that row.
		int[] selRow = mTable.getSelectedRows();
		if (selRow != null && selRow.length > 0) {
			ITableValue[][] all = mTableHandler.getData();
			if (all != null && all.length > 0 && all.length > selRow[0]) {
				// copy the value to the editor of the opposite bound in the selected row
				ITableValue[] tableValues = all[selRow[0]];
				for (ITableValue object : tableValues) {
					TableCellEditor cellEditor = object.getCellEditor();
					if (cellEditor instanceof ISimExperimentsTableValuesEditor) {
						ISimExperimentsTableValuesEditor editor = (ISimExperimentsTableValuesEditor) cellEditor;
						switch (type) {
							// Type 0 is treated as the low bound and type 1 as the high bound:
							// after an invalid low edit the value is copied into the high-bound
							// editor and attribute, and after an invalid high edit into the
							// low-bound ones. For example, low 5 against high 3 leaves both bounds
							// at 5.
							case 0:
								if (editor.getValueType() == 1) {
									editor.setValue(value);
									attribute.setValueByType(value, (byte) 1);
								}
								break;
							case 1:
								if (editor.getValueType() == 0) {
									editor.setValue(value);
									attribute.setValueByType(value, (byte) 0);
								}
								break;
							default:
								break;
						}
					}
				}
			}
		}
	}

	private boolean isValuesOk(Object value, byte type, ASimExpAttribute attribute) {
    	boolean result = false;
    	try {
			switch (type) {
				case 0:
					if (checkLowValue(value, attribute)) {
						result = true;
					}
					break;
				case 1:
					if (checkHighValue(value, attribute)) {
						result = true;
					}
					break;
				// Any value type other than the two bounds, such as the step, always passes this
				// check.
				default:
					result = true;
			}
    	} catch (ClassCastException ce) {
    		// should not happen
    		IClientLogger.Logger.severe(ce, "");
    		// A value of an unexpected class is logged and treated as valid, so no bound gets
    		// changed.
    		result = true;
    	}
		return result;
	}

	private boolean checkStepValue(Object stepValue, ASimExpAttribute attribute) {
		Object highValue = attribute.getValueByType((byte) 1);
		Object lowValue = attribute.getValueByType((byte) 0);

		boolean result;
		// Values can be a Number or a ASimPeriod
    	if (stepValue instanceof Number) {
    		result = ((Number) stepValue).doubleValue() <= ((Number) highValue).doubleValue() - ((Number) lowValue).doubleValue();
    	} else if (stepValue instanceof ASimPeriod) {
    		result = ((ASimPeriod) stepValue).getTime() <= ((ASimPeriod) highValue).getTime() - ((ASimPeriod) lowValue).getTime();
    	} else {
    		result = true;
    	}
    	return result;
	}

	/**
	 * Numbers are compared by doubleValue and ASimPeriod values by getTime. Low 5 against high 3
	 * gives 5 <= 3, which is false, so the low value fails. A value of any other class passes.
	 */
	private boolean checkLowValue(Object lowValue, ASimExpAttribute attribute) {
		Object highValue = attribute.getValueByType((byte) 1);

		boolean result;
		// Values can be a Number or a ASimPeriod
    	if (lowValue instanceof Number) {
    		result = ((Number) lowValue).doubleValue() <= ((Number) highValue).doubleValue();
    	} else if (lowValue instanceof ASimPeriod) {
    		result = ((ASimPeriod) lowValue).getTime() <= ((ASimPeriod) highValue).getTime();
    	} else {
    		result = true;
    	}
    	return result;
	}

	/**
	 * Mirrors checkLowValue: the new high value passes when it is not below the attribute's stored
	 * low value, so equal bounds are allowed.
	 */
	private boolean checkHighValue(Object highValue, ASimExpAttribute attribute) {
		Object lowValue = attribute.getValueByType((byte) 0);
		boolean result;

    	// Values can be a Number or a ASimPeriod
    	if (highValue instanceof Number) {
    		result = ((Number) highValue).doubleValue() >= ((Number) lowValue).doubleValue();
    	} else if (highValue instanceof ASimPeriod) {
    		result = ((ASimPeriod) highValue).getTime() >= ((ASimPeriod) lowValue).getTime();
    	} else {
    		result = true;
    	}
    	return result;
	}

	private void removeAllRowsFromTable() {
    	int rows = mTableHandler.getRowCount();
    	// Removes rows from the last to the first, so each index is still valid when it is
    	// removed.
    	for (int i = rows - 1; i >= 0; i--) {
			mTableHandler.removeRow(i);
   		}
	}

	private void updateTable() {
    	// Stores the current cell values before the rows are dropped, then rebuilds every row from
    	// the controller's factors.
    	storeAllAttributesValues(true);
    	removeAllRowsFromTable();
		addValuesToTable(mController.getFactors());
   	}

	/**
	 * Unlike the list overload, this one does not call fireStateHasChanged, and it skips the
	 * update when there are no rows.
	 */
	private void addValuesToTable(ITableValue[][] values) {
		if (values != null && values.length > 0) {
			for (ITableValue[] value : values) {
				mTableHandler.addRow(value);
			}
			mTable.updateData();
		}
	}


	private ActionListener getAttributesComboBoxActionListener() {
		return new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Object source = e.getSource();
				// Records the combo box choice on the box itself; updateTable then rebuilds the
				// rows, so the low, high and step cells show the newly chosen attribute.
				if (source instanceof ASimAttributeListEditor.MyTableEditorComboBox) {
					ASimAttributeListEditor.MyTableEditorComboBox box = (ASimAttributeListEditor.MyTableEditorComboBox)source;
					Object selected = box.getSelectedItem();
					// set the selected attribute as the selected one in combo box
					if (selected instanceof ASimExpAttribute) {
						ASimExpAttribute selectedAttribute = (ASimExpAttribute) selected;
						box.setSelectedAttribute(selectedAttribute);
					}
				}
				updateTable();
			}
		};
	}

	/**
	 * Each row's editors write their current value into their attribute under their own value
	 * type; cells with other editors are skipped.
	 */
	private void storeAllAttributesValues(boolean toDefault) {
		ITableValue[][] data = getTableValues();
		for (ITableValue[] object : data) {
			for (ITableValue value : object) {
				TableCellEditor editor = value.getCellEditor();
				if (editor instanceof ISimExperimentsTableValuesEditor) {
					ISimExperimentsTableValuesEditor experimentsTableValuesEditor = (ISimExperimentsTableValuesEditor) editor;
					ASimExpAttribute attribute = experimentsTableValuesEditor.getAttribute();
					attribute.setValueByType(experimentsTableValuesEditor.getValue(), experimentsTableValuesEditor.getValueType());
				}
			}
		}
		if (toDefault) {
			mController.setAttributeValuesToDefault();
		}
	}

	private ITableValue[][] getTableValues() {
		if (mTableHandler != null) {
			return mTableHandler.getData();
		}
		return null;
	}

	/**
	 * The first element of each row is the object itself, as createTableValue builds it; elements
	 * of any other type are skipped.
	 */
	public ArrayList<ASimObjectItemWithData> getSelectedTableObjects(int[] rows) {
		ArrayList<ASimObjectItemWithData> result = new ArrayList<ASimObjectItemWithData>();
		if (mTable != null && mTableHandler != null) {
			ITableValue[][] all = mTableHandler.getData();
			if (rows != null && rows.length > 0 && all != null && all.length > 0) {
				for (int row : rows) {
					if (all[row][0] instanceof ASimObjectItemWithData) {
						result.add((ASimObjectItemWithData) all[row][0]);
					}
				}
			}
		}
		return result;
	}

	/**
	 * Returns an empty list rather than null when there is no handler or the table is empty.
	 */
	private ArrayList<ASimObjectItemWithData> getTableObjects() {
		ArrayList<ASimObjectItemWithData> result = new ArrayList<ASimObjectItemWithData>();
		if (mTableHandler != null) {
			ITableValue[][] all = mTableHandler.getData();
			if (all != null && all.length > 0) {
				for (ITableValue[] objects : all) {
					if (objects != null && objects.length > 0) {
						if (objects[0] instanceof ASimObjectItemWithData) {
							result.add((ASimObjectItemWithData) objects[0]);
						}
					}
				}
			}
		}
		return result;
	}


	private int getAttributesColumn() {
		if (mTableHeader != null) {
			for (int i = 0; i < mTableHeader.length; i++) {
				if (mTableHeader[i].getTitle().equals(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_FACTORS_TABLE_HEADER_ATTRIBUTE.DBI"))) {
					return i;
				}
			}
		}
		return 1;
	}

	private IColumnHeader[] getTableHeader() {
		if (mTableHeader == null) {
			mTableHeader = new ADefaultColumnHeader[] {
				new ADefaultColumnHeader("ID1", mBundle.getString("EXPERIMENTS_WIZARD_PAGE_FACTORS_TABLE_HEADER_OBJECT.DBI"), 100, APossibleSortOrder.NOT_SORTABLE, true),
				new ADefaultColumnHeader("ID2", mBundle.getString("EXPERIMENTS_WIZARD_PAGE_FACTORS_TABLE_HEADER_ATTRIBUTE.DBI"), 100, APossibleSortOrder.NOT_SORTABLE, true),
				new ADefaultColumnHeader("ID3", mBundle.getString("EXPERIMENTS_WIZARD_PAGE_FACTORS_TABLE_HEADER_LOW.DBI"), 50, APossibleSortOrder.NOT_SORTABLE, true),
				new ADefaultColumnHeader("ID4", mBundle.getString("EXPERIMENTS_WIZARD_PAGE_FACTORS_TABLE_HEADER_HIGH.DBI"), 50, APossibleSortOrder.NOT_SORTABLE, true),
				new ADefaultColumnHeader("ID5", mBundle.getString("EXPERIMENTS_WIZARD_PAGE_FACTORS_TABLE_HEADER_STEP.DBI"), 50, APossibleSortOrder.NOT_SORTABLE, true)
			};
		}
		return mTableHeader;
	}

}
