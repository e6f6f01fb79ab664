package com.quadetro.reportdesigner.client.gui.actions.statictable;

import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.AStaticTable;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.components.AStaticTableBorderStyle;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Inserts a table (rows and columns chosen by the user) at the caret of the current text.
 */
public class AInsertStaticTable extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final IActionHandler m_ActionHandler;

	public AInsertStaticTable(IActionHandler actionHandler)
	{
		super("Insert table...");
		m_ActionHandler = actionHandler;
		setEnabled(actionHandler.getActivTextPane() != null && !actionHandler.isGroupSelected() && !actionHandler.isTableCellContentSelected());
	}

	public void execute()
	{
		AReportTextPane pane = m_ActionHandler.getActivTextPane();
		if (pane == null)
		{
			return;
		}
		JSpinner rows = new JSpinner(new SpinnerNumberModel(2, 1, 100, 1));
		JSpinner cols = new JSpinner(new SpinnerNumberModel(2, 1, 32, 1));
		JCheckBox repeatHeader = new JCheckBox("Repeat first row on each page");
		JPanel panel = new JPanel();
		panel.add(new JLabel("Rows:"));
		panel.add(rows);
		panel.add(new JLabel("Columns:"));
		panel.add(cols);
		panel.add(repeatHeader);
		if (JOptionPane.showConfirmDialog(m_ActionHandler.getParentFrame(pane), panel, (String) getValue(NAME), JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
		{
			return;
		}
		insert(pane, ((Integer) rows.getValue()).intValue(), ((Integer) cols.getValue()).intValue(), repeatHeader.isSelected());
	}

	/**
	 * Inserts a table with thin black borders at the caret of the text.
	 */
	public AStaticTable insert(AReportTextPane pane, int rows, int cols, boolean repeatHeader)
	{
		AStaticTable table = new AStaticTable(rows, cols, m_ActionHandler, pane.getMaxWidth(), repeatHeader, AStaticTableBorderStyle.THIN, Color.black, null, pane);
		m_ActionHandler.recordEditList();
		pane.insertReportComponent(table);
		m_ActionHandler.saveEditList();
		return table;
	}

	public void actionPerformed(ActionEvent e)
	{
		execute();
	}
}
