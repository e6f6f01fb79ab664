/*
 * Dialog page that shows controller-supplied objects in a multi-select table, filtered by object
 * type, name and model. Each filter control calls filterObjectsInTable, which empties the table
 * handler and refills it from retrieveObjectsForSelectObjectsDialog using the current getter
 * values. The page is valid while at least one row is selected, and a double-click closes the
 * dialog with OK. getSelectedTableValues maps the selected rows back to the object items held in
 * the first column.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.pages;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.AExperimentsMapping;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimModelItemWithData;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimObjectItemWithData;
import com.quadetro.aris.client.components.simulation.experiments.gui.logic.ASimExperimentsWizardController;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ASimSelectObjectsDialogPage extends ADefaultPage {

	private ASimExperimentsWizardController mController;
	private IResourceBundle mBundle;
	private IComboBox mTypesComboBox;
	private IComboBox mModelsComboBox;
	private ITextField mNameField;
	private ASelectionTable mObjectsTable;
	private ADefaultTableDefHandler mObjectsTableHandler;
	/**
	 * Holds the character of the key event being handled, because the listener runs before the
	 * field text includes it; getName appends it only during that one filter call.
	 */
	private String mKeyTyped = "";
	/**
	 * Passed unchanged to every controller query for table rows.
	 */
	private boolean checkFactors ;
	/**
	 * Object types removed from the type combo box; null leaves every supported type in.
	 */
	private AExperimentsMapping.EObjectType[] hiddenTypes;

	public ASimSelectObjectsDialogPage(ASimExperimentsWizardController controller, boolean checkFactors, AExperimentsMapping.EObjectType[] hiddenTypes) {
		mController = controller;
		mBundle = mController.getBundle();
		this.checkFactors 	= checkFactors;
		this.hiddenTypes 	= hiddenTypes;
		// Must run after the fields above are set, since building the combos and the table reads
		// the controller, bundle and hiddenTypes.
		createContents();
	}

	public String getHelpId() {
		return "EXPERIMENTS_HELP_ID_SELECT_OBJECTS.HLP";
	}

	private void createContents() {
		IGuiFrameworkRow row = AGuiFramework.createRow();
		ILabel typeLabel = AGuiFramework.createLabel(
				mBundle.getString("EXPERIMENTS_SELECT_OBJECTS_TYPE.DBI"), mBundle
						.getMnemonic("EXPERIMENTS_SELECT_OBJECTS_TYPE.DBI"), null);
		row.add(typeLabel, 0, 17);
		mTypesComboBox = createTypesComboBox();
		typeLabel.setLabelFor(mTypesComboBox.getAWTComponent());
		row.add(mTypesComboBox, 2, 17);
		getContentPane().add(row);

		row = AGuiFramework.createRow();
		ILabel nameLabel = AGuiFramework.createLabel(mBundle.getString("EXPERIMENTS_SELECT_OBJECTS_NAME.DBI"), 
					 mBundle.getMnemonic("EXPERIMENTS_SELECT_OBJECTS_NAME.DBI"), null);
		row.add(nameLabel, 0, 17);
		mNameField = AGuiFramework.createTextField();
		nameLabel.setLabelFor(mNameField.getAWTComponent());
		mNameField.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				// Example: with "Ma" in the field and "x" typed, the filter searches for "Max".
				// Keys that are not a single letter or digit add nothing.
				mKeyTyped = e.getKeyChar() + "";
				filterObjectsInTable();
				// Cleared so later filters started from the combo boxes do not append a stale
				// character.
				mKeyTyped = "";
			}
		});
		row.add(mNameField, 2, 17);
		getContentPane().add(row);

		row = AGuiFramework.createRow();
		ILabel inModelLabel = AGuiFramework.createLabel(mBundle.getString("EXPERIMENTS_SELECT_OBJECTS_IN_MODEL.DBI"), 
					 mBundle.getMnemonic("EXPERIMENTS_SELECT_OBJECTS_IN_MODEL.DBI"), null);
		row.add(inModelLabel, 0, 17);
		mModelsComboBox = createModelComboBox();
		inModelLabel.setLabelFor(mModelsComboBox.getAWTComponent());
		row.add(mModelsComboBox, 2, 17);
		getContentPane().add(row);

		row = AGuiFramework.createRow();
		// Built after both combo boxes, so the first query uses their initial selections together
		// with the still empty name.
		mObjectsTable = createObjectsTable(getSelectedType(), getName(), getSelectedModel());
		mObjectsTable.getTable().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() >= 2) {
					closeDialogByOk();
				}
			}
		});
		mObjectsTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				fireStateHasChanged();
			}
		});
		row.add(mObjectsTable, 1, 18);
		getContentPane().add(row);
	}
	
	public boolean isInValidState() {
		return mObjectsTable.getSelectedRows().length > 0;
	}

	private IComboBox createModelComboBox() {
		ArrayList<ASimModelItemWithData> models = new ArrayList<ASimModelItemWithData>();
		// add "All included models"
		ASimModelItemWithData item = new ASimModelItemWithData(
				mBundle.getString("EXPERIMENTS_SELECT_OBJECTS_COMBOBOX_ALL_INCLUDED_MODELS.DBI"), null, null, "???", false, "", mBundle, null, "");
		models.add(item);
		models.addAll(mController.getSelectedModels());
		IComboBox cb = AGuiFramework.createComboBox(models.toArray(new ASimModelItemWithData[models.size()]));
		cb.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				filterObjectsInTable();
			}
		});
		return cb;
	}
	
	/**
	 * Matches by integer object type. Example: items with types 1, 2 and 3 and one hidden type 2
	 * yield a new array of the items for 1 and 3. A null hiddenTypes returns the input array
	 * itself.
	 */
	private ASimObjectItemWithData[] removeHiddenTypes(ASimObjectItemWithData[] types) {
		
		List<ASimObjectItemWithData> relevantTypes = new ArrayList<ASimObjectItemWithData>();
		
		if (hiddenTypes==null) return types;
		
		for (int i=0; i<types.length; i++) {
			boolean filterType = false;
			for (int j=0; j<hiddenTypes.length; j++) {
				if (types[i].getObjectType() == hiddenTypes[j].objectType()) {
					filterType = true;
					break;
				}
			}
			if (!filterType) {
				relevantTypes.add(types[i]);
			}
		}
		return relevantTypes.toArray(new ASimObjectItemWithData[relevantTypes.size()]);
	}
	
	private IComboBox createTypesComboBox() {
		IComboBox cb = AGuiFramework.createComboBox(removeHiddenTypes(mController.getSupportedObjectKinds()));
		cb.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				filterObjectsInTable();
			}
		});
		return cb;
	}

	private void filterObjectsInTable() {
		
		// Rows are removed from the last index down, so each removal does not shift the indices
		// still to be removed.
		for (int i = mObjectsTableHandler.getRowCount() - 1; i >= 0; --i) {
			mObjectsTableHandler.removeRow(i);
		}
		AAbstractTableValue[][] filteredObjects = 
				mController.retrieveObjectsForSelectObjectsDialog(getSelectedType(), getSelectedModel(), getName(), null, checkFactors);

		for (AAbstractTableValue[] row : filteredObjects) {
			mObjectsTableHandler.addRow(row);
		}
		// Needed so the table view picks up the rows just put into the handler.
		mObjectsTable.updateData();
	}

	private ASelectionTable createObjectsTable(int type, String name, IModel model) {
		ADefaultColumnHeader[] entries = new ADefaultColumnHeader[] { new ADefaultColumnHeader("name", mBundle
				.getString("EXPERIMENTS_SELECT_OBJECTS_NAME.DBI"), 50, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
				new ADefaultColumnHeader("type", mBundle.getString("EXPERIMENTS_SELECT_OBJECTS_TYPE.DBI"), 50,
						APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
				new ADefaultColumnHeader("group", mBundle.getString("EXPERIMENTS_SELECT_OBJECTS_GROUP.DBI"), 100,
						APossibleSortOrder.ALPHABETICALLY_SORTABLE, true) };

		AAbstractTableValue[][] objectsValues = mController.retrieveObjectsForSelectObjectsDialog(type, model, name, null, checkFactors);

		// The handler allows column reordering and multiple-interval selection. The value matrix
		// is passed through as ITableValue[][].
		mObjectsTableHandler = new ADefaultTableDefHandler((ITableValue[][]) objectsValues, entries) {
		
			public boolean getReorderingAllowed() {
				return true;
			}
			public int getSelectionMode()
			{
				return ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
			}
		};
		return new ASelectionTable("objectsTable", mObjectsTableHandler);
	}

	/**
	 * Returns -1 when the combo is not yet built or its selection is not an object item.
	 */
	private int getSelectedType() {
		if (mTypesComboBox != null) {
			Object selection = mTypesComboBox.getSelectedItem();
			if (selection instanceof ASimObjectItemWithData) {
				return ((ASimObjectItemWithData) selection).getObjectType();
			}
		}
		return -1;
	}

	private String getName() {
		if (mNameField != null) {
			String name = mNameField.getText();
			// Only a single ASCII letter or digit is appended; control keys such as backspace are
			// not.
			if (mKeyTyped.matches("[a-zA-Z0-9]")) {
				return name + mKeyTyped;
			}
			return name;
		}
		return "";
	}

	/**
	 * Falls back to AExperimentsMapping.ALL_MODELS before the combo exists or when its selection
	 * is not a model item.
	 */
	private IModel getSelectedModel() {
		if (mModelsComboBox != null) {
			Object selection = mModelsComboBox.getSelectedItem();
			if (selection instanceof ASimModelItemWithData) {
				return ((ASimModelItemWithData) selection).getModel();
			}
		}
		return AExperimentsMapping.ALL_MODELS;
	}
	
	/**
	 * Selected row indices are used directly as indices into the handler data. Only first-column
	 * values that are object items are collected, and an empty list is returned when there is no
	 * data.
	 */
	public ArrayList<ASimObjectItemWithData> getSelectedTableValues() {
		int[] rows = mObjectsTable.getSelectedRows();
		ITableValue[][] data = mObjectsTableHandler.getData();
		ArrayList<ASimObjectItemWithData> selectedObjectItems = new ArrayList<ASimObjectItemWithData>();
		
		if (data != null && data.length>0) {
			for (int row : rows) {
				if (data[row][0] instanceof ASimObjectItemWithData) {
					selectedObjectItems.add((ASimObjectItemWithData)data[row][0]);
				}
			}
		}
		return selectedObjectItems;
	}
}
