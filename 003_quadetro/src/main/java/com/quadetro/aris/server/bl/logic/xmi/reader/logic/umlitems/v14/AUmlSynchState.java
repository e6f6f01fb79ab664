/*
 * Imports an XMI synch state. It creates the state through the element factory, counts it and
 * fills the inherited state-vertex members. It then sets the bound from the bound attribute.
 * Relation filling is inherited and is skipped while no element exists.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSynchState;
import com.quadetro.aris.common.uml.model.behavior.UmlSynchState;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public class AUmlSynchState extends AUmlStateVertex {

    public AUmlSynchState(String id, IXMIParser xmiParser,
            IXmiItemCounter counter, String nodeName) {
        super(id, xmiParser, counter, nodeName);
        setDirectCreateable(true);
    }

    @Override
    public boolean createUmlElement(AImportStrategy importStrategy, String elementName) throws AXMIParserException {
        // A null factory result is reported as failure, so nothing is stored or counted.
        IUmlSynchState UmlSynchState = importStrategy.getElementFactory().createSynchState(elementName, null);
        if (UmlSynchState == null) {
            return false;
        }
        setUmlElement(UmlSynchState);
        getItemCounter().incUmlElement(getType());
        fillMembers();
        return true;
    }

    @Override
    protected void fillMembers() throws AXMIParserException {
        if (getUmlElement() == null) {
            return;
        }
        super.fillMembers();
        UmlSynchState umlState = (UmlSynchState) getUmlElement();
        // The bound attribute is parsed as a decimal integer, e.g. "3" gives 3; a missing or
        // non-numeric value throws NumberFormatException, which is ignored and leaves the bound
        // unset.
        try {
            umlState.setBound(Integer.parseInt(getStringValue(m_XmiBase.UML_ATTR_BOUND)));
        } catch (NumberFormatException nfe) {
            // -- ignore...
        }
    }

    @Override
    public void fillRelations(AImportStrategy importStrategy) throws AXMIParserException {
        if (getUmlElement() == null) {
            return;
        }
        super.fillRelations(importStrategy);
    }

}
