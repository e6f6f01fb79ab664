package com.quadetro.reportdesigner.client.gui.components;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.StyledEditorKit;

/**
 * The editor kit of report texts.
 */
public class AReportEditorKit extends StyledEditorKit
{
	/**
	 * Takes the format of the character before the caret as the format of the text typed next,
	 * e.g. after the format of the selection was changed.
	 */
	public void updateInputAttributes(AReportTextPane pane)
	{
		StyledDocument doc = pane.getStyledDocument();
		int pos = Math.max(0, Math.min(pane.getCaretPosition(), doc.getLength()) - 1);
		AttributeSet attrs = doc.getCharacterElement(pos).getAttributes();
		MutableAttributeSet input = getInputAttributes();
		input.removeAttributes(input);
		input.addAttributes(attrs);
		input.removeAttribute(StyleConstants.ComponentAttribute);
		input.removeAttribute(com.quadetro.reportdesigner.common.ATextPaneDocument.MODEL_ATTRIBUTE);
		input.removeAttribute(javax.swing.text.AbstractDocument.ElementNameAttribute);
	}
}
