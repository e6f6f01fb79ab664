/*
 * Base for imported XMI ModelElement items that fills the shared properties of a created UML
 * element. fillMembers sets the name and reads the predefined documentation and derived tagged
 * values from the parser. fillRelations resolves ID reference attributes for constraints,
 * comments, stereotypes, tagged values and state machines through the strategy's item pool. A link
 * is added only when the target element exists and is not already linked, so repeated calls add no
 * duplicates. This class casts getUmlElement() without a null check, so subclasses guard against a
 * missing element before calling up. AUmlNamespace calls setElementOwnershipProperties right after
 * it creates an ownership link.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingStateMachines;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.model.core.UmlComment;
import com.quadetro.aris.common.uml.model.core.UmlCommentRelationship;
import com.quadetro.aris.common.uml.model.core.UmlConstraint;
import com.quadetro.aris.common.uml.model.core.UmlConstraintRelationship;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlTaggedValue;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.AUmlItem14Base;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Helper Class bound to a imported XMI tag ModelElement
 */
public abstract class AUmlModelElement extends AUmlItem14Base
{

    /**
     * Public Constructor
     * @param strID
     * @param parser
     * @param theCount
     * @param strType
     */
    public AUmlModelElement( String strID, IXMIParser parser, IXmiItemCounter theCount, String strType )
    {
        super( strID, parser, theCount, strType );
    }

    /**
     * fills the ModelElement Members in <code>m_pUmlElement</code>
     */
    protected void fillMembers() throws AXMIParserException
    {
        // Cast to the concrete UmlModelElement, which setDocumentation and setDerived below also
        // need; the element must already be set, as subclass guards ensure.
        UmlModelElement theModelElement = (UmlModelElement) getUmlElement();
        theModelElement.setName( getStringValue( m_XmiBase.UML_ATTR_NAME ) );

        // sets the predefined TaggedValues documentation & derived
        setPredefinedTaggedValues();

    }

    /**
     * Empty by default; subclasses may override it to do work before relations are filled.
     */
    public void fillPreRelations( AImportStrategy strategy )
    {
        // nop
    }

    public void fillRelations( AImportStrategy strategy ) throws AXMIParserException
    {
        // Each of the steps below reads its own relation attribute and does nothing when that
        // attribute is empty.
        IUmlModelElement theModelElement = (IUmlModelElement) getUmlElement();
        
        // constraint
        addConstraintRelationships( strategy, theModelElement );

        // comment
        addCommentRelationships( strategy, theModelElement );

        // stereotype
        addStereotypes( strategy, theModelElement );

        // tagged value
        addTaggedValues( strategy, theModelElement);
        
        //StateMachines / Behavior
        addBehavior( strategy, theModelElement );
    }

    private void addConstraintRelationships( AImportStrategy strategy, IUmlModelElement res )
    {
        
        // Constraints are linked through a relationship object created by the factory, not added
        // to the element directly.
        String strConstraintRefs = getRelationValue( m_XmiBase.UML_ATTR_CONSTRAINT );
        if ( strConstraintRefs.length() > 0 )
        {
            Iterator iter = AImportHelper.getIDRefs( strConstraintRefs );

            UmlConstraint theStoredConstraint;
            while ( iter.hasNext() )
            {
                theStoredConstraint = getConstraintByID( strategy, (String) iter.next() );

                // hasConstraint compares the constraint held by each existing relationship, so a
                // constraint already linked gets no second relationship.
                if ( ( theStoredConstraint != null ) && ( !hasConstraint( res, theStoredConstraint ) ) )
                {
                    strategy.getElementFactory().createConstraintRelationship( theStoredConstraint, res );
                }
            }
        }
    }

    private void addCommentRelationships( AImportStrategy strategy, IUmlModelElement res )
    {

        // get CommentRefs
        String strCommentRefs = getRelationValue( m_XmiBase.UML_ATTR_COMMENT );
        if ( strCommentRefs.length() > 0 )
        {
            Iterator iter = AImportHelper.getIDRefs( strCommentRefs );

            UmlComment theStoredComment;

            while ( iter.hasNext() )
            {
                theStoredComment = getCommentByID( strategy, (String) iter.next() );

                if ( ( theStoredComment != null ) && ( !hasComment( res, theStoredComment ) ) )
                {
                    // Comments are attached through an annotated-element relationship, which
                    // hasComment checks in the same way as constraints.
                    strategy.getElementFactory().createAnnotatedElementRelationship( theStoredComment, res );
                }
            }
        }

    }

