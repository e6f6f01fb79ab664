/*
 * Builds a read-only preview copy of an existing UML diagram so that layout and drawing can work
 * on it without changing the real model. The constructor walks the wrapped diagram's elements once
 * and wraps each in a preview element of matching kind. It recurses into edge endpoints and
 * embedded elements and reuses a wrapper already made for the same element, so each wrapped
 * element appears at most once in the preview list. View properties such as colours, grid and
 * fonts are read from the wrapped diagram, while setters, deletion, observer and reachability
 * methods do nothing or answer false, so nothing done to the preview flows back. Subclasses add
 * only the accessors specific to their diagram kind.
 */
package com.quadetro.aris.client.components.umldesigner.layout.previewelements;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IEmbeddedDiagramElementsAccess;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComObjectGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.aris.common.designerbase.DisplayOptionsMap;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Color;
import java.awt.Image;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract so that a concrete subclass can also implement its kind-specific diagram interface; the
 * package-private constructor limits creation to this package, where the factory chooses the
 * subclass.
 */
abstract class UmlPreviewDiagram implements IUmlDiagram
{
	//---------------------------------------------------------------------------------------------------

	private final IUmlDiagram m_diagram;
	/**
	 * Preview wrappers in creation order, filled only while the constructor runs. An element is
	 * stored before its embedded children are created, and an edge's endpoints are stored before
	 * the edge. It holds UmlPreviewDiagramElement objects and is exposed read-only through
	 * getDiagramElements.
	 */
	private final ArrayList m_previewElements;

	//---------------------------------------------------------------------------------------------------

	UmlPreviewDiagram(final IUmlDiagram theDiagram)
	{
		// Every later step dereferences the diagram, so a null argument is reported here.
		ADebug.Assert(theDiagram != null, "Parameter darf nicht null sein!");

		m_diagram = theDiagram;

		// The list must exist before createPreviewElements runs, because each wrapper is added to
		// it during construction.
		m_previewElements = new ArrayList();

		// Populates the list inside the constructor, so the preview is complete once constructed;
		// the list is never refilled, so elements added to the wrapped diagram later do not
		// appear.
		createPreviewElements();
	}

	//---------------------------------------------------------------------------------------------------

	final IUmlDiagram getWrappedDiagram()
	{
		// Subclasses cast this to their own diagram interface to reach kind-specific data.
		return m_diagram;
	}

	//---------------------------------------------------------------------------------------------------

	/**
	 * Das Diagram ist nie ein Shadow- und nie ein Recall-Element.
	 * 
	 */
	public boolean isNewElement()
	{
		return false;
	}

	//---------------------------------------------------------------------------------------------------

	private final void createPreviewElements()
	{
		// Only top-level elements are iterated here; embedded elements and edge endpoints are
		// reached through the recursion in createPreviewElement, so an element iterated here after
		// it was already wrapped as an endpoint or child is found again instead of being wrapped
		// twice.
		List diagramElements = m_diagram.getDiagramElements();

		Iterator it = diagramElements.iterator();
		while (it.hasNext()) {
			IUmlDiagramElement element = (IUmlDiagramElement) it.next();

			createPreviewElement(element);
		}
	}

	//---------------------------------------------------------------------------------------------------

	private final UmlPreviewDiagramElement createPreviewElement(final IUmlDiagramElement theElement)
	{
		// The lookup keeps one wrapper per wrapped element. For example, a node that is both a
		// top-level element and the source of an edge handled earlier is wrapped only once. It
		// also stops the recursion when an embedded element refers back to an element that is
		// already wrapped.
		UmlPreviewDiagramElement previewElement = findPreviewElement(theElement);
		if (previewElement != null) {
			return previewElement;
		}

		// The instanceof tests run in this order and the first match wins, so an element
		// implementing both the node and lane interfaces becomes a node wrapper; an element
		// matching none, including null, for which instanceof is false, leaves previewElement null
		// and is skipped.
		if (theElement instanceof IUmlNodePresentationElement) {
			previewElement = new UmlPreviewNodePresentationElement((IUmlNodePresentationElement) theElement);
		}
		else if (theElement instanceof IUmlLanePresentationElement) {
			previewElement = new UmlPreviewLanePresentationElement((IUmlLanePresentationElement) theElement);
		}
		else if (theElement instanceof IUmlEdgePresentationElement) {
			// Yields null when an endpoint cannot be wrapped as a presentation element, and the
			// edge is then left out of the preview.
			previewElement = createPreviewEdgePresentationElement((IUmlEdgePresentationElement) theElement);
		}
		else if (theElement instanceof IUmlComObjectGraphicElement) {
			previewElement = new UmlPreviewComObjectGraphElement((IUmlComObjectGraphicElement) theElement);
		}
		else if (theElement instanceof IUmlRectangularGraphicElement) {
			previewElement = new UmlPreviewRectangularGraphicElement((IUmlRectangularGraphicElement) theElement);
		}
		else if (theElement instanceof IUmlTextualGraphicElement) {
			previewElement = new UmlPreviewTextualGraphicElement((IUmlTextualGraphicElement) theElement);
		}
		else if (theElement instanceof IUmlGroupPresentationElement) {
			previewElement = new UmlPreviewGroupPresentationElement((IUmlGroupPresentationElement) theElement);
		}

		// Only wrappers that were actually built are stored, and each is stored before its
		// embedded children are created, so a child that refers back to it finds the existing
		// wrapper instead of recursing again.
		if (previewElement != null) {
			// Implizites Hinzufügen des Previewelements zum Diagram
			m_previewElements.add(previewElement);

			createEmbeddedElements(previewElement);
		}

		return previewElement;
	}

