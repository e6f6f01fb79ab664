/*
 * Marks its children as bold. It has no properties, so any two bold elements are the same element,
 * and full equality depends only on their children.
 */
package com.quadetro.aris.common.datatypes.styledtext;

/**
 * Styled document element for bold formatting.
 * 
 * 
 */
public final class ABoldElement extends AStyledElement {

    public ABoldElement(final AStyledElement... children) {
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
