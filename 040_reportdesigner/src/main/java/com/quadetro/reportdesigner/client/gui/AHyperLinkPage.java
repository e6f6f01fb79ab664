package com.quadetro.reportdesigner.client.gui;

import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.reportdesigner.client.common.APanelRows;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.common.ATextPaneDocument;
import com.quadetro.reportdesigner.common.settings.AAbstractLink;
import com.quadetro.reportdesigner.common.settings.ADocumentLinkAnchor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyledDocument;

/**
 * Chooses the link target a text links to (or no link). Applying the page links the selected
 * text, or the whole link at the caret, to the target.
 */
public class AHyperLinkPage extends ADefaultPropertyAndOptionPage
{
	private static final String NO_LINK = "(no link)";

	private final Locale m_Locale;
	private final AAbstractLink m_Link;
	private final AReportTextPane m_TextPane;
	private final JComboBox<Object> m_Targets;
	private boolean m_Changed;

	public AHyperLinkPage(Locale locale, List<ADocumentLinkAnchor> anchors, AAbstractLink link, AReportTextPane textPane)
	{
		super("Link", new ALayoutablePanel());
		m_Locale = locale;
		m_Link = link;
		m_TextPane = textPane;
		List<Object> items = new ArrayList<Object>();
		items.add(NO_LINK);
		Object selected = NO_LINK;
		if (anchors != null)
		{
			for (ADocumentLinkAnchor anchor : anchors)
			{
				items.add(anchor);
				if (link != null && anchor.getTarget() != null && anchor.getTarget().equals(link.getTarget()))
				{
					selected = anchor;
				}
			}
		}
		m_Targets = new JComboBox<Object>(items.toArray());
		m_Targets.setSelectedItem(selected);
		ALayoutablePanel panel = getContentPane();
		APanelRows.addRow(panel, "Link target:", m_Targets);
		panel.fillGap();
	}

	public Locale getLocale()
	{
		return m_Locale;
	}

	@Override
	public String getHelpId()
	{
		return "";
	}

	@Override
	public String getPageId()
	{
		return "ID_HYPERLINK";
	}

	/**
	 * Links the text to the target chosen, or removes the link.
	 */
	@Override
	public boolean apply()
	{
		if (m_TextPane == null)
		{
			return true;
		}
		StyledDocument doc = m_TextPane.getStyledDocument();
		int start = m_TextPane.getSelectionStart();
		int end = m_TextPane.getSelectionEnd();
		if (start == end && m_Link != null)
		{
			// the whole run linked to the same target
			Object key = m_Link.getTarget();
			while (start > 0 && key.equals(doc.getCharacterElement(start - 1).getAttributes().getAttribute(ATextPaneDocument.LINK_KEY)))
			{
				start--;
			}
			while (end < doc.getLength() && key.equals(doc.getCharacterElement(end).getAttributes().getAttribute(ATextPaneDocument.LINK_KEY)))
			{
				end++;
			}
		}
		if (start == end)
		{
			return true;
		}
		Object target = m_Targets.getSelectedItem();
		for (int pos = start; pos < end; pos++)
		{
			SimpleAttributeSet attrs = new SimpleAttributeSet(doc.getCharacterElement(pos).getAttributes());
			if (target instanceof ADocumentLinkAnchor)
			{
				attrs.addAttribute(ATextPaneDocument.LINK_KEY, ((ADocumentLinkAnchor) target).getTarget());
			}
			else
			{
				attrs.removeAttribute(ATextPaneDocument.LINK_KEY);
			}
			doc.setCharacterAttributes(pos, 1, attrs, true);
		}
		m_Changed = true;
		return true;
	}

	@Override
	public boolean isDataChangedByUser()
	{
		return m_Changed;
	}
}
