/*
 * Imports an XMI UML 1.4 Node element into the UML model in two steps. createUmlElement asks the
 * import strategy's element factory for a node, stores it, counts it under the item's type and
 * fills its scalar members. fillRelations then resolves the node's deployed-component ID
 * references through the strategy's item pool and creates a deploy relationship for each resolved
 * component. Both fill methods return at once while no UML element is stored, so createUmlElement
 * must succeed before relations can be filled.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.model.structure.UmlComponent;
import com.quadetro.aris.common.uml.model.structure.UmlDeployRelationship;
import com.quadetro.aris.common.uml.model.structure.UmlNode;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;
import java.util.List;

public final class AUmlNode extends AUmlClassifier {
    public AUmlNode(String xmiElementName, IXMIParser xmiParser, IXmiItemCounter itemCounter, String umlItemName) {
        super(xmiElementName, xmiParser, itemCounter, umlItemName);
        setDirectCreateable(true);
    }

    @Override
    public boolean createUmlElement(AImportStrategy importStrategy, String umlElementID) throws AXMIParserException {
        // A null result from the factory leaves the item without a UML element. The method then
        // returns false and counts nothing, and both fill methods do nothing for this item.
        IUmlNode umlNode = importStrategy.getElementFactory().createNode(umlElementID, null);
        if (null != umlNode) {
            // The element is stored before fillMembers, because fillMembers returns immediately
            // while getUmlElement is null.
            setUmlElement(umlNode);
            getItemCounter().incUmlElement(getType());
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
    }

    @Override
    public void fillRelations(AImportStrategy importStrategy) throws AXMIParserException {
        // return if this element has no UML representation
        // (if the element has no UML representation it cannot be related to other elements)
        if (null == getUmlElement()) {
            return;
        }

        super.fillRelations(importStrategy);
        // The cast expects the element stored by createUmlElement to be a UmlNode, not just an
        // IUmlNode.
        UmlNode umlNode = (UmlNode) getUmlElement();

        addDeployRelationships(importStrategy, umlNode);
    }

    private void addDeployRelationships(AImportStrategy importStrategy, UmlNode umlNode) {
        // get all id references to deployed components
        String relationValue = getRelationValue(m_XmiBase.UML_ATTR_DEPLOYED_COMPONENT);
        // An empty relation value means no deployed components are listed, so no ID references are
        // parsed or looked up.
        if (relationValue.length() > 0) {
            Iterator idRefs = AImportHelper.getIDRefs(relationValue);
            while (idRefs.hasNext()) {
                // get the deployed component in the pool
                String deployedComponentRefID = (String) idRefs.next();
                UmlComponent deployedComponent = getComponentByID(importStrategy, deployedComponentRefID);
                // References whose pool item holds no UML element are skipped. hasComponent stops
                // a component that an existing deploy relationship already names from being linked
                // again.
                if (null != deployedComponent) {
                    // add the deployed component to the deployed components collection if it is not contained yet
                    if (false == hasComponent(umlNode, deployedComponent)) {
                        importStrategy.getElementFactory().createDeployRelationship(umlNode, deployedComponent);
                    }
                }
            }
        }
    }

    private UmlComponent getComponentByID(AImportStrategy importStrategy, String umlElementID) {
        // Returns the UML element the item pool stores for the ID, cast to a component. It is null
        // when that pool item has no UML element, and the caller skips that case.
        return (UmlComponent) importStrategy.getUmlItemPool().getItem(umlElementID).getUmlElement();
    }

    private boolean hasComponent(UmlNode umlNode, UmlComponent deployedComponent) {
        // Linear scan of the node's deploy relationships that skips null entries and matches the
        // deployed component with equals, so the cost grows with the number of relationships.
        List relationships = (List) umlNode.getDeployRelationshipsToComponents();
        for (Iterator it = relationships.iterator(); it.hasNext();) {
            UmlDeployRelationship relationship = (UmlDeployRelationship) it.next();
            if (null != relationship && relationship.getDeployedComponent().equals(deployedComponent)) {
                return true;
            }
        }
        return false;
    }

}
