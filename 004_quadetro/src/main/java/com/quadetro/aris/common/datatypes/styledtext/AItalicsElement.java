/*
 * Marks its children as italic. It has no properties, so any two italics elements are the same
 * element, and full equality depends only on their children.
 */
package com.quadetro.aris.common.datatypes.styledtext;

/**
 * Styled document element for italic formatting.
 * 
 * 
 */
public final class AItalicsElement extends AStyledElement {

    public AItalicsElement(final AStyledElement... children) {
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
