/*
 * A text area whose three text getters pass their results through
 * ATextHelper.canonicalizeNewlines, so whole, selected and partial reads all return text in the
 * same newline form. The constructors only forward to ATextArea.
 */
package com.quadetro.aris.client.common.gui.controls;

import com.quadetro.framework.gui.ATextArea;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

public class ACanonicalTextArea extends ATextArea
{
    public ACanonicalTextArea(Document doc, String text, int rows, int columns){super(doc, text, rows, columns);}
    
    public ACanonicalTextArea(Document doc){    super(doc);}
    public ACanonicalTextArea(int rows, int columns){    super(rows, columns);}
    public ACanonicalTextArea(String text, int rows, int columns){    super(text, rows, columns);}
    public ACanonicalTextArea(String text){    super(text);}
    public ACanonicalTextArea(){    super();}
    
    public String getText()
    {
        return ATextHelper.canonicalizeNewlines(super.getText());
    }
    
    public String getSelectedText()
    {
        String selectedText = super.getSelectedText();
        // getSelectedText gives null when nothing is selected; that null is returned as is and
        // never handed to the helper.
        return selectedText == null ? null : ATextHelper.canonicalizeNewlines(selectedText);
    }
    
    public String getText(int offs, int len) throws BadLocationException
    {
        // offs and len address the document as stored, before canonicalization; a span outside it
        // makes the superclass throw BadLocationException.
        return ATextHelper.canonicalizeNewlines(super.getText(offs, len));
    }
}
