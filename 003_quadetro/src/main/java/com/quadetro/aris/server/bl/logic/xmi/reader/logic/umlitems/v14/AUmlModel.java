/*
 * Turns an imported XMI UML Model entry into a package-like item. The constructor marks it
 * directly creatable. createUmlElement asks the strategy's factory for a model with the given
 * name, stores it, counts it under the item's type and fills members. fillMembers and
 * fillRelations pass on to the package base class only once a model exists, so a failed creation
 * leaves them without effect.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Helper Class bound to a imported XMI tag UML Model
 */
public final class AUmlModel extends AUmlPackage
{

    /**
     * Public Constructor
     * @param sID
     * @param parser
     * @param counter
     * @param sType
     */
    public AUmlModel( String sID, IXMIParser parser, IXmiItemCounter counter, String sType )
    {
        super( sID, parser, counter, sType );
        setDirectCreateable( true );
    }

    public boolean createUmlElement( AImportStrategy strategy, String sName ) throws AXMIParserException
    {
        IUmlModel theUmlModel = strategy.getElementFactory().createModel( sName, null );
        if ( theUmlModel == null )
        {
            // No element is set or counted when the factory returns null.
            return false;
        }
        setUmlElement( theUmlModel );
        // Counting happens before fillMembers, so a model whose member filling throws is still
        // counted.
        getItemCounter().incUmlElement( getType() );
        fillMembers();
        return true;
    }

    protected void fillMembers() throws AXMIParserException
    {
        if ( getUmlElement() == null )
        {
            return;
        }
        super.fillMembers();
    }

    public void fillRelations( AImportStrategy strategy ) throws AXMIParserException
    {
        if ( getUmlElement() == null )
        {
            return;
        }

        super.fillRelations( strategy );
    }

}
