/*
 * Lets the user move connections between an allowed list and a selected list, using two tables and
 * up/down buttons or Alt+arrow keys. The owner holds the actual connection collections. Each move
 * goes through the owner, then initTablesData reloads both table handlers from it, and
 * stateChanged tells the owner that something moved. Selection listeners keep the current row of
 * each table in a field, and that field enables the matching button. Moving a connection up checks
 * it against the selected set, and a conflicting connection is swapped back down, after a warning
 * dialog unless the user has turned that warning off.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.components;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model.AConnection;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model.ADisplayCxnConflictWarningDialog;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The ConnectionSelectorPanel contains 2 tables:<br>
 * - table for Allowed connections, which is handled by the ATableHandler allowedCxnsTableHandler and displayed on the UI by allowedCnxTable.
 * 		You add here the connections that can be part of the active spec, and they will not automatically remove other connections.
 * - table for Selected connections, which is handled by the ATableHandler selectedCxnsTableHandler and displayed on the UI by selectedCnxTable.
 * 		You add here the connections that has to be part of the active spec and if there is a conflict, the user will be notified for future actions.
 */
public class AConnectionSelectorPanel extends ALayoutablePanel {
	private ASelectionTable m_selectedCnxTable;
	private ASelectionTable m_allowedCnxTable;
	private AButton m_upButton;
	private AButton m_downButton;
	private ATableHandler<AConnection> m_selectedCxnsTableHandler;
	private ATableHandler<AConnection> m_allowedCxnsTableHandler;
	/**
	 * Connection at the first selected row of the allowed table, or null when nothing is selected
	 * there; it drives the up button and the up move.
	 */
	private AConnection m_allowedCxnTableSelection;
	/**
	 * Connection at the first selected row of the selected table, or null; it drives the down
	 * button and the down move.
	 */
	private AConnection m_selectedCxnTableSelection;
	private IResourceBundle m_bundle;
	private IClientContainer m_container;
	private IConnectionSelectorPanelOwner m_owner;
	/**
	 * Passed unchanged to isInConflict when looking for conflicts.
	 */
	private boolean m_isStructureBuildingCxn;
	/**
	 * Bundle key for the conflict warning text, formatted with the name of the connection being
	 * added and then the name of the one it conflicts with.
	 */
	private String m_conflictMessageBundleKey;

