/*
 * A text field whose text getters return text run through ATextHelper.canonicalizeNewlines,
 * matching ACanonicalTextArea; the constructors only forward to ATextField.
 */
package com.quadetro.aris.client.common.gui.controls;

import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

public class ACanonicalTextField extends ATextField
{
    public ACanonicalTextField(){super();}
    
    public ACanonicalTextField(Document doc, String text, int columns){    super(doc, text, columns);}
    public ACanonicalTextField(int columns){    super(columns);}
    public ACanonicalTextField(String text, int columns){    super(text, columns);}
    public ACanonicalTextField(String text){    super(text);}
    
    public String getText()
    {
        return ATextHelper.canonicalizeNewlines(super.getText());
    }
    
    public String getSelectedText()
    {
        String selectedText = super.getSelectedText();
        // A null selection is passed back unchanged rather than given to the helper.
        return selectedText == null ? null : ATextHelper.canonicalizeNewlines(selectedText);
    }
    
    public String getText(int offs, int len) throws BadLocationException
    {
        // The offset and length refer to the uncanonicalized document; only the returned string is
        // canonicalized.
        return ATextHelper.canonicalizeNewlines(super.getText(offs, len));
    }
}
