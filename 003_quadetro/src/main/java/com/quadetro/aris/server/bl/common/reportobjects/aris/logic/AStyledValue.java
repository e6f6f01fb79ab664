/*
 * Wraps a styled document so report code can read it as HTML or plain text, and can derive a copy
 * with a font put in front. The document reference is final and set once by the constructor.
 * getHTML, getPlainText and getDocument all read that same document. getMergedFormatting returns a
 * new value instead of changing this one.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IFont;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IStyledValue;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

public class AStyledValue implements IStyledValue
{

    /**
     * Every getter reads from this document, and getMergedFormatting passes it on as the source
     * for the merged copy.
     */
    private final AStyledDocument m_document;

    public AStyledValue(AStyledDocument document)
    {
        this.m_document = document;
    }

    @Override
    public String getHTML()
    {
        return this.m_document.getHTML();
    }

    @Override
    public String getPlainText()
    {
        return this.m_document.getPlainText();
    }

    protected AStyledDocument getDocument()
    {
        return this.m_document;
    }

    @Override
    public IStyledValue getMergedFormatting(IFont font)
    {
        // The cast requires the font to be this package's AFont; any other IFont implementation
        // fails here with a ClassCastException.
        AFont aFont = (AFont) font;
        AGraphicsFont gFont = AGraphicsConvertor.toAGraphicsFont(aFont.getDelegate());
        // The converted font is put ahead of the existing content, and the returned document is
        // wrapped in a fresh AStyledValue on the next line.
        AStyledDocument document = AStyledDocumentHelper.prependFont(m_document, gFont, false);
        AStyledValue value = new AStyledValue(document);
        return value;
    }


}
