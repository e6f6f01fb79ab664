package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.uml.drawing.IUmlDiagramDrawing;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Color;
import java.awt.Image;
import java.util.List;

/**
 * The UML defines nine kinds of diagrams to show structural, behavioral, and object-modeling
 * information.<br>These diagrams are:
 * <ul>
 * 	<li>UseCaseDiagram
 * 	<li>AssociationDiagram
 * 	<li>ClassDiagram
 * 	<li>ObjectDiagram
 * 	<li>ComponentDiagram
 * 	<li>CollaborationDiagram
 * 	<li>SequenceDiagram
 * 	<li>StateDiagram
 * 	<li>ActivityDiagram
 * </ul>
 */
public interface IUmlDiagram extends IUmlElement, IUmlDisplayOption, IUmlDiagramDrawing
{
    /**
	 * Returns the name of the diagram to provide a description of the
     * purpose or nature of the diagram.
	 * @return	The descriptive name of the diagram.
	 */
	public String getName();
    
    /**
     * Sets the new name of the diagram to provide a description of its
     * purpose or nature.
     * @param name	The new name of the diagram.
     */
    public void setName(String name);

	/**
	 * Returns the kind of the diagram.
	 * @return	The kind of the diagram.
	 */
	public UmlDiagramDescriptor getDiagramDescriptor();
    
    /**
     * Returns a <code>java.util.List</code> of <code>UmlGraphicElementProxy</code>'s and
     * <code>UmlModelElementAssignmentProxy</code>'s. A <code>UmlGraphicElementProxy</code>
     * represents the graphic appearance of a <code>UmlElementProxy</code> on a diagram.
     * A <code>UmlModelElementAssignmentProxy</code> is the representation of
     * <code>UmlRelationshipProxy</code> in diagrams.
     *
     * @return Read-only view of the list of DiagramElements.
     */
    public List<IUmlDiagramElement> getDiagramElements();

    /**
     * Returns a <code>java.util.List</code> of <code>UmlGraphic</code>'s.
     * A <code>UmlGraphicElementProxy</code> represents the graphic appearance
     * of a <code>UmlElementProxy</code> in a diagram.
     *
     * @return Read-only view of the list of GraphicElements.
     */
    public List<IUmlPresentationElement> getPresentationElements();
	
	/**
	 * Tells whether modelElement has a presentation on this diagram.
	 */
	public boolean hasPresentation(IUmlModelElement modelElement); 

	/**
	 * Returns the available FontDescriptors (optional).
	 * @return null or an Iterator
	 */
	public List<UmlFontDescriptor> getAvailableFontDescriptors();
    
    /**
     * Returns the default FontDescriptor (optional).
     * @return null or a FontDescriptor
     */
    public UmlFontDescriptor getDefaultFontDescriptor();

    /**
     * Returns the linked model elements.
     * @return The linked elements.
     */
    public List<IUmlModelElement> getLinkedModelElements();
    
   /**
     * Returns the Namespace in which the diagram is obtained and to
     * which the diagram is attached to. When persistent no dependendy will be
     * set between the namespace and the diagram but when attached to
     * an open model it will be assumed that diagram elements get the namespace
     * of the diagram that has priority to determine namespaces for new elements.
     *
     * @return namespace.
     */
    public IUmlNamespace getNamespace();
    
    /**
     * Sets the Namespace in which the diagram resp. the elements contained in the diagram are kept.
     * @param namespace The new namespace of the diagram.
     */
	public void setNamespace(IUmlNamespace namespace);

	public void refreshNamespace();


    public boolean isToLayoutOnOpen();
    void setToLayoutOnOpen(boolean toLayoutOnOpen);

    /**
     * Most of these getters have a setter below. getGroupPath, getTypeName and getLinkURL have no
     * setter here, yet GroupPathChangedHint and LinkURLChangedHint still announce changes to the
     * group path and the link URL.
     */
    Color getBackGroundColor();
    boolean isBlackWhitePrinting();
    boolean isFillByLogo();
    boolean isGridActive();
    int getGridSize();
    String getGroupPath();
    String getTypeName();
    String getLinkURL();
    boolean isPrintOrientationLandscape();
    boolean isNewEdgeOrthogonal();
    boolean getHideAssignmentSymbol();
    /**
     * Returns scale reagent. In order to return correct user-visible scale,
     * result of this method must be divided by 10^SHORT_TRUNCATE_PRECICION
     */
    short getPrintScale();
    /**
     * Kept separate from getPrintScale(), whose short value carries the
     * 10^SHORT_TRUNCATE_PRECICION factor. With a precision of 2, a visible print scale of 150 is
     * stored as 15000, and because a short stops at 32767, the largest visible print scale is
     * 327.67.
     */
    short getScale();
    boolean isTextOpaque();

