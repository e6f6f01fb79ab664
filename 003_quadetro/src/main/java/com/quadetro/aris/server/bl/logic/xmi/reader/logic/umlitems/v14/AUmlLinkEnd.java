/*
 * Imports a link end, which joins one instance to one link, and records where the end sits among
 * the link's ends. createUmlElement resolves the link and the instance from the item pool, falling
 * back to the grandparent element's link when the link attribute gives none, and creates the end
 * only when both are found; the resolved link is kept in a field. fillRelations then adds
 * qualifier values and attaches the association end. It also uses the kept link to find the link's
 * item id and ask the parser for this end's position in the link's connection list.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAttributeLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem;

import java.util.Iterator;

public final class AUmlLinkEnd extends AUmlModelElement {
    /**
     * Link resolved in createUmlElement and reused by fillRelations for the position lookup; it is
     * assigned only in createUmlElement.
     */
    private IUmlLink m_oLink;


    public AUmlLinkEnd(String id, IXMIParser parser, IXmiItemCounter flagGraphs, String modelVersion) {
        super(id, parser, flagGraphs, modelVersion);

        setDirectCreateable(false);
    }

    @Override
	public boolean createUmlElement(AImportStrategy importBase, String subkind) throws AXMIParserException {
        IUmlLinkEnd umlLinkEnd = null;

        m_oLink = getLink(importBase);

        IUmlInstance instance = getInstance(importBase);

        // attempt to identify Link, even if it's not an attribute
        if (m_oLink == null) {
            // When the link is not given as an attribute, the end may be nested inside a link
            // element two levels up; that grandparent's pool item is used only if its element is a
            // link.
            String grandPaId = getParser().getGrandPaId(getID());

            AUmlItem grandPa = importBase.getUmlItemPool().getItem(grandPaId);

            if (grandPa != null && grandPa.getUmlElement() instanceof IUmlLink)
                m_oLink = (IUmlLink) grandPa.getUmlElement();
        }

        // Both link and instance are required; missing either returns false with no element
        // registered or counted.
        if (m_oLink != null) {
            if (instance != null) {
                try {
                	umlLinkEnd = importBase.getElementFactory().createLinkEnd(subkind,
                			m_oLink, instance, null);

                    if (umlLinkEnd == null)
                        return false;

                    setUmlElement(umlLinkEnd);
                    getItemCounter().incUmlElement(getType());
                    fillMembers();

                    return true;
                } catch (NullPointerException e) {
					// A NullPointerException raised during creation is logged through the import
					// strategy and turns into a failed import of this end instead of propagating.
					importBase.log(e.getLocalizedMessage());
					return false;
				}
            }
        }

        return false;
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

        IUmlLinkEnd umlLinkEnd = (IUmlLinkEnd) getUmlElement();

        addQualifierValues(importBase, umlLinkEnd);

        // A missing or unresolved association end leaves the end's association end unset.
        IUmlAssociationEnd associationEnd = getAssociationEnd(importBase);

        if (associationEnd != null) {
            umlLinkEnd.setAssociationEnd(associationEnd);
        }

        // Finds the pool item whose element is the kept link; without it there is no link id to
        // search, so no position is set.
        AUmlItem itemByKey = importBase.getUmlItemPool().getItemByKey(m_oLink);
        if (itemByKey == null) {
            return;
        }

        String linkID = itemByKey.getID();
        String partID = getID();
        int nPosition = -1;

        // Looks up this end's id within the link's connection references; -1 means it was not
        // found there and the position is left untouched.
        nPosition = getParser().getPosition(partID, m_XmiBase.UML_ATTR_CONNECTION, linkID);

        if (nPosition != -1)
            m_oLink.setLinkEndPosition(umlLinkEnd, nPosition);
    }

    private void addQualifierValues(AImportStrategy importBase,
                                    IUmlLinkEnd umlLinkEnd) {

        // Qualifier values are attribute links referenced by id; an empty value adds none, and ids
        // already present are skipped via hasQualifierValue.
        String attValue = getRelationValue(m_XmiBase.UML_ATTR_QUALIFIED_VALUE);

        if (attValue.length() > 0) {
            Iterator iRefIterator = AImportHelper.getIDRefs(attValue);

            while (iRefIterator.hasNext()) {
                String idref = (String) iRefIterator.next();

                IUmlAttributeLink attributeLink = getAttributeLinkByID(importBase, idref);

                if (attributeLink != null && !hasQualifierValue(umlLinkEnd, attributeLink)) {
                    umlLinkEnd.addQualifierValue(attributeLink);
                }
            }
        }
    }

    /**
     * This lookup and the next two each resolve one attribute through the inherited item-pool
     * helper, passing the interface the element must implement.
     */
    private IUmlLink getLink(AImportStrategy importBase) {
        return  (IUmlLink) getElementFromItemPool(importBase, m_XmiBase.UML_ATTR_LINK, IUmlLink.class);
    }

    private IUmlInstance getInstance(AImportStrategy importBase) {
        return  (IUmlInstance) getElementFromItemPool(importBase, m_XmiBase.UML_ATTR_INSTANCE, IUmlInstance.class);
    }

    private IUmlAssociationEnd getAssociationEnd(AImportStrategy importBase) {
        return  (IUmlAssociationEnd) getElementFromItemPool(importBase, m_XmiBase.UML_ATTR_ASSOCIATION_END, IUmlAssociationEnd.class);
    }

    /**
     * Returns the pool item's element cast to an attribute link; a null element is skipped by the
     * caller.
     */
    private IUmlAttributeLink getAttributeLinkByID(AImportStrategy importBase, String idref) {
        AUmlItem aUmlItem = importBase.getUmlItemPool().getItem(idref);

        return (IUmlAttributeLink) aUmlItem.getUmlElement();
    }

    /**
     * Linear equals scan over the end's current qualifier values.
     */
    private boolean hasQualifierValue(IUmlLinkEnd umlLinkEnd, IUmlAttributeLink attributeLink) {
        Iterator iAttributeLink = umlLinkEnd.getQualifierValues().iterator();

        while (iAttributeLink.hasNext()) {
            Object current = iAttributeLink.next();

            if (current.equals(attributeLink)) {
                return true;
            }
        }

        return false;
    }
}
