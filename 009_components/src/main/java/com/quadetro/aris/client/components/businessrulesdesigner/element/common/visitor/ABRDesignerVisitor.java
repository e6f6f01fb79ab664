package com.quadetro.aris.client.components.businessrulesdesigner.element.common.visitor;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;

/**
 * Visitor base class for Business Rules Designer structure.
 * Provide a generic visit method to visit tree nodes as abstract class.
 * 
 */
public abstract class ABRDesignerVisitor {

    /**
     * a generic visit method to visit a tree node
     *
     * @param pVisitedElement {@link ABRDesignerElement}
     */
    public abstract void visit(final ABRDesignerElement pVisitedElement);
}
