/*
 * Abstract base for model elements that belong to a classifier, holding a visibility, a static
 * flag and a link to the owning classifier. Visibility and static are cached, written through to
 * the feature base factory on change, and re-read on load or refresh. Changes go through undoable
 * commands and notify observers. The owner is loaded lazily: for loaded elements the stored owner
 * base is only resolved on first access, and after that refreshes also re-check it.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.model.core.base.UmlFeatureBaseFactory;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

public abstract class UmlFeature extends UmlModelElement implements IUmlFeature
{
	private UmlVisibilityKind visibility = UmlVisibilityKind.UNDEFINED;
	private boolean isStatic = false;
	/**
	 * Link changes made with sendHint true notify the feature's observers with an
	 * OwnerChangedHint.
	 */
	private UmlModelElementLink<IUmlClassifier> owner =
			new UmlModelElementLink<IUmlClassifier>(this, IUmlFeature.OwnerChangedHint.class);
	private boolean ownerIsLoaded = false;

	
	public UmlFeature(UmlElementDescriptor descriptor)
	{
		super(descriptor);
		
		// A new element has no stored owner, so it counts as already loaded; an existing one reads
		// its feature data now and its owner on first use.
		if (descriptor.isNewElement())
			ownerIsLoaded = true;
		else
			refreshFeatureData();
	}
	
	private boolean refreshFeatureData()
	{
		boolean isStatic = this.isStatic;
		this.isStatic = ((UmlFeatureBaseFactory) getBaseFactory()).loadIsStatic(getElementBase());
		UmlVisibilityKind visibility = this.visibility;
		this.visibility = ((UmlFeatureBaseFactory) getBaseFactory()).loadVisibility(getElementBase());
		return isStatic != this.isStatic || !visibility.equals(this.visibility);
	}

	/**
	 * Prefixes the owner's qualified display name and a dot; e.g. owner A and feature b give A.b.
	 * Without an owner, only the feature's own name is used.
	 */
	public String getUniqueDisplayName()
	{
		if (getOwner() == null)
			return getQualifiedDisplayName();

		StringBuffer buffer = new StringBuffer(getOwner().getQualifiedDisplayName());
		buffer.append('.');
		buffer.append(getQualifiedDisplayName());
		return buffer.toString();
	}
	
	protected IUmlModelElement getContext()
	{
		return getOwner();
	}
	
	public final UmlVisibilityKind getVisibility()
	{
		return visibility;
	}
	
	public final void setVisibility(final UmlVisibilityKind visibility)
	{
		ADebug.Assert(visibility != null, "Der Parameter 'visibility' darf nicht null sein!");
		final UmlVisibilityKind oldVisibility = getVisibility();
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return setVisibiltyImpl(visibility);
			}
			
			protected void undo()
			{
				setVisibiltyImpl(oldVisibility);
			}
		});
	}
	
	private boolean setVisibiltyImpl(UmlVisibilityKind visibility)
	{
		if (this.visibility != visibility)
		{
			this.visibility = visibility;
			((UmlFeatureBaseFactory) getBaseFactory()).storeVisibility(getElementBase(),
				this.visibility);
			notifyObservers(new IUmlFeature.VisibilityChangedHint());
			return true;
		}
		else
			return false;
	}
	
	public boolean isStatic()
	{
		return isStatic;
	}
	
	public void setStatic(final boolean isStatic)
	{
		final boolean oldIsStatic = isStatic();
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return setIsStaticImpl(isStatic);
			}
			
			protected void undo()
			{
				setIsStaticImpl(oldIsStatic);
			}
		});
	}
	
	private boolean setIsStaticImpl(boolean isStatic)
	{
		if (this.isStatic != isStatic)
		{
			this.isStatic = isStatic;
			((UmlFeatureBaseFactory) getBaseFactory()).storeIsStatic(getElementBase(),
				this.isStatic);
			notifyObservers(new IUmlFeature.IsStaticChangedHint());
			return true;
		}
		else
			return false;
	}

	
	public IUmlClassifier getOwner()
	{
		loadOwnerIfNotYetLoaded();
		return owner.getRelatedElement();
	}
	
	public String getModelElementString(boolean qualified)
	{
		return getModelElementString(qualified, true);
	}
	
	public String getModelElementString(boolean qualified, boolean withStereotypes)
	{
		StringBuffer buffer = new StringBuffer();
		// Builds the visibility short text, then the pseudo-stereotype text (empty here,
		// overridable), then each stereotype as «name» plus a space, then the base text.
		buffer.append(visibility.toShortString());
		buffer.append(getPseudoStereotypeString());
		
		if (withStereotypes)
			for (IUmlStereotype stereotype : getStereotypes())
			{
				buffer.append("«");
				buffer.append(stereotype.getDisplayName());
				buffer.append("» ");
			}
		
		buffer.append(super.getModelElementString(qualified));
		return buffer.toString();
	}
	
	protected String getPseudoStereotypeString()
	{
		return "";
	}
	
	protected void addDependentElementsForTextualRepresentation(List<IUmlModelElement> list)
	{
		super.addDependentElementsForTextualRepresentation(list);
		list.addAll(getStereotypes());
	}
	
	protected boolean refreshElement()
	{
		// Each step is evaluated into its own variable so all three refreshes run before the
		// results are combined.
		boolean refreshElement = super.refreshElement();
		boolean refreshFeatureData = refreshFeatureData();
		boolean refreshOwner = refreshOwner();
		return refreshElement || refreshFeatureData || refreshOwner;
	}
	
	void setOwner(UmlClassifier owner)
	{
		loadOwnerIfNotYetLoaded();
		// Allows setting when no owner is set, clearing with null, or reassigning the same owner;
		// moving to a different classifier fails.
		Assertions.assertState(this.owner.getRelatedElement() == null || owner == null ||
				owner == this.owner.getRelatedElement(),
			"This feature already belongs to another classifier!");
		this.owner.setRelatedElement(owner, true);
	}
	
	private void loadOwnerIfNotYetLoaded()
	{
		if (ownerIsLoaded)
			return;
		
		ownerIsLoaded = true;
		refreshOwner();
	}
	
	private boolean refreshOwner()
	{
		// Before the owner has first been loaded there is nothing to compare, so a refresh leaves
		// loading to the first access.
		if (!ownerIsLoaded)
			return false;
		
		IUmlClassifier oldOwner = owner.getRelatedElement();
		// Clearing without a hint detaches the observer from the old owner before the stored base
		// is compared.
		owner.setRelatedElement(null, false);
		UmlElementBase ownerBase =
				((UmlFeatureBaseFactory) getBaseFactory()).loadOwner(getElementBase());
		// A different stored base means a new owner, loaded through the element factory, and
		// reports a change. The same base re-attaches the old owner and reports none. No stored
		// base reports a change only if an owner existed before.
		if (ownerBase != null)
			if (oldOwner == null || !oldOwner.getElementBase().equals(ownerBase))
			{
				owner.setRelatedElement((UmlClassifier) getElementFactory().loadElement(ownerBase),
						false);
				return true;
			}
			else
			{
				owner.setRelatedElement(oldOwner, false);
				return false;
			}
		else
			return oldOwner != null;
	}
	
	protected void addReachableObjects(UmlElementCollector collector)
	{
		super.addReachableObjects(collector);
		collector.add(owner);
	}
	
	public IUmlModelElement getElementOwner()
	{
		return getOwner();
	}
}