	/**
	 * Builds both tables with the same three column titles and lays them out with the buttons
	 * between them. The tables stay empty until initTablesData is called, because both handlers
	 * start with an empty list.
	 */
	public AConnectionSelectorPanel(IConnectionSelectorPanelOwner owner, IResourceBundle bundle, IClientContainer container,
			String selectedCnxTableHeaderBundleKey, String directionTableHeaderBundleKey, String conflictMsgBundleKey, boolean isStructureBuildingCxn) {
		m_owner = owner;
		m_bundle = bundle;
		m_conflictMessageBundleKey = conflictMsgBundleKey;
		m_isStructureBuildingCxn = isStructureBuildingCxn;
		m_container = container;

		m_selectedCnxTable = new ASelectionTable("bert");
		m_allowedCnxTable = new ASelectionTable("bert");
		
		m_upButton = new AButton();
		m_upButton.setIcon(AIconType.ADD_UP.getIcon());
		m_upButton.setToolTipText(bundle.getString("SDSelectConnectionsPage_CONNECTION_UP_BUTTON.TTP"));
		
		m_downButton = new AButton();
		m_downButton.setIcon(AIconType.ADD_DOWN.getIcon());
		m_downButton.setToolTipText(bundle.getString("SDSelectConnectionsPage_CONNECTION_DOWN_BUTTON.TTP"));

		final String tableUsageHeader = bundle.getString(selectedCnxTableHeaderBundleKey);
		final String connectionsHeader = bundle.getString("SDSelectConnectionsPage_CONNECTION_NAME_HEADER.DBI");
		final String directionHeader = bundle.getString(directionTableHeaderBundleKey);
		ADefaultColumnHeader colHeaders[] = new ADefaultColumnHeader[3];
		colHeaders[0] = new ADefaultColumnHeader("vi", tableUsageHeader, 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		colHeaders[1] = new ADefaultColumnHeader("vi", connectionsHeader, 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		colHeaders[2] = new ADefaultColumnHeader("vi", directionHeader, 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		
		// Each row copies the first three values of the connection's getRowValues, so that array
		// must have at least three entries. Row order follows the handler's list, which the
		// selection lookups index into.
		this.m_selectedCxnsTableHandler = new ATableHandler<AConnection>(colHeaders) {
			@Override
			public ITableValue[][] getTableValues() {
				ITableValue[][] tableValues = new ITableValue[m_data.size()][3];
				int indexRow = 0;
				for (AConnection conn : m_data) {
					ITableValue[] rowValues = conn.getRowValues();
					for (int i = 0; i < 3; i++) {
						tableValues[indexRow][i] = rowValues[i];
					}
					indexRow++;
				}
				return tableValues;
			}
		};
		m_selectedCnxTable.registerHandler(m_selectedCxnsTableHandler);

		// A separate header array for the allowed table, so the two handlers do not share header
		// objects.
		ADefaultColumnHeader allowedColHeaders[] = new ADefaultColumnHeader[3];
		allowedColHeaders[0] = new ADefaultColumnHeader("vi", tableUsageHeader, 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		allowedColHeaders[1] = new ADefaultColumnHeader("vi", connectionsHeader, 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		allowedColHeaders[2] = new ADefaultColumnHeader("vi", directionHeader, 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);

		this.m_allowedCxnsTableHandler = new ATableHandler<AConnection>(allowedColHeaders) {
			@Override
			public ITableValue[][] getTableValues() {
				ITableValue[][] tableValues = new ITableValue[m_data.size()][3];
				int indexRow = 0;
				for (AConnection conn : m_data) {
					ITableValue[] rowValues = conn.getRowValues();
					for (int i = 0; i < 3; i++) {
						tableValues[indexRow][i] = rowValues[i];
					}
					indexRow++;
				}
				return tableValues;
			}
		};
		m_allowedCnxTable.registerHandler(m_allowedCxnsTableHandler);

		bindListenersToWidgets();
		ALabelPanel labelPanel = new ALabelPanel(m_bundle);

		final String selectedCnxKeyDbi = bundle.getString("SDSelectConnectionsPage.Selected.DBI");
		ALabel selectedCnxLbl = new ALabel(selectedCnxKeyDbi);
		AGuiHelper.setDisplayedMnemonic(selectedCnxLbl, bundle.getMnemonic("SDSelectConnectionsPage.Selected.DBI"));
		selectedCnxLbl.setLabelFor(m_selectedCnxTable);
		ARow row = new ARow();
		row.add(selectedCnxLbl, AResizing.NONE, AAnchor.WEST);
		labelPanel.add(row, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE, ASpace.LINESPACE);
		
		row = new ARow();
		row.add(m_selectedCnxTable, AResizing.BOTH, AAnchor.CENTER);
		labelPanel.add(row, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE, ASpace.LINESPACE);
		
		row = new ARow();
		APanel buttonPanel = new APanel();
		buttonPanel.add(m_upButton);
		buttonPanel.add(m_downButton);
		row.add(buttonPanel, AResizing.NONE, AAnchor.CENTER);
		labelPanel.add(row);

		final String allowedCnxKeyDbi = bundle.getString("SDSelectConnectionsPage.Allowed.DBI");
		ALabel allowedCnxLbl = new ALabel(allowedCnxKeyDbi);
		AGuiHelper.setDisplayedMnemonic(allowedCnxLbl, bundle.getMnemonic("SDSelectConnectionsPage.Allowed.DBI"));
		allowedCnxLbl.setLabelFor(m_allowedCnxTable);
		row = new ARow();
		row.add(allowedCnxLbl, AResizing.NONE, AAnchor.WEST);
		labelPanel.add(row, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE, ASpace.LINESPACE);

		row = new ARow();
		row.add(m_allowedCnxTable, AResizing.BOTH, AAnchor.CENTER);
		labelPanel.add(row, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE, ASpace.LINESPACE);

		add(labelPanel);
		
		// No row is selected yet, so both selection fields are null and both buttons start
		// disabled.
		updateDownButtonState();
		updateUpButtonState();
	}

	/**
	 * Selection changes refresh the cached selection and its button only once the selection
	 * settles, when getValueIsAdjusting is false. Alt+Up in the allowed table and Alt+Down in the
	 * selected table act like the buttons.
	 */
	private void bindListenersToWidgets() {
		m_allowedCnxTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent valueChangedEvent) {
				if (!valueChangedEvent.getValueIsAdjusting()) {
					setAllowedCxnTableSelection();
					updateUpButtonState();
				}
			}
		});
		
		m_allowedCnxTable.getTable().addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					// The modifiers must equal ALT_MASK exactly, so Alt combined with Shift or
					// Ctrl does nothing.
					if(e.getKeyCode() == KeyEvent.VK_UP && e.getModifiers() == KeyEvent.ALT_MASK) {
						upButtonClicked();
					}
				}
			});