	//---------------------------------------------------------------------------------------------------

	private final void createEmbeddedElements(final UmlPreviewDiagramElement thePreviewElement)
	{
		// Only wrapped elements that offer IEmbeddedDiagramElementsAccess can contain embedded
		// elements; for all others there is nothing to do.
		IUmlDiagramElement element = thePreviewElement.getWrappedDiagramElement();
		if (!(element instanceof IEmbeddedDiagramElementsAccess)) {
			return;
		}

		Iterator embeddedElements = ((IEmbeddedDiagramElementsAccess) element).getEmbeddedDiagramElements();
		while (embeddedElements.hasNext()) {
			// Each embedded element goes through createPreviewElement, so it also enters the
			// diagram's flat list, or is reused if it already exists, and deeper nesting is
			// followed to any depth. Elements that cannot be wrapped give null and are not
			// attached. Whether the parent keeps the child depends on the wrapper class, because
			// the base addEmbeddedElement does nothing.
			UmlPreviewDiagramElement embeddedPreviewElement = createPreviewElement((IUmlDiagramElement) embeddedElements.next());
			if (embeddedPreviewElement != null)
				thePreviewElement.addEmbeddedElement(embeddedPreviewElement);
		}

	}

	//---------------------------------------------------------------------------------------------------

	private final UmlPreviewEdgePresentationElement createPreviewEdgePresentationElement(IUmlEdgePresentationElement theElement)
	{
		// Endpoints are wrapped first, so they are in the list before the edge and the edge can
		// hold their wrappers; an endpoint that was already wrapped is reused.
		UmlPreviewDiagramElement previewSrc = createPreviewElement(theElement.getSourcePresentationElement());
		UmlPreviewDiagramElement previewTrg = createPreviewElement(theElement.getTargetPresentationElement());

		// Both endpoints must be UmlPreviewPresentationElement wrappers; an endpoint that is null,
		// cannot be wrapped or has another wrapper class fails this test and the edge is dropped.
		if (previewSrc instanceof UmlPreviewPresentationElement && previewTrg instanceof UmlPreviewPresentationElement) {
			return new UmlPreviewEdgePresentationElement(theElement, (UmlPreviewPresentationElement) previewSrc, (UmlPreviewPresentationElement) previewTrg);
		}

		return null;
	}

	//---------------------------------------------------------------------------------------------------

	private final UmlPreviewDiagramElement findPreviewElement(final IUmlDiagramElement theElement)
	{
		// Linear scan comparing wrapped elements with equals, so each lookup costs time
		// proportional to the number of wrappers made so far. When nothing matches, including a
		// null argument under the equals contract, the result is null.
		Iterator it = m_previewElements.iterator();
		while (it.hasNext()) {
			UmlPreviewDiagramElement element = (UmlPreviewDiagramElement) it.next();
			if (element.getWrappedDiagramElement().equals(theElement)) {
				return element;
			}
		}

		return null;
	}

	//---------------------------------------------------------------------------------------------------
	//
	// Allgemeine Sichten-Eigenschaften
	//
	//---------------------------------------------------------------------------------------------------

	public final boolean hasVerticalLanes()
	{
		return m_diagram.hasVerticalLanes();
	}

	//---------------------------------------------------------------------------------------------------

	public final boolean isFillByLogo()
	{
		return m_diagram.isFillByLogo();
	}

	//---------------------------------------------------------------------------------------------------

	public final Color getBackGroundColor()
	{
		return m_diagram.getBackGroundColor();
	}

	//---------------------------------------------------------------------------------------------------

	public final Image getBackgroundImage()
	{
		return m_diagram.getBackgroundImage();
	}

	//---------------------------------------------------------------------------------------------------

