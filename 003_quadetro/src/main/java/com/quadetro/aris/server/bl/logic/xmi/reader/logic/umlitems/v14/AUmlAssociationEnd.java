/*
 * Builds an association end from an XMI AssociationEnd element in two passes. createUmlElement
 * resolves the owning association and the participant classifier through the item pool, has the
 * factory create the end, then sets its flags in fillMembers. fillRelations later adds the
 * specification and qualifier references and moves the end to its XMI position within the
 * association's connections. The association found in createUmlElement is kept in m_oAssociation
 * and read again by fillRelations, so createUmlElement must succeed before fillRelations does
 * anything.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem;

import java.util.Iterator;

/**
 * Implementiert die Verarbeitung des XMI-Elementes AssociationEnd
 */
public class AUmlAssociationEnd extends AUmlStructuralFeature {
    /** Referenz auf Association */
    private IUmlAssociation m_oAssociation = null;

    /**
     * Konstruktor
     * @param a_oId ID des XMI-Elements
     * @param a_oParser Parser
     * @param a_oCount Zähler der verarbeiteten Items
     * @param a_oType Typ des XMI-Elements (optional)
     */
    public AUmlAssociationEnd(String a_oId, IXMIParser a_oParser, IXmiItemCounter a_oCount, String a_oType) {
        super(a_oId, a_oParser, a_oCount, a_oType);
        setDirectCreateable(false);
    }

    /**
     * Erzeugt ein UML-Element
     * @param a_oImportStrategy aktuelle Strategie
     * @param a_oId ID
     * @return Erfolg
     * @throws AXMIParserException bei Fehler aus Parser
     */
    public boolean createUmlElement(AImportStrategy a_oImportStrategy, String a_oId) throws AXMIParserException {
        IUmlClassifier oParticipant = null;
        IUmlAssociationEnd oUmlElement = null;
        // get the reference to the participant and the association
        m_oAssociation = getAssociation(a_oImportStrategy);
        oParticipant = getParticipant(a_oImportStrategy);
        // When the association attribute yields nothing, the association is taken from the
        // grandparent element. In UML 1.4 XMI an end nested inside Association.connection has the
        // Association as its grandparent.
        if (m_oAssociation == null) {
            // get reference by grandparent
            String oGrandPaId = getParser()
                  .getGrandPaId(getID());
            AUmlItem oItem = a_oImportStrategy.getUmlItemPool().getItem(oGrandPaId);
            m_oAssociation = (IUmlAssociation) oItem.getUmlElement();
        }
        // Both an association and a participant are required; without either, false is returned
        // before anything is created or counted.
        if (m_oAssociation == null) {
            return false;
        } else {
            if (oParticipant == null) {
                return false;
            }
            try {
                // A NullPointerException raised while creating or filling the end is logged and
                // turned into a false result instead of leaving the method.
                oUmlElement = a_oImportStrategy.getElementFactory().createAssociationEnd(a_oId, m_oAssociation, oParticipant, null);
                if (oUmlElement == null) return false;
                // fillMembers reads the element back through getUmlElement and returns early on
                // null, so setUmlElement has to come first.
                setUmlElement(oUmlElement);
                getItemCounter().incUmlElement(getType());
                fillMembers();
                return true;
            } catch (java.lang.NullPointerException e) {
                a_oImportStrategy.log(e.getLocalizedMessage());
                return false;
            }
        }
    }

    /**
     * Dient dem Setzen der Attribut-Werte des UML-Elements
     * @throws AXMIParserException bei Fehler aus Parser
     */
    protected void fillMembers() throws AXMIParserException {
        if (getUmlElement() == null) return;
        super.fillMembers();
        IUmlAssociationEnd oUmlElement = (IUmlAssociationEnd) getUmlElement();

        // Missing attributes fall back to the defaults given here, so an end without isNavigable
        // becomes non-navigable. The static flag is derived from targetScope.
        oUmlElement.setNavigable(getBooleanValue(m_XmiBase.UML_ATTR_IS_NAVIGABLE, false));
        oUmlElement.setChangeability(getChangeableAttribute(m_XmiBase.UML_ATTR_CHANGEABILITY));
        oUmlElement.setStatic(getScopeAttribute(m_XmiBase.UML_ATTR_TARGET_SCOPE));
    }

    /**
     * Setzt die Beziehungen (Hierarchie) des UML-Elements
     * @param a_oImportStrategy aktuelle Strategy
     * @throws AXMIParserException bei Fehler aus Parser
     */
    public void fillRelations(AImportStrategy a_oImportStrategy) throws AXMIParserException {
        if (getUmlElement() == null) return;
        super.fillRelations(a_oImportStrategy);
        IUmlAssociationEnd oUmlElement = (IUmlAssociationEnd) getUmlElement();
        // Specifications and qualifiers are added only once per element: the helpers skip IDs that
        // resolve to null and objects already present, so repeated or duplicate references add
        // nothing twice.
        addSpecifications(a_oImportStrategy, oUmlElement);
        addQualifiers(a_oImportStrategy, oUmlElement);

        // Looks up the pool item of the association kept from createUmlElement, to find this end's
        // index in that association's connection list in the XMI.
        AUmlItem oItem = a_oImportStrategy.getUmlItemPool().getItemByKey(m_oAssociation);
        if (oItem != null) {
            String oAssociationId = oItem.getID();
            String oRef = getID();
            String oAttribute = m_XmiBase.UML_ATTR_CONNECTION;
            int nPosition = getParser().getPosition(oRef, oAttribute, oAssociationId);
            // -1 means the parser found no position, and the current order is kept.
            if (nPosition != -1) {
                int nSize = m_oAssociation.getConnections().size();
                if (nSize > 0) {
                    // The index is clamped to the last existing connection, e.g. XMI position 3
                    // with only 2 connections built gives position 1. With no connections nothing
                    // is moved.
                    if (nPosition > nSize - 1) {
                        nPosition = nSize - 1;
                    }
                    m_oAssociation.setFeaturePosition(oUmlElement, nPosition);
                }
            }
        }
    }

