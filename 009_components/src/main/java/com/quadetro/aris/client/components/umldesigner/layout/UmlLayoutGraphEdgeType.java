/*
 * Classifies UML model elements for the layout graph. It has a fixed set of named edge-type
 * constants, and three static tests applied to a relationship's model element. These tests decide
 * an edge's type, whether its direction is flipped, and whether it counts as structure forming.
 * UmlLayoutGraphCreator calls all three tests when it creates each layout edge.
 */
package com.quadetro.aris.client.components.umldesigner.layout;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtend;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlInclude;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlImplementationRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRealization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;
import com.quadetro.graphlayout.uml.layout.IEdgeType;

import java.util.Iterator;
import java.util.List;

/**
 * Instances are compared by identity; toString yields the constant's name.
 */
class UmlLayoutGraphEdgeType implements IEdgeType {

    protected final static UmlLayoutGraphEdgeType GENERALIZATION = new UmlLayoutGraphEdgeType("GENERALIZATION");
    protected final static UmlLayoutGraphEdgeType OWNERSHIP = new UmlLayoutGraphEdgeType("OWNERSHIP");
    protected final static UmlLayoutGraphEdgeType ASSOCIATION = new UmlLayoutGraphEdgeType("ASSOCIATION");
    protected final static UmlLayoutGraphEdgeType LINK = new UmlLayoutGraphEdgeType("LINK");
    protected final static UmlLayoutGraphEdgeType ASSOCIATIONEND = new UmlLayoutGraphEdgeType("ASSOCIATIONEND");
    protected final static UmlLayoutGraphEdgeType LINKEND = new UmlLayoutGraphEdgeType("LINKEND");
    protected final static UmlLayoutGraphEdgeType REALIZATION = new UmlLayoutGraphEdgeType("REALIZATION");
    protected final static UmlLayoutGraphEdgeType TRANSITION = new UmlLayoutGraphEdgeType("TRANSITION");
    protected final static UmlLayoutGraphEdgeType DEPENDENCY = new UmlLayoutGraphEdgeType("DEPENDENCY");

    protected final static UmlLayoutGraphEdgeType INCLUDERELATIONSHIP = new UmlLayoutGraphEdgeType("INCLUDERELATIONSHIP");
    protected final static UmlLayoutGraphEdgeType INSTANCEOFRELATIONSHIP = new UmlLayoutGraphEdgeType("INSTANCEOFRELATIONSHIP");

    protected final static UmlLayoutGraphEdgeType OTHERS = new UmlLayoutGraphEdgeType("OTHERS");

    private final String myName;

    /**
     * Private, so the constants declared here are the only instances.
     */
    private UmlLayoutGraphEdgeType(final String v_name) {
        myName = v_name;
    }

    /**
     * @return Name des EdgeTypes
     */
    public String toString() {
        return myName;
    }

    /**
     * Generalizations, implementations and ownerships are reversed in the layout graph; any other
     * element, including null, is not.
     */
    static boolean mustReverseEdgeDirection(final IUmlModelElement v_modelElement) {

        return v_modelElement instanceof IUmlGeneralization || v_modelElement instanceof IUmlImplementationRelationship
                || v_modelElement instanceof IUmlElementOwnership;
    }

    static boolean isStructureFormingEdge(final IUmlModelElement v_modelElement) {
        // residences and dependencies whose target carries an XSD or WSDL type stereotype form structure
        if (v_modelElement instanceof IUmlElementResidence || v_modelElement instanceof IUmlDependency) {
            // For residences and dependencies, the stereotypes of the relationship's target are
            // checked.
            IUmlModelElement target = ((IUmlRelationship) v_modelElement).getTarget();

            List stereotypes = target.getStereotypes();
            for (Iterator iterator = stereotypes.iterator(); iterator.hasNext();) {
                IUmlStereotype stereotype = (IUmlStereotype) iterator.next();
                // A match on a stereotype name among the XSD or WSDL type-map keys makes the edge
                // structure forming at once.
                if (XSDTypes.typesMap.containsKey(stereotype.getName()) || WSDLTypes.typesMap.containsKey(stereotype.getName()))

                    return true;
            }
        }
        // Other elements are structure forming only if they are one of these six kinds; a
        // residence or dependency without a matching stereotype is not among them and yields
        // false.
        return v_modelElement instanceof IUmlGeneralization
                || v_modelElement instanceof IUmlImplementationRelationship
                || v_modelElement instanceof IUmlTransition
                || v_modelElement instanceof IUmlInclude
                || v_modelElement instanceof IUmlExtend
                || v_modelElement instanceof IUmlElementOwnership;
    }

    protected static UmlLayoutGraphEdgeType getEdgeType(final IUmlModelElement v_modelElement) {
        // Checks run in this order and the first match wins; for example, an element that is both
        // a realization and a dependency is typed REALIZATION.
        if (v_modelElement instanceof IUmlGeneralization)
            return GENERALIZATION;
        else if (v_modelElement instanceof IUmlElementOwnership)
            return OWNERSHIP;
        else if (v_modelElement instanceof IUmlAssociation)
            return ASSOCIATION;
        else if (v_modelElement instanceof IUmlLink)
            return LINK;
        else if (v_modelElement instanceof IUmlRealization)
            return REALIZATION;
        else if (v_modelElement instanceof IUmlTransition)
            return TRANSITION;
        else if (v_modelElement instanceof IUmlDependency)

            return DEPENDENCY;

        else if (v_modelElement instanceof IUmlAssociationEnd)
            return ASSOCIATIONEND;
        else if (v_modelElement instanceof IUmlLinkEnd)
            return LINKEND;
        else if (v_modelElement instanceof IUmlInclude)
            return INCLUDERELATIONSHIP;
        else if (v_modelElement instanceof IUmlInstanceOfRelationship)
            return INSTANCEOFRELATIONSHIP;

        // Reached for any other element, including null, since instanceof is false for null.
        return OTHERS;
    }
}
