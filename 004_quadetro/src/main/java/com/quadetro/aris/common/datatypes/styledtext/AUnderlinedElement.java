/*
 * Marks its children as underlined. It has no properties, so any two underlined elements are the
 * same element, and full equality depends only on their children.
 */
package com.quadetro.aris.common.datatypes.styledtext;

/**
 * Styled document element for underlined formatting.
 * 
 * 
 */
public final class AUnderlinedElement extends AStyledElement {

    public AUnderlinedElement(final AStyledElement... children) {
        super(children);
    }

    @Override
    public void visit(final IStyledDocumentVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    protected boolean same(AStyledElement element) {
        return true;
    }

}
