/*
 * Wraps its children in an ordered or unordered list. The enumeration type is the only property,
 * so sameElement matches two such elements when their types agree, while full equality also
 * compares their children.
 */
package com.quadetro.aris.common.datatypes.styledtext;

/**
 * Styled document element for ordered and unordered enumeration formatting.
 * 
 * 
 */
public final class AEnumerationElement extends AStyledElement {

    /**
     * Enumeration type for {@link AEnumerationElement}.
     * 
     * 
     */
    public enum AEnumerationType {
        ORDERED,
        UNORDERED
    }

    private AEnumerationType m_enumerationType;

    public AEnumerationElement(final AEnumerationType enumerationType, final AStyledElement... children) {
        super(children);
        m_enumerationType = enumerationType;
    }

    /**
     * @return the enumerationType
     */
    public AEnumerationType getEnumerationType() {
        return m_enumerationType;
    }

    @Override
    public void visit(final IStyledDocumentVisitor visitor) {
        visitor.visit(this);
    }
    
    @Override
    protected boolean same(AStyledElement element) {
        // Identity comparison is enough for enum constants, and the cast holds because the base
        // class calls same only for the exact same class.
        return getEnumerationType() == ((AEnumerationElement) element).getEnumerationType();
    }

}
