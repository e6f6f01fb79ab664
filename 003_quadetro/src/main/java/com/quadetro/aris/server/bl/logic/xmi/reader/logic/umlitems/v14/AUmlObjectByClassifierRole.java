/*
 * Imports an XMI classifier-role element as a UML object. createUmlElement has the element factory
 * build an object, stores it, counts it under the item's type and fills the model-element members.
 * fillRelations reads the base reference and links the object to each classifier found in the item
 * pool through an instance-of relationship created by the factory. Unlike the plain object
 * importer, this class derives from the model-element importer. Relation filling needs the object
 * stored by createUmlElement and does nothing without it.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.model.behavior.UmlObject;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;

public class AUmlObjectByClassifierRole extends AUmlModelElement {

    public AUmlObjectByClassifierRole(String xmiElementName, IXMIParser xmiParser, IXmiItemCounter itemCounter, String umlItemName) {
        super(xmiElementName, xmiParser, itemCounter, umlItemName);
        setDirectCreateable(true);
    }

    /** {@inheritDoc} */
    public boolean createUmlElement(AImportStrategy importStrategy, String umlElementID) throws AXMIParserException {
        // When the factory returns null, no element is stored and nothing is counted. The method
        // returns false, and later fill calls return at once.
        IUmlObject umlObject = importStrategy.getElementFactory().createObject(umlElementID, null);
        if (null != umlObject) {
            // The object is stored first because fillMembers returns immediately while
            // getUmlElement is null.
            setUmlElement(umlObject);
            getItemCounter().incUmlElement(getType());
            fillMembers();
            return true;
        }
        return false;
    }

    /** {@inheritDoc} */
    protected void
    fillMembers() throws AXMIParserException
    {
        // return if this element has no UML representation
        if (null == getUmlElement()) {
            return;
        }

        super.fillMembers();

        // any scalar and enumeration members of AUmlObjectByClassifierRole would be handled here
    }

    /** {@inheritDoc} */
    public void
    fillRelations(AImportStrategy importStrategy) throws AXMIParserException
    {
        // return if this element has no UML representation
        // (if the element has no UML representation it cannot be related to other elements)
        if (null == getUmlElement()) {
            return;
        }

        super.fillRelations(importStrategy);
        // The cast expects the factory's createObject result stored earlier to be a UmlObject.
        UmlObject umlObject = (UmlObject) getUmlElement();

        addClassifierRelationships(importStrategy, umlObject);
    }

    private void addClassifierRelationships(AImportStrategy importStrategy, UmlObject umlObject) {
        // get all id references to classifiers
        String relationValue = getRelationValue(m_XmiBase.UML_ATTR_BASE);
        // An empty base value means no classifiers are referenced, so no instance-of relationship
        // is created.
        if (relationValue.length() > 0) {
            Iterator idRefs = AImportHelper.getIDRefs(relationValue);
            while (idRefs.hasNext()) {
                // get the classifier in the pool
                String classifierRefID = (String) idRefs.next();
                UmlClassifier umlClassifier = getClassifierByID(importStrategy, classifierRefID);
                // Classifier references whose pool item holds no UML element are skipped.
                // hasClassifier avoids creating a relationship to the classifier the object
                // already points at.
                if (null != umlClassifier) {
                    // add the classifier to the object if it is not contained yet
                    if (false == hasClassifier(umlObject, umlClassifier)) {
                        importStrategy.getElementFactory().createInstanceOfRelationship(umlObject, umlClassifier);
                    }
                }
            }
        }
    }

    private UmlClassifier getClassifierByID(AImportStrategy importStrategy, String umlElementID) {
        // Returns the UML element pooled under the ID, cast to a classifier. It is null when that
        // pool item has no UML element.
        return (UmlClassifier) importStrategy.getUmlItemPool().getItem(umlElementID).getUmlElement();
    }

    private boolean hasClassifier(UmlObject umlObject, UmlClassifier umlClassifier) {
        // Only the object's single current classifier relationship is compared. If the base lists
        // classifiers A and B and the relationship points at A, then B is reported as not
        // contained and gets its own relationship.
        IUmlInstanceOfRelationship relationship = umlObject.getRelationshipToClassifier();
        if (null != relationship && relationship.getClassifier().equals(umlClassifier)) {
            return true;
        }
        return false;
    }

}
