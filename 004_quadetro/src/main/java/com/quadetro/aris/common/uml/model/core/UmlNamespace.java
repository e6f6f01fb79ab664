/*
 * Base for namespaces that own model elements through ownership relationship elements kept in a
 * UmlModelElementContainer. The ownership list is loaded lazily from the namespace base factory on
 * first access, and new elements are marked loaded up front because they own nothing yet. Once
 * loaded, refreshElement reloads the list and replaces the container contents when checkChanges
 * reports a difference. Owned elements, deletion dependents, contained elements, incoming
 * relationships and the name check are all derived from that ownership list.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessErrorKind;
import com.quadetro.aris.common.uml.model.core.base.UmlNamespaceBaseFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class UmlNamespace extends UmlModelElement implements IUmlNamespace
{
	private UmlModelElementContainer<IUmlElementOwnership> elementOwnershipsToOwnedElements;
	/**
	 * While false, the next accessor loads the ownerships, and
	 * refreshElementOwnershipsToOwnedElements skips its work.
	 */
	private boolean elementOwnershipsToOwnedElementsAreLoaded;


	protected UmlNamespace(UmlElementDescriptor descriptor)
	{
		super(descriptor);

		// Added and removed ownerships are announced with OwnedElementAddedHint and
		// OwnedElementRemovedHint; no position-changed hint is given, so the container's
		// setPosition is not meant for use here.
		this.elementOwnershipsToOwnedElements = new UmlModelElementContainer<IUmlElementOwnership>(this,
				OwnedElementAddedHint.class, OwnedElementRemovedHint.class);
		this.elementOwnershipsToOwnedElementsAreLoaded = false;

		if (descriptor.isNewElement())
		{
			// it is known that a new element has no owned members
			this.elementOwnershipsToOwnedElementsAreLoaded = true;
		}
	}


	public final IUmlElementOwnership getNesting(IUmlModelElement element)
	{
		Iterator<?> it = getElementOwnershipsToOwnedElements().iterator();
		while (it.hasNext())
		{
			IUmlElementOwnership ownership = (IUmlElementOwnership) it.next();
			// Matches by reference and returns the first ownership whose owned element is exactly
			// the given object, or null if there is none.
			if (ownership.getOwnedElement() == element)
				return ownership;
		}

		return null;
	}


	public final List<IUmlElementOwnership> getElementOwnershipsToOwnedElements()
	{
		loadElementOwnershipsToOwnedElementsIfNotYetLoaded();
		return this.elementOwnershipsToOwnedElements.getElementList();
	}


	public final List<IUmlModelElement> getOwnedElements()
	{
		List<IUmlModelElement> result = new ArrayList<IUmlModelElement>();

		Iterator<?> it = getElementOwnershipsToOwnedElements().iterator();
		while (it.hasNext())
		{
			IUmlElementOwnership ownership = (IUmlElementOwnership) it.next();
			// Ownerships whose owned element resolves to null are skipped, so the result can be
			// shorter than the ownership list.
			if (ownership.getOwnedElement() != null)
				result.add(ownership.getOwnedElement());
		}

		return result;
	}


	final void addElementOwnershipsToOwnedElement(UmlElementOwnership ownership)
	{
		// Loading first makes the containment check see the stored ownerships, not just the ones
		// added since the object was created.
		loadElementOwnershipsToOwnedElementsIfNotYetLoaded();

		// An ownership that is already present is not inserted twice, but observers still receive
		// an added hint for it.
		if (!this.elementOwnershipsToOwnedElements.containsElement(ownership))
			this.elementOwnershipsToOwnedElements.insertElement(ownership);
		else
		{
			// notify views, that the ownership changed
			notifyObservers(new OwnedElementAddedHint(ownership));
		}
	}


	private void loadElementOwnershipsToOwnedElementsIfNotYetLoaded()
	{
		if (this.elementOwnershipsToOwnedElementsAreLoaded)
			return;

		this.elementOwnershipsToOwnedElementsAreLoaded = true;
		refreshElementOwnershipsToOwnedElements();
	}


	private boolean refreshElementOwnershipsToOwnedElements()
	{
		// An unloaded list stays unloaded, so a refresh never forces the first read.
		if (!this.elementOwnershipsToOwnedElementsAreLoaded)
			return false;

		UmlNamespaceBaseFactory factory = (UmlNamespaceBaseFactory) getBaseFactory();
		Iterator bases = factory.loadNestingsToElements(getElementBase());
		List<IUmlElementOwnership> ownerships = getElementFactory().loadElements(bases);

		// When there is a difference the whole content is swapped: removeAll detaches the old
		// ownerships, and insertElements adds the new ones without per-element added hints.
		if (checkChanges(this.elementOwnershipsToOwnedElements.getElementList(), ownerships))
		{
			this.elementOwnershipsToOwnedElements.removeAll();
			this.elementOwnershipsToOwnedElements.insertElements(ownerships);
			return true;
		}

		return false;
	}


	protected boolean refreshElement()
	{
		boolean refreshed = super.refreshElement();
		// The |= keeps this refresh running whatever the superclass returned.
		refreshed |= refreshElementOwnershipsToOwnedElements();
		return refreshed;
	}


	protected void addDependentElementsForDeletion(List<IUmlElement> elementsToDelete)
	{
		super.addDependentElementsForDeletion(elementsToDelete);

		// Both the ownership relationships and the owned elements themselves are queued for
		// deletion along with the namespace.
		elementsToDelete.addAll(getElementOwnershipsToOwnedElements());
		elementsToDelete.addAll(getOwnedElements());
	}


	protected void addContainedElements(List<IUmlModelElement> containedElements)
	{
		super.addContainedElements(containedElements);

		containedElements.addAll(getOwnedElements());
	}
	
	
	protected void addReachableObjects(UmlElementCollector collector)
	{
		super.addReachableObjects(collector);
		collector.add(this.elementOwnershipsToOwnedElements);
	}


	public boolean isTopLevel()
	{
		// Defaults to false for every namespace; subclasses may override it.
		return false;
	}


	public List<UmlDiagramDescriptor> getOwnedDiagrams()
	{
		UmlNamespaceBaseFactory factory = (UmlNamespaceBaseFactory) getBaseFactory();
		// Read from the base factory on every call; nothing is cached here.
		return factory.loadOwnedDiagrams(getElementBase());
	}


	protected void addInvalidTemplateParameterRelationships(List<IUmlModelElement> invalidLinkedElements)
	{
		super.addInvalidTemplateParameterRelationships(invalidLinkedElements);
		invalidLinkedElements.addAll(getElementOwnershipsToOwnedElements());
		invalidLinkedElements.addAll(getElementImportsFromPackages());
	}


	protected void addIncomingRelationships(List<IUmlRelationship> incomingRelationships)
	{
		super.addIncomingRelationships(incomingRelationships);

		// Ownerships count as incoming relationships of the namespace.
		incomingRelationships.addAll(getElementOwnershipsToOwnedElements());
	}


	protected void doCheckConsistency(List<UmlWellformednessError> errors)
	{
		super.doCheckConsistency(errors);
		checkModelElementNames(errors);
	}


	private void checkModelElementNames(List<UmlWellformednessError> errors)
	{
		List<String> names = new ArrayList<String>(getElementOwnershipsToOwnedElements().size());
		Iterator<?> it = getElementOwnershipsToOwnedElements().iterator();
		while (it.hasNext())
		{
			IUmlElementOwnership ownership = (IUmlElementOwnership) it.next();
			if (ownership.getOwnedElement() == null)
				continue;

			String name = ownership.getOwnedElement().getName();
			// Unnamed elements are skipped, so any number of them may exist side by side.
			if (name.length() == 0)
				continue;

			// The first occurrence of a name is recorded, and every later one adds an error; for
			// owned names A, B, A, A the check adds two errors, one for each of the later A
			// elements.
			if (names.contains(name))
			{
				errors.add(new UmlWellformednessError(this, ownership.getOwnedElement(),
						UmlWellformednessErrorKind.OWNED_ELEMENT_NAME_NOT_UNIQUE_ERROR));
			}
			else
				names.add(name);
		}
	}
}
