/*
 * Models a relationship whose source is the owned model element and whose target is the owning
 * namespace, plus a visibility and a specification flag. Both values live in fields, are written
 * through to the base factory on change, and are re-read from it when an existing element is
 * loaded or refreshed. Setters wrap the change in a command that remembers the old value for undo.
 * Each effective change notifies observers with its own hint.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.model.core.base.UmlElementOwnershipBaseFactory;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

public class UmlElementOwnership extends UmlRelationship implements IUmlElementOwnership
{
	private UmlVisibilityKind visibility = UmlVisibilityKind.UNDEFINED;
	private boolean isSpecification = false;
	
	public UmlElementOwnership(UmlElementDescriptor descriptor)
	{
		super(descriptor);
		// New elements keep UNDEFINED and false; only an existing base has stored values to read.
		if (!descriptor.isNewElement())
			refreshData();
	}

	public final UmlMetaclass getMetaclass()
	{
		return UmlMetaclass.fromRuntimeInterface(IUmlElementOwnership.class);
	}

	
	public IUmlModelElement getOwnedElement()
	{
		return getSource();
	}

	public IUmlNamespace getNamespace()
	{
		return (IUmlNamespace) getTarget();
	}

	
	public boolean isSpecification()
	{
		return isSpecification;
	}

	public void setSpecification(final boolean isSpecification)
	{
		final boolean oldIsSpecification = isSpecification();
		// The old value is captured before the command is built, so undo restores the state seen
		// at call time.
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return setIsSpecificationImpl(isSpecification);
			}
			
			protected void undo()
			{
				setIsSpecificationImpl(oldIsSpecification);
			}
		});
	}
	
	private boolean setIsSpecificationImpl(boolean isSpecification)
	{
		// Returning false on an unchanged value skips the store and the hint, and tells the
		// command that nothing changed.
		if (this.isSpecification == isSpecification)
			return false;

		this.isSpecification = isSpecification;
		((UmlElementOwnershipBaseFactory) getBaseFactory()).storeIsSpecification(getElementBase(),
			isSpecification);

		notifyObservers(new IUmlElementOwnership.IsSpecificationChangedHint());
		return true;
	}
	
	
	public UmlVisibilityKind getVisibility()
	{
		return visibility;
	}

	public void setVisibility(final UmlVisibilityKind visibility)
	{
		Assertions.assertNotNull(visibility, "Der Parameter 'visibility' darf nicht null sein!");
		final UmlVisibilityKind oldVisibility = getVisibility();
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return setVisibilityImpl(visibility);
			}
			
			protected void undo()
			{
				setVisibilityImpl(oldVisibility);
			}
		});
	}
	
	private boolean setVisibilityImpl(UmlVisibilityKind visibility)
	{
		if (visibility == this.visibility)
			return false;
		
		this.visibility = visibility;
		((UmlElementOwnershipBaseFactory) getBaseFactory()).storeVisibility(getElementBase(),
			visibility);
		
		notifyObservers(new IUmlElementOwnership.VisibilityChangedHint());
		return true;
	}
	
	
	public Class getTargetClass()
	{
		return UmlNamespace.class;
	}

	
	/**
	 * Registers this ownership at both ends: the owned element records it as its nesting link, and
	 * the namespace adds it to its owned elements.
	 */
	protected void addToSource()
	{
		((UmlModelElement) getOwnedElement()).setNestingToNamespace(this);
	}

	protected void addToTarget()
	{
		((UmlNamespace) getNamespace()).addElementOwnershipsToOwnedElement(this);
	}

	protected boolean refreshElement()
	{
		// Both refreshes are computed before combining, so the || cannot short-circuit away the
		// data refresh.
		boolean refreshElement = super.refreshElement();
		boolean refreshData = refreshData();
		return refreshElement || refreshData;
	}
	
	private boolean refreshData()
	{
		UmlVisibilityKind visibility = this.visibility;
		this.visibility = ((UmlElementOwnershipBaseFactory) getBaseFactory()).loadVisibility(getElementBase());
		Assertions.assertNotNull(this.visibility,
			"UmlElementOwnershipBaseFactory.loadVisibility() darf nicht null zurück liefern!");
		boolean isSpecification = this.isSpecification;
		this.isSpecification = ((UmlElementOwnershipBaseFactory) getBaseFactory())
			.loadIsSpecification(getElementBase());
		// Compares the values held before and after loading; e.g. a cached UNDEFINED visibility
		// replaced by a different stored value yields true even if the flag is unchanged.
		return !visibility.equals(this.visibility) || isSpecification != this.isSpecification;
	}
}
