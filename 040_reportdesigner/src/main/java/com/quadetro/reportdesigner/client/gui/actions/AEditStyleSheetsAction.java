package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.gui.ACharacterPropertyPage;
import com.quadetro.reportdesigner.client.gui.ADialogHelper;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.settings.AStyleSheet;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.text.SimpleAttributeSet;

/**
 * Edits the character format of a style sheet of the report; every paragraph using it changes
 * with it.
 */
public class AEditStyleSheetsAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	protected IActionHandler m_ActionHandler;

	public AEditStyleSheetsAction(IActionHandler actionHandler)
	{
		super("Edit style sheets...");
		m_ActionHandler = actionHandler;
	}

	public IActionHandler getActionHandler()
	{
		return m_ActionHandler;
	}

	public void execute()
	{
		IActionHandler handler = getActionHandler();
		if (handler == null)
		{
			return;
		}
		List<AStyleSheet> sheets = handler.getStyleSheets();
		if (sheets == null || sheets.isEmpty())
		{
			return;
		}
		AStyleSheet[] choices = sheets.toArray(new AStyleSheet[sheets.size()]);
		Object choice = JOptionPane.showInputDialog(handler.getParentFrame(), "Style sheet:", (String) getValue(NAME), JOptionPane.PLAIN_MESSAGE, null,
				choices, choices[0]);
		if (!(choice instanceof AStyleSheet))
		{
			return;
		}
		AStyleSheet sheet = (AStyleSheet) choice;
		SimpleAttributeSet attributes = new SimpleAttributeSet(sheet);
		ACharacterPropertyPage page = new ACharacterPropertyPage(handler.getLocale(), attributes, handler);
		if (!ADialogHelper.showDialog(handler.getParentFrame(), sheet.getName(), page.getGuiPanel()))
		{
			return;
		}
		page.apply();
		if (page.isDataChangedByUser())
		{
			sheet.addAttributes(page.getData());
			if (page.isBackgroundTransparent())
			{
				sheet.removeAttribute(javax.swing.text.StyleConstants.Background);
			}
			for (AReportTextPane pane : handler instanceof AActionManager ? ((AActionManager) handler).getAllTextPanes()
					: java.util.Collections.<AReportTextPane> emptyList())
			{
				pane.getStyledDocument().setCharacterAttributes(0, 0, new SimpleAttributeSet(), false);
				pane.revalidate();
				pane.repaint();
			}
			handler.getToolBar().setStyleSheetList(sheets);
			handler.getToolBar().updateToolBar();
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		execute();
	}
}
