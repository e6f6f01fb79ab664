/*
 * Creates a UML final state for an XMI item through the element factory, records it in the item
 * counter under the item's type and fills its members. It adds nothing of its own beyond the state
 * base, and its fill methods forward to the base only once an element exists.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlFinalState;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public class AUmlFinalState extends AUmlState {

    /**
     * Konstruktor.
     */
    public AUmlFinalState ( String id, IXMIParser parser, IXmiItemCounter itemCounter, String type ) {
        super( id, parser, itemCounter, type );
        // Directly creatable: the factory gets only the id, so no other item has to be resolved
        // first.
        setDirectCreateable( true );
    }

    public boolean createUmlElement( AImportStrategy importStrategy, String id ) throws AXMIParserException {
        IUmlFinalState umlElement = importStrategy.getElementFactory().createFinalState( id, null );

        // A null from the factory returns false and leaves no element stored.
        if (umlElement == null) {
            return false;
        }

        setUmlElement( umlElement );
        getItemCounter().incUmlElement( getType() );

        fillMembers();

        return true;
    }

    protected void fillMembers() throws AXMIParserException {
        if ( getUmlElement() == null ) {
            return;
        }

        super.fillMembers();
    }

    @Override
    public void fillRelations(AImportStrategy importStrategy) throws AXMIParserException {
        if (getUmlElement() == null) {
            return;
        }
        super.fillRelations(importStrategy);
    }
}
