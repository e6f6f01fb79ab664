package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.core.base.UmlRelationshipBaseFactory;

import java.util.Iterator;

/**
 * Extend relationship accessors. extensionPoint is documented as 1..*, but add and remove are
 * separate calls. Nothing in these signatures keeps at least one point, so callers own that rule.
 * The order of points is set with storeExtensionPointPosition. The condition is optional; when it
 * is absent, the extension applies once the use case extension point conditions hold.
 */
public interface UmlExtendRelationshipBaseFactory extends UmlRelationshipBaseFactory {

    /**
     * UML meta role {@code extensionPoint}. Gets the meta navigation extensionPoint.
     * Specifies the extension points involved in an extend specification.
     *<p>
     * Multiplicity 1..*
     */
    Iterator<UmlElementBase> loadExtensionPoints(UmlElementBase extendRelationship);

    /**
     * UML meta role {@code extensionPoint}. Setter for meta navigation extensionPoint.
     * Specifies the extension points involved in an extend specification.
     */
    void addExtensionPoint(UmlElementBase extendRelationship, UmlElementBase extensionPoint);

    /**
     * UML meta role {@code extensionPoint}. Removes a meta navigation extensionPoint.
     * Specifies the extension points involved in an extend specification.
     */
    void removeExtensionPoint(UmlElementBase extendRelationship, UmlElementBase extensionPoint);

    /**
     * UML meta role {@code extensionPoint}. Sets the position for a meta navigation extensionPoint.
     * Specifies the extension points involved in an extend specification.
     */
    void storeExtensionPointPosition(UmlElementBase extendRelationship, UmlElementBase extensionPoint, int position);

    /**
     * UML meta role {@code condition}. Returns the condition. If this attribute is not set,
     * the extension applies when the conditions to the UseCase extension points
     * are fulfilled. A condition, if present, must be true for the insertion of the Extend to occur.
     */
    UmlExpression loadCondition(UmlElementBase extendRelationship);

    /**
     * UML meta role {@code condition}. Sets the value of the condition.
     * If this attribute is not set, the extension applies when the conditions to the UseCase
     * extension points are fulfilled. A condition, if present, must be true for the insertion of the Extend to occur.
     */
    void storeCondition(UmlElementBase extendRelationship, UmlExpression condition);


}
