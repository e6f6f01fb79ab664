/*
 * Applies a text color to its children. same compares colors with Color.equals, which for
 * java.awt.Color compares the packed RGB and alpha value.
 */
package com.quadetro.aris.common.datatypes.styledtext;

import java.awt.Color;

/**
 * Styled document element for text color.
 * 
 * 
 */
public final class ATextColorElement extends AStyledElement {

    private final Color m_textColor;

    public ATextColorElement(final Color textColor, final AStyledElement... children) {
        super(children);
        m_textColor = textColor;
    }

    /**
     * @return the color
     */
    public Color getColor() {
        return m_textColor;
    }

    @Override
    public void visit(final IStyledDocumentVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    protected boolean same(AStyledElement element) {
        return getColor().equals(((ATextColorElement) element).getColor());
    }

}
