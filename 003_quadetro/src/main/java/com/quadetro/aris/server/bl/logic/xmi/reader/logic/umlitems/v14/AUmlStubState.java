/*
 * Imports an XMI stub state. It creates a stub state through the element factory and counts it. It
 * then copies the reference-state string onto the model object. Member and relation filling do
 * nothing until an element has been stored.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStubState;
import com.quadetro.aris.common.uml.model.behavior.UmlStubState;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public final class AUmlStubState extends AUmlStateVertex {

    public AUmlStubState(String id, IXMIParser xmiParser,
            IXmiItemCounter counter, String nodeName) {
        super(id, xmiParser, counter, nodeName);
        // Marked directly creatable.
        setDirectCreateable(true);
    }

    @Override
    public boolean createUmlElement(AImportStrategy importStrategy, String elementName) throws AXMIParserException {
        IUmlStubState umlStubState = importStrategy.getElementFactory().createStubState(elementName, null);
        if (umlStubState == null) {
            return false;
        }
        setUmlElement(umlStubState);
        getItemCounter().incUmlElement(getType());
        fillMembers();
        return true;
    }

    @Override
    protected void fillMembers() throws AXMIParserException {
        // Guards against being called before createUmlElement stored an element.
        if (getUmlElement() == null) {
            return;
        }
        super.fillMembers();
        UmlStubState umlStubState = (UmlStubState) getUmlElement();
        // The reference state is stored as the raw string attribute value, cast to the concrete
        // model class rather than the interface.
        umlStubState.setReferenceState(getStringValue(m_XmiBase.UML_ATTR_REFERENCE_STATE));
    }

    @Override
    public void fillRelations(AImportStrategy importStrategy) throws AXMIParserException {
        if (getUmlElement() == null) {
            return;
        }
        super.fillRelations(importStrategy);
    }
}
