/*
 * Holds a structural feature's changeability, multiplicity, persistence flag and classifier type,
 * mirroring each from an element base through UmlStructuralFeatureBaseFactory. For an existing
 * element the first three are read in the constructor, while the type is read lazily on the first
 * getType call. Each public setter captures the current value and then runs a private Impl method
 * inside an AbstractCommand passed to executeCommand, so undo restores that captured value. Each
 * Impl stores to the base factory only when the value really changes. refreshElement re-reads all
 * of it and reports whether anything differed.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlStructuralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlChangeableKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessErrorKind;
import com.quadetro.aris.common.uml.model.core.base.UmlStructuralFeatureBaseFactory;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

public abstract class UmlStructuralFeature extends UmlFeature implements IUmlStructuralFeature
{

	private UmlChangeableKind changeability;
	private UmlMultiplicity multiplicity;
	private boolean isPersistent;
	/**
	 * Link to the classifier that types this feature; it is given TypeChangedHint here, and
	 * setTypeImpl, unlike the other Impl methods, sends no hint of its own.
	 */
	private UmlModelElementLink<IUmlClassifier> type;
	/**
	 * False until the type has been read from the element base; refreshType does nothing while it
	 * is false, so a refresh never forces an unread type to load.
	 */
	private boolean typeIsLoaded;
	
	public UmlStructuralFeature(UmlElementDescriptor descriptor)
	{
		super(descriptor);
		// Defaults kept by a new element: UNDEFINED changeability and a null multiplicity object
		// rather than a Java null.
		changeability = UmlChangeableKind.UNDEFINED;
		multiplicity = UmlMultiplicity.createNull( getLocale() );
		isPersistent = false;
		
		type = new UmlModelElementLink<IUmlClassifier>(this, IUmlStructuralFeature.TypeChangedHint.class);

		// A new element has nothing stored, so its empty type counts as loaded; an existing one
		// reads its scalar values now and leaves the type for the first getType.
		if (descriptor.isNewElement()) 
			typeIsLoaded = true;
		else
			refreshStructuralFeatureData();
	}

	/**
	 * The local isPersistent shadows the field, hence the suppressed hiding warning; it keeps the
	 * old value for the comparison. Returns true if any of the three values differs, e.g.
	 * UNDEFINED before and CHANGEABLE after yields true. Nothing is stored back and no observer is
	 * notified.
	 */
	@SuppressWarnings("hiding")
	private boolean refreshStructuralFeatureData()
	{
		UmlChangeableKind origChangeability = changeability;
		changeability = ((UmlStructuralFeatureBaseFactory) getBaseFactory()).
				loadChangeability( getElementBase() );
		
		UmlMultiplicity origMultiplicity = multiplicity;
		multiplicity = ((UmlStructuralFeatureBaseFactory) getBaseFactory()).
				loadMultiplicity( getElementBase() );
		
		boolean isPersistent = this.isPersistent;
		this.isPersistent = ((UmlStructuralFeatureBaseFactory) getBaseFactory()).
				loadPersistence( getElementBase() );
		
		return !origChangeability.equals( changeability ) || !origMultiplicity.equals( multiplicity ) ||
		isPersistent != this.isPersistent;
	}


	public final UmlChangeableKind getChangeability() {
		return changeability;
	}

	/**
	 * Null is rejected before the command is built; the old value is captured outside the command
	 * so undo restores what was held at call time.
	 */
	public final void setChangeability(final UmlChangeableKind changeability)
	{
		Assertions.assertNotNull(changeability,
				"Der Parameter 'changeability' darf nicht null sein!");
		
		final UmlChangeableKind oldChangeability = getChangeability();

		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return setChangeabilityImpl(changeability);
			}

			protected void undo()
			{
				setChangeabilityImpl(oldChangeability);
			}
		});
	}

	/**
	 * Compares by identity and returns false, without storing or notifying, when nothing changes;
	 * this boolean is what the command's execute returns.
	 */
	private boolean setChangeabilityImpl(UmlChangeableKind changeability)
	{
		if (changeability == this.changeability)
			return false;
		
		this.changeability = changeability;
		((UmlStructuralFeatureBaseFactory) getBaseFactory()).storeChangeability( getElementBase(),  this.changeability );
		
		this.notifyObservers(new IUmlStructuralFeature.ChangeabilityChangedHint());
		return true;
	}


	public final UmlMultiplicity getMultiplicity()
	{
		return multiplicity;
	}

	public final void setMultiplicity(final UmlMultiplicity multiplicity)
	{
		Assertions.assertNotNull(multiplicity,
				"The argument 'multiplicity' must not be null!");
		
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
	
	/**
	 * Uses equals, so an equal but distinct multiplicity object counts as no change and is neither
	 * stored nor announced.
	 */
	private boolean setMultiplicityImpl(UmlMultiplicity multiplicity)
	{
		if (multiplicity.equals(this.multiplicity))
			return false;
		
		this.multiplicity = multiplicity;
		((UmlStructuralFeatureBaseFactory) getBaseFactory()).storeMultiplicity( getElementBase(), this.multiplicity );
		
		this.notifyObservers(new IUmlStructuralFeature.MultiplizityChangedHint());
		return true;
	}


	public final int getUpperBound()
	{
		return getMultiplicity().getUpperBound();
	}

	public final boolean isPersistent()
	{
		return isPersistent;
	}

	/**
	 * The primitive flag needs no null check; otherwise this follows the same command and undo
	 * pattern as the other setters.
	 */
	public final void setPersistence(final boolean isPersistent)
	{
		final boolean oldPersistence = this.isPersistent;
		
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return setPersistenceImpl(isPersistent);
			}
			protected void undo()
			{
				setPersistenceImpl(oldPersistence);
			}
		});
	};
	
	private boolean setPersistenceImpl(boolean isPersistent)
	{
		if (isPersistent == this.isPersistent) 
			return false;
		
		this.isPersistent = isPersistent;
		((UmlStructuralFeatureBaseFactory) getBaseFactory()).storePersistence( getElementBase(), this.isPersistent );
		
		this.notifyObservers(new IUmlStructuralFeature.PersistenceChangedHint());
		return true;
	}


	
    public final IUmlClassifier getType()
    {
    	loadTypeIfNotYetLoaded();
	    return type.getRelatedElement();
    }
    
    public final void setType(final IUmlClassifier type)
    {
    	// getType forces the lazy read first, so oldType is the stored type rather than an unread
    	// empty link.
    	final IUmlClassifier oldType = getType(); 
    	
    	executeCommand(new AbstractCommand()
    	{
    		protected boolean execute()
    		{
    			return setTypeImpl(type);
    		}
    		
    		protected void undo()
    		{
    			setTypeImpl(oldType);
    		}
    	});
    }
    
    private boolean setTypeImpl(IUmlClassifier classifier)
    {
    	loadTypeIfNotYetLoaded();
    	// Identity comparison after the lazy read; the base element of a non-null classifier is
    	// what gets stored.
    	if (classifier == type.getRelatedElement())
    		return false;

    	if (classifier != null)
    		((UmlStructuralFeatureBaseFactory) getBaseFactory()).storeType( getElementBase(), classifier.getElementBase() );
		else
			((UmlStructuralFeatureBaseFactory) getBaseFactory()).storeType( getElementBase(), null );

		// The only call in this class that passes true to setRelatedElement; refreshType passes
		// false.
		type.setRelatedElement(classifier, true);
		return true;
    }
    



	public String getModelElementString(boolean startsWithUpperCase)
	{
		return getModelElementString(startsWithUpperCase, true);
	}
	
    public String getModelElementString(boolean startsWithUpperCase, boolean fullyQualifiedName)
    {
        StringBuffer buf = new StringBuffer(super.getModelElementString(startsWithUpperCase, fullyQualifiedName));

        if (getType() != null)
        {
            buf.append(": ").append(getType().toString(startsWithUpperCase));
        }
        // With a type, the multiplicity follows the type text directly; without one it follows the
        // name after a single space.
        if (!multiplicity.isNull())
        {
            if (getType() == null)
            {
                buf.append(' ');
            }
            buf.append(multiplicity.toString());
        }
        // Changeability is appended in braces, using the user interface locale, only when it is
        // neither UNDEFINED nor CHANGEABLE.
        if (getChangeability() != UmlChangeableKind.UNDEFINED &&
            getChangeability() != UmlChangeableKind.CHANGEABLE)
        {
            buf.append(" {").append(getChangeability().toString(getRuntimeEnvironment().getUserInterfaceLocale())).append('}');
        }

        return buf.toString();
    }




	/**
	 * The type is added as a dependency of the textual form; calling getType here may trigger the
	 * lazy read.
	 */
	protected void addDependentElementsForTextualRepresentation(List<IUmlModelElement> elements)
	{
		super.addDependentElementsForTextualRepresentation(elements);
		if (getType() != null)
			elements.add(getType());
	}

	protected boolean refreshElement()
	{
		// |= evaluates every refresh even after one reports a change, so all values are re-read;
		// the type only if already loaded.
		boolean changed = super.refreshElement();

		changed |= refreshStructuralFeatureData();
		changed |= refreshType();
		
		return changed;
	}

	


	
	
	protected void addReachableObjects(UmlElementCollector collector)
	{
		super.addReachableObjects(collector);
		collector.add(type);
	}
	
	protected void doCheckConsistency( java.util.List<UmlWellformednessError> errors )
	{
		super.doCheckConsistency( errors );

		
		checkHasType( errors );
	}
	
	
	
	/**
	 * Calls getType, so a consistency check loads an unread type; the error records the owner
	 * alongside this feature.
	 */
	private void checkHasType( java.util.List<UmlWellformednessError> errors )
	{
		if (this.getType() == null)
		{
			errors.add( new UmlWellformednessError( this, this.getOwner(), UmlWellformednessErrorKind.STRUCTURAL_FEATURE_NO_TYPE_ERROR ) );
		}
		
	}

	
	
	private void loadTypeIfNotYetLoaded()
	{
		if (typeIsLoaded)
			return;
		
		// The flag must be set before refreshType, which returns false immediately while it is
		// unset.
		typeIsLoaded = true;
		refreshType();
	}
	
	private boolean refreshType()
	{
		if (!typeIsLoaded)
			return false;
		
		// The link is cleared before reading; if the base now holds no type it stays empty, and
		// the result is true only if a type was held before.
		IUmlClassifier origType = type.getRelatedElement();
		if (type != null)
			type.setRelatedElement(null, false);
		
		UmlElementBase typeElement = ((UmlStructuralFeatureBaseFactory) getBaseFactory()).
				loadType( getElementBase() );
		if (typeElement == null)
			return origType != null;
		
		// When the base still points at the same element the existing classifier object is put
		// back, with no factory lookup and no change reported.
		if (origType != null && origType.getElementBase().equals(typeElement))
		{
			type.setRelatedElement(origType, false);
			return false;
		}
		
		IUmlClassifier newType = (IUmlClassifier) getElementFactory().loadElement( typeElement );
		type.setRelatedElement(newType, false);
		return true;
	}
}
