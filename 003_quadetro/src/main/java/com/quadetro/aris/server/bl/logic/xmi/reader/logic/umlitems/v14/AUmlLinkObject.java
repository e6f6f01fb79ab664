/*
 * Turns an imported XMI LinkObject entry into a UML link object made by the strategy's element
 * factory. The constructor marks the item directly creatable. createUmlElement builds the element,
 * counts it under the item's type and then fills members. fillMembers and fillRelations do nothing
 * until an element exists; otherwise they defer to the link base class.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Helper Class bound to a imported XMI tag LinkObject
 */
public final class AUmlLinkObject extends AUmlLink
{

    /**
     * Public Constructor
     * @param strID
     * @param parser
     * @param theCount
     * @param strType
     */
    public AUmlLinkObject( String strID, IXMIParser parser, IXmiItemCounter theCount, String strType )
    {
        super( strID, parser, theCount, strType );
        // Marks this item as directly creatable; the message wrapper sets the opposite.
        setDirectCreateable( true );
    }

    public boolean createUmlElement( AImportStrategy strategy, String strName )
        throws AXMIParserException
    {
        IUmlLinkObject linkObject = strategy.getElementFactory().createLinkObject( strName, null );
        // A null result from the factory ends creation with false and leaves no element set, so
        // the later fill calls return at their guards.
        if ( linkObject == null )
        {
            return false;
        }
        setUmlElement( linkObject );
        // The counter is only raised after a successful creation, so failed link objects are not
        // counted.
        getItemCounter().incUmlElement( getType() );
        // Runs after setUmlElement because the base-class fill reads the element stored there.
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

    /**
     * fill Relationships between Objects within the Object itself
     */
    public void fillRelations( AImportStrategy strategy ) throws AXMIParserException
    {
        // Guards against a failed or skipped creation before the base class reads the element.
        if ( getUmlElement() == null )
        {
            return;
        }
        super.fillRelations( strategy );
    }
}
