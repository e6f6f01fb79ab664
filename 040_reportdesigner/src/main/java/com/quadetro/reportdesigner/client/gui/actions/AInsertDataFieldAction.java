package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.gui.components.ADataFieldComponent;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.common.ADataField;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Inserts a data field into the current text.
 */
public class AInsertDataFieldAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final IActionHandler m_ActionHandler;

	public AInsertDataFieldAction(IActionHandler actionHandler)
	{
		super("Insert data field");
		m_ActionHandler = actionHandler;
	}

	/**
	 * Inserts the field at the caret of the current text.
	 */
	public void actionPerformed(ADataField field)
	{
		AReportTextPane pane = m_ActionHandler.getActivTextPane();
		if (pane == null || field == null)
		{
			return;
		}
		ADataFieldComponent component = m_ActionHandler.getReportComponentFactory().createNewDataFieldComponent(field.getModel(), m_ActionHandler);
		if (component != null)
		{
			m_ActionHandler.recordEditList();
			pane.insertReportComponent(component);
			m_ActionHandler.saveEditList();
		}
	}

	/**
	 * Inserts the field that is the source of the event.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e != null && e.getSource() instanceof ADataField)
		{
			actionPerformed((ADataField) e.getSource());
		}
	}
}
