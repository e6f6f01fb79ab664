package com.quadetro.aris.common.datatypes.styledtext;

import com.quadetro.aris.common.ADebug;

import java.util.Arrays;

/**
 * See {@link AStyledDocument}.
 * 
 * 
 */
public abstract class AStyledElement {

    /**
     * Creates a styled element with given children.
     * 
     * 
     * @param children the children, may be <code>null</code> or empty
     */
    protected AStyledElement(final AStyledElement... children) {
        // A null array becomes empty; the elements are copied into a fresh array, so later writes
        // to the caller's array do not affect this node.
        AStyledElement[] renewChildren = children;
        if (children == null) {
            renewChildren = new AStyledElement[0];
        }
        m_children = new AStyledElement[renewChildren.length];
        System.arraycopy(renewChildren, 0, m_children, 0, m_children.length);
        // This runs inside the superclass constructor, before subclass fields are set; the text is
        // only computed later, on the first getSubTreeAsString.
        m_cachedPlaintext = new AStyledDocument(this, false);
    }

    public AStyledElement[] getChildren() {
        return m_children;
    }

    public abstract void visit(final IStyledDocumentVisitor visitor);

    public void visitChildren(final IStyledDocumentVisitor visitor) {
        for (final AStyledElement element : getChildren()) {
            // Null children are reported and skipped, not visited.
            if(element != null){
                element.visit(visitor);
            } else {
                ADebug.printStackTrace(new NullPointerException("element with null children"));
            }
        }
    }

    
    @Override
    public boolean equals(final Object o) {
        return equals(o, true);
    }

    /**
     * Compares this element to another one, using only the element type and
     * additional properties (in subclasses) - without comparing any children.
     * 
     * @param element element to compare with
     * @return
     *          <code>true</code> if the elements are of the same type and
     *          compare as equal with respect to their added properties
     */
    public final boolean sameElement(final AStyledElement element) {
        return equals(element, false);
    }
    
    private boolean equals(final Object o, boolean compareChildren) {
        if (this == o) return true;
        // An exact class match lets same() cast the argument to its own type.
        if (o == null || getClass() != o.getClass()) return false;

        final AStyledElement that = (AStyledElement) o;

        if (!same(that)) return false;
        if (compareChildren) {
            // Arrays.equals calls each child's equals, so the comparison descends the whole
            // subtree.
            return Arrays.equals(m_children, that.m_children);
        }
        
        return true;
    }

    /**
     * Compares this element with the passed one w.r.t. added properties (in subclasses),
     * without considering children
     * 
     * @param element element to compare with
     * @return added properties equal
     */
    protected abstract boolean same(AStyledElement element);

    
    @Override
    public int hashCode() {
        // This depends only on the child count, which equal elements always share.
        return getChildren().length;
    }

    public String getSubTreeAsString() {
        return m_cachedPlaintext.getPlainText();
    }
    
    
    private final AStyledElement[] m_children;
    private final AStyledDocument m_cachedPlaintext;

}
