package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.ATextFieldComponent;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.common.ATextField;
import com.quadetro.reportdesigner.common.components.ATextFieldModel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * Inserts a predefined field (date, page number, report name, ...) into the current text.
 */
public class AInsertTextFieldAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final IActionHandler m_ActionHandler;

	public AInsertTextFieldAction(IActionHandler actionHandler)
	{
		super("Insert field...");
		m_ActionHandler = actionHandler;
	}

	public void configureAction()
	{
		setEnabled(m_ActionHandler.getActivTextPane() != null && !m_ActionHandler.isGroupSelected());
	}

	public void execute()
	{
		AReportTextPane pane = m_ActionHandler.getActivTextPane();
		if (pane == null)
		{
			return;
		}
		ATextField[] fields = ATextField.values();
		Object choice = JOptionPane.showInputDialog(m_ActionHandler.getParentFrame(pane), "Field:", (String) getValue(NAME), JOptionPane.PLAIN_MESSAGE, null,
				fields, fields[0]);
		if (choice instanceof ATextField)
		{
			insert(pane, (ATextField) choice);
		}
	}

	/**
	 * Inserts the field at the caret of the text.
	 */
	public void insert(AReportTextPane pane, ATextField field)
	{
		m_ActionHandler.recordEditList();
		pane.insertReportComponent(new ATextFieldComponent(new ATextFieldModel(field)));
		m_ActionHandler.saveEditList();
	}

	public void actionPerformed(ActionEvent e)
	{
		execute();
	}
}
