/*
 * Wizard panel that stacks the object type table, in a scroll pane that grows both ways, above a
 * right-aligned row holding an insert button. The wizard supplies the matrix container, the info
 * provider and the localized texts and mnemonics. The button asks the selected frame's matrix
 * container to insert a new object, and refresh reaches the table through its model's
 * ITableRefresher interface.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Panel which contains a {@link AObjectTypeTable} object.
 * 
 */
public class AObjectTypePane extends ALayoutablePanel {

	private AMatrixWizard m_wizard;

	private AObjectTypeTable m_table;

	private AButton m_btnAddType;

	public AObjectTypePane(final AMatrixWizard wizard) {
		m_wizard = wizard;
		createGUI();
	}

	private AMatrixWizard getWizard() {
		return m_wizard;
	}

	private void createGUI() {
		// Controls must exist first, because the rows built below wrap m_table and m_btnAddType.
		createControls();

		ARow row = new ARow(new AScrollPane(m_table), AResizing.BOTH);

		add(row);

		APanel insertButtonPanel = new APanel(new FlowLayout(FlowLayout.RIGHT, ASpace.LINESPACE.getValue(),
				ASpace.LINESPACE.getValue()));
		insertButtonPanel.add(m_btnAddType);

		add(new ARow(insertButtonPanel, AResizing.HORIZONTAL));
	}

	private void createControls() {
		// The wizard is passed as the info provider, so it supplies the table's object info rows.
		m_table = new AObjectTypeTable(m_wizard.getMatrixContainer(), m_wizard);

		m_btnAddType = new AButton(getString("InsertObjectType")); //$NON-NLS-1$

		m_btnAddType.setMnemonic(getMnemonic("InsertObjectType")); //$NON-NLS-1$
		m_btnAddType.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				// Goes through the currently selected frame rather than the container handed to
				// the table.
				getWizard().getMatrixComp().getSelectedFrame().getMatrixContainer().insertNewObject();
			}
		});

		setButtonsMargin();
	}

	private void setButtonsMargin() {
		Insets insets = m_btnAddType.getMargin();
		// Only the vertical margins are zeroed, and the left and right margins keep their current
		// values.
		insets.top = 0;
		insets.bottom = 0;

		m_btnAddType.setMargin(insets);
	}

	/**
	 * Refreshes the contents of the table.
	 */
	public void refresh() {
		// The cast relies on the model being the AObjTypeTableModel built by the table's
		// initModel.
		ITableRefresher refreshable = ((ITableRefresher) m_table.getModel());
		refreshable.refreshContents();
	}

	private String getString(final String key) {
		return getWizard().getString(key);
	}

	private char getMnemonic(final String key) {
		return getWizard().getMnemonic(key);
	}

}
