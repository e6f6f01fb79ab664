/*
 * Builds a UML flow between two existing model elements. createUmlElement resolves the source and
 * target references through the item pool and gives up if either is missing. Only then does it ask
 * the factory for the flow, count it and fill its members. Because both ends must already exist,
 * the item is not directly creatable and depends on the referenced items having created their
 * elements first. A NullPointerException during creation is logged through the strategy and
 * becomes a false result.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFlow;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public class AUmlFlow extends AUmlRelationship {

    /**
     * Konstruktor.
     */
    public AUmlFlow( String id, IXMIParser parser, IXmiItemCounter itemCounter, String type ) {
        super( id, parser, itemCounter, type );
        setDirectCreateable( false );
    }

    public boolean createUmlElement( AImportStrategy importStrategy, String id ) throws AXMIParserException {
        IUmlFlow umlElement = null;

        IUmlModelElement source = getSourceElement( importStrategy );
        IUmlModelElement target = getTargetElement( importStrategy );

        // A missing end returns false before the factory is called, so a flow is never created
        // with a null end.
        if ( source == null || target == null ) {
            return false;
        }

        try {
            umlElement = importStrategy.getElementFactory().createFlow( id, source, target, null );

            // A null flow from the factory also counts as failure, and nothing is stored or
            // counted.
            if ( umlElement == null ) {
                return false;
            }

            setUmlElement( umlElement );
            getItemCounter().incUmlElement( getType() );

            fillMembers();

            return true;
        } catch ( NullPointerException e ) {
            importStrategy.log( e.getLocalizedMessage() );
            return false;
        }
    }

    protected void fillMembers() throws AXMIParserException {
        if (getUmlElement() == null) {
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
     * Method getSourceElement.
     * @param importStrategy AImportStrategy
     * @return IUmlModelElement
     */
    private IUmlModelElement getSourceElement( AImportStrategy importStrategy ) {
        // Looks up the element named by the source attribute in the item pool, typed as a model
        // element; getTargetElement does the same with the target attribute.
        return (IUmlModelElement)getElementFromItemPool( importStrategy, this.m_XmiBase.UML_ATTR_SOURCE, IUmlModelElement.class );
    }

    /**
     * Method getTargetElement.
     * @param importStrategy AImportStrategy
     * @return IUmlModelElement
     */
    private IUmlModelElement getTargetElement( AImportStrategy importStrategy ) {
        return (IUmlModelElement)getElementFromItemPool( importStrategy, this.m_XmiBase.UML_ATTR_TARGET, IUmlModelElement.class );
    }
}
