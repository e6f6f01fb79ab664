package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlModelElementBaseFactory;

/**
 * Attribute link accessors. All four roles have multiplicity 1, yet only attribute and value have
 * store methods; instance and linkEnd are read-only through this interface. Here value is a role
 * pointing to an instance element, not an expression as in the argument factory.
 */
public interface UmlAttributeLinkBaseFactory extends UmlModelElementBaseFactory {

    /**
     * UML meta role {@code instance}. Gets the meta navigation instance. Specifies the
     * instance in an attribute link.
     *<p>
     * Multiplicity 1
     */
    UmlElementBase loadInstance(UmlElementBase attributeLink);

    /**
     * UML meta role {@code linkEnd}. Gets the meta navigation linkEnd. Specifies the
     * link end in the attribute link.
     *<p>
     * Multiplicity 1
     */
    UmlElementBase loadLinkEnd(UmlElementBase attributeLink);

    /**
     * UML meta role {@code attribute}. Gets the meta navigation attribute. Specifies the
     * attribute instantiated by the link end.
     *<p>
     * Multiplicity 1
     */
    UmlElementBase loadAttribute(UmlElementBase attributeLink);

    /**
     * UML meta role {@code attribute}. Setter for meta navigation attribute. Specifies the
     * attribute instantiated by the link end.
     */
    void storeAttribute(UmlElementBase attributeLink, UmlElementBase attribute);

    /**
     * UML meta role {@code value}. Gets the meta navigation value. Specifies the
     * instance that used as the value for the attribute.
     *<p>
     * Multiplicity 1
     */
    UmlElementBase loadValue(UmlElementBase attributeLink);

    /**
     * UML meta role {@code value}. Setter for meta navigation value. Specifies the
     * instance that used as the value for the attribute.
     */
    void storeValue(UmlElementBase attributeLink, UmlElementBase instance);
}
