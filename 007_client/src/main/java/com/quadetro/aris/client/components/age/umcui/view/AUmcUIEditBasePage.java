/*
 * Base class for edit-dialog pages that supplies two text documents for input fields. One removes
 * spaces from every insertion. The other rejects any insertion that would take the text past a
 * maximum length, which is MAX_DEFAULT_LEN_TEXT (98) when none is given.
 */
package com.quadetro.aris.client.components.age.umcui.view;

import com.quadetro.framework.gui.dialog.pages.ADefaultPage;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public abstract class AUmcUIEditBasePage extends ADefaultPage {

    public static final int MAX_DEFAULT_LEN_TEXT = 98;

    protected PlainDocument createNoSpaceDocument()
    {
        PlainDocument document = new PlainDocument()
        {
            public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
            {
                // replaceAll treats the pattern as a regular expression, and a single space
                // matches only space characters, not tabs. Example: pasting "a b" inserts "ab".
                str = str.replaceAll(" ", "");
                super.insertString(offs, str, a);
            }
        };
        return document;
    }

    protected PlainDocument createLimitedLengthDocument(final int defaultMaxLength)
    {
        PlainDocument limitedDocument = new PlainDocument()
        {
            public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
            {
                // null insertions are ignored
                if (str == null) {
                    return;
                }

                // An insertion that is too long is dropped whole, not cut down. Example: with 95
                // characters present and a maximum of 98, inserting 4 characters adds nothing,
                // while inserting 3 fits.
                if (getLength() + str.length() <= defaultMaxLength) {
                    super.insertString(offs, str, a);
                }
            }
        };
        return limitedDocument;
    }


    protected PlainDocument createLimitedLengthDocument()
    {
        return createLimitedLengthDocument(MAX_DEFAULT_LEN_TEXT);
    }

}
