/*
 * Base for imported XMI namespace items that adds ownership of contained elements. fillMembers and
 * fillRelations pass on to the model element base only when a UML element exists. Subclasses call
 * addOwnedElements with their namespace, and each owned element ID is resolved to its model
 * element item. The factory then creates the ownership, but only if the element's metaclass rules
 * accept this namespace and it isn't already owned here. The child item then copies its visibility
 * and specification onto that new ownership.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.Autonomous;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;

/**
 * Helper Class bound to a imported XMI tag Namespace
 */
public abstract class AUmlNamespace extends AUmlModelElement
{

    /**
     * Public Constructor
     * @param sID
     * @param parser
     * @param sType
     * @param theCount
     */
    public AUmlNamespace( String sID, IXMIParser parser, IXmiItemCounter theCount, String sType )
    {
        super( sID, parser, theCount, sType );
    }

    /**
     * fills the Namespace Members in <code>m_pUmlElement</code>
     */
    protected void fillMembers() throws AXMIParserException
    {

        if ( getUmlElement() == null )
        {
            return;
        }
        super.fillMembers();
    }

    /**
     * fill relations to Objects outside of the Object
     */
    public void fillRelations( AImportStrategy strategy ) throws AXMIParserException
    {

        if ( getUmlElement() == null )
        {
            return;
        }

        super.fillRelations( strategy );
    }

    // ***********************************************************************************************
    // protected methods

    /**
     * add relations to<br>
     * <code>MOwnedElement</code><br>
     * the element can have Elements owned by himself.
     * @param strategy Import Strategy
     * @param theUmlNamespace Namespace, which can contain other ModelElements
     */
    protected final void addOwnedElements( AImportStrategy strategy, IUmlNamespace theUmlNamespace )
    {

        // An empty owned-element reference string means there is nothing to add.
        String strOwnedElementRefs = getRelationValue( m_XmiBase.UML_ATTR_OWNED_ELEMENT );

        if ( strOwnedElementRefs.length() > 0 )
        {

            Iterator iter = AImportHelper.getIDRefs( strOwnedElementRefs );

            String strCurrentRef;
            AUmlModelElement theStoredModelElementItem;
            IUmlModelElement theStoredModelElement;

            while ( iter.hasNext() )
            {
                strCurrentRef = (String) iter.next();

                // get stored ModelElement-Item
                theStoredModelElementItem =
                    getModelElementItemByID( strategy, strCurrentRef );

                // IDs that resolve to no model element item are skipped, and items whose UML
                // element was never created are skipped just below.
                if ( theStoredModelElementItem == null )
                {
                    continue;
                }
                theStoredModelElement =
                    (IUmlModelElement) theStoredModelElementItem.getUmlElement();

                if ( theStoredModelElement != null )
                {
                    // check if ownership is allowed and theStoredModelElement is not already owned
                    if ( ( isElementOwnerShipAllowed( theUmlNamespace, theStoredModelElement ) ) &&
                    		( !hasNestedElement(
                            theUmlNamespace, theStoredModelElement ) ) )
                    {
                    	// The ownership must be created before setElementOwnershipProperties,
                    	// which reads it back through getElementOwnershipToNamespace and returns
                    	// early when there is none.
                    	strategy.getElementFactory().createElementOwnership( 
                    			theStoredModelElement, theUmlNamespace );
                        theStoredModelElementItem.setElementOwnershipProperties();
                    }
                }
            }
        }
    }

    /**
     * Only Autonomous elements can be owned. The check passes as soon as one of the element's
     * possible namespace metaclasses reports isAssignableFrom for this namespace's metaclass. An
     * empty set of possible classes gives false.
     */
    protected final boolean isElementOwnerShipAllowed( IUmlNamespace theUmlNamespace,
        IUmlModelElement currentElement )
    {

        if ( !( currentElement instanceof Autonomous ) )
        {
            return false;
        }

        UmlMetaclass[] allowedClasses = ( (Autonomous) currentElement ).getPossibleNamespaceClasses().toArray(new UmlMetaclass[0]);

        for (int i = 0; i<allowedClasses.length;i++)
        {
            if ( allowedClasses[i].isAssignableFrom( theUmlNamespace.getMetaclass() ))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear scan of the namespace's owned elements using equals, skipping null entries, so an
     * element already owned here gets no second ownership.
     */
    protected final boolean hasNestedElement( IUmlNamespace theUmlNamespace,
        IUmlModelElement theModelElement )
    {

        Iterator iter2 = theUmlNamespace.getOwnedElements().iterator();
        IUmlModelElement theStoredOwnedElement;

        while ( iter2.hasNext() )
        {
            theStoredOwnedElement = (IUmlModelElement) iter2.next();

            if ( ( theStoredOwnedElement != null )
                && ( theStoredOwnedElement.equals( theModelElement ) ) )
            {
                return true;
            }
        }
        return false;
    }

}
