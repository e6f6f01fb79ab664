package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

/**
 * Panel which contains a {@link AConnectionTypeTable} object, the connection types of the matrix
 * with their direction, shortcut, visibility and default flag.
 */
public class AConnectionTypePane extends ALayoutablePanel {

	private final AConnectionTypeTable m_table;

	/**
	 * The wizard supplies the matrix container and also acts as the table's connection info
	 * provider.
	 */
	public AConnectionTypePane(final AMatrixWizard wizard) {
		m_table = new AConnectionTypeTable(wizard.getMatrixContainer(), wizard);
		add(new ARow(new AScrollPane(m_table), AResizing.BOTH));
	}

	/**
	 * Refreshes the contents of the table.
	 */
	public void refresh() {
		((ITableRefresher) m_table.getModel()).refreshContents();
	}
}
