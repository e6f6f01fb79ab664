/*
 * Turns an imported XMI Message into a UML message between a sender and a receiver classifier
 * role, then wires its predecessors, activator and action. createUmlElement resolves both roles
 * first and returns false when either is missing or when the factory returns nothing.
 * fillRelations must run after creation. It lets the relationship base class add its links first,
 * then resolves the predecessor ID list, skipping unknown messages and ones already present. The
 * activator and action are set only when they resolve.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlClassifierRole;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlMessage;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;

/**
 * Helper Class bound to a imported XMI tag Message
 */
public final class AUmlMessage extends AUmlRelationship
{

    /**
     * Public Constructor
     * @param strID
     * @param parser
     * @param counter
     * @param strType
     */
    public AUmlMessage( String strID, IXMIParser parser, IXmiItemCounter counter, String strType )
    {

        super( strID, parser, counter, strType );
        // Not directly creatable; creation depends on the sender and receiver roles being
        // resolvable through the item pool.
        setDirectCreateable( false );
    }

    public boolean createUmlElement( AImportStrategy strategy, String strMessageName )
        throws AXMIParserException
    {

        IUmlMessage theMessage = null;

        IUmlClassifierRole sender = getSender( strategy );
        IUmlClassifierRole receiver = getReceiver( strategy );

        // createMessage needs both ends, so a missing role returns false before the factory is
        // called.
        if ( ( sender == null ) || ( receiver == null ) )
        {
            return false;
        }
        try
        {
            theMessage =
                strategy.getElementFactory().createMessage( strMessageName, sender, receiver, null );
            if ( theMessage == null )
            {
                return false;
            }
            setUmlElement( theMessage );
            fillMembers();
            return true;
        }
        catch ( NullPointerException e )
        {
            strategy.log( e.getLocalizedMessage() );
            return false;
        }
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

        // The element read here is the message stored by createUmlElement, which the guard above
        // proves exists.
        IUmlMessage theMessage = (IUmlMessage) getUmlElement();
        addPredecessors( strategy, theMessage );

        // add Activator
        IUmlMessage theActivatorMessage = getActivator( strategy );
        if ( theActivatorMessage != null )
        {
            theMessage.setActivator( theActivatorMessage );
        }

        // set action
        IUmlAction theAction = getAction( strategy );
        if ( theAction != null )
        {
            theMessage.setAction( theAction );
        }
    }

    private void addPredecessors( AImportStrategy strategy, IUmlMessage theMessage )
    {
        // add predecessor
        String strMessageIDRefs = getRelationValue( m_XmiBase.UML_ATTR_PREDECESSOR );

        // An empty predecessor reference string means there are no predecessors, and the loop is
        // skipped.
        if ( strMessageIDRefs.length() > 0 )
        {
            // Each ID from the reference string is resolved on its own, so a value holding two IDs
            // leads to two pool lookups.
            Iterator iter = AImportHelper.getIDRefs( strMessageIDRefs );

            IUmlMessage theStoredMessage;

            while ( iter.hasNext() )
            {
                theStoredMessage = getMessageByID( strategy, (String) iter.next() );

                // Unresolved IDs and predecessors already on the message are skipped, so a
                // duplicated ID or a repeated call adds a message only once.
                if ( ( theStoredMessage != null ) && ( !hasPredecessor( theMessage, theStoredMessage ) ) )
                {
                    theMessage.addPredecessor( theStoredMessage );
                }
            }

        }
    }

    private IUmlClassifierRole getSender( AImportStrategy strategy )
    {
        return (IUmlClassifierRole) getElementFromItemPool( strategy,
            m_XmiBase.UML_ATTR_SENDER,
            IUmlClassifierRole.class );
    }

    private IUmlClassifierRole getReceiver( AImportStrategy strategy )
    {
        return (IUmlClassifierRole) getElementFromItemPool( strategy,
            m_XmiBase.UML_ATTR_RECEIVER,
            IUmlClassifierRole.class );
    }

    private IUmlMessage getActivator( AImportStrategy strategy )
    {
        return (IUmlMessage) getElementFromItemPool( strategy,
            m_XmiBase.UML_ATTR_ACTIVATOR,
            IUmlMessage.class );
    }

    private IUmlAction getAction( AImportStrategy strategy )
    {
        return (IUmlAction) getElementFromItemPool( strategy,
            m_XmiBase.UML_ATTR_ACTION,
            IUmlAction.class );
    }

    /**
     * Resolves the ID through the strategy's item pool and casts that item's UML element to a
     * message; a predecessor is only found if its element was created before this pass.
     */
    private IUmlMessage getMessageByID( AImportStrategy strategy, String strID )
    {
        IUmlMessage theMessage =
            (IUmlMessage) strategy.getUmlItemPool().getItem( strID ).getUmlElement();
        return theMessage;
    }

    /**
     * Linear scan of the message's current predecessors using equals.
     */
    private boolean hasPredecessor( IUmlMessage theMessage, IUmlMessage thePredecessor )
    {
        Iterator iter = theMessage.getPredecessors();
        while ( iter.hasNext() )
        {
            if ( iter.next().equals( thePredecessor ) )
            {
                return true;
            }
        }
        return false;
    }

}
