/*
 * Lists the profile's satellites in a one-column table, with buttons to add, edit, remove and
 * reorder them. Adding, removing and swapping each update both m_input.getSelectedSatellites() and
 * the table handler. setSelectedSatellite and swapRows use row indices directly as positions in
 * the handler's custom data list. Each settled selection change refreshes m_selectedSatellite and
 * m_selectedIndex, and these decide whether the edit, remove, up and down buttons are enabled. The
 * add button follows m_input.canAddSatellite and is checked again after each add or remove. An
 * edit works on a copy and is written back only when the dialog is confirmed. activate reloads the
 * table from the profile.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.gui;

import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.components.ATableHandler;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model.ASatellite;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model.ASmartDesignProfile;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ABaseTable;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;

import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Definieren der Trabanten
 */
public class ADefineSatellites extends ASmartDesignConfigWizardPage {

	private AInputTable m_satellitesTable;
	private ATableHandler<ASatellite> m_satellitesTableHandler;
	private AButton m_addButton;
	private AButton m_removeButton;
	private AButton m_editButton;
	private AButton m_upButton;
	private AButton m_downButton;
	private ASatellite m_selectedSatellite;
	private int m_selectedIndex;
	/**
	 * The container is kept so the add and edit handlers can build ASatellitePage dialogs.
	 */
	IClientContainer m_container;

	public ADefineSatellites(IClientContainer container, IResourceBundle bundle,
						  ASmartDesignProfile input) {
		super(bundle.getString("SDSateliteColumns.DBT"), input); //$NON-NLS-1$

		m_addButton = new AButton(bundle.getString("SDSateliteColumns.Add.DBI")); //$NON-NLS-1$
		m_addButton.setMnemonic(bundle.getMnemonic("SDSateliteColumns.Add.DBI")); //$NON-NLS-1$

		m_removeButton = new AButton(bundle.getString("SDSateliteColumns.Remove.DBI")); //$NON-NLS-1$
		m_removeButton.setMnemonic(bundle.getMnemonic("SDSateliteColumns.Remove.DBI")); //$NON-NLS-1$

		m_editButton = new AButton(bundle.getString("SDSateliteColumns.Edit.DBI")); //$NON-NLS-1$
		m_editButton.setMnemonic(bundle.getMnemonic("SDSateliteColumns.Edit.DBI")); //$NON-NLS-1$

		m_upButton = new AButton(bundle.getString("SDSateliteColumns.Up.DBI")); //$NON-NLS-1$
		m_upButton.setMnemonic(bundle.getMnemonic("SDSateliteColumns.Up.DBI")); //$NON-NLS-1$

		m_downButton = new AButton(bundle.getString("SDSateliteColumns.Down.DBI")); //$NON-NLS-1$
		m_downButton.setMnemonic(bundle.getMnemonic("SDSateliteColumns.Down.DBI")); //$NON-NLS-1$

		m_satellitesTable = new AInputTable("bert"); //$NON-NLS-1$
		m_container = container;

		ALabel label = new ALabel(bundle.getString("SDSateliteColumns.SateliteColumns.DBI")); //$NON-NLS-1$
		AGuiHelper.setDisplayedMnemonic(label, bundle
			   .getMnemonic("SDSateliteColumns.SateliteColumns.DBI")); //$NON-NLS-1$
		label.setLabelFor(m_satellitesTable);

		ABaseTable table = m_satellitesTable.getTable();
		table.setRowSelectionAllowed(true);
		table.setColumnSelectionAllowed(false);
		table.setCellSelectionEnabled(true);

		m_satellitesTableHandler = new ATableHandler<ASatellite>(
				  new IColumnHeader[] {
					  new ADefaultColumnHeader("vi", bundle.getString("SECommon.ColumnName.DBI"), 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true)
				  }) {
			public ITableValue[][] getTableValues() {
				// Builds an n x 1 matrix with one row per satellite, each holding only the first
				// of that satellite's row values. For example, three satellites give a 3 x 1 array
				// whose cells are rows[0] of each.
				ITableValue[][] data = new ITableValue[m_data.size()][1];
				int i = 0;
				for (ASatellite sat : m_data) {
					ITableValue[] rows = sat.getRowValues();
					data[i][0] = rows[0];
					i++;
				}
				return data;
			}
		};

		m_satellitesTable.registerHandler(m_satellitesTableHandler);

		bindListenersToWidgets();

		ARow row = new ARow();
		row.add(label, AResizing.NONE);
		m_Panel.add(row);

		ALayoutablePanel panel = new ALayoutablePanel();
		panel.setBorder(new EmptyBorder(-5, -5, -5, -5));
		panel.add(m_addButton);
		panel.add(m_removeButton);
		panel.add(m_editButton);
		panel.add(m_upButton);
		panel.add(m_downButton);

		ARow row1 = new ARow();
		row1.add(m_satellitesTable, AResizing.BOTH);
		row1.add(panel, AResizing.NONE);
		// The table stretches in both directions, while the button panel keeps its size beside it.
		m_Panel.add(row1, ASpace.NONE, ASpace.LINESPACE);

	}

