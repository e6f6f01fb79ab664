/*
 * Applies a font size to its children. The size is stored as given, with no range check, and same
 * compares sizes numerically once the base class has matched the exact class.
 */
package com.quadetro.aris.common.datatypes.styledtext;

/**
 * Styled document element used for font size specification.
 * 
 * 
 */
public final class ASizeElement extends AStyledElement {

    private final int m_size;

    public ASizeElement(final int size, final AStyledElement... children) {
        super(children);
        m_size = size;
    }

    public int getSize() {
        return m_size;
    }

    @Override
    public void visit(final IStyledDocumentVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    protected boolean same(AStyledElement element) {
        return getSize() == ((ASizeElement) element).getSize();
    }

}