    /**
     * getLogUnitsPerInch has no setter here. The two radii are set below and announced by
     * ArcRadiusChangedHint and CurveRadiusChangedHint.
     */
    int getArcRadius();
    int getCurveRadius();
    int getLogUnitsPerInch();

    /**
     * Each of these setters has a like-named ChangedHint below, for example setBackGroundColor
     * with BackgGoundColorChangedHint and setIsNewEdgeOrthogonal with
     * IsNewEdgeOrthogonalChangeHint.
     */
    void setArcRadius(int arcRadius);
    void setBackGroundColor(Color backGroundColor);
    void setBlackWhitePrinting(boolean blackWhitePrinting);
    void setCurveRadius(int curveRadius);
    void setFillByLogo(boolean fillByLogo);
    void setGridActive(boolean gridActive);
    void setGridSize(int gridSize);
    void setPrintOrientationLandscape(boolean isOrientationLandscape);
    /**
     * Sets scale reagent. In order to make correct user-visible scale,
     * value passed into this method must be multiplied by 10^SHORT_TRUNCATE_PRECICION
     */
    void setPrintScale(short printScale);
    void setIsNewEdgeOrthogonal(boolean isNewEdgeOrtho);
    void setHideAssignmentSymbol(boolean hideAssignmentSymbol);
    void setScale(short scale);
    void setTextOpaque(boolean isTextOpaque);

    public Image getBackgroundImage();
    public AMetafile getAssignmentSymbol();
    public boolean hasVerticalLanes();

	/* UpdateHints: */
	public abstract static class DiagramElementHint extends UpdateHint
	{
		/**
		 * Carries the added or removed diagram element as the hint's information object.
		 */
		public DiagramElementHint(IUmlDiagramElement diagramElement)
		{
			super(diagramElement);
		}
		public final IUmlDiagramElement getDiagramElement()
		{
		   // The cast relies on the constructor having stored an IUmlDiagramElement.
		   return (IUmlDiagramElement)getInformationObject();
		}
	}
	/**
	 * Announces an element joining getDiagramElements(), which is only a read-only view.
	 */
	public static class DiagramElementAddedHint extends DiagramElementHint
	{
		public DiagramElementAddedHint(IUmlDiagramElement diagramElement) 
		{
			super(diagramElement);
		}
	}
	/**
	 * Removal counterpart. It still carries the element, so listeners can release what they hold
	 * for it.
	 */
	public static class DiagramElementRemovedHint extends DiagramElementHint
	{
		public DiagramElementRemovedHint(IUmlDiagramElement diagramElement) 
		{
			super(diagramElement);
		}
	}

    /**
     * No payload; call getName() for the new name.
     */
    public static class NameChangedHint extends UpdateHint{}
    /**
     * No payload; call getNamespace(). The diagram's namespace takes priority when namespaces are
     * chosen for new elements.
     */
    public static class NamespaceChangedHint extends UpdateHint{}
    public static class PresentationOptionsChangedHint extends UpdateHint{}
    
    /**
     * The hints in this block carry no values; listeners re-read the matching getter.
     */
    public static class ArcRadiusChangedHint extends UpdateHint{}
    public static class BackgGoundColorChangedHint extends UpdateHint{}
    public static class BlackWhitePrintingChangedHint extends UpdateHint{}
    public static class CurveRadiusChangedHint extends UpdateHint{}
    public static class FillByLogoChangedHint extends UpdateHint{}
    public static class GridActiveChangedHint extends UpdateHint{}
    public static class GridSizeChangedHint extends UpdateHint{}
    public static class GroupPathChangedHint extends UpdateHint{}
    public static class LinkURLChangedHint extends UpdateHint{}
    public static class PlacedAttrHandlingChangedHint extends UpdateHint{}
    public static class PrintScaleChangedHint extends UpdateHint{}
    public static class IsNewEdgeOrthogonalChangeHint extends UpdateHint{}
    public static class HideAssignmentSymbolChangeHint extends UpdateHint{}
    public static class ScaleChangedHint extends UpdateHint{}
    public static class TextOpaqueChangedHint extends UpdateHint{}
    public static class PrintOrientationLandscapeChangedHint extends UpdateHint{}
    public static class BackgroundChangedHint extends UpdateHint{}
	
}