	private void bindListenersToWidgets() {
		m_satellitesTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent e) {
				// The handler acts only once the selection has settled, so the intermediate events
				// of a drag do not recompute the selection and button states each time.
				if (!e.getValueIsAdjusting()) {
					setSelectedSatellite();
					updateEditButtonState();
					updateRemoveButtonState();
					updateUpButtonState();
					updateDownButtonState();
				}
			}
		});

		m_addButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// The new satellite is filled in directly by the dialog. It joins the profile and
				// the table only if the dialog ends with OK; otherwise it is dropped.
				ASatellite sat = new ASatellite(null, m_input);
				IResourceBundle bundle = m_input.getComponent().getBundle();
				boolean dialogOK = new AActionDialog(ADefineSatellites.this,
					   new ADefaultActionDialogHandler(
					   bundle.getString("SDSateliteColumns_CREATE.DBT"),
					   "", new ASatellitePage(m_container, sat, null))).startDialog(); //$NON-NLS-1$ //$NON-NLS-1$

				if (dialogOK) {
					m_input.getSelectedSatellites().add(sat);
					m_satellitesTableHandler.addCustomDataRow(sat);
					m_satellitesTable.updateData();
					// The add button is checked again because m_input.canAddSatellite is queried
					// after the count has changed.
					updateAddButtonState();
				}
			}
		});

		m_editButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				ASatellite selectedRow = getSelectedRow();
				if (selectedRow == null) {
					return;
				}
				// The dialog edits a fresh copy, and the copy is written back into selectedRow
				// only on OK, so a cancelled edit leaves the listed satellite unchanged.
				ASatellite sat = new ASatellite(null, m_input);
				copySatelliteData(selectedRow, sat);
				IResourceBundle bundle = m_input.getComponent().getBundle();
				boolean dialogOK = new AActionDialog(ADefineSatellites.this,
					   new ADefaultActionDialogHandler(
					   bundle.getString("SDSateliteColumns_EDIT.DBT"),
					   "", new ASatellitePage(m_container, sat, selectedRow))).startDialog(); //$NON-NLS-1$ //$NON-NLS-1$

				if (dialogOK) {
					copySatelliteData(sat, selectedRow);
					// The handler is refreshed because the edited satellite is the same object in
					// the same row, and only its contents changed.
					m_satellitesTableHandler.refresh();
					m_satellitesTable.updateData();
				}
			}
		});

		m_upButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Moving up swaps the selected row with the one above it and keeps it selected.
				// For example, with index 2 selected, rows 1 and 2 are swapped and row 1 is
				// selected.
				int newIndex = m_selectedIndex - 1;
				if (swapRows(newIndex, m_selectedIndex)) {
					m_satellitesTable.setSelectedRow(newIndex);
				}
			}
		});

		m_downButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Moving down swaps with the row below. For example, with three rows and index 1
				// selected, rows 1 and 2 are swapped and row 2 is selected.
				int newIndex = m_selectedIndex + 1;
				if (swapRows(m_selectedIndex, newIndex)) {
					m_satellitesTable.setSelectedRow(newIndex);
				}
			}
		});

		m_removeButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// The selection is removed from both the profile and the table. The add button is
				// rechecked because the count dropped, and a state change is fired.
				m_input.getSelectedSatellites().remove(getSelectedRow());
				m_satellitesTableHandler.removeRow(getSelectedRow());
				m_satellitesTable.updateData();
				updateAddButtonState();
				fireStateHasChanged();
			}
		});
	}

	/**
	 * Connections and column names of the target are replaced by those of the source.
	 */
	private void copySatelliteData(final ASatellite source, final ASatellite target) {
		// Satelliten-Symbol
		target.setSatelliteSymbol(source.getSatelliteSymbol());
		// Kanten
		target.getSelectedCxns().clear();
		// The target's collections are cleared and refilled rather than replaced, so the target
		// keeps its own collection objects and later edits to the source do not reach it.
		target.getSelectedCxns().addAll(source.getSelectedCxns());
		// Spaltennamen
		target.getColumnNames().clear();
		target.getColumnNames().putAll(source.getColumnNames());
	}

	private void updateDownButtonState() {
		// Down is enabled only for a selected row that is not the last one; with four rows,
		// indices 0 to 2 qualify.
		m_downButton.setEnabled(m_selectedSatellite != null &&
			   m_selectedIndex < m_satellitesTableHandler.getCustomData().size() - 1);
	}

	private void updateUpButtonState() {
		m_upButton.setEnabled(m_selectedSatellite != null && m_selectedIndex > 0);
	}

	private void updateRemoveButtonState() {
		m_removeButton.setEnabled(m_selectedSatellite != null);
	}

	private void updateEditButtonState() {
		m_editButton.setEnabled(m_selectedSatellite != null);
	}

	private boolean swapRows(final int idx1, final int idx2) {
		// Equal indices count as no move, so the caller leaves the selection where it is.
		if (idx1 == idx2) {
			return false;
		}
		try {
			// The handler's data, the profile's list and the displayed rows are swapped in turn,
			// and true is returned only after all three swaps.
			Collections.swap(m_satellitesTableHandler.getCustomData(), idx1, idx2);
			Collections.swap(m_input.getSelectedSatellites(), idx1, idx2);
			m_satellitesTableHandler.switchRows(idx1, idx2);
			return true;
		} catch (ArrayIndexOutOfBoundsException e) {
			return false;
		}
	}

	public void activate() {
		super.activate();
		// The profile's satellites are updated before they are read. The table is then reloaded
		// from that list, and every button state is recomputed from the stored selection and
		// m_input.
		m_input.updateSatellites();
		m_satellitesTableHandler.setData(m_input.getSelectedSatellites());
		m_satellitesTable.updateData();
		updateEditButtonState();
		updateRemoveButtonState();
		updateUpButtonState();
		updateDownButtonState();
		updateAddButtonState();
	}

	public boolean isInValidState() {
		// The page never blocks the wizard, so a profile with no satellites is accepted.
		return true;
	}

	public String getHelpId() {
		return "SDSateliteColumns.HLP"; //$NON-NLS-1$
	}

	public void setSelectedSatellite() {
		// Only the first selected row is used. With no selection the fields become null and -1,
		// which disables the edit, remove, up and down buttons.
		int[] selectedRows = m_satellitesTable.getSelectedRows();
		if (selectedRows.length > 0) {
			m_selectedIndex = selectedRows[0];
			m_selectedSatellite = m_satellitesTableHandler.getCustomData().get(m_selectedIndex);
		} else {
			m_selectedSatellite = null;
			m_selectedIndex = -1;
		}
	}

	public ASatellite getSelectedRow() {
		// This returns the selection stored by the last settled selection event; it does not query
		// the table again.
		return m_selectedSatellite;
	}

	private void updateAddButtonState() {
		m_addButton.setEnabled(m_input.canAddSatellite());
	}
}
