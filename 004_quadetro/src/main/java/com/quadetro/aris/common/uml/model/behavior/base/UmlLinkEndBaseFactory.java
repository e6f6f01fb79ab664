package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlModelElementBaseFactory;

import java.util.Iterator;

/**
 * Link end accessors. The associationEnd role is read and stored as a pair. Qualifier values form
 * an ordered role: add and remove change membership, and storeQualifierValuePosition sets the
 * order. The metamodel names the role qualifiedValue, while the methods say QualifierValue.
 */
public interface UmlLinkEndBaseFactory extends UmlModelElementBaseFactory {


    /**
     * UML meta role {@code link}. Setter for meta navigation link. Specifies the
     * link that owns a link end.
     */
    void setLink(UmlElementBase linkEnd);

    /**
     * UML meta role {@code link}. Getter for meta navigation link. Specifies the
     * link that owns a link end.
     */
    UmlElementBase loadLink(UmlElementBase linkEnd);

    /**
     * UML meta role {@code instance}. Setter for meta navigation instance. Specifies
     * the instance associated with a link end.
     */
    void setInstance(UmlElementBase linkEnd);

    /**
     * UML meta role {@code instance}. Getter for meta navigation instance. Specifies
     * the instance associated with a link end.
     */
    UmlElementBase loadInstance(UmlElementBase linkEnd);

    /**
     * UML meta role {@code associationEnd}. Gets the associationEnd. Specifies the
     * association end which is instantiated by a link end.
     */
    UmlElementBase loadAssociationEnd(UmlElementBase linkEnd);

    /**
     * UML meta role {@code associationEnd}. Setter for meta navigation associationEnd.
     * Specifies the association end which is instantiated by a link end.
     */
    void storeAssociationEnd(UmlElementBase linkEnd, UmlElementBase associationEnd);


    /**
     * UML meta role {@code qualifiedValue}. Gets the qualifiedValue. Specifies the
     * qualifier for a link end.
     */
    Iterator<UmlElementBase> loadQualifierValues(UmlElementBase linkEnd);

    /**
     * UML meta role {@code qualifiedValue}. Setter for meta navigation qualifiedValue.
     * Specifies the qualifier for a link end.
     */
    void addQualifierValue(UmlElementBase linkEnd, UmlElementBase qualifierValue);

    /**
     * UML meta role {@code qualifiedValue}. Removes a meta navigation qualifiedValue.
     * Specifies the qualifier for a link end.
     */
    void removeQualifierValue(UmlElementBase linkEnd, UmlElementBase qualifierValue);

    /**
     * Sets the position of the given qualifier value in the relation qualifiedValue.
     */
    void storeQualifierValuePosition(UmlElementBase linkEnd, UmlElementBase qualifierValue, int position);
}
