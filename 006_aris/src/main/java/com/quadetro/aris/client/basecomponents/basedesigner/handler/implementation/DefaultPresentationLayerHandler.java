package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DefaultDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawMode;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.StandardDrawCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGraphicExportHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EmbeddingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.PresentationZOrderComparator;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * @exclude
 * 
 * <p>
 * Class draws all presentations for a {@link DesignerPane}. Subclasses can overwrite the single
 * methods.
 *
 */
public class DefaultPresentationLayerHandler implements IPresentationLayerHandler
{
	/**
	 * These option objects are static and shared by every pane's layer handler.
	 */
	private static final DefaultDrawOptions PANE_REDRAW_OPTIONS = new DefaultDrawOptions(
			StandardDrawCause.PANE_REDRAW, DrawMode.DEFAULT_MODE);
	private static final DefaultDrawOptions OVERVIEW_OPTIONS = new DefaultDrawOptions(
			StandardDrawCause.OVERVIEW, DrawMode.DEFAULT_MODE);
	private static final DefaultDrawOptions PRINT_OPTIONS = new DefaultDrawOptions(
			StandardDrawCause.PRINT, DrawMode.DEFAULT_MODE);
	private static final DefaultDrawOptions GRAPHIC_EXPORT_ALL = new DefaultDrawOptions(StandardDrawCause.GRAPHIC_EXPORT,
			DrawMode.DEFAULT_MODE);
	private static final DefaultDrawOptions GRAPHIC_EXPORT_SELECTED = new DefaultDrawOptions(StandardDrawCause.GRAPHIC_EXPORT,
			DrawMode.ONLY_SELECTION_MODE);

	private DesignerPane m_designerPane;
	private int m_index;

	/**
	 * Constructor expects non-null value.
	 * <p>
	 * This constructor calls {@link #DefaultPresentationLayerHandler(DesignerPane, int)} with the
	 * layer index from
	 * {@link LayerAdministrationHelper#getPresentationLayerIndex(DesignerPane)}.
	 * 
	 * @param designerPane
	 *            the designer pane of the presentation layer.
	 *            
	 * @see #getIndex()
	 */
	public DefaultPresentationLayerHandler(DesignerPane designerPane)
	{
		this(designerPane, LayerAdministrationHelper.getPresentationLayerIndex(designerPane));
	}

	/**
	 * Constructor expects a designerPane != null.
	 * 
	 * @param designerPane
	 *            the designer pane of the presentation layer.
	 * @param index
	 *            the index of the presentation layer.
	 */
	public DefaultPresentationLayerHandler(DesignerPane designerPane, int index)
	{
		ADebug.Assert(designerPane != null, "Parameter \"designerPane\" darf nicht null sein!");

		m_designerPane = designerPane;
		m_index = index;
	}

	/**
	 * @see IPresentationLayerHandler#dispose()
	 */
	public void dispose()
	{
		// After dispose, getDesignerPane() returns null, so the layer must not draw or export
		// again.
		m_designerPane = null;
	}

	/**
	 * @see IPresentationLayerHandler#getName()
	 */
	public final String getName()
	{
		return DefaultValues.PRESENTATION_LAYER;
	}

	/**
	 * @see IPresentationLayerHandler#getIndex()
	 */
	public int getIndex()
	{
		return m_index;
	}

	/**
	 * @see IPresentationLayerHandler#setIndex(int)
	 */
	public void setIndex(int index)
	{
		m_index = index;
	}

	/**
	 * @see IPresentationLayerHandler#draw(AGraphics)
	 */
	public void draw(AGraphics g)
	{
		// Screen redraw draws selection decorations; printPage passes false so printed pages carry
		// no selection marks.
		draw(g, PANE_REDRAW_OPTIONS, true);
	}

	/**
	 * @see IPresentationLayerHandler#printPage(AGraphics, int, Rectangle)
	 */
	public void printPage(AGraphics g, int pageNumber, Rectangle pageRect)
	{
		// pageNumber and pageRect are not used; the page is limited only by the clip bounds
		// already set on g.
		draw(g, PRINT_OPTIONS, false);
	}

