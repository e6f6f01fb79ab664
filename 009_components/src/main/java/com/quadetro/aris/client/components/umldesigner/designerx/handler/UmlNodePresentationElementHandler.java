/*
 * Connects a UML node presentation element to the designer's node contract: drawing, tracking,
 * sizing, moving, bounds changes with undo, inline sub-items, model updates, lollipop embedding
 * and format copying. Most calls go through getNodePresentationElement, which casts the stored
 * element, so the element holds the real bounds, shape and colours. The inline editor and the
 * sub-item container are created lazily on first use and cached in fields;
 * presentationNotInUseImpl drops the container so that it is rebuilt later. setBoundingRect
 * returns a snapshot that undoSetBoundingRect takes back to restore the previous bounds and
 * adapt-size flag.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.StandardDrawCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.AbstractTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.NodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings.NestingData;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.EmptySubItemContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlSubItemContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlSubItemHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineEditorFactory;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineSubItemContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.interactions.tracker.UmlDesignerRectangleTracker;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlPresentationConstants;
import com.quadetro.aris.common.uml.utilities.UmlInterfaceUtilities;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.List;

public class UmlNodePresentationElementHandler extends UmlPresentationElementHandler implements INodeHandler, IUmlSubItemHandler, ILineCalculationDataHandler {
	/**
	 * Cached result of UmlInlineEditorFactory; it may be null, which is itself a valid cached
	 * answer.
	 */
	private IUmlInlineEditor m_inlineEditor = null;
	/**
	 * Records whether the factory has been asked yet; a null editor alone could not tell "not
	 * asked" from "no editor", so the factory would be called again on every access.
	 */
	private boolean m_bIsInlineEditorSet = false;
	/**
	 * Created lazily by getSubItemContainer and reset to null in presentationNotInUseImpl, so the
	 * next access builds a fresh container.
	 */
	private IUmlSubItemContainer m_subItemContainer = null;

	public UmlNodePresentationElementHandler( NodePresentation presentation, IUmlNodePresentationElement element ) {
		super(presentation, element);
	}

	public final NodePresentation getNodePresentation() {
		return (NodePresentation)getPresentation();
	}

	public final IUmlNodePresentationElement getNodePresentationElement() {
		return (IUmlNodePresentationElement)getPresentationElement();
	}


	protected void drawDiagramElement(AGraphics graphics, IDrawOptions options) {
		Color color;
		// When the draw options call for a distinct error colour, it replaces the element's
		// foreground colour for this draw only; the element itself is not changed.
		if ( isToUseDiffrentErrorColor( options ) )
			color = getErrorColor();
		else
			color = getNodePresentationElement().getForegroundColor();

		getNodePresentationElement().draw(graphics, color);
	}

	protected void drawAdditionalDiagramElements( AGraphics graphics, IDrawOptions options ) {
		super.drawAdditionalDiagramElements(graphics, options);
		// The sub-item selection marker is drawn only on pane redraws and only while the selection
		// controller reports a sub-selection for this presentation; every other draw cause skips
		// it.
		if ( options.getCause() == StandardDrawCause.PANE_REDRAW && hasSubSelection() )
			getSubItemContainer().drawSelectionMarker(graphics);
	}


	/**
	 * Fills the shape with the background brush first and then outlines it in the foreground
	 * colour, so the outline stays visible on top of the fill.
	 */
	public void drawOverview(AGraphics graphics, IDrawOptions options) {
		Color foregroundColor = getNodePresentationElement().getForegroundColor();
		AGraphicsBrush backgroundBrush = getNodePresentationElement().getBackgroundBrush();
		Shape targetShape = getShape();
		graphics.setBrush(backgroundBrush);
		graphics.fill(targetShape);
		graphics.setColor(foregroundColor);
		graphics.draw(targetShape);
	}

	protected final AbstractTracker getTracker( Color trackerColor ) {
		return getRectangleTracker(trackerColor);
	}

	protected NodeTracker getRectangleTracker( Color trackerColor ) {
		return new UmlDesignerRectangleTracker( getNodePresentation(), trackerColor );
	}

	/**
	 * Both arguments are ignored; every connection uses the bounding box of the element's shape.
	 */
	public Rectangle getConnectingRect(Point point, boolean bIsTarget) {
		return getShape().getBounds();
	}

	public int getMinDistanceToEdges( IEdgeMetaInfo edgeInfo ) {
		return -1;
	}

	public boolean canMove( SetBoundsCause cause ) {
		return true;
	}

	public boolean canMoveTo( Rectangle targetRect, List<NodePresentation> targetEmbeddingContainer ) {
		return true;
	}

	/**
	 * Maps the element's integer resize code: 0 none, 1 width only, 2 height only, 3 all, 4
	 * proportional. Any other value falls back to NONE, and the cause argument is not used.
	 */
	public ResizeOperation getResizeOperation(ResizeOperationCause cause) {
		IUmlNodePresentationElement nodePresentationElement = getNodePresentationElement();
		switch( nodePresentationElement.canResize() )
			{
			case 0:
				return ResizeOperation.NONE;
			case 1:
				return ResizeOperation.WIDTH;
			case 2:
				return ResizeOperation.HEIGHT;
			case 3:
				return ResizeOperation.ALL;
			case 4:
				return ResizeOperation.PROPORTIONAL;
			default:
				return ResizeOperation.NONE;
			}
	}

	public final Dimension getMinSize() {
		// Each dimension of the result is the smallest of the default minimum, the current element
		// size and the symbol's initial size. For example, with a default of 40x30, an element of
		// 100x20 and an initial size of 60x50, the result is 40x20.
		final Dimension defaultMinSize = UmlPresentationConstants.DEFAULT_MIN_NODE_SIZE;
		Dimension elementSize = getNodePresentationElement().getBounds().getSize();
		Dimension initialPresentationSize;
		UmlSymbol umlSymbol = UmlDesignerUtilities.getSymbol(getPresentation());
		// Only node symbols carry an initial size. Otherwise the element size is used in its
		// place, so that term cannot lower the minimum below what the element term already gives.
		if ( umlSymbol instanceof UmlNodePresentationElementSymbol )
			initialPresentationSize = ((UmlNodePresentationElementSymbol) umlSymbol).getInitialSize();
		else
			initialPresentationSize = new Dimension(elementSize);

		return new Dimension(
			calcMinSize( defaultMinSize.width, elementSize.width, initialPresentationSize.width ),
			calcMinSize( defaultMinSize.height, elementSize.height, initialPresentationSize.height ) );
	}

	/**
	 * Returns the smallest of the three values, starting from min and lowering it whenever elemDim
	 * or templDim is smaller.
	 */
	private int calcMinSize( int min, int elemDim, int templDim ) {
		int minDim = min;
		if( elemDim < minDim )
			minDim = elemDim;
		if( templDim < minDim )
			minDim = templDim;
		return minDim;
	}

	public final Dimension getMaxSize() {
		return DefaultValues.NODE_MAX_SIZE;
	}

	public Shape getShape() {
		return getNodePresentationElement().getShape();
	}

	public Shape getScaledShape(Rectangle targetRect) {
		return AGraphicsHelper.pressShapeIntoRect( getShape(), targetRect );
	}

	public IHandlerUndoData setBoundingRect( Rectangle boundingRect, SetBoundsCause cause ) {
		// Returns null when the bounds are unchanged, so there is nothing to undo. Otherwise the
		// old rectangle and adapt-size flag are captured before setBounds overwrites them.
		Rectangle itsCurrentBoundingRect = getNodePresentationElement().getBounds();
		if( itsCurrentBoundingRect.equals( boundingRect ) )
			return null;
		SetBoundingRectUndoData undoData = new SetBoundingRectUndoData( itsCurrentBoundingRect,
																		UmlUtilities.isAdaptSizeToContent(getNodePresentationElement()) );
		getNodePresentationElement().setBounds( boundingRect );

		// A pure move leaves the adapt-size-to-content flag as it was. Any change of width or
		// height records on the element that its size no longer follows its content.
		if (!itsCurrentBoundingRect.getSize().equals(boundingRect.getSize()))
			UmlUtilities.setIsAdaptSizeToContent(getNodePresentationElement(), false);

		return undoData;
	}

	public void undoSetBoundingRect(IHandlerUndoData undoData) {
		// A null snapshot, as returned by setBoundingRect for unchanged bounds, makes this a
		// no-op. Otherwise it restores both the bounds and the adapt-size flag, since either may
		// have been changed.
		SetBoundingRectUndoData itsData = (SetBoundingRectUndoData)undoData;
		if( itsData == null )
			return;
		getNodePresentationElement().setBounds( itsData.getBoundingRect() );
		UmlUtilities.setIsAdaptSizeToContent(getNodePresentationElement(), itsData.getIsAdaptSize());
	}

	public final INodeTracker createTracker() {
		// Uses the same rectangle tracker as getTracker, but coloured with the handler's own
		// tracker colour.
		return getRectangleTracker(getTrackerColor());
	}

	public final IUmlInlineEditor getUmlInlineEditor() {
		// The factory runs at most once per handler; its result, null included, is reused after
		// that.
		if( !m_bIsInlineEditorSet ) {
			m_inlineEditor = UmlInlineEditorFactory.getInlineEditor( getPresentation() );
			m_bIsInlineEditorSet = true;
		}
		return m_inlineEditor;
	}


	//
	// Subitem methods
	//

	public final boolean hasSubItems() {
		// Calling this forces creation of the sub-item container and, through it, the inline
		// editor.
		return ! getSubItemContainer().getSubItems().isEmpty();
	}

	public final IUmlSubItemContainer getSubItemContainer() {
		// With an inline editor the container wraps it; without one an EmptySubItemContainer is
		// used, so callers never receive null.
		if( m_subItemContainer == null ) {
			IUmlInlineEditor editor = getUmlInlineEditor();
			if( editor != null )
				m_subItemContainer = new UmlInlineSubItemContainer(editor);
			else
				m_subItemContainer = new EmptySubItemContainer( getPresentation() );
		}
		return m_subItemContainer;
	}

	private boolean hasSubSelection() {
		UmlDesignerComponent designerComponent = getDesignerComponent();
		// Without a designer component there is no selection controller to ask, so no
		// sub-selection is reported.
		if( designerComponent == null )
			return false;
		return UmlDesignerUtilities.getSelectionController(designerComponent).isPresentationWithSubSelection(getPresentation());
	}

	protected void presentationNotInUseImpl() {
		super.presentationNotInUseImpl();
		// Only the container is discarded; the cached inline editor stays, and a rebuilt container
		// is created from it.
		m_subItemContainer = null;
	}

	//
	// Update methods
	//

	protected void presentationElementHandlerUpdateImpl(UpdateHint updateHint) {
		// Order matters: superclass update first, then size adaptation, then a refresh of an
		// existing container, and finally removal of embedded presentations named by the hint.
		super.presentationElementHandlerUpdateImpl(updateHint);
		adaptBounds(updateHint);

		// Only a container that already exists is refreshed; none is created just to refresh it.
		if( m_subItemContainer != null )
			m_subItemContainer.refresh();

		handleNestedElements(updateHint);
	}

	private void adaptBounds(UpdateHint updateHint) {
		UmlDesignerComponent designerComponent = getDesignerComponent();
		// All three guards must pass: a designer component exists, auto-adapt is active in it, and
		// the element should adapt to content for this hint.
		if (designerComponent == null)
			return;
		if (!designerComponent.isAutoAdaptBoundsActive())
			return;
		if (!UmlUtilities.shouldAdaptSizeToContent(getNodePresentationElement(), updateHint))
			return;

		try {
			// Observer notification is switched off while the size is adapted and switched back on
			// in finally, even if adaptSize throws, so the resize made here is not reported to the
			// element's observers.
			getNodePresentationElement().disableObserverNotification();
			UmlUtilities.adaptSize(getNodePresentation(), false);
		} finally {
			getNodePresentationElement().enableObserverNotification();
		}
	}

	private void handleNestedElements( UpdateHint updateHint ) {
		// Returns early when the hint names no model element to unembed.
		IUmlModelElement modelElementToUnembed = NestingData.getModelElementToUnembed( updateHint );
		if( modelElementToUnembed == null )
			return;
		Presentation[] themPresentations = getPresentation().getEmbeddedPresentations( false );
		ArrayList theirFoundEmbeddedPresentations = new ArrayList();
		// Matches by reference identity, so every embedded presentation of that exact model
		// element is collected, including duplicates.
		for( int i=0; i<themPresentations.length; i++ )
			if( UmlDesignerUtilities.getModelElement(themPresentations[i]) == modelElementToUnembed )
				theirFoundEmbeddedPresentations.add( themPresentations[i] );
		// With no match the embedding controller is not called at all.
		if( theirFoundEmbeddedPresentations.size() == 0 )
			return;
		Presentation[] themEmbeddedPresentationsToRemove = (Presentation[]) theirFoundEmbeddedPresentations.toArray( new Presentation[theirFoundEmbeddedPresentations.size()] );

		// All matches are removed in a single call to the document's embedding controller.
		getDesignerComponent().getDesignerComponent().getDesignerDocument().getEmbeddingController()
				.removeEmbeddedPresentations( themEmbeddedPresentationsToRemove );
	}

	private final boolean canRealizeLollipops() {
		UmlSymbol umlSymbol = UmlDesignerUtilities.getSymbol(getPresentation());
		// Only node symbols can realize lollipops; any other symbol, or none, means no lollipops.
		if( ! ( umlSymbol instanceof UmlNodePresentationElementSymbol ) )
			return false;
		return ( (UmlNodePresentationElementSymbol) umlSymbol ).isRealizingLollipops();
	}

	/**
	 * Loads lollipops but does not create any other embedded presentation.
	 */
	protected void presentationInitializedImpl() {
		super.presentationInitializedImpl();
		loadLollipops();
	}

	/**
	 * For each lollipop realization, one presentation is created for its target element (the
	 * circle) and one for the edge itself, and both are embedded in this node.
	 */
	private void loadLollipops() {
		if( ! canRealizeLollipops() )
			return;
		UmlDesignerComponent designerComponent = getDesignerComponent();
		NodePresentation parentNodePresentation = getNodePresentation();
		List theirLollipops = UmlInterfaceUtilities.getRealizationsToLollipops(getNodePresentationElement());
		for( int i=0; i<theirLollipops.size(); i++ ) {
			IUmlEdgePresentationElement pLollipop = (IUmlEdgePresentationElement) theirLollipops.get(i);
			Presentation circle = designerComponent.createPresentation( pLollipop.getTargetPresentationElement() );
			Presentation realization = designerComponent.createPresentation( pLollipop );
			parentNodePresentation.addEmbeddedPresentation( circle );
			parentNodePresentation.addEmbeddedPresentation( realization );
		}
		// Resorting runs once after all additions, and also when the list is empty.
		parentNodePresentation.resortEmbeddedPresentations();
	}

	public MoveTracker createMoveTracker() {
		return UmlDesignerUtilities.createMoveTracker( getNodePresentation() );
	}

	protected boolean canFormatBeCopied() {
		return true;
	}

	protected void fillFormatProperties( ACopyFormatProperties properties ) {
		super.fillFormatProperties(properties);
		properties.setShaded( getNodePresentationElement().isShaded() );
		properties.setBrush( getNodePresentationElement().getBackgroundBrush() );
		// The pen carries the line thickness as its width and the foreground colour, which
		// applyFormatProperties later reads back.
		properties.setPen( new AGraphicsPen( 0,
											 getNodePresentationElement().getLineThickness(),
											 getNodePresentationElement().getForegroundColor() ) );
	}

	protected void applyFormatProperties( ACopyFormatProperties properties ) {
		super.applyFormatProperties(properties);
		// Each property is applied only when present; a null value leaves that attribute of the
		// element unchanged.
		Boolean isShaded = properties.isShaded();
		if( isShaded != null )
			getNodePresentationElement().setShaded( isShaded.booleanValue() );
		AGraphicsBrush brush = properties.getBrush();
		if( brush != null )
			getNodePresentationElement().setBackgroundBrush( brush );
		AGraphicsPen pen = properties.getPen();
		if( pen != null ) {
			// Only the width and colour of the pen are used; the pen's first constructor value is
			// not applied.
			getNodePresentationElement().setLineThickness( pen.getWidth() );
			getNodePresentationElement().setForegroundColor( pen.getColor() );
		}
	}


	/**
	 * Holds the state that setBoundingRect changes, the previous bounds and the adapt-size flag,
	 * and keeps it in its own fields; getUndoData returns null.
	 */
	private static final class SetBoundingRectUndoData implements IHandlerUndoData {
		private final Rectangle m_boundingRect;
		private final boolean m_bIsAdaptSize;

		public SetBoundingRectUndoData( Rectangle boundingRect , boolean bIsAdaptSize ) {
			// A copy is stored so that later changes to the caller's rectangle cannot alter the
			// snapshot.
			m_boundingRect = new Rectangle( boundingRect );
			m_bIsAdaptSize = bIsAdaptSize;
		}

		public final Rectangle getBoundingRect() {
			return m_boundingRect;
		}

		public final boolean getIsAdaptSize() {
			return m_bIsAdaptSize;
		}

		public final Object getUndoData() {
			return null;
		}
	}

}
