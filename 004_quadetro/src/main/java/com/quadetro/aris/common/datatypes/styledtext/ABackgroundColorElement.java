/*
 * Holds a background color for a subtree of styled elements. Visitors reach it through visit, and
 * equality checks compare the stored color after the base class has matched the element class.
 */
package com.quadetro.aris.common.datatypes.styledtext;

import java.awt.Color;

/**
 * Styled document element for background color.
 * 
 * 
 */
public final class ABackgroundColorElement extends AStyledElement {

    private final Color m_color;

    public ABackgroundColorElement(final Color color, final AStyledElement... children) {
        super(children);
        m_color = color;
    }

    /**
     * @return the color
     */
    public Color getColor() {
        return m_color;
    }

    @Override
    public void visit(final IStyledDocumentVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    protected boolean same(AStyledElement element) {
        // The cast holds because the base equality check calls same only after confirming that
        // both objects have the exact same class.
        return getColor().equals(((ABackgroundColorElement) element).getColor());
    }

}
