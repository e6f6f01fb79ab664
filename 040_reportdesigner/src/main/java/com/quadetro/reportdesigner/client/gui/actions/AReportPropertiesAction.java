package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.common.AReportPagePropertyPanel;
import com.quadetro.reportdesigner.client.gui.ADialogHelper;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.AReportDesignerPanel;
import com.quadetro.reportdesigner.common.settings.AReportPageAttributes;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Edits the page settings of the report (format, margins, cover page, numbering) in a dialog.
 */
public class AReportPropertiesAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final IActionHandler m_ActionHandler;

	public AReportPropertiesAction(IActionHandler actionHandler)
	{
		super("Page setup...");
		m_ActionHandler = actionHandler;
	}

	public void actionPerformed(ActionEvent e)
	{
		AReportDesignerPanel panel = m_ActionHandler.getReportDesignerPanel();
		if (panel == null || panel.getModel() == null || panel.getModel().getPageProperties() == null)
		{
			return;
		}
		AReportPageAttributes current = panel.getModel().getPageProperties().getPageAttributes();
		AReportPagePropertyPanel editor = new AReportPagePropertyPanel(current, m_ActionHandler.getLocale());
		if (ADialogHelper.showDialog(m_ActionHandler.getParentFrame(), (String) getValue(NAME), editor) && editor.isChanged())
		{
			m_ActionHandler.recordEditList();
			panel.setPageAttributes(editor.getPageAttributes());
			m_ActionHandler.saveEditList();
			panel.revalidate();
			panel.repaint();
		}
	}
}