		m_selectedCnxTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent valueChangedEvent) {
				if (!valueChangedEvent.getValueIsAdjusting()) {
					setSelectedCxnTableSelection();
					updateDownButtonState();
				}
			}
		});

		m_selectedCnxTable.getTable().addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					if(e.getKeyCode() == KeyEvent.VK_DOWN  && e.getModifiers() == KeyEvent.ALT_MASK) {
						downButtonClicked();
					}
				}
			});

		m_upButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				upButtonClicked();
			}
		});

		m_downButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				downButtonClicked();
			}
		});
	}
	
	/**
	 * Moves the selected-table row back to allowed through the owner, reloads both tables from the
	 * owner, then notifies it. Does nothing when no row is selected.
	 */
	private void downButtonClicked() {
		if (m_selectedCxnTableSelection != null) {
			moveFromSelectedToAllowed(m_selectedCxnTableSelection);
			initTablesData();

			m_owner.stateChanged();
		}
	}

	/**
	 * Adds the allowed-table selection to the selected set. If it conflicts with a connection
	 * already selected, that connection is moved back to allowed first, either after the user
	 * answers Yes or silently when the warning is off. Afterwards both buttons and tables are
	 * refreshed and the owner is notified, even if the user answered No.
	 */
	private void upButtonClicked() {
		if (m_allowedCxnTableSelection != null) {
			// Only the first conflicting connection found is swapped out.
			AConnection conflictingCxn = getConflictingConnections();
			if (conflictingCxn == null) {
				int index = m_selectedCxnsTableHandler.getCustomData().size();
				moveFromAllowedToSelected(m_allowedCxnTableSelection);
			} else {
				// The warning is shown only while the flag in ADisplayCxnConflictWarningDialog is
				// YES; otherwise the swap below happens without asking.
				if (ADisplayCxnConflictWarningDialog.getDisplayCxnConflictWarningDialog() == ADisplayCxnConflictWarningDialog.YES) {
					
					ACheckBox showAgainCheckBox = new ACheckBox(m_bundle.getString("SDSelectConnectionsPage_CONFLICT_CHECKBOX.DBI"));

					int option = AOptionPane.showConfirmDialog(m_container.getParentFrame(), new Object[] {
						m_bundle.formatString(m_conflictMessageBundleKey, new String[] {m_allowedCxnTableSelection.getName(), conflictingCxn.getName()}),
						showAgainCheckBox
						}, m_bundle.getString("SDSelectConnectionsPage_CONFLICT.DBT"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);

					// The conflicting connection is moved to allowed before the new one is moved
					// to selected, so the conflict is removed before the addition. On No, nothing
					// moves.
					if (option == JOptionPane.YES_OPTION) {
						moveFromSelectedToAllowed(conflictingCxn);
						moveFromAllowedToSelected(m_allowedCxnTableSelection);
					}

					// Ticking the box switches the warning off for later conflicts, and leaving it
					// unticked keeps it on. The flag is written after either answer.
					if (showAgainCheckBox.isSelected()) {
						ADisplayCxnConflictWarningDialog.setDisplayCxnConflictWarningDialog(ADisplayCxnConflictWarningDialog.NO);
					}else{
						ADisplayCxnConflictWarningDialog.setDisplayCxnConflictWarningDialog(ADisplayCxnConflictWarningDialog.YES);							
					}
				} else {
					// don't show the Yes/No dialog. Replace the selected connection with the one in allowed table
					moveFromSelectedToAllowed(conflictingCxn);
					moveFromAllowedToSelected(m_allowedCxnTableSelection);
				}
			}

			updateUpButtonState();
			updateDownButtonState();
			initTablesData();

			m_owner.stateChanged();
		}
	}

	/**
	 * Wraps the single connection in a list because the owner's move methods take lists; the owner
	 * performs the actual move.
	 */
	private void moveFromAllowedToSelected(AConnection connection) {
		List<AConnection> toMove = new ArrayList<AConnection>();
		toMove.add(connection);
		m_owner.moveFromAllowedToSelected(toMove);
	}
	private void moveFromSelectedToAllowed(AConnection connection) {
		List<AConnection> toMove = new ArrayList<AConnection>();
		toMove.add(connection);
		m_owner.moveFromSelectedToAllowed(toMove);
	}

	/**
	 * Returns the first connection in the owner's selected set, in that set's iteration order,
	 * that isInConflict reports against the allowed-table selection. Returns null when none
	 * conflicts or nothing is selected.
	 */
	private AConnection getConflictingConnections() {
		if (m_allowedCxnTableSelection != null) {
			Set<AConnection> selectedCxns = m_owner.getSelectedConnections();
			for (AConnection usedCxn : selectedCxns) {
				if (m_allowedCxnTableSelection.isInConflict(usedCxn, m_isStructureBuildingCxn)) {
					return usedCxn;
				}
			}
		}
		return null;
	}

	/**
	 * Uses only the first selected row, read as an index into the handler's data list. For
	 * example, with rows 2 and 4 selected, the field becomes the connection at index 2. With no
	 * selection it becomes null.
	 */
	private void setAllowedCxnTableSelection() {
		int[] selectedRowsIndex = this.m_allowedCnxTable.getSelectedRows();

		if (selectedRowsIndex.length > 0) {
			List<AConnection> d = m_allowedCxnsTableHandler.getCustomData();
			m_allowedCxnTableSelection = d.get(selectedRowsIndex[0]);
		} else {
			m_allowedCxnTableSelection = null;
		}

	}

	/**
	 * Same rule as for the allowed table: the first selected row indexes the handler's list, or
	 * the field becomes null.
	 */
	private void setSelectedCxnTableSelection() {
		int[] selectedRowsIndex = this.m_selectedCnxTable.getSelectedRows();

		if (selectedRowsIndex.length > 0) {
			List<AConnection> d = m_selectedCxnsTableHandler.getCustomData();
			m_selectedCxnTableSelection = d.get(selectedRowsIndex[0]);
		} else {
			m_selectedCxnTableSelection = null;
		}

	}

	private void updateUpButtonState() {
		m_upButton.setEnabled(m_allowedCxnTableSelection != null);
	}

	private void updateDownButtonState() {
		m_downButton.setEnabled(m_selectedCxnTableSelection != null);
	}


	/**
	 * Replaces both handlers' lists with the owner's current collections, rebuilds the table
	 * values and repaints. The panel keeps no other copy of the data, so this must be called to
	 * fill the tables the first time and after every move.
	 */
	public void initTablesData() {
		Collection<AConnection> allowedCxns = m_owner.getAllowedCxns();
		Set<AConnection> selectedCxns = m_owner.getSelectedConnections();
		m_allowedCxnsTableHandler.setData(allowedCxns);
		m_selectedCxnsTableHandler.setData(selectedCxns);

		m_allowedCnxTable.updateData();
		m_selectedCnxTable.updateData();

		m_allowedCnxTable.getTable().repaint();
		m_selectedCnxTable.getTable().repaint();
	}

	/**
	 * Implemented by whatever holds the allowed and selected connections. The panel reads both
	 * collections from it and asks it to move connections, calling stateChanged after each move.
	 */
	public interface IConnectionSelectorPanelOwner {
		public void stateChanged();
		public Collection<AConnection> getAllowedCxns();
		public Set<AConnection> getSelectedConnections();
		public void  moveFromAllowedToSelected(List<AConnection> connections);
		public void  moveFromSelectedToAllowed(List<AConnection> connections);
	}
}
