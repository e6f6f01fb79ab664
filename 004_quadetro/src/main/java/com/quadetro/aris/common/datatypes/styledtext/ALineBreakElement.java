/*
 * Represents a line break. The no-argument super call gives an empty child array, so any two line
 * break elements compare as equal.
 */
package com.quadetro.aris.common.datatypes.styledtext;

/**
 * Styled document element representing a line break.
 * 
 * 
 */
public class ALineBreakElement extends AStyledElement {

    public ALineBreakElement() {
        super();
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
