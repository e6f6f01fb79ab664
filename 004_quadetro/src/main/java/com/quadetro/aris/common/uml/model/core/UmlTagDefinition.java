/*
 * Models a tag definition: its tag type, an enumeration or metaclass that constrains enumeration
 * and reference tags, a multiplicity, and the owning stereotype, each mirrored from an element
 * base through UmlTagDefinitionBaseFactory. For an existing element, tag type, reference type and
 * multiplicity are read in the constructor, while the enumeration and stereotype are read lazily
 * behind their IsLoaded flags. Public setters capture the current value and run a private Impl
 * method inside an AbstractCommand, so undo restores that value. Each Impl stores to the base and
 * notifies observers only on a real change. doCheckConsistency and getModelElementString both
 * branch on the tag type to decide which other values matter.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessErrorKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.model.core.base.UmlTagDefinitionBaseFactory;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

public class UmlTagDefinition extends UmlModelElement implements IUmlTagDefinition
{

    /**
     * A new element keeps UNDEFINED until setTagType is called, and checkTagType reports UNDEFINED
     * as an error.
     */
    private UmlTagType                            tagType = UmlTagType.UNDEFINED;
    private UmlModelElementLink<IUmlEnumeration>  referenceEnumeration;
    /**
     * Guards the lazy read of the enumeration; refreshReferenceEnumeration leaves the link alone
     * while this is false.
     */
    private boolean                               referenceEnumerationIsLoaded;
    /**
     * Null when unset or when the stored metaclass is not an allowed reference type.
     */
    private UmlMetaclass                          referenceType;
    /**
     * A null multiplicity object for new elements; for existing ones whatever the base factory
     * returns, which refreshMultiplicity permits to be null.
     */
    private UmlMultiplicity                       multiplicity;
    /**
     * The owning stereotype, returned by getElementOwner; its link carries
     * ElementOwnerChangedHint.
     */
    private UmlModelElementLink<IUmlStereotype>   stereotype;
    private boolean                               stereotypeIsLoaded;
 

    public UmlTagDefinition(UmlElementDescriptor descriptor)
    {
        super(descriptor);
        
        referenceEnumeration = new UmlModelElementLink<IUmlEnumeration>(this, IUmlTagDefinition.ReferenceEnumerationChangedHint.class );
        stereotype = new UmlModelElementLink<IUmlStereotype>(this, IUmlModelElement.ElementOwnerChangedHint.class);
        
        // For a new element the empty stereotype counts as loaded, while the enumeration flag
        // stays false, so the first getReferenceEnumeration still reads from the base. Existing
        // elements read tag type, reference type and multiplicity now, and both links stay lazy.
        if (descriptor.isNewElement()) 
        {
        	multiplicity = UmlMultiplicity.createNull( this.getLocale() );
        	referenceEnumerationIsLoaded = false;
            stereotypeIsLoaded = true;
        }
        else 
        {
        	refreshTagType();
        	refreshReferenceType();
        	refreshMultiplicity();
        }
        
    }

    public final UmlMetaclass getMetaclass()
    {
        return UmlMetaclass.fromRuntimeInterface(IUmlTagDefinition.class);
    }
    



    public final UmlTagType getTagType()
    {
    	return tagType;
    }
    
    /**
     * Identity comparison; returns true only when the base holds a different tag type, and
     * notifies no observers.
     */
    private boolean refreshTagType()
    {
    	UmlTagType refreshedType = ((UmlTagDefinitionBaseFactory) getBaseFactory()).
    			loadTagType( getElementBase() );
    			
    	if (refreshedType == tagType)
    		return false;
    	
    	tagType = refreshedType;
    	return true;
    }


    /**
     * Null is rejected up front; the old tag type is captured outside the command so undo can
     * restore it.
     */
    public final void setTagType(final UmlTagType tagType)
    {
    	Assertions.assertNotNull(tagType, "The argument 'tagType' must not be null!");
    	
    	final UmlTagType oldTagType = getTagType();
    	executeCommand(new AbstractCommand()
    	{
    		protected boolean execute()
    		{
    			return setTagTypeImpl(tagType);
    		}
    		
    		protected void undo()
    		{
    			setTagTypeImpl(oldTagType);
    		}
    	});
        
    }
    
    /**
     * Returns false, storing and notifying nothing, when the tag type is unchanged.
     */
    private boolean setTagTypeImpl(UmlTagType tagType)
    {
    	if (tagType == this.tagType)
    		return false;
    	
    	this.tagType = tagType;
    	((UmlTagDefinitionBaseFactory) getBaseFactory()).storeTagType( getElementBase(), this.tagType );
    	
    	this.notifyObservers(new IUmlTagDefinition.TagTypeChangedHint());
    	return true;
    }
    


    /**
     * The first call triggers the lazy read from the base.
     */
    public IUmlEnumeration getReferenceEnumeration()
    {
    	loadReferenceEnumerationIfNotYetLoaded();
    	return referenceEnumeration.getRelatedElement();
    }
    
    private void loadReferenceEnumerationIfNotYetLoaded()
    {
    	if (referenceEnumerationIsLoaded)
    		return;
    	
    	referenceEnumerationIsLoaded = true;
    	refreshReferenceEnumeration();
    }
    
    /**
     * Returns false while not yet loaded, so refreshElement never forces the read. Otherwise it
     * clears the link and reads the base; an empty result leaves the link empty and reports a
     * change only if an enumeration was held. A matching base element puts the old object back;
     * any other is loaded through the element factory.
     */
    private boolean refreshReferenceEnumeration()
    {
    	if (!referenceEnumerationIsLoaded)
    		return false;
    	
    	IUmlEnumeration origEnumeration = referenceEnumeration.getRelatedElement();
    	referenceEnumeration.setRelatedElement(null, false);
    	
    	UmlElementBase enumerationElement = ((UmlTagDefinitionBaseFactory) getBaseFactory()).
    			loadReferenceEnumeration( getElementBase() );

    	if (enumerationElement == null)
    		return origEnumeration != null;
    	
    	if (origEnumeration != null && origEnumeration.getElementBase().equals( enumerationElement ))
    	{
    		referenceEnumeration.setRelatedElement(origEnumeration, false);
    		return false;
    	}
    	
    	IUmlEnumeration newEnumeration = (IUmlEnumeration) getElementFactory().loadElement( enumerationElement );
    	referenceEnumeration.setRelatedElement( newEnumeration, false );
    	return true;
        
    }
    

    /**
     * Null is accepted and stores an empty reference; getReferenceEnumeration forces the lazy read
     * so the captured old value is the stored one.
     */
    public void setReferenceEnumeration(final IUmlEnumeration enumeration)
	{
		final IUmlEnumeration oldEnumeration = getReferenceEnumeration();
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return setReferenceEnumerationImpl(enumeration);
			}
			
			protected void undo()
			{
				setReferenceEnumerationImpl(oldEnumeration);
			}
		});
	}
    
    private boolean setReferenceEnumerationImpl(IUmlEnumeration enumeration)
    {
		// Compares against the link without loading it; setReferenceEnumeration has already
		// triggered the read on the execute path.
		if (enumeration == referenceEnumeration.getRelatedElement())
			return false;

		if (enumeration != null)
			((UmlTagDefinitionBaseFactory) getBaseFactory()).storeReferenceEnumeration( getElementBase(), enumeration.getElementBase() );
		else
			((UmlTagDefinitionBaseFactory) getBaseFactory()).storeReferenceEnumeration( getElementBase(), null );

		referenceEnumeration.setRelatedElement(enumeration, true);
		return true;
    }



    public UmlMetaclass getReferenceType()
    {
    	return referenceType;
    }
    
    /**
     * A stored metaclass rejected by isAllowedReferenceType is treated as null. With tag type
     * REFERENCE, checkReferenceType then reports the missing reference type.
     */
    private boolean refreshReferenceType()
    {
    	UmlMetaclass refreshedType = ((UmlTagDefinitionBaseFactory) getBaseFactory()).
    			loadReferenceType( getElementBase() );
    	if (!UmlCommonUtilities.isAllowedReferenceType( refreshedType ))
    		refreshedType = null;
    			
    	if (refreshedType == referenceType)
    		return false;
    	
    	referenceType = refreshedType;
    	return true;
    }


    /**
     * The allowed-type assertion runs only here, before the command; undo calls
     * setReferenceTypeImpl directly, so it can restore an earlier null.
     */
    public void setReferenceType(final UmlMetaclass referenceType)
    {
    	Assertions.assertArgument( UmlCommonUtilities.isAllowedReferenceType( referenceType ),
    			"'" + referenceType.getSimpleMetaclassName() + "' is not allowed as reference type!" );
    			
    	final UmlMetaclass oldReferenceType = getReferenceType();
    	
    	executeCommand(new AbstractCommand()
    	{
    		protected boolean execute()
    		{
    			return setReferenceTypeImpl(referenceType);
    		}
    		
    		protected void undo()
    		{
    			setReferenceTypeImpl(oldReferenceType);
    		}
    	});
    }
    
    private boolean setReferenceTypeImpl(UmlMetaclass referenceType)
    {
    	// Identity comparison; an unchanged metaclass is neither stored nor announced.
    	if (referenceType == this.referenceType)
    		return false;
    	
    	this.referenceType = referenceType;
    	((UmlTagDefinitionBaseFactory) getBaseFactory()).storeReferenceType( getElementBase(), this.referenceType );
    	
    	this.notifyObservers(new IUmlTagDefinition.ReferenceTypeChangedHint());
    	return true;
    }
    


    public final UmlMultiplicity getMultiplicity()
    {
    	return multiplicity;
    }
    
    /**
     * Handles null on either side: both null or both equal means unchanged. Any other combination
     * replaces the field and returns true, e.g. a held multiplicity and a null load yields a null
     * field and true.
     */
    private boolean refreshMultiplicity()
    {
    	UmlMultiplicity refreshedMultiplicity = ((UmlTagDefinitionBaseFactory) getBaseFactory()).
    			loadMultiplicity( getElementBase() );

    	if (refreshedMultiplicity == null && multiplicity == null)
    		return false;
    	
    	if (refreshedMultiplicity != null && multiplicity != null &&
    		refreshedMultiplicity.equals( multiplicity ))
    	{
    		return false;
    	}
    	
    	multiplicity = refreshedMultiplicity;
    	return true;
    }


    /**
     * Null is rejected before the command, so execute always passes setMultiplicityImpl a non-null
     * argument to call equals on.
     */
    public final void setMultiplicity(final UmlMultiplicity multiplicity)
    {
        Assertions.assertNotNull(multiplicity, "The argument 'multiplicity' must not be null!");
        
        final UmlMultiplicity oldMultiplicity = getMultiplicity();
        executeCommand(new AbstractCommand()
        {
        	protected boolean execute()
        	{
        		return setMultiplicityImpl(multiplicity);
        	}
        	
        	protected void undo()
        	{
        		setMultiplicityImpl(oldMultiplicity);
        	}
        });

    }
    
    private boolean setMultiplicityImpl(UmlMultiplicity multiplicity)
    {
    	if (multiplicity.equals(this.multiplicity))
    		return false;
    	
    	this.multiplicity = multiplicity;
    	((UmlTagDefinitionBaseFactory) getBaseFactory()).storeMultiplicity( getElementBase(), this.multiplicity );
    	
    	// The hint class here is MultiplicityChangedHint from IUmlTagDefinition.
    	this.notifyObservers(new IUmlTagDefinition.MultiplicityChangedHint());
    	return true;
    }
    

	/**
	 * Appends errors in the order tag type, enumeration, reference type; the last two checks apply
	 * only when the tag type matches them.
	 */
	protected void doCheckConsistency(List<UmlWellformednessError> errors)
    {
        super.doCheckConsistency(errors);

        checkTagType( errors );
        checkEnumeration( errors );
        checkReferenceType( errors );

    }
    
    private void checkTagType(List<UmlWellformednessError> errors)
    {
        // Catches both a null tag type and UNDEFINED.
        if (this.getTagType() == null || this.getTagType() == UmlTagType.UNDEFINED)
        {
        	errors.add(new UmlWellformednessError( this, UmlWellformednessErrorKind.TAG_DEFINITION_NO_TAG_TYPE_ERROR ));
        }
    }
    
    private void checkReferenceType(List<UmlWellformednessError> errors)
    {
        if (this.getTagType() != UmlTagType.REFERENCE)
        	return;
        
        if (this.getReferenceType() != null)
        	return;
        
        errors.add(new UmlWellformednessError( this, UmlWellformednessErrorKind.TAG_DEFINITION_NO_REFERENCE_TYPE_ERROR ));
    }
    
    private void checkEnumeration(List<UmlWellformednessError> errors)
    {
        if (this.getTagType() != UmlTagType.ENUMERATION)
        	return;
        
        // getReferenceEnumeration may trigger the lazy read here.
        if (this.getReferenceEnumeration() != null)
        	return;
        
        errors.add(new UmlWellformednessError( this, UmlWellformednessErrorKind.TAG_DEFINITION_NO_ENUMERATION_ERROR ));
    }
    


    /**
     * Starts with the display name and adds " :" if the tag type is set or the multiplicity is
     * non-null. An ENUMERATION tag with an enumeration shows that enumeration's display name.
     * Otherwise a resource-bundle label in «» is followed by the reference type's simple name
     * (REFERENCE with a type) or the localized tag type. E.g. ENUMERATION with enumeration "Color"
     * and a null multiplicity gives "name : Color".
     */
    protected String getModelElementString(boolean isFullName)
    {
        StringBuffer modelElement    = new StringBuffer(this.getDisplayName());
        
        if (this.getTagType() != UmlTagType.UNDEFINED || !this.getMultiplicity().isNull())
        {
            modelElement.append(" :");
        }
        
        if (this.getTagType() != UmlTagType.UNDEFINED) 
        {
        	if (this.getTagType() == UmlTagType.ENUMERATION && this.getReferenceEnumeration() != null)
                modelElement.append(" ").append(this.getReferenceEnumeration().getDisplayName());
        	else
        	{
	            modelElement.append(" «").append(getResourceBundle().getString("METACLASS.ZZZ")).append("» ");
	            if (this.getTagType() == UmlTagType.REFERENCE && this.getReferenceType() != null)
	               modelElement.append(this.getReferenceType().getSimpleMetaclassName());
	            else
	               modelElement.append(this.getTagType().toString( this.getLocale() ));
        	}
        }
        
        // The multiplicity, when non-null, is appended last after a space.
        if (!this.getMultiplicity().isNull()) 
        {
            modelElement.append(" ").append(this.getMultiplicity().toString());
        }

        return modelElement.toString();
    }


	/**
	 * Delegates to the shared NamespaceHierarchyInfo instance, keyed by this element's metaclass.
	 */
	public List<UmlMetaclass> getPossibleNamespaceClasses()
	{
		return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses(getMetaclass());
	}
	

	/**
	 * All five refreshes run because |= does not short-circuit; the enumeration and stereotype
	 * refreshes do nothing until their lazy reads have happened.
	 */
	protected boolean refreshElement()
	{
		boolean changed = super.refreshElement();

		changed |= refreshTagType();
		changed |= refreshReferenceEnumeration();
		changed |= refreshReferenceType();
		changed |= refreshMultiplicity();
		changed |= refreshStereotype();
	    
		return changed;
	}
	

	

    
	
    /**
     * Marking the stereotype as loaded stops a later getElementOwner from replacing it with the
     * stored one. Unlike the other setters, this one runs no command and stores nothing to the
     * base factory.
     */
    public void setStereotype(UmlStereotype stereotype)
    {
    	stereotypeIsLoaded = true;
        this.stereotype.setRelatedElement( stereotype, true );
    }
    
    /**
     * The owner reported for a tag definition is its stereotype, read lazily on first access.
     */
    public IUmlModelElement getElementOwner()
    {
    	loadStereotypeIfNotYetLoaded();
        return stereotype.getRelatedElement();
    }
    
    private void loadStereotypeIfNotYetLoaded()
    {
    	if (stereotypeIsLoaded)
    		return;
    	
    	// The flag is set first because refreshStereotype returns immediately while it is false.
    	stereotypeIsLoaded = true;
    	refreshStereotype();
    }
    
    private boolean refreshStereotype()
    {
    	if (!stereotypeIsLoaded)
    		return false;
    	
    	IUmlStereotype origStereotype = stereotype.getRelatedElement();
    	stereotype.setRelatedElement(null, false);
    	
    	UmlElementBase stereotypeElement = ((UmlTagDefinitionBaseFactory) getBaseFactory()).
    			loadStereotype( getElementBase() );
    	
    	if (stereotypeElement == null)
    		return origStereotype != null;
    	
    	if (origStereotype != null && origStereotype.getElementBase().equals( stereotypeElement ))
    	{
    		stereotype.setRelatedElement(origStereotype, false);
    		return false;
    	}
    	
    	// The loaded element is cast to the concrete UmlStereotype class, not just the interface.
    	UmlStereotype newStereotype = (UmlStereotype) getElementFactory().loadElement( stereotypeElement );
    	stereotype.setRelatedElement( newStereotype, false );
    	return true;
    }
    
    /**
     * Collects the two element links; referenceType is a metaclass value rather than a link, so it
     * is not added.
     */
    @Override
    protected void addReachableObjects(UmlElementCollector collector)
    {
    	super.addReachableObjects(collector);
    	collector.add(stereotype);
    	collector.add(referenceEnumeration);
    }
}