    private void addStereotypes( AImportStrategy strategy, IUmlModelElement res )
    {
        // get StereotypeRefs
        String strStereotypeRefs = getRelationValue( m_XmiBase.UML_ATTR_STEREOTYPE );
        if ( strStereotypeRefs.length() > 0 )
        {

            Iterator iter = AImportHelper.getIDRefs( strStereotypeRefs );

            IUmlStereotype theStoredStereotype;

            while ( iter.hasNext() )
            {
                theStoredStereotype = getStereotypeByID( strategy, (String) iter.next() );

                if ( ( theStoredStereotype != null ) && ( !hasStereotype( res, theStoredStereotype ) ) )
                {
                    // Stereotypes and tagged values are added to the element directly, after an
                    // equals-based check against its current list.
                    res.addStereotype( theStoredStereotype );
                }
            }
        }
    }

    private void addTaggedValues( AImportStrategy strategy, IUmlModelElement res )
    {
        // get TaggedValueRefs
        String strTaggedValueRefs =
            getRelationValue( m_XmiBase.UML_ATTR_TAGGED_VALUE );

        if ( strTaggedValueRefs.length() > 0 )
        {

            Iterator iter = AImportHelper.getIDRefs( strTaggedValueRefs );

            UmlTaggedValue theStoredTaggedValue;

            while ( iter.hasNext() )
            {
                theStoredTaggedValue = getTaggedValueByID( strategy, (String) iter.next() );

                if ( ( theStoredTaggedValue != null )
                    && ( !hasTaggedValue( res, theStoredTaggedValue ) ) )
                {
                    res.addTaggedValue( theStoredTaggedValue );
                }
            }
        }
    }

    private void addBehavior( AImportStrategy strategy, IUmlModelElement theModelElement )
    {
        //ModelElements need to feature StateMachines
        if (!(theModelElement instanceof IUmlModelElementFeaturingStateMachines))
        {
            return;
        }
        // get BehaviorRefs
        String strStatemachineRefs = getRelationValue( m_XmiBase.UML_ATTR_BEHAVIOR );
        if ( strStatemachineRefs.length() > 0 )
        {

            Iterator iter = AImportHelper.getIDRefs( strStatemachineRefs );

            IUmlStateMachine theStatemachine;

            while ( iter.hasNext() )
            {
                // getStatemachineByID returns null when the referenced element is not a state
                // machine, so such references are skipped instead of failing on a cast.
                theStatemachine = getStatemachineByID( strategy, (String) iter.next() );

                if ( ( theStatemachine != null )
                    && ( !hasBehavior( (IUmlModelElementFeaturingStateMachines) theModelElement, theStatemachine ) ) )
                {
                    ((IUmlModelElementFeaturingStateMachines) theModelElement).addStateMachine( theStatemachine );
                }
            }
        }
        
    }    

    /**
     * Like the other ID lookups except the state machine one, this casts the pooled item's element
     * without a type check.
     */
    private UmlConstraint getConstraintByID( AImportStrategy strategy, String strID )
    {
        UmlConstraint theConstraint =
            (UmlConstraint) strategy.getUmlItemPool().getItem( strID ).getUmlElement();
        return theConstraint;
    }

    private UmlComment getCommentByID( AImportStrategy strategy, String strID )
    {
        UmlComment theComment =
            (UmlComment) strategy.getUmlItemPool().getItem( strID ).getUmlElement();
        return theComment;
    }

    private IUmlStereotype getStereotypeByID( AImportStrategy strategy, String strID )
    {
        IUmlStereotype theType =
            (IUmlStereotype) strategy.getUmlItemPool().getItem( strID ).getUmlElement();
        return theType;
    }

    private UmlTaggedValue getTaggedValueByID( AImportStrategy strategy, String strID )
    {
        UmlTaggedValue theTaggedValue =
            (UmlTaggedValue) strategy.getUmlItemPool().getItem( strID ).getUmlElement();
        return theTaggedValue;
    }

    private IUmlStateMachine getStatemachineByID( AImportStrategy strategy, String strID )
    {
    
        IUmlElement theElement =
            strategy.getUmlItemPool().getItem( strID ).getUmlElement();
        // A non-state-machine element, or a null one, yields null so that addBehavior skips it.
        if ( theElement instanceof IUmlStateMachine)
        {
            return (IUmlStateMachine)theElement;
        }
        else
        {
            return null;    
        }
    }    
    
    private boolean hasConstraint( IUmlModelElement theElement, UmlConstraint theConstraint )
    {

        UmlConstraintRelationship theStoredConstraintRelationship;
        // Walks the element's constraint relationships, skipping null entries, and matches when a
        // relationship's constraint equals the given one.
        Iterator iter = theElement.getConstrainedElementRelationshipsToConstraints().iterator();

        while ( iter.hasNext() )
        {
            theStoredConstraintRelationship = (UmlConstraintRelationship) iter.next();

            if ( ( theStoredConstraintRelationship != null )
                && ( theStoredConstraintRelationship.getConstraint().equals( theConstraint ) ) )
            {
                return true;
            }
        }
        return false;
    }