	/**
	 * The boolean reaches drawPresentationRecursive as drawSelected; it controls selection
	 * drawing, not the clip bounds.
	 */
	private void draw(AGraphics g, IDrawOptions options, boolean updateClipBounds)
	{
		List presentations = getPresentationController().getAllPresentationsSorted();
		Iterator it = presentations.iterator();

		// Read once before the loop; a null clip means every visible presentation is drawn.
		Rectangle clipBounds = g.getClipBounds();
		while (it.hasNext())
			try
			{
				Presentation presentation = (Presentation)it.next();
				// Each presentation has its own try, so one failing draw handler is logged and the
				// rest are still drawn.
				drawPresentationRecursive(presentation, g, options, updateClipBounds, clipBounds);
			}
			catch (Exception e)
			{
				ADebug.printStackTrace(e);
			}
	}

	private void drawPresentationRecursive(Presentation presentation, AGraphics g,
			IDrawOptions options, boolean drawSelected, Rectangle clipBounds)
	{
		if (!isPresentationVisible(presentation))
			return;
		// Selection marks are drawn right after their presentation so they stay above it in
		// z-order.
		drawPresentation(presentation, g, options, clipBounds);

		if (drawSelected && isPresentationSelected(presentation))
			presentation.getSelectionDrawHandler().draw(g);
	}

	private void drawPresentation(Presentation presentation, AGraphics g, IDrawOptions options, Rectangle clipBounds)
	{
		// Use clip bounds to decide whether to draw; without clip bounds the presentation is always drawn
		
		if (null == clipBounds || isInClipBounds(presentation, clipBounds, options))
			presentation.getDrawHandler().draw(g, options);
	}

	/**
	 * @see IPresentationLayerHandler#drawOverview(AGraphics)
	 */
	public void drawOverview(AGraphics g)
	{
		// Unlike draw(), there is no clip test and no catch here, so an exception stops the
		// overview at that presentation.
		List presentations = getPresentationController().getAllPresentationsSorted();
		Iterator it = presentations.iterator();

		while (it.hasNext())
		{
			Presentation presentation = (Presentation)it.next();

			if (isPresentationVisible(presentation))
				presentation.getDrawHandler().drawOverview(g, OVERVIEW_OPTIONS);
		}
	}

	/**
	 * @see IPresentationLayerHandler#exportMetafile(AGraphics)
	 */
	public void exportMetafile(AGraphics g)
	{
		IGraphicExportHandler graphicExportHandler = getDesignerDocument().getGraphicExportHandler();

		// This flag is true when the whole model is exported, so true selects GRAPHIC_EXPORT_ALL
		// below.
		boolean onlySelection = !graphicExportHandler.getExportOnlySelection();
		boolean exportEdges = graphicExportHandler.getExportEdges();
		IDrawOptions options = onlySelection ? GRAPHIC_EXPORT_ALL : GRAPHIC_EXPORT_SELECTED;

		// collect all visible presentations
		List allPresentationsSorted = getPresentationController().getAllPresentationsSorted();
		// A set keeps each presentation once; its order is lost and is restored by the z-order
		// sort below.
		Set visiblePresentationSet = new HashSet();
		for (Iterator it = allPresentationsSorted.iterator(); it.hasNext();)
		{
			Presentation pres = (Presentation)it.next();
			if (isPresentationVisible(pres))
			{
				// export everything => no further checks required
				if (onlySelection)
				{
					visiblePresentationSet.add(pres);
					continue;
				}

				// In selection export, a visible presentation that is neither node nor edge is
				// never added.
				NodePresentation nodePresentation = null;
				EdgePresentation edgePresentation = null;
				// Typ ermitteln
				if (pres instanceof NodePresentation)
				{
					nodePresentation = (NodePresentation)pres;
				}
				else if (pres instanceof EdgePresentation)
				{
					edgePresentation = (EdgePresentation)pres;
				}

				// A node is exported if it or its top parent is selected, so embedded children
				// follow a selected container.
				if (nodePresentation != null)
				{
					// no selected object?
					if (!isPresentationSelected(pres))
					{
						// also no selected parent object?
						if (!isPresentationSelected(EmbeddingHelper.getTopParentPresentation(pres)))
							continue;
					}

					visiblePresentationSet.add(pres);
				}
				else if (edgePresentation != null)
				{
					// An edge's own selection is not considered; only its end nodes decide.
					if (canExportEdge(edgePresentation, exportEdges))
						visiblePresentationSet.add(pres);
				}
			}
		}

		// export presentations in correct z-order
		ArrayList visiblePresentations = new ArrayList(visiblePresentationSet.size());
		{
			visiblePresentations.addAll(visiblePresentationSet);
			// Sorting restores the order of getAllPresentationsSorted so overlaps look as they do
			// on screen.
			Collections.sort(visiblePresentations, PresentationZOrderComparator.getInstance(m_designerPane.getDesignerDocument()));

			for (Iterator it = visiblePresentations.iterator(); it.hasNext();)
			{
				Presentation presentation = (Presentation)it.next();
				// A null clip makes every collected presentation draw without a bounds test.
				drawPresentation(presentation, g, options, null);
			}
		}
	}

