/*
 * Marks a soft hyphen position. It is a leaf with no children and no properties, so any two soft
 * hyphen elements compare as equal.
 */
package com.quadetro.aris.common.datatypes.styledtext;

/**
 * Soft Hyphen Element
 * 
 * 
 */
public class ASoftHyphenElement extends AStyledElement {

    public ASoftHyphenElement() {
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