	public final List<IUmlDiagramElement> getDiagramElements()
	{
		// Returns a read-only view of the preview wrappers, not of the wrapped diagram's elements,
		// so layout and drawing code that iterates the preview sees only wrappers.
		return Collections.unmodifiableList(m_previewElements);
	}

	//---------------------------------------------------------------------------------------------------

	public final int getArcRadius()
	{
		return m_diagram.getArcRadius();
	}

	//---------------------------------------------------------------------------------------------------

	public final int getCurveRadius()
	{
		return m_diagram.getCurveRadius();
	}

	//---------------------------------------------------------------------------------------------------

	public String getName()
	{
		// The name always comes from the wrapped diagram; setName ignores its argument, as does
		// every setter of this class, so the preview cannot be renamed or restyled.
		return m_diagram.getName();
	}

	//---------------------------------------------------------------------------------------------------

	public void setName(String theName)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public UmlDiagramDescriptor getDiagramDescriptor()
	{
		return m_diagram.getDiagramDescriptor();
	}

	//---------------------------------------------------------------------------------------------------

	public List<IUmlPresentationElement> getPresentationElements()
	{
		// Builds a new list on each call by filtering the preview wrappers. The result holds
		// wrappers rather than the wrapped diagram's presentation elements, leaves out wrappers
		// that are not IUmlPresentationElement, and can be modified by the caller without
		// affecting the preview.
		List list = new ArrayList();
		List diagramElements = getDiagramElements();
		Iterator it = diagramElements.iterator();
		while (it.hasNext()) {
			IUmlDiagramElement element = (IUmlDiagramElement) it.next();
			if (element instanceof IUmlPresentationElement) {
				list.add(element);
			}
		}

		return list;
	}

	//---------------------------------------------------------------------------------------------------

	public boolean hasPresentation(IUmlModelElement theModelElement)
	{
		// Answered by the wrapped diagram, so it can report a presentation for a model element
		// whose wrapper was dropped, such as an edge with an endpoint that could not be wrapped.
		return m_diagram.hasPresentation(theModelElement);
	}

	//---------------------------------------------------------------------------------------------------

	public List getAvailableFontDescriptors()
	{
		return m_diagram.getAvailableFontDescriptors();
	}

	//---------------------------------------------------------------------------------------------------

	public UmlFontDescriptor getDefaultFontDescriptor()
	{
		return m_diagram.getDefaultFontDescriptor();
	}

	//---------------------------------------------------------------------------------------------------

	public List getLinkedModelElements()
	{
		return m_diagram.getLinkedModelElements();
	}

	//---------------------------------------------------------------------------------------------------

	public IUmlNamespace getNamespace()
	{
		// refreshNamespace and setNamespace do nothing, so this always reflects the wrapped
		// diagram's namespace.
		return m_diagram.getNamespace();
	}

	//---------------------------------------------------------------------------------------------------

	public void refreshNamespace()
	{
	}

	//---------------------------------------------------------------------------------------------------

	public boolean isBlackWhitePrinting()
	{
		return m_diagram.isBlackWhitePrinting();
	}

	//---------------------------------------------------------------------------------------------------

	public boolean isGridActive()
	{
		return m_diagram.isGridActive();
	}

	//---------------------------------------------------------------------------------------------------

	public int getGridSize()
	{
		return m_diagram.getGridSize();
	}

	//---------------------------------------------------------------------------------------------------

	public String getGroupPath()
	{
		return m_diagram.getGroupPath();
	}

	//---------------------------------------------------------------------------------------------------

	public String getTypeName()
	{
		return m_diagram.getTypeName();
	}

	//---------------------------------------------------------------------------------------------------

	public String getLinkURL()
	{
		return m_diagram.getLinkURL();
	}

	//---------------------------------------------------------------------------------------------------

	public boolean isPrintOrientationLandscape()
	{
		return m_diagram.isPrintOrientationLandscape();
	}

	//---------------------------------------------------------------------------------------------------

	public short getPrintScale()
	{
		return m_diagram.getPrintScale();
	}

	//---------------------------------------------------------------------------------------------------

	public boolean isNewEdgeOrthogonal()
	{
		return m_diagram.isNewEdgeOrthogonal();
	}

	//---------------------------------------------------------------------------------------------------

	public boolean getHideAssignmentSymbol()
	{
		return m_diagram.getHideAssignmentSymbol();
	}

	//---------------------------------------------------------------------------------------------------

	public short getScale()
	{
		return m_diagram.getScale();
	}

	//---------------------------------------------------------------------------------------------------

	public boolean isTextOpaque()
	{
		return m_diagram.isTextOpaque();
	}

	//---------------------------------------------------------------------------------------------------

	public int getLogUnitsPerInch()
	{
		return m_diagram.getLogUnitsPerInch();
	}

	//---------------------------------------------------------------------------------------------------

