/*
 * Marks its children as struck through. It has no properties, so any two such elements are the
 * same element, and full equality depends only on their children.
 */
package com.quadetro.aris.common.datatypes.styledtext;

/**
 * Styled document element for striked-through formatting.
 * 
 * 
 */
public final class AStrikeThroughElement extends AStyledElement {

    public AStrikeThroughElement(final AStyledElement... children) {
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
