/*
 * Turns an XMI extension-point item into a UML extension point. createUmlElement asks the import
 * strategy's element factory for the element, stores it, counts it under the item's type and then
 * runs fillMembers, which copies the location attribute after the inherited members. fillMembers
 * and fillRelations do nothing until an element has been stored, so they act only after a
 * successful create.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtensionPoint;
import com.quadetro.aris.common.uml.model.behavior.UmlExtensionPoint;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public final class AUmlExtensionPoint extends AUmlModelElement {

    /**
      * Konstruktor.
      */
    public AUmlExtensionPoint( String id, IXMIParser parser, IXmiItemCounter itemCounter, String type ) {
        super( id, parser, itemCounter, type );
        // Directly creatable: the factory gets only the id, so no other element has to exist
        // first.
        setDirectCreateable( true );
    }

    @Override
    public boolean createUmlElement( AImportStrategy importStrategy, String id ) throws AXMIParserException {
        IUmlExtensionPoint umlElement = importStrategy.getElementFactory().createExtensionPoint( id, null );

        // A null from the factory returns false and stores nothing, so the later fill steps stay
        // no-ops.
        if (umlElement == null) {
            return false;
        }

        setUmlElement( umlElement );
        getItemCounter().incUmlElement( getType() );

        fillMembers();

        return true;
    }

    @Override
    protected void fillMembers() throws AXMIParserException {
        if ( getUmlElement() == null ) {
            return;
        }

        super.fillMembers();

        ((UmlExtensionPoint)getUmlElement()).setLocation( getStringValue( this.m_XmiBase.UML_ATTR_LOCATION ) );
    }

    @Override
    public void fillRelations(AImportStrategy importStrategy) throws AXMIParserException {
        if (getUmlElement() == null) {
            return;
        }
        super.fillRelations(importStrategy);
    }
}
