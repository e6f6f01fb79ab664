package com.quadetro.reportdesigner.client.gui.components;

import com.quadetro.reportdesigner.common.ATextPaneDocument;
import com.quadetro.reportdesigner.common.settings.AAbstractLink;
import com.quadetro.reportdesigner.common.settings.ADocumentLinkAnchor;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.StyledDocument;

/**
 * Finds the document link at the caret of a report text.
 */
public class ALinkHelper
{
	private ALinkHelper()
	{
	}

	/**
	 * The link at the caret (the whole run of text linked to the same target), or null.
	 */
	public static AAbstractLink getSelectedLink(AReportTextPane pane)
	{
		StyledDocument doc = pane.getStyledDocument();
		int pos = pane.getSelectionStart();
		AttributeSet attrs = doc.getCharacterElement(pos).getAttributes();
		Object target = attrs.getAttribute(ATextPaneDocument.LINK_KEY);
		if (target == null && pos > 0)
		{
			pos--;
			attrs = doc.getCharacterElement(pos).getAttributes();
			target = attrs.getAttribute(ATextPaneDocument.LINK_KEY);
		}
		if (target == null)
		{
			return null;
		}
		int start = pos;
		while (start > 0 && target.equals(doc.getCharacterElement(start - 1).getAttributes().getAttribute(ATextPaneDocument.LINK_KEY)))
		{
			start--;
		}
		int end = pos;
		while (end < doc.getLength() && target.equals(doc.getCharacterElement(end).getAttributes().getAttribute(ATextPaneDocument.LINK_KEY)))
		{
			end++;
		}
		try
		{
			return new ADocumentLinkAnchor(doc.getText(start, end - start), String.valueOf(target));
		}
		catch (BadLocationException e)
		{
			return null;
		}
	}
}