    private boolean hasComment( IUmlModelElement theElement, UmlComment theComment )
    {

        // Same scan as hasConstraint, but over comment relationships and comparing the comment
        // each one holds.
        UmlCommentRelationship theAnotatedElementRelationship;
        Iterator iter = theElement.getAnnotatedElementRelationshipsToComments().iterator();

        while ( iter.hasNext() )
        {
            theAnotatedElementRelationship = (UmlCommentRelationship) iter.next();

            if ( ( theAnotatedElementRelationship != null )
                && ( theAnotatedElementRelationship.getComment().equals( theComment ) ) )
            {
                return true;
            }
        }
        return false;
    }

    private boolean hasStereotype( IUmlModelElement theElement, IUmlStereotype theStereotype )
    {

        // Linear equals scan; hasTaggedValue and hasBehavior below work the same way on their
        // lists.
        Iterator iter = theElement.getStereotypes().iterator();

        while ( iter.hasNext() )
        {
            if ( iter.next().equals( theStereotype ) )
            {
                return true;
            }
        }
        return false;
    }

    private boolean hasTaggedValue( IUmlModelElement theElement, UmlTaggedValue theTaggedValue )
    {

        Iterator iter = theElement.getTaggedValues().iterator();

        while ( iter.hasNext() )
        {
            if ( iter.next().equals( theTaggedValue ) )
            {
                return true;
            }
        }
        return false;
    }

    private boolean hasBehavior( IUmlModelElementFeaturingStateMachines theElement, IUmlStateMachine theStatemachine )
    {

        Iterator iter = theElement.getStateMachines().iterator();

        while ( iter.hasNext() )
        {
            if ( iter.next().equals( theStatemachine ) )
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Each predefined tagged value comes from the parser as a map keyed by XMI attribute names,
     * looked up by this item's ID and the tag's name.
     */
    private void setPredefinedTaggedValues() throws AXMIParserException
    {

        UmlModelElement theModelElement = (UmlModelElement) getUmlElement();

        // Documentation
        String strTagType = null;
        Map theTaggedValue =
            getParser().getPredefinedTaggedValue( getID(), m_XmiBase.UML_TV_DOCUMENTATION );
        String strDocumentationTaggedValueValue =
            (String) theTaggedValue.get( m_XmiBase.UML_ATTR_DATA_VALUE );
        // Documentation is taken only when the data value is non-empty and its tag type matches
        // the string type's name or qualified name, ignoring case; a non-empty value under any
        // other tag type is dropped.
        if ( ( strDocumentationTaggedValueValue != null )
            && ( strDocumentationTaggedValueValue.length() > 0 ) )
        {
            // The tag type is read only once a value is present and must then exist, since
            // compareToIgnoreCase on a null type throws NullPointerException.
            strTagType = (String) theTaggedValue.get( m_XmiBase.UML_ATTR_TAG_TYPE );
            if ( ( strTagType.compareToIgnoreCase( UmlTagType.STRING.getName() ) == 0 )
                || ( strTagType.compareToIgnoreCase( UmlTagType.STRING.getQualifiedName() ) == 0 ) )
            {
                theModelElement.setDocumentation( strDocumentationTaggedValueValue );
            }
        }
        // derived
        theTaggedValue =
            getParser().getPredefinedTaggedValue( getID(), m_XmiBase.UML_TV_DERIVED );
        String strDerivedTaggedValueValue =
            (String) theTaggedValue.get( m_XmiBase.UML_ATTR_DATA_VALUE );
        if ( ( strDerivedTaggedValueValue != null )
            && ( strDerivedTaggedValueValue.length() > 0 ) )
        {
            // Derived is set only for the value "true" in any case, such as "TRUE", and only with
            // a boolean tag type; "yes" or "1" leave it alone, and this method never sets it to
            // false.
            if ( strDerivedTaggedValueValue.compareToIgnoreCase( "true" ) == 0 )
            {
                strTagType = (String) theTaggedValue.get( m_XmiBase.UML_ATTR_TAG_TYPE );
                if ( ( strTagType.compareToIgnoreCase( UmlTagType.BOOLEAN.getName() ) == 0 )
                    || ( strTagType.compareToIgnoreCase( UmlTagType.BOOLEAN.getQualifiedName() ) == 0 ) )
                {
                    theModelElement.setDerived( true );
                }
            }
        }

    }
    
    /**
     * sets visibility and specification of the ownership to the namespace
     */
    public final void setElementOwnershipProperties()
    {
        IUmlModelElement theElement = (IUmlModelElement) getUmlElement();
        // The ownership link to the namespace must already exist; without it, this method changes
        // nothing.
        IUmlElementOwnership theElementOwnership = theElement.getElementOwnershipToNamespace();
        if ( theElementOwnership == null )
        {
            return;
        }
        // set visibility
        theElementOwnership.setVisibility( getVisibilityAttribute( m_XmiBase.UML_ATTR_VISIBILITY ) );
        theElementOwnership.setSpecification( getBooleanValue( m_XmiBase.UML_ATTR_IS_SPECIFICATION, false ) );
    }

}
