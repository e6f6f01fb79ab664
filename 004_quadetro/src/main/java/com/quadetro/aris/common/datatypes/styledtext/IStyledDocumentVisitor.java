/*
 * Declares one visit overload per concrete element class. Each element's visit calls
 * visitor.visit(this), so the static type of this selects the matching overload. Children are not
 * visited automatically; an implementation descends by calling visitChildren on the element, which
 * skips null children.
 */
package com.quadetro.aris.common.datatypes.styledtext;

/**
 * Interface for an AStyledDocument visitor pattern.
 * 
 * 
 */
public interface IStyledDocumentVisitor {

    void visit(final ABackgroundColorElement element);

    void visit(final ABoldElement element);

    void visit(final AEnumerationElement element);

    void visit(final AFontElement element);

    void visit(final AItalicsElement element);

    void visit(final APlainTextElement element);

    void visit(final ALineBreakElement element);

    void visit(final ASizeElement element);

    void visit(final AStrikeThroughElement element);

    void visit(final ATextColorElement element);

    void visit(final AUnderlinedElement element);

    void visit(final AContainerElement element);
    
    void visit(final AParagraphElement element);

    void visit(final ASoftHyphenElement element);
}
