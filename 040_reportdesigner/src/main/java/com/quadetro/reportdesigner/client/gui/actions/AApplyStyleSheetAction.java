package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar;
import com.quadetro.reportdesigner.common.settings.AStyleSheet;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyledDocument;

/**
 * Gives the selected paragraphs the style sheet chosen in the format toolbar.
 */
public class AApplyStyleSheetAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	protected AFormatToolBar m_toolbar;

	public AApplyStyleSheetAction(AFormatToolBar toolbar)
	{
		super("Apply style sheet");
		m_toolbar = toolbar;
	}

	public AFormatToolBar getToolbar()
	{
		return m_toolbar;
	}

	protected IActionHandler getActionHandler()
	{
		return m_toolbar == null ? null : m_toolbar.getActionHandler();
	}

	/**
	 * Sets the style sheet as the paragraph style of the paragraphs of the selection; the
	 * character formats of the text are reset so that those of the style sheet show.
	 */
	public void execute(AReportTextPane pane, AStyleSheet styleSheet)
	{
		if (pane == null || styleSheet == null)
		{
			return;
		}
		StyledDocument doc = pane.getStyledDocument();
		int start = pane.getSelectionStart();
		int end = pane.getSelectionEnd();
		Element first = doc.getParagraphElement(start);
		Element last = doc.getParagraphElement(end);
		int from = first.getStartOffset();
		int to = Math.min(last.getEndOffset(), doc.getLength());
		for (int pos = from; pos <= to;)
		{
			Element para = doc.getParagraphElement(pos);
			doc.setLogicalStyle(para.getStartOffset(), styleSheet);
			if (para.getEndOffset() <= pos)
			{
				break;
			}
			pos = para.getEndOffset();
		}
		if (to > from)
		{
			SimpleAttributeSet plain = new SimpleAttributeSet();
			doc.setCharacterAttributes(from, to - from, plain, true);
			pane.installComponents();
		}
		pane.repaint();
	}

	public void actionPerformed(ActionEvent e)
	{
		AReportTextPane pane = e != null && e.getSource() instanceof AReportTextPane ? (AReportTextPane) e.getSource()
				: getActionHandler() == null ? null : getActionHandler().getActivTextPane();
		if (m_toolbar != null && !m_toolbar.isCaret())
		{
			execute(pane, m_toolbar.getSelectedStyleSheet());
		}
	}
}