    /**
     * Ergänzt die Spezifikationen des UML-Elements
     * @param a_oImportStrategy aktuelle Strategie
     * @param a_oUmlElement Referenz auf UML-Element
     */
    private void addSpecifications(AImportStrategy a_oImportStrategy,
                                   IUmlAssociationEnd a_oUmlElement) {

        // read all necessary information
        String oAttribute = m_XmiBase.UML_ATTR_SPECIFICATION;
        // The relation value is a string of ID references; an empty string means no
        // specifications, otherwise AImportHelper.getIDRefs splits it into single IDs that are
        // resolved through the item pool.
        String oSpecificationIds = getRelationValue(oAttribute);
        if(oSpecificationIds.length() > 0){
            Iterator specificationIds = AImportHelper.getIDRefs(oSpecificationIds);
            while(specificationIds.hasNext()){
                String oSpecificationId = (String) specificationIds.next();
                IUmlClassifier oSpecification = getSpecificationByID(a_oImportStrategy, oSpecificationId);
                // do we have a specification that is not yet assigned?
                if (oSpecification != null  && !hasSpecification(a_oUmlElement, oSpecification)){
                    a_oUmlElement.addSpecification(oSpecification);
                }
            }
        }
    }
    /**
     * Ergänzt die Qualifikatoren des UML-Elements
     * @param a_oImportStrategy aktuelle Strategie
     * @param a_oUmlElement Referenz auf UML-Element
     */
    private void addQualifiers(AImportStrategy a_oImportStrategy,
                               IUmlAssociationEnd a_oUmlElement) {

        // read all necessary information
        String oAttribute = m_XmiBase.UML_ATTR_QUALIFIER;
        // Same scheme as addSpecifications, but the IDs resolve to attributes that become
        // qualifiers of the end.
        String oQualifierIds = getRelationValue(oAttribute);
        if(oQualifierIds.length() > 0){
            Iterator qualifierIds = AImportHelper.getIDRefs(oQualifierIds);
            while(qualifierIds.hasNext()){
                String oQualifierId = (String) qualifierIds.next();
                IUmlAttribute oQualifier = getQualifierByID(a_oImportStrategy, oQualifierId);
                // do we have a qualifier that is not yet assigned?
                if (oQualifier != null  && !hasQualifier(a_oUmlElement, oQualifier)){
                    a_oUmlElement.addQualifier(oQualifier);
                }
            }
        }
    }
    /**
     * Resolves the element named by this end's association attribute, limited to IUmlAssociation.
     */
    private IUmlAssociation getAssociation(AImportStrategy a_oImportStrategy) {
        return (IUmlAssociation) getElementFromItemPool(a_oImportStrategy, m_XmiBase.UML_ATTR_ASSOCIATION, IUmlAssociation.class);
    }

    /**
     * The participant attribute is tried first, then the type attribute. A ClassCastException is
     * printed and null is returned, since oParticipant is still null whenever the exception can
     * occur.
     */
    private IUmlClassifier getParticipant(AImportStrategy a_oImportStrategy) {
        IUmlClassifier oParticipant = null;
        try {
            oParticipant =  (IUmlClassifier) getElementFromItemPool(a_oImportStrategy, m_XmiBase.UML_ATTR_PARTICIPANT,
                                          IUmlClassifier.class);
            if (oParticipant == null)
            {
                oParticipant =  (IUmlClassifier) getElementFromItemPool(a_oImportStrategy, m_XmiBase.UML_ATTR_TYPE,
                                          IUmlClassifier.class);
            }
        } catch (ClassCastException cce) {
            cce.printStackTrace();
        }
        return oParticipant;
    }

    /**
     * The pool item for the ID is expected to exist; its UML element is cast to a classifier.
     */
    private IUmlClassifier getSpecificationByID(AImportStrategy a_oImportStrategy, String a_oId) {
        return (IUmlClassifier)(a_oImportStrategy.getUmlItemPool().getItem(a_oId)).getUmlElement();
    }

    private IUmlAttribute getQualifierByID(AImportStrategy a_oImportStrategy, String a_oId) {
        return (IUmlAttribute)(a_oImportStrategy.getUmlItemPool().getItem(a_oId)).getUmlElement();
    }


    /**
     * Linear scan comparing with equals, so the cost grows with the number of specifications
     * already set.
     */
    private boolean hasSpecification(IUmlAssociationEnd a_oAssociationEnd,
                                          IUmlClassifier a_oSpecification){
        boolean bHas = false;
        Iterator specifications = a_oAssociationEnd.getSpecifications().iterator();
        while(specifications.hasNext()){
            Object oSpecification = specifications.next();
            if(oSpecification.equals(a_oSpecification)){
                bHas = true;
                break;
            }
         }
        return bHas;
    }

    /**
     * Same linear equals-based check as hasSpecification, over the qualifiers.
     */
    private boolean hasQualifier(IUmlAssociationEnd a_oAssociationEnd,
                                          IUmlAttribute a_oQualifier){
        boolean bHas = false;
        Iterator qualifiers = a_oAssociationEnd.getQualifiers().iterator();
        while(qualifiers.hasNext()){
            Object oQualifier = qualifiers.next();
            if(oQualifier.equals(a_oQualifier)){
                bHas = true;
                break;
            }
         }
        return bHas;
    }


    }
