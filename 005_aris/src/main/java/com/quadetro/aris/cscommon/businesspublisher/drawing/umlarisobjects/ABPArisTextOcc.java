/*
 * Detached copy of a text occurrence's layout: bounds, post-it display, font stylesheet,
 * alignment, size and the character-format flag. It builds on ABPArisOcc's copy of the colour,
 * definition and attribute occurrences. Init copies these values from another IArisTextOcc and
 * resolves the font stylesheet through the factory. Afterwards the setters change only this copy.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisTextOcc;

import java.awt.Dimension;
import java.awt.Rectangle;

public class ABPArisTextOcc extends ABPArisOcc implements IArisTextOcc {
    private Rectangle m_bounds;
    private boolean m_postit;
    private IArisFontStylesheet m_font;
    private int m_align;
    /**
     * Holds the value of isCharFormatsForbidden; true means character formats are forbidden.
     */
    private boolean m_preferFSS;
    private Dimension m_dimension;

    @Override
    protected void init(IArisItem arisObject, ABPArisItemFactory factory) {
        // The superclass fills the definition, colour and attribute occurrences before the
        // text-specific fields are read; the cast fails unless arisObject is an IArisTextOcc.
        super.init(arisObject, factory);

        IArisTextOcc occ = (IArisTextOcc) arisObject;
        m_bounds = occ.getBounds();
        m_postit = occ.getDisplayAsPostIt();
        m_preferFSS = occ.isCharFormatsForbidden();
        m_dimension = occ.getDimension();
        m_align = occ.getTextAlignment();
        // The stylesheet goes through the factory so this copy points at the factory's object;
        // setFontStylesheet later stores its argument without that step.
        m_font = (IArisFontStylesheet) factory.getOrCreateArisObject(occ.getFontStylesheet());
    }

    public Rectangle getBounds() {
        return m_bounds;
    }

    public boolean getDisplayAsPostIt() {
        return m_postit;
    }

    public IArisFontStylesheet getFontStylesheet() {
        return m_font;
    }

    public int getTextAlignment() {
        return m_align;
    }

    public void setBounds(Rectangle bounds) {
        m_bounds = bounds;
    }

    public void setDisplayAsPostIt(boolean postit) {
        m_postit = postit;
    }

    public boolean isCharFormatsForbidden() {
        return m_preferFSS;
    }

    public void setCharFormatsForbidden(boolean allow) {
        // The argument is stored as given, so passing true makes isCharFormatsForbidden return
        // true.
        m_preferFSS = allow;
    }

    public void setDimension(Dimension dim) {
        m_dimension = dim;
    }

    public Dimension getDimension() {
        return m_dimension;
    }

    public void setFontStylesheet(IArisFontStylesheet font) {
        m_font = font;

    }

    public void setTextAlignment(int alignment) {
        m_align = alignment;

    }

    public boolean allowCharacterFormatting() {
        // Always throws UnsupportedOperationException; callers must use isCharFormatsForbidden
        // instead.
        throw new UnsupportedOperationException();
    }
}