	public void setArcRadius(int theArcRadius)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void setBackGroundColor(Color theBackGroundColor)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void setBlackWhitePrinting(boolean theBlackWhitePrinting)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void setCurveRadius(int theCurveRadius)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void setFillByLogo(boolean theFillByLogo)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void setGridActive(boolean theGridActive)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void setGridSize(int theGridSize)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void setPrintOrientationLandscape(boolean thePrintOrientationLandscape)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void setPrintScale(short thePrintScale)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void setIsNewEdgeOrthogonal(boolean theIsNewEdgeOrthogonal)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void setHideAssignmentSymbol(boolean aHideAssignmentSymbol)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void setScale(short theScale)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void setTextOpaque(boolean theTextOpaque)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public AMetafile getAssignmentSymbol()
	{
		return m_diagram.getAssignmentSymbol();
	}

	//---------------------------------------------------------------------------------------------------
	//
	// Allgemeine Elementeigenschaften (implementiert IUmlElement)
	//
	//---------------------------------------------------------------------------------------------------

	public UmlMetaclass getMetaclass()
	{
		// Metaclass, runtime environment and element base come from the wrapped diagram, so the
		// preview reports the same kind as the diagram it wraps.
		return m_diagram.getMetaclass();
	}

	//---------------------------------------------------------------------------------------------------

	public UmlRuntimeEnvironment getRuntimeEnvironment()
	{
		return m_diagram.getRuntimeEnvironment();
	}

	//---------------------------------------------------------------------------------------------------

	public UmlElementBase getElementBase()
	{
		return m_diagram.getElementBase();
	}

	//---------------------------------------------------------------------------------------------------

	public boolean canBeDeleted()
	{
		// The preview cannot be deleted: canBeDeleted, delete, isDeleted, canUndelete and
		// deleteElement all return false and undeleteElement does nothing, whatever the wrapped
		// diagram's state.
		return false;
	}

	//---------------------------------------------------------------------------------------------------

	public boolean delete()
	{
		return false;
	}

	//---------------------------------------------------------------------------------------------------

	public boolean isDeleted()
	{
		return false;
	}

	//---------------------------------------------------------------------------------------------------

	public boolean canUndelete()
	{
		return false;
	}

	//---------------------------------------------------------------------------------------------------

	public boolean deleteElement()
	{
		return false;
	}

	//---------------------------------------------------------------------------------------------------

	public void undeleteElement()
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void refresh()
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void refresh(boolean refreshGraphics)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void disableObserverNotification()
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void enableObserverNotification()
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void attachObserver(Observing theObserver)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void detachObserver(Observing theObserver)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void update(UpdateHint theHint)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public boolean isMarkedReachable()
	{
		// The preview takes no part in notification or reachability marking. Refresh, observer and
		// update methods are empty, it is never reported as marked, setMarkedReachable and both
		// collect methods do nothing, and getKeyForGCPool returns null.
		return false;
	}

	//---------------------------------------------------------------------------------------------------

	public void setMarkedReachable(boolean reachable)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void collectReachableObjects(Collection theAlreadyReachable)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void collectReachableObjectsRecursively(Collection<IUmlElement> theAlreadyReachable)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void garbageCollected()
	{
	}

	//---------------------------------------------------------------------------------------------------

	public Object getKeyForGCPool()
	{
		return null;
	}

	//---------------------------------------------------------------------------------------------------

	public List getSupportedDisplayOptions()
	{
		// No display options are offered for change, yet getDisplayOptions and
		// getBooleanDisplayOption still return the wrapped diagram's current values, and both
		// display option setters ignore their input.
		return Collections.EMPTY_LIST;
	}

	//---------------------------------------------------------------------------------------------------

	public void setDisplayOptions(HashMap displayOptions)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public DisplayOptionsMap getDisplayOptions()
	{
		return m_diagram.getDisplayOptions();
	}

	//---------------------------------------------------------------------------------------------------

	public boolean getBooleanDisplayOption(UmlDisplayOptionKind theKind)
	{
		return m_diagram.getBooleanDisplayOption(theKind);
	}

	//---------------------------------------------------------------------------------------------------

	public void setBooleanDisplayOption(UmlDisplayOptionKind theKind, boolean theValue)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public void setNamespace(IUmlNamespace theNamespace)
	{
	}

	//---------------------------------------------------------------------------------------------------

	public final boolean isToLayoutOnOpen()
	{
		// The flag is read from the wrapped diagram, and setToLayoutOnOpen leaves both the preview
		// and the wrapped diagram unchanged.
		return m_diagram.isToLayoutOnOpen();
	}

	//---------------------------------------------------------------------------------------------------

	public final void setToLayoutOnOpen(boolean toLayout)
	{
	}

	//---------------------------------------------------------------------------------------------------
}
