/*
 * Base for read-only wrappers around single diagram elements inside a preview diagram. Each
 * wrapper holds the element it was made from and an optional parent wrapper. Type, deletion state,
 * diagram, z-order and display checks are read from the wrapped element, while deletion, observer,
 * reachability, z-order setting and property inheritance do nothing or answer false. Subclasses
 * supply drawing and the bounding rectangle, may override refresh(boolean), and may keep embedded
 * children by overriding addEmbeddedElement, which the preview diagram calls while building its
 * element list.
 */
package com.quadetro.aris.client.components.umldesigner.layout.previewelements;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.util.Collection;
import java.util.List;

/**
 * Public but with a protected constructor, so only subclasses create instances; the preview
 * diagram finds an existing wrapper by comparing getWrappedDiagramElement with equals.
 */
public abstract class UmlPreviewDiagramElement implements IUmlDiagramElement
{
	//---------------------------------------------------------------------------------------------------

	private final IUmlDiagramElement m_wrappedDiagramElement;

	//---------------------------------------------------------------------------------------------------

	private UmlPreviewDiagramElement m_parentElement;

	//---------------------------------------------------------------------------------------------------

	protected UmlPreviewDiagramElement(final IUmlDiagramElement theWrappedDiagramElement)
	{
		// A wrapper without a wrapped element would fail in every delegating method, so null is
		// reported here.
		ADebug.Assert(theWrappedDiagramElement != null, "Parameter darf nicht null sein!");

		m_wrappedDiagramElement = theWrappedDiagramElement;

		// Starts unembedded; only setParentPreviewElement changes this, and isEmbedded and
		// getParentDiagramElement read it.
		m_parentElement = null;
	}

	//---------------------------------------------------------------------------------------------------
	
	/** das PreviewElement ist nie ein Shadow- und nie ein Recall-Element. */
	public boolean isNewElement()
	{
		return false;
	}

	//---------------------------------------------------------------------------------------------------

	protected final IUmlDiagramElement getWrappedDiagramElement()
	{
		// Protected and final, so subclasses and the preview diagram's duplicate lookup always see
		// the element passed to the constructor.
		return m_wrappedDiagramElement;
	}

	//---------------------------------------------------------------------------------------------------

	final void setParentPreviewElement(final UmlPreviewDiagramElement theParentElement)
	{
		// The argument is not checked, so passing null makes the wrapper top-level again.
		m_parentElement = theParentElement;
	}

	//---------------------------------------------------------------------------------------------------

	protected void addEmbeddedElement(final UmlPreviewDiagramElement theElement)
	{
		// no op
	}

	//---------------------------------------------------------------------------------------------------
	//
	// Allgemeine Elementeigenschaften
	//
	//---------------------------------------------------------------------------------------------------

	public final UmlMetaclass getMetaclass()
	{
		// Metaclass, runtime environment and element base come from the wrapped element, so a
		// wrapper reports the same type as the element it wraps.
		return getWrappedDiagramElement().getMetaclass();
	}

	//---------------------------------------------------------------------------------------------------

	public final UmlRuntimeEnvironment getRuntimeEnvironment()
	{
		return getWrappedDiagramElement().getRuntimeEnvironment();
	}

	//---------------------------------------------------------------------------------------------------

	public final UmlElementBase getElementBase()
	{
		return getWrappedDiagramElement().getElementBase();
	}

	//---------------------------------------------------------------------------------------------------

	public final boolean canBeDeleted()
	{
		// Deleting through a wrapper is not possible: canBeDeleted, delete, deleteElement and
		// canUndelete return false and undeleteElement does nothing.
		return false;
	}

	//---------------------------------------------------------------------------------------------------

	public final boolean delete()
	{
		return false;
	}

	//---------------------------------------------------------------------------------------------------

	public final boolean isDeleted()
	{
		// Unlike the operations above, this reports the wrapped element's actual state, so a
		// wrapper shows as deleted once its element has been deleted elsewhere.
		return getWrappedDiagramElement().isDeleted();
	}

	//---------------------------------------------------------------------------------------------------

	public final boolean deleteElement()
	{
		return false;
	}

