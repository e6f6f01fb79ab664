/*
 * Adapts a text occurrence from the ARIS object model to the IArisTextOcc interface. Position,
 * alignment and the post-it flag are read from and written to the text occurrence itself. Size,
 * the character-format flag and the font stylesheet go through the attribute occurrence that
 * getAttrOcc finds. When there is no such attribute occurrence, size reads as 0, character formats
 * read as allowed, the environment's default stylesheet is returned, and setters for these values
 * do nothing. Write failures are passed to handleAAOMException, while colour and line thickness
 * are fixed values whose setters ignore their argument.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisTextOcc;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.ITextOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.utils.AFlagHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

public class ArisTextOcc extends ArisOcc implements IArisTextOcc {

    public ArisTextOcc(ITextOcc textOcc, ArisOmEnvironment environment) {
        super(textOcc, environment);
    }

    private ITextOcc getTextOcc() {
        return (ITextOcc) getArisObject();
    }

    @Override
    public Color getForegroundColor() {
        return Color.BLACK;
    }

    @Override
    public int getLineThickness() {
        return 1;
    }
    
    @Override
    public void setForegroundColor(Color c) {
        // no operation
    }
    
    @Override
    public void setLineThickness(int thick) {
        // no operation
    }
    

    @Override
    public Rectangle getBounds() {
        // The position comes from the text occurrence, and width and height stay 0 unless an
        // attribute occurrence with a non-null size exists. For example, a text at (10,20) with no
        // attribute occurrence gives Rectangle(10,20,0,0).
        APosition pos = getTextOcc().getPosition();
        int width = 0;
        int height = 0;
        IAttrOcc compositeAttrOcc = getAttrOcc();
        if (compositeAttrOcc != null) {
            APosition size = compositeAttrOcc.getSize();
            if (size != null) {
                width = size.getX();
                height = size.getY();
            }
        }
        return new Rectangle(pos.getX(), pos.getY(), width, height);
    }

    @Override
    public boolean getDisplayAsPostIt() {
        // flag 1: display as post-it
        return (getTextOcc().getFlags() & 1) == 1;
    }

    @Override
    public boolean isCharFormatsForbidden() {
        // Without an attribute occurrence the result is false, so character formats are reported
        // as allowed.
        IAttrOcc compositeAttrOcc = getAttrOcc();
        // flag 4: character formats forbidden
        return compositeAttrOcc != null ? AFlagHelper.getFlag(compositeAttrOcc.getFlags(), 4) : false;
    }

    @Override
    public IArisFontStylesheet getFontStylesheet() {
        IAttrOcc compositeAttrOcc = getAttrOcc();
        if (compositeAttrOcc == null) {
            return getEnvironment().getDefaultFontStyleSheet();
        } else {
            // The attribute occurrence's stylesheet (with fallback) is wrapped through
            // ArisItemFactory and cast, so the factory must yield an IArisFontStylesheet for it.
            return (IArisFontStylesheet) ArisItemFactory.create(compositeAttrOcc.getFontStyleSheetWithFallback(),
                    getEnvironment());
        }

    }

    @Override
    public int getTextAlignment() {
        return getTextOcc().getAlignment();
    }

    @Override
    public void setBounds(Rectangle r) {
        // The position is written first, and the size only when an attribute occurrence exists.
        // Without one, r.width and r.height are dropped and getBounds keeps reporting 0x0.
        try {
            ((ITextOcc) getArisObject()).setPosition(new APosition(r.x, r.y));
            IAttrOcc compositeAttr = getAttrOcc();
            if (compositeAttr != null) {
                compositeAttr.setSize(new APosition(r.width, r.height));
            }
        } catch (AAOMException e) {
            handleAAOMException(e);
        }
    }

    @Override
    public void setDisplayAsPostIt(boolean displayAsPostIt) {
        int flags = ((ITextOcc) getArisObject()).getFlags();
        // Only bit 1 changes and the other bits are kept. For example, flags 6 with true becomes
        // 7, and flags 7 with false becomes 6.
        flags = displayAsPostIt ? flags | 1 : flags & ~1;
        try {
            ((ITextOcc) getArisObject()).setFlags(flags);
        } catch (AAOMException e) {
            handleAAOMException(e);
        }
    }

    @Override
    public void setCharFormatsForbidden(boolean charFormatsForbidden) {
        try {
            IAttrOcc compositeAttrOcc = getAttrOcc();
            // With no attribute occurrence the flag cannot be stored and the call has no effect.
            if (compositeAttrOcc != null) {
                int flags = compositeAttrOcc.getFlags();
                compositeAttrOcc.setFlags(AFlagHelper.changeFlag(flags, 4, charFormatsForbidden));
            }
        } catch (AAOMException e) {
            handleAAOMException(e);
        }
    }

    @Override
    public void setDimension(Dimension dim) {
        // A copy of the current bounds keeps the position while the size is replaced. For example,
        // bounds (10,20,0,0) with dim 100x40 leads to setBounds(10,20,100,40).
        Rectangle r = new Rectangle(getBounds());
        r.setSize(dim);
        setBounds(r);
    }

    @Override
    public Dimension getDimension() {
        return getBounds().getSize();
    }

    @Override
    public void setFontStylesheet(IArisFontStylesheet fontStylesheet) {
        IAttrOcc compositeAttrOcc = getAttrOcc();
        if (compositeAttrOcc != null) {
            try {
                // The argument is cast to ArisFontStyleSheet, so any other implementation throws
                // ClassCastException. When there is no attribute occurrence, the stylesheet is
                // ignored.
                compositeAttrOcc.setFontStyleSheet(((ArisFontStyleSheet) fontStylesheet).getFontStyleSheet());
            } catch (AAOMException e) {
                handleAAOMException(e);
            }
        }
    }

    @Override
    public void setTextAlignment(int align) {
        // The narrowing cast to short keeps only the low 16 bits, so values outside the short
        // range wrap around.
        try {
            ((ITextOcc) getArisObject()).setAlignment((short) align);
        } catch (AAOMException e) {
            handleAAOMException(e);
        }
    }

    /**
     * Hilfsmethode, die das CompositeAttrOcc des Textes liefert oder null.
     */
    private IAttrOcc getAttrOcc() {
        ITextOcc textOcc = (ITextOcc) getArisObject();
        IAttrOcc[] attrOccs = textOcc.getAttrOccs();
        // The attribute occurrences are fetched again on every call and scanned in array order.
        // The first one with type number 1 wins, and any later ones with the same number are
        // ignored.
        for (int i = 0; i < attrOccs.length; i++) {
            if (attrOccs[i].getAttrTypeNum() == 1) {
                return attrOccs[i];
            }
        }
        return null;
    }

    @Override
    public boolean allowCharacterFormatting() {
        throw new UnsupportedOperationException();
    }
}
