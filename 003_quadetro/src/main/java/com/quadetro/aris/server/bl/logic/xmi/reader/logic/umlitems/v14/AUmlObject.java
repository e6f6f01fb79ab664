package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Importer for XMI Object elements. It adds nothing beyond the members and relations handled by
 * its instance base class.
 */
public final class AUmlObject extends AUmlInstance {
    public AUmlObject(String xmiElementName, IXMIParser xmiParser, IXmiItemCounter itemCounter, String umlItemName) {
        super(xmiElementName, xmiParser, itemCounter, umlItemName);
        setDirectCreateable(true);
    }

    @Override
    public boolean createUmlElement(AImportStrategy importStrategy, String umlElementID) throws AXMIParserException {
        // On a null factory result nothing is stored or counted and false is returned, so later
        // passes skip this item.
        IUmlObject umlObject = importStrategy.getElementFactory().createObject(umlElementID, null);
        if (null != umlObject) {
            setUmlElement(umlObject);
            getItemCounter().incUmlElement(getType());
            // This runs after setUmlElement because fillMembers returns early while no UML element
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

        // any scalar and enumeration members of AUmlObject would be handled here
    }

    @Override
    public void fillRelations(AImportStrategy importStrategy) throws AXMIParserException {
        // return if this element has no UML representation
        // (if the element has no UML representation it cannot be related to other elements)
        if (null == getUmlElement()) {
            return;
        }

        super.fillRelations(importStrategy);
    }

}
