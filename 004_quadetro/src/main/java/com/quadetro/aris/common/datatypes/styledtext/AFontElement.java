/*
 * Applies a named font to its children. same compares the font names with String.equals, and the
 * base class reaches it only for two elements of this exact class.
 */
package com.quadetro.aris.common.datatypes.styledtext;

/**
 * Styled document element for font specification.
 * 
 * 
 */
public final class AFontElement extends AStyledElement {

    private String m_fontName;

    public AFontElement(final String fontName, final AStyledElement... children) {
        super(children);
        m_fontName = fontName;
    }

    /**
     * @return the font name
     */
    public String getName() {
        return m_fontName;
    }

    @Override
    public void visit(final IStyledDocumentVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    protected boolean same(AStyledElement element) {
        return getName().equals(((AFontElement) element).getName());
    }

}
