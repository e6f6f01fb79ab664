/*
 * Exposes an AOM font style sheet as a language-dependent display name and a graphics font. The
 * name comes from the inherited attribute lookup. The font is built from the style sheet's logfont
 * for the unwrapped AOM language.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.arisobjects.IArisTextDef;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Color;

/**
 * PACKAGE UML Aris Object Model<BR>
 */
public class ArisFontStyleSheet extends ArisAttrDefObject implements IArisFontStylesheet
{
    ArisFontStyleSheet(IFontStyleSheet fontStyleSheet, ArisOmEnvironment environment)
    {
        super(fontStyleSheet, environment);
    }


    final IFontStyleSheet getFontStyleSheet()
    {
        return (IFontStyleSheet)getArisObject();
    }


    public final String getDisplayName(IArisLanguage language)
    {
        // Attribute type 1 is read. When the lookup yields no text definition, including null
        // since instanceof fails on null, the name is empty.
        IArisAttrDef attrDef = getIArisAttrDef(1, language);
        if (!(attrDef instanceof IArisTextDef))
            return "";

        return ((IArisTextDef)attrDef).getStringAttrValue(1, null, "");
    }


    public final AGraphicsFont getGraphicsFont(IArisLanguage language)
    {
        ILanguage arisLanguage = null;
        // Only an ArisLanguage can be unwrapped. Any other implementation, or null, leaves
        // arisLanguage null for getLogfont.
        if (language instanceof ArisLanguage)
        {
            arisLanguage = ((ArisLanguage)language).getLanguage();
        }

        ALogfont logfont = getFontStyleSheet().getLogfont(arisLanguage);

        // Nonzero logfont flags become true, and the pitch-and-family cast keeps only its low 8
        // bits. Color(int) reads bits 16-23 as red, 8-15 as green and 0-7 as blue, so 0x00FF00 is
        // pure green and the top byte is ignored.
        return new AGraphicsFont(logfont.getHeight(),   // height
                                 logfont.getEscapement(), // angle
                                 logfont.getWeight(),   // weight
                                 logfont.getItalic() != 0,    // italic
                                 logfont.getUnderline() != 0,   // underline
                                 logfont.getStrikeOut() != 0,   // strike
                                 (byte) logfont.getPitchAndFam(),   // pitch
                                 logfont.getCharSet(),  // charset
                                 logfont.getFaceName(), // face
                                 new Color(logfont.getColor())); // color

    }
}
