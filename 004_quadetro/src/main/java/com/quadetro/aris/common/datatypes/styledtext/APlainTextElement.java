/*
 * Leaf element holding a text string with no children. same compares the text with String.equals,
 * so two leaves match when their text is equal.
 */
package com.quadetro.aris.common.datatypes.styledtext;

/**
 * Styled document element for simple text.
 * 
 * 
 */
public final class APlainTextElement extends AStyledElement {

    private final String m_text;

    public APlainTextElement(final String text) {
        super();
        m_text = text;
    }

    public String getText() {
        return m_text;
    }

    @Override
    public void visit(final IStyledDocumentVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    protected boolean same(AStyledElement element) {
        return getText().equals(((APlainTextElement) element).getText());
    }

}
