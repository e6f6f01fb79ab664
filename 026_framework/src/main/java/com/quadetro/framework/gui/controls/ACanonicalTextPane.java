package com.quadetro.framework.gui.controls;

import com.quadetro.utils.text.ATextHelper;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;

/**
 * A helper class within the GUI of models-plus.
 * Because getText etc. depend on the operating system
 * this class transforms a text read from a JTextPane
 * in a operating system independent format.
 * Therefore all the other helper classes
 * here get simpler because the han only work with unixstyle texts.
 */
public class ACanonicalTextPane extends JTextPane
{
    /* Limit the number of Characters typed in the text pane. */
    private int m_nMaxLen = -1;

    /**
     * No text length limitation for this pane.
     */
    public ACanonicalTextPane()
    {
        super();
    }

    /**
     * @param nMaxLen the max length of text allowed in the text field
     */
    public ACanonicalTextPane(int nMaxLen)
    {
        super();
        m_nMaxLen = nMaxLen;
    }

    /**
     * Change the max text length.
     * @param nMaxLen the max length of text allowed in the text field
     */
    public void setMaxLen(int nMaxLen)
    {
        m_nMaxLen = nMaxLen;
    }

    /**
     * Returs the current max text length.
     * @return the max length of text allowed in the text field
     */
    public int getMaxLen()
    {
        return m_nMaxLen;
    }

    /**
     * Returns the text with newlines in canonical form, so callers see the same line separators on
     * every platform.
     */
    public String getText()
    {
        String strText = super.getText();
        return ATextHelper.canonicalizeNewlines(strText);
    }

    public String getSelectedText()
    {
        String strText = super.getSelectedText();
        // No selection gives null, which is passed through as it is.
        if ( strText == null )
            return null;
        else
            return ATextHelper.canonicalizeNewlines(strText);
    }

    public String getText(int nOffs, int nLen) throws BadLocationException
    {
        String strText = super.getText(nOffs, nLen);
        return ATextHelper.canonicalizeNewlines(strText);
    }

    /**
     * Override methode to check the text length limitation.
     * If the total text lenght is already to big,
     * then the operation has no effect.
     * @param strContent the new input string
     */
    public void replaceSelection(String strContent)
    {
        // A max length of -1 means no limit, and null content goes to the superclass unchecked.
        if ( strContent != null && m_nMaxLen != -1 )
        {
            // The selected text is replaced, so its length counts as free space. Example: max 10,
            // length 8, selection 3 gives 5 available, and a 7-character paste is cut to 5.
            int nSelLen = getSelectionEnd() - getSelectionStart();
            int nLen = getDocumentLength();
            // space left
            int nAvail = m_nMaxLen - (nLen - nSelLen);
            // When full, even the selection stays in place, because the superclass is not called.
            if ( nAvail <= 0 ) // pane full
            {
                // do nothing, not even the internal methods should be called.
                return;
            }
            else
            if ( strContent.length() > nAvail )
                strContent = strContent.substring(0, nAvail);
        }
        super.replaceSelection(strContent);
    }

    /**
     * Return the number of characters in the document.
     * @return the length of the document
     */
    protected int getDocumentLength()
    {
        return getDocument().getLength();
    }

}
