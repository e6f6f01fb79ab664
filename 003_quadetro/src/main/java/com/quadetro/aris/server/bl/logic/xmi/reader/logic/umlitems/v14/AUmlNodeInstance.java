package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlNodeInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlResidentRelationship;
import com.quadetro.aris.common.uml.model.behavior.UmlComponentInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlNodeInstance;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;

/**
 * Importer for XMI NodeInstance elements. It creates a UML node instance and links it to the
 * component instances named in its resident attribute.
 */
public final class AUmlNodeInstance extends AUmlInstance {
    public AUmlNodeInstance(String xmiElementName, IXMIParser xmiParser, IXmiItemCounter itemCounter, String umlItemName) {
        super(xmiElementName, xmiParser, itemCounter, umlItemName);
        setDirectCreateable(true);
    }

    @Override
    public boolean createUmlElement(AImportStrategy importStrategy, String umlElementID) throws AXMIParserException {
        // A null factory result leaves the item without a UML element. Later passes then skip it,
        // and false is returned without counting.
        IUmlNodeInstance umlNodeInstance = importStrategy.getElementFactory().createNodeInstance(
                umlElementID, null);
        if (null != umlNodeInstance) {
            setUmlElement(umlNodeInstance);
            getItemCounter().incUmlElement(getType());
            // This must follow setUmlElement, since fillMembers returns early while no UML element
            // is set.
            fillMembers();
            return true;
        }
        return false;
    }

    @Override
    protected void fillMembers() throws AXMIParserException {
        // return if this element has no UML representation
        if (null == getUmlElement()) {
            return;
        }

        super.fillMembers();

        // any scalar and enumeration members of AUmlNodeInstance would be handled here
    }

    @Override
    public void fillRelations(AImportStrategy importStrategy) throws AXMIParserException {
        // return if this element has no UML representation
        // (if the element has no UML representation it cannot be related to other elements)
        if (null == getUmlElement()) {
            return;
        }

        super.fillRelations(importStrategy);
        // The cast depends on createUmlElement having stored the result of createNodeInstance.
        UmlNodeInstance umlNodeInstance = (UmlNodeInstance) getUmlElement();

        addResidentRelationships(importStrategy, umlNodeInstance);
    }

    private void addResidentRelationships(AImportStrategy importStrategy, UmlNodeInstance umlNodeInstance) {
        // get all id references to resident component instances
        String relationValue = getRelationValue(m_XmiBase.UML_ATTR_RESIDENT);
        // An empty resident attribute adds no relationships.
        if (relationValue.length() > 0) {
            Iterator idRefs = AImportHelper.getIDRefs(relationValue);
            while (idRefs.hasNext()) {
                // get the resident component in the pool
                String residentComponentRefID = (String) idRefs.next();
                UmlComponentInstance componentInstance = getComponentInstanceByID(importStrategy,
                        residentComponentRefID);
                // Ids that resolve to no UML element are skipped.
                if (null != componentInstance) {
                    // add the resident component instance to the node instance if it is not contained yet
                    if (false == hasComponentInstance(umlNodeInstance, componentInstance)) {
                        importStrategy.getElementFactory().createResidentRelationship(umlNodeInstance, componentInstance);
                    }
                }
            }
        }
    }

    private UmlComponentInstance getComponentInstanceByID(AImportStrategy importStrategy, String umlElementID) {
        return (UmlComponentInstance) importStrategy.getUmlItemPool().getItem(umlElementID).getUmlElement();
    }

    private boolean hasComponentInstance(UmlNodeInstance umlNodeInstance, UmlComponentInstance residentComponentInstance) {
        // The component instance's own container relationship is compared with the node instance.
        // When it is null, the component instance counts as not contained.
        IUmlResidentRelationship relationship = residentComponentInstance.getRelationshipToContainerInstance();
        if (null != relationship && relationship.getContainerInstance().equals(umlNodeInstance)) {
            return true;
        }
        return false;
    }

}
