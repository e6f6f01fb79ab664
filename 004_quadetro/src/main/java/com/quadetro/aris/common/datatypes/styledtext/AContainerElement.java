/*
 * Groups child elements without adding formatting. It has no properties of its own, so same always
 * returns true and equality of two containers depends only on their children.
 */
package com.quadetro.aris.common.datatypes.styledtext;

/**
 * Styled document element that only contains nested elements.
 * 
 * 
 */
public class AContainerElement extends AStyledElement {

    public AContainerElement(final AStyledElement... children) {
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
