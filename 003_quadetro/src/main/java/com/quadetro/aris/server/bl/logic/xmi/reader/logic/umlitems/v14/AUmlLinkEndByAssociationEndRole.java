/*
 * Builds a link end from an XMI association end role: the role's association reference supplies
 * the link, its participant reference the instance, and its base reference the association end.
 * createUmlElement creates the end only when both link and instance resolve from the item pool,
 * then registers and counts it and fills the inherited members. fillRelations returns early
 * without an element, and otherwise attaches the association end. No fallback to an enclosing link
 * and no position within the link are handled here.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public class AUmlLinkEndByAssociationEndRole extends AUmlModelElement {
    public AUmlLinkEndByAssociationEndRole(String id, IXMIParser parser, IXmiItemCounter flagGraphs, String modelVersion) {
        super(id, parser, flagGraphs, modelVersion);
        setDirectCreateable(false);
    }

    @Override
	public boolean createUmlElement(AImportStrategy importBase, String subkind) throws AXMIParserException {
        IUmlLinkEnd umlLinkEnd;
        // The association reference is read as a link, so the referenced association role must
        // already have been imported with a link element.
        IUmlLink association = getLinkByAssociationRole(importBase);
        IUmlInstance classifierRole = getInstanceByClassifierRole(importBase);

        // A missing link or instance returns false with nothing registered or counted.
        if (association != null) {
            if (classifierRole != null) {

                try {
                    umlLinkEnd = importBase.getElementFactory().createLinkEnd(subkind,
                            association, classifierRole, null);

                    if (umlLinkEnd == null)
                        return false;

                    setUmlElement(umlLinkEnd);
                    getItemCounter().incUmlElement(getType());
                    fillMembers();

                    return true;
                } catch (NullPointerException e) {
                    // A NullPointerException during creation is logged and reported as failure
                    // instead of propagating.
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

        IUmlLinkEnd umlAssociationEnd = (IUmlLinkEnd) getUmlElement();

        // The base reference names the association end; if it does not resolve, the end's
        // association end stays unset.
        IUmlAssociationEnd associationEnd = getAssociationEndByBase(importBase);

        if (associationEnd != null) {
            umlAssociationEnd.setAssociationEnd(associationEnd);
        }
    }

    /**
     * Each lookup goes through the inherited item-pool helper, passing the interface the element
     * is expected to implement.
     */
    private IUmlLink getLinkByAssociationRole(AImportStrategy importBase) {
        return (IUmlLink) getElementFromItemPool(importBase, m_XmiBase.UML_ATTR_ASSOCIATION, IUmlLink.class);
    }

    private IUmlInstance getInstanceByClassifierRole(AImportStrategy importBase) {
        return (IUmlInstance) getElementFromItemPool(importBase, m_XmiBase.UML_ATTR_PARTICIPANT, IUmlInstance.class);
    }

    private IUmlAssociationEnd getAssociationEndByBase(AImportStrategy importBase) {
        return (IUmlAssociationEnd) getElementFromItemPool(importBase, m_XmiBase.UML_ATTR_BASE, IUmlAssociationEnd.class);
    }
}
