/*
 * Typed wrapper for a text attribute definition. Both setters first pass the text through
 * computeName, which for type numbers 1 and 1000 may replace it with a unique or validated name.
 * They then write the delegate, drop the cached transient data for that language, and call
 * handleTouch.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrTextDef extends AAttrDef
    implements IAttrTextDef
{

    public AAttrTextDef(IArisObject pDelegate, AArisContext pContext)
    {
        super(pDelegate, pContext);
    }

    public String getText()
    {
        return getMyDelegate().getText();
    }

    public AStyledDocument getStyledText()
    {
        return getMyDelegate().getStyledText();
    }

    public void setStyledText(AStyledDocument pDocument)
        throws AAOMException
    {
        // Only the plain text of the styled document is renamed. pDocument must be non-null
        // because its plain text is read before anything is written.
        AStyledDocument renamedDoc = pDocument.replaceByPlainText(computeName(pDocument.getPlainText()));
        getMyDelegate().setStyledText(renamedDoc);
        // For these two types, the cached "name" and "grouppath" entries for the language's locale
        // are removed after the write. For example, a locale ID of 7 clears the keys name7 and
        // grouppath7.
        if(getTypeNum() == 1 || getTypeNum() == 1000)
        {
            removeTransientData((new StringBuilder()).append("name").append(getLanguage().getLocaleID()).toString());
            removeTransientData((new StringBuilder()).append("grouppath").append(getLanguage().getLocaleID()).toString());
        }
        handleTouch();
    }

    public void setText(String pText)
        throws AAOMException
    {
        String newPlainText = computeName(pText);
        getMyDelegate().setText(newPlainText);
        if(getTypeNum() == 1 || getTypeNum() == 1000)
        {
            removeTransientData((new StringBuilder()).append("name").append(getLanguage().getLocaleID()).toString());
            removeTransientData((new StringBuilder()).append("grouppath").append(getLanguage().getLocaleID()).toString());
        }
        handleTouch();
    }

    // Name attributes get a unique name among the parent's siblings; other attributes keep the text.
    private String computeName(String pText)
        throws AAOMException
    {
        if(getTypeNum() == 1 && (getParent() instanceof INameCheck))
            return (new ANameHelper(getContext().getAttrMethHelper(), (INameCheck)getParent(), getLanguage())).calcUniqueName(pText);
        // A type 1000 name is validated before anything is stored. An invalid name throws
        // AAOMException with code 6, and the calling setter then leaves the delegate unchanged.
        if(getTypeNum() == 1000 && (getParent() instanceof INameIndepCheck))
        {
            if(!ANameIndepHelper.isValidName(pText))
                throw new AAOMException(6L);
            return (new ANameIndepHelper(getContext().getAttrMethHelper(), (INameIndepCheck)getParent())).calcUniqueName(pText);
        } else
        {
            return pText;
        }
    }

    private IAttrTextDef getMyDelegate()
    {
        return (IAttrTextDef)getDelegate();
    }
}
