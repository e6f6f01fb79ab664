/*
 * Derives a UML link from an XMI association role, binding it to the association the role is based
 * on. createUmlElement creates the link with the element factory, registers it, counts it and
 * fills the model-element members. fillRelations needs that element and returns without it. It
 * reads the role's base references and, for each resolved association that is not yet the link's
 * classifier, asks the factory for an instance-of relationship.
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

public class AUmlLinkByAssociationRole extends AUmlModelElement {
    public AUmlLinkByAssociationRole(String id, IXMIParser parser, IXmiItemCounter flagGraphs, String modelVersion) {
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

        // The role's base attribute names the association; an empty value skips all work.
        String attValue = getRelationValue(m_XmiBase.UML_ATTR_BASE);

        if (attValue.length() > 0) {
            Iterator iRefIterator = AImportHelper.getIDRefs(attValue);

            while (iRefIterator.hasNext()) {
                String idref = (String) iRefIterator.next();

                UmlAssociation association = getAssociationByID(importBase,
                        idref);

                // Unresolved associations are skipped, and an association already serving as
                // classifier gets no second relationship.
                if (association != null && !hasAssociation(umlLink, association)) {
                    importBase.getElementFactory().createInstanceOfRelationship(umlLink,
                            association);
                }
            }
        }
    }

    /**
     * Resolves the id through the item pool and returns that item's element cast to an
     * association.
     */
    private UmlAssociation getAssociationByID(AImportStrategy importBase,
                                              String idref) {

        AUmlItem aUmlItem = importBase.getUmlItemPool().getItem(idref);

        return (UmlAssociation) aUmlItem.getUmlElement();
    }

    /**
     * Compares only with the link's single classifier relationship; no relationship, or one to
     * another association, yields false.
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