	//---------------------------------------------------------------------------------------------------

	public final boolean canUndelete()
	{
		return false;
	}

	//---------------------------------------------------------------------------------------------------

	public final void undeleteElement()
	{
	}

	//---------------------------------------------------------------------------------------------------

	public final void refresh()
	{
		// The no-argument form is final and always passes false, so subclasses change refresh
		// behaviour only by overriding refresh(boolean).
		refresh(false);
	}

	//---------------------------------------------------------------------------------------------------

	public void refresh(final boolean theRefreshGraphics)
	{
		// By default a refresh is passed to the wrapped element, so refreshing a wrapper refreshes
		// the element it wraps.
		getWrappedDiagramElement().refresh(theRefreshGraphics);
	}

	//---------------------------------------------------------------------------------------------------

	public final void disableObserverNotification()
	{
	}

	//---------------------------------------------------------------------------------------------------

	public final void enableObserverNotification()
	{
	}

	//---------------------------------------------------------------------------------------------------

	public final void attachObserver(final Observing theObserver)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public final void detachObserver(final Observing theObserver)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public final void update(final UpdateHint theUpdateHint)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public final boolean isMarkedReachable()
	{
		// Observer and reachability methods are empty and this returns false, so wrappers never
		// notify and are never marked. collectReachableObjectsRecursively is the only one of these
		// methods that subclasses may override.
		return false;
	}

	//---------------------------------------------------------------------------------------------------

	public final void setMarkedReachable(boolean theMarkedReachable)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public final void collectReachableObjects(final Collection theAlreadyReachable)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void collectReachableObjectsRecursively(final Collection<IUmlElement> theAlreadyReachable)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public final void garbageCollected()
	{
	}

	//---------------------------------------------------------------------------------------------------

	public final Object getKeyForGCPool()
	{
		// The diagram wrapper returns null here, but an element wrapper reports the wrapped
		// element's own pool key.
		return getWrappedDiagramElement().getKeyForGCPool();
	}

	//---------------------------------------------------------------------------------------------------
	//
	// Allgemeine Eigenschaften von Sichtenobjekten
	//
	//---------------------------------------------------------------------------------------------------

	public final IUmlDiagram getDiagram()
	{
		// Returns the wrapped element's own diagram, not the preview diagram that holds this
		// wrapper.
		return getWrappedDiagramElement().getDiagram();
	}

	//---------------------------------------------------------------------------------------------------

	public final int getZOrder()
	{
		// The z-order is read from the wrapped element; setZOrder ignores its value.
		return getWrappedDiagramElement().getZOrder();
	}

	//---------------------------------------------------------------------------------------------------

	public final void setZOrder(final int theValue)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public abstract void draw(final AGraphics theGraphics);

	//---------------------------------------------------------------------------------------------------

	public abstract Rectangle getBoundingRect();

	//---------------------------------------------------------------------------------------------------

	public final Rectangle getFullBoundingRect()
	{
		// Identical to getBoundingRect, so the full bounds are whatever the subclass computes for
		// its own bounds.
		return getBoundingRect();
	}

	//---------------------------------------------------------------------------------------------------

	public final boolean isEmbedded()
	{
		// True exactly when a parent wrapper has been set through setParentPreviewElement.
		return getParentDiagramElement() != null;
	}

	//---------------------------------------------------------------------------------------------------

	public final IUmlDiagramElement getParentDiagramElement()
	{
		return m_parentElement;
	}

	//---------------------------------------------------------------------------------------------------

	public final boolean isDisplayedInDiagram(final Class theDiagramClass)
	{
		return getWrappedDiagramElement().isDisplayedInDiagram(theDiagramClass);
	}

	//---------------------------------------------------------------------------------------------------

	public final Class isDisplayedInAnyDiagram(final List theDiagramClasses)
	{
		return getWrappedDiagramElement().isDisplayedInAnyDiagram(theDiagramClasses);
	}

	//---------------------------------------------------------------------------------------------------

	public final void inheritProperties(final IUmlDiagramElement theSource)
	{
	}

	//---------------------------------------------------------------------------------------------------
}
