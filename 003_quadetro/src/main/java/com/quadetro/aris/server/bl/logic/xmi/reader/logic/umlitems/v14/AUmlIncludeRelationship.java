/*
 * Imports an XMI include relationship between two use cases. createUmlElement resolves the base
 * and addition references from the item pool and stops if either is missing. It then creates the
 * include through the factory, counts it and fills its members. The item is not directly creatable
 * because both use cases must already exist as UML elements. Member and relation filling add
 * nothing beyond the relationship base and are skipped when creation stored no element.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlInclude;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public final class AUmlIncludeRelationship extends AUmlRelationship {

    /**
      * Konstruktor.
      */
    public AUmlIncludeRelationship( String id, IXMIParser parser, IXmiItemCounter itemCounter, String type ) {
        super( id, parser, itemCounter, type );
        setDirectCreateable( false );
    }

    public boolean createUmlElement( AImportStrategy importStrategy, String id ) throws AXMIParserException {
        IUmlInclude umlInclude = null;

        IUmlUseCase base = getBase( importStrategy );
        IUmlUseCase addition = getAddition( importStrategy );

        // Both use cases are required; if either is missing, false is returned and no include is
        // created.
        if ( base == null || addition == null ) {
            return false;
        }

        try {
            umlInclude = importStrategy.getElementFactory().createInclude( id, base, addition, null );

            // A null include from the factory is reported as failure, with nothing stored or
            // counted.
            if ( umlInclude == null ) {
                return false;
            }

            setUmlElement( umlInclude );
            getItemCounter().incUmlElement( getType() );

            fillMembers();

            return true;
        } catch ( NullPointerException e ) {
            importStrategy.log( e.getLocalizedMessage() );
            return false;
        }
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

    /**
     * Method getBase.
     * @param importStrategy AImportStrategy
     * @return IUmlUseCase
     */
    private IUmlUseCase getBase( AImportStrategy importStrategy ) {
        // Looks up the base reference in the item pool as a use case; getAddition does the same
        // for the addition reference.
        return (IUmlUseCase)getElementFromItemPool( importStrategy, this.m_XmiBase.UML_ATTR_BASE, IUmlUseCase.class );
    }

    /**
     * Method getAddition.
     * @param importStrategy AImportStrategy
     * @return IUmlUseCase
     */
    private IUmlUseCase getAddition( AImportStrategy importStrategy ) {
        return (IUmlUseCase)getElementFromItemPool( importStrategy, this.m_XmiBase.UML_ATTR_ADDITION, IUmlUseCase.class );
    }
}