	/**
	 * Determines whether @p edgePresentation shall be exported (under given conditions).
	 * 
	 * @param edgePresentation
	 *            the edge to test.
	 * @param exportEdges
	 *            whether edges are exported at all.
	 * @return <code>true</code> or <code>false</code>
	 */
	private boolean canExportEdge(EdgePresentation edgePresentation, boolean exportEdges)
	{
		// Do not export edges at all?
		if (!exportEdges)
			return false;

		Presentation src = edgePresentation.getSource();
		Presentation tgt = edgePresentation.getTarget();
		
		// Hidden objects, forget about them...
		if (!isPresentationVisible(src) || !isPresentationVisible(tgt))
			return false;
		
		Presentation topParentSrc = EmbeddingHelper.getTopParentPresentation(src);
		Presentation topParentTgt = EmbeddingHelper.getTopParentPresentation(tgt);
		
		// Must be selected with top parents
		if (!isPresentationSelected(topParentSrc))
			return false;
		if (!isPresentationSelected(topParentTgt))
			return false;
		
		// Edge may be exported
		return true;
	}

	private boolean isPresentationSelected(Presentation presentation)
	{
		ISelectionController selectionController = getSelectionController();
		return selectionController.isPresentationSelected(presentation);
	}

	private boolean isPresentationVisible(Presentation presentation)
	{
		return getDesignerDocument().getVisibilityController().isVisible(presentation);
	}

	/**
	 * Returns <code>true</code> is the presentation intersects with the clip bound.
	 * 
	 * @param presentation
	 *            the presentation to test.
	 * @param clipBounds
	 *            the clip bounds.
	 * @param options
	 *            the draw options to use.
	 * 
	 * @return <code>true</code> is the presentation intersects with the clip bound; otherwise
	 *         <code>false</code>.
	 */
	private boolean isInClipBounds(Presentation presentation, Rectangle clipBounds, IDrawOptions options)
	{
		// Nodes first try their bounding rect; if it misses, and for every other presentation, the
		// draw handler's drawing rect decides.
		if (presentation instanceof NodePresentation && 
			clipBounds.intersects(((NodePresentation)presentation).getBoundingRect()))
		{
			return true;
		}		
		
		Rectangle drawingRect = presentation.getDrawHandler().getDrawingRect(options);
		return drawingRect.intersects(clipBounds);
	}

	/**
	 * Returns the presentation controller of the designer pane.
	 * 
	 * @return the presentation controller of the designer pane.
	 */
	private IPresentationController getPresentationController()
	{
		return getDesignerDocument().getPresentationController();
	}

	/**
	 * Returns the selection controller of the designer pane.
	 * 
	 * @return the selection controller of the designer pane.
	 */
	private ISelectionController getSelectionController()
	{
		return getDesignerDocument().getSelectionController();
	}

	/**
	 * Returns the designer pane of the presentation layer.
	 * 
	 * @return the designer pane of the presentation layer.
	 */
	protected final DesignerPane getDesignerPane()
	{
		return m_designerPane;
	}

	/**
	 * Returns the designer document of the designer pane.
	 * 
	 * @return the designer document of the designer pane.
	 */
	private DesignerDocument getDesignerDocument()
	{
		return getDesignerPane().getDesignerDocument();
	}
}
