/*
 * Imports a UML link and ties it to the association it instantiates. createUmlElement creates the
 * link through the element factory, registers and counts it and fills the instance members.
 * fillRelations then reads the association references and, for each resolved association that is
 * not already the link's classifier, asks the factory to create an instance-of relationship
 * between link and association. Both fill methods return at once when no link was created, so
 * relations can only be filled after a successful create.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.model.behavior.UmlLink;
import com.quadetro.aris.common.uml.model.core.UmlAssociation;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem;

import java.util.Iterator;

public class AUmlLink extends AUmlInstance {
    public AUmlLink(String id, IXMIParser parser, IXmiItemCounter flagGraphs, String modelVersion) {
        super(id, parser, flagGraphs, modelVersion);
        setDirectCreateable(true);
    }

    @Override
	public boolean createUmlElement(AImportStrategy importBase, String subkind) throws AXMIParserException {
        IUmlLink umlLink = importBase.getElementFactory().createLink(subkind, null);

        if (umlLink == null)
            return false;

        setUmlElement(umlLink);
        getItemCounter().incUmlElement(getType());
        fillMembers();

        return true;
    }

    protected void fillMembers() throws AXMIParserException {
        if (getUmlElement() == null)
            return;

        super.fillMembers();

        UmlLink umlLink = (UmlLink) getUmlElement();

        if (umlLink != null) {
            getParser().getAssociationBehavior(getID());
        }
    }

    @Override
	public void fillRelations(AImportStrategy importBase) throws AXMIParserException {
        if (getUmlElement() == null)
            return;

        super.fillRelations(importBase);

        UmlLink umlLink = (UmlLink) getUmlElement();

        addClassifierRelationships(importBase, umlLink);
    }

    private void addClassifierRelationships(AImportStrategy importBase,
                                            UmlLink umlLink) {

        // An empty association value leaves the link without any classifier relationship.
        String attValue = getRelationValue(m_XmiBase.UML_ATTR_ASSOCIATION);

        if (attValue.length() > 0) {
            Iterator iRefIterator = AImportHelper.getIDRefs(attValue);

            while (iRefIterator.hasNext()) {
                String idref = (String) iRefIterator.next();

                UmlAssociation association = getAssociationByID(importBase, idref);

                // Associations whose pool items have no element are skipped, and an association
                // already bound as the link's classifier is not bound again.
                if (association != null && !hasAssociation(umlLink, association)) {
                    importBase.getElementFactory().createInstanceOfRelationship(umlLink,
                            association);
                }
            }
        }
    }

    /**
     * Looks the id up in the shared item pool and casts that item's element to an association; a
     * null element comes back unchanged.
     */
    private UmlAssociation getAssociationByID(AImportStrategy importBase,
                                                        String idref) {

        AUmlItem aUmlItem = importBase.getUmlItemPool().getItem(idref);

        return (UmlAssociation) aUmlItem.getUmlElement();
    }

    /**
     * Checks only the single relationship the link holds to its classifier: with no relationship
     * it returns false, so the first resolved association gets one, and a relationship to a
     * different association also yields false.
     */
    private boolean hasAssociation(UmlLink umlLink,
                                   UmlAssociation association) {

        IUmlInstanceOfRelationship instanceOfRelationship = umlLink.getRelationshipToClassifier();

        if (instanceOfRelationship != null) {
            if (instanceOfRelationship.getClassifier().equals(association))
                return true;
        }

        return false;
    }

}
