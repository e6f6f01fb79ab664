package com.quadetro.reportdesigner.client.gui.actions.statictable;

import com.quadetro.reportdesigner.client.gui.components.AAbstractReportTable;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Splits the cell of the current text into a table of its own (rows and columns chosen by the
 * user); the text of the cell goes into the first cell of the new table.
 */
public class ASplitTableCellAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final IActionHandler m_ActionHandler;

	public ASplitTableCellAction(IActionHandler actionHandler)
	{
		super("Split cell...");
		m_ActionHandler = actionHandler;
		AReportTextPane pane = actionHandler.getActivTextPane();
		AAbstractReportTable table = pane == null ? null : pane.getParentTable();
		setEnabled(table != null && table.canSplitIntoInnerTable(pane));
	}

	public void actionPerformed(ActionEvent e)
	{
		AReportTextPane pane = m_ActionHandler.getActivTextPane();
		AAbstractReportTable table = pane == null ? null : pane.getParentTable();
		if (table == null || !table.canSplitIntoInnerTable(pane))
		{
			return;
		}
		JSpinner rows = new JSpinner(new SpinnerNumberModel(1, 1, 32, 1));
		JSpinner cols = new JSpinner(new SpinnerNumberModel(2, 1, 32, 1));
		JPanel panel = new JPanel();
		panel.add(new JLabel("Rows:"));
		panel.add(rows);
		panel.add(new JLabel("Columns:"));
		panel.add(cols);
		if (JOptionPane.showConfirmDialog(m_ActionHandler.getParentFrame(pane), panel, (String) getValue(NAME), JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION)
		{
			table.splitIntoInnerTable(pane, ((Integer) rows.getValue()).intValue(), ((Integer) cols.getValue()).intValue());
		}
	}
}
