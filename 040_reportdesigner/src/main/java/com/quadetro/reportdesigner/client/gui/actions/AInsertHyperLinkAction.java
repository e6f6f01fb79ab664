package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.gui.ADialogHelper;
import com.quadetro.reportdesigner.client.gui.AHyperLinkPage;
import com.quadetro.reportdesigner.client.gui.components.ALinkHelper;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Links the selected text to a link target of the report.
 */
public class AInsertHyperLinkAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final IActionHandler m_ActionHandler;

	public AInsertHyperLinkAction(IActionHandler actionHandler)
	{
		super("Insert link...");
		m_ActionHandler = actionHandler;
	}

	public void execute()
	{
		AReportTextPane pane = m_ActionHandler.getActivTextPane();
		if (pane == null)
		{
			return;
		}
		AHyperLinkPage page = new AHyperLinkPage(m_ActionHandler.getLocale(), m_ActionHandler.getDocumentLinkList(), ALinkHelper.getSelectedLink(pane), pane);
		if (ADialogHelper.showDialog(m_ActionHandler.getParentFrame(pane), page.getTitle(), page.getGuiPanel()))
		{
			m_ActionHandler.recordEditList();
			page.apply();
			m_ActionHandler.saveEditList();
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		execute();
	}
}
