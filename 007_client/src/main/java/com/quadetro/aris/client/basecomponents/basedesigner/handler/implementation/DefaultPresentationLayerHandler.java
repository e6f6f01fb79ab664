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
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDrawHandler;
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
 * Diese Klasse ist die Standardimplementierung von <code>IPresentationLayerHandler</code>.
 */
public class DefaultPresentationLayerHandler implements IPresentationLayerHandler {

    /**
     * These shared draw options tell draw handlers why they are drawing: pane redraw, overview,
     * print or graphic export.
     */
    private static final DefaultDrawOptions PANE_REDRAW_OPTIONS =
            new DefaultDrawOptions(StandardDrawCause.PANE_REDRAW, DrawMode.DEFAULT_MODE);

    private static final DefaultDrawOptions OVERVIEW_OPTIONS =
            new DefaultDrawOptions(StandardDrawCause.OVERVIEW, DrawMode.DEFAULT_MODE);

    private static final DefaultDrawOptions PRINT_OPTIONS =
            new DefaultDrawOptions(StandardDrawCause.PRINT, DrawMode.DEFAULT_MODE);

    private static final DefaultDrawOptions GRAPHIC_EXPORT_ALL =
            new DefaultDrawOptions(StandardDrawCause.GRAPHIC_EXPORT,
                                   DrawMode.DEFAULT_MODE);

    /**
     * Export of the selection uses ONLY_SELECTION_MODE, so the draw handler is told that only
     * selected items are being exported.
     */
    private static final DefaultDrawOptions GRAPHIC_EXPORT_SELECTED =
            new DefaultDrawOptions(StandardDrawCause.GRAPHIC_EXPORT,
                                   DrawMode.ONLY_SELECTION_MODE);

    /**
     * This is set to null by dispose. Every controller lookup goes through the pane, so any
     * drawing or export after dispose throws a NullPointerException.
     */
    private DesignerPane m_designerPane;
    private int          m_index;

    public DefaultPresentationLayerHandler(DesignerPane designerPane,
                                           int index) {
        ADebug.Assert(designerPane != null,
                      "Parameter \"designerPane\" darf nicht null sein!");
        m_designerPane = designerPane;
        m_index        = index;
    }

    /**
     * The index is taken from the pane's layer administration.
     */
    public DefaultPresentationLayerHandler(DesignerPane designerPane) {
        this(designerPane,
             LayerAdministrationHelper.getPresentationLayerIndex(designerPane));
    }

    public void dispose() {
        m_designerPane = null;
    }

    public final String getName() {
        return DefaultValues.PRESENTATION_LAYER;
    }

    public int getIndex() {
        return m_index;
    }

    public void setIndex(int index) {
        m_index = index;
    }

    public void draw(AGraphics graphics) {
        draw(graphics, PANE_REDRAW_OPTIONS, true);
    }

    /**
     * pageIndex and imageableBounds are not used here. The layer is drawn as a whole, clipped by
     * the graphics' clip bounds, and selection handles are never printed.
     */
    public void printPage(AGraphics graphics,
                          int pageIndex,
                          Rectangle imageableBounds) {
        draw(graphics, PRINT_OPTIONS, false);
    }

    /**
     * Presentations are drawn in the controller's sorted order, so later ones paint over earlier
     * ones. Each one is wrapped in its own catch, so one failing draw handler does not stop the
     * rest.
     */
    private void draw(AGraphics graphics,
                      IDrawOptions options,
                      boolean drawSelection) {
        IPresentationController presentationController =
                getPresentationController();

        List allPresentations = presentationController.getAllPresentationsSorted();

        // This may be null. A null clip rect turns off clip culling in drawPresentation.
        Rectangle clipRect = graphics.getClipBounds();

        Iterator iterator = allPresentations.iterator();

        while (iterator.hasNext()) {
            // Taken outside the catch: a list changed while it is drawn ends this drawing (the
            // change repaints), where asking the same iterator again would fail for ever.
            Presentation presentation = (Presentation) iterator.next();
            try {
                // draw the top-parent
                drawPresentationRecursive(presentation,
                                          graphics, options, drawSelection,
                                          clipRect);
            } catch (Exception e) {
                // never die, due to a crashing drawHandler...
                ADebug.printStackTrace(e);
            }
        }
    }

    /**
     * The selection is drawn after the presentation, so the selection handles end up on top of its
     * drawing. An invisible presentation draws neither.
     */
    private void drawPresentationRecursive(Presentation presentation,
                                           AGraphics graphics,
                                           IDrawOptions options,
                                           boolean drawSelection,
                                           Rectangle clipRect) {
        if (!isPresentationVisible(presentation)) {
            return;
        }
        drawPresentation(presentation, graphics, options, clipRect);

        if (!drawSelection) {
            return;
        }

        if (isPresentationSelected(presentation)) {
            presentation.getSelectionDrawHandler().draw(graphics);
        }
    }

    /**
     * A null clipRect draws without culling. exportMetafile relies on this to draw everything it
     * collected. A presentation without a draw handler is skipped.
     */
    private void drawPresentation(Presentation     presentation,
                                  AGraphics        graphics,
                                  IDrawOptions     options,
                                  Rectangle        clipRect) {

        if (clipRect != null && presentation.getDrawHandler() != null) {

            // if we are currently in redrawing the visible part of the pane,
            // often we will find out, that the drawing will draw
            // outside of the cliprect => then we can skip drawing (because it
            // is already known, that we will not see it)
            if (!isInClipBounds(presentation, clipRect, options)) {
                return;
            }
        }

        // if there isn't any drawing ... don't draw
        IDrawHandler drawHandler = presentation.getDrawHandler();
        if (drawHandler == null) {
            return;
        }

        drawHandler.draw(graphics, options);
    }

    /**
     * Unlike draw, this loop has no per-presentation catch or null check. An exception or a
     * missing draw handler ends the overview at that presentation.
     */
    public void drawOverview(AGraphics graphics) {
        Iterator iterator =
                getPresentationController().getAllPresentationsSorted().iterator();
        while (iterator.hasNext()) {
            Presentation presentation = (Presentation) iterator.next();

            // we need to overview only the visible presentations
            if (!isPresentationVisible(presentation)) {
                continue;
            }

            presentation.getDrawHandler().drawOverview(graphics, OVERVIEW_OPTIONS);
        }
    }

    public void exportMetafile(AGraphics graphics) {
        // the rules are:
        // * only visible presentations are exported
        // * if we export all, all visible presentations are exported
        // * if we export the selection, a node is exported if it or its
        //   top-parent is selected
        // * export edges controls whether edges are exported at all, if so, we
        //   export edges whose visible source and target have a selected parent

        IGraphicExportHandler exportHandler = getDesignerDocument().getGraphicExportHandler();

        boolean exportAll = !exportHandler.getExportOnlySelection();
        boolean exportEdges = exportHandler.getExportEdges();

        // The same options object is used for every presentation in one export.
        DefaultDrawOptions options = exportAll ? GRAPHIC_EXPORT_ALL : GRAPHIC_EXPORT_SELECTED;

        IPresentationController presentationController =
                getPresentationController();

        List allPresentations = presentationController.getAllPresentationsSorted();

        // we want collect all presentations to draw first
        Set collectedSet = new HashSet();

        Iterator iterator = allPresentations.iterator();

        while (iterator.hasNext()) {
            Presentation presentation = (Presentation) iterator.next();

            if (!isPresentationVisible(presentation)) {
                // this the first rule...if the presentation is not
                // visible, it will not be drawn at all
                continue;
            }

            // In the export-all case, edges are added whatever the export-edges flag says and
            // whatever the visibility of their endpoints.
            if (exportAll) {
                // this is the "export all" case
                collectedSet.add(presentation);
            } else if (presentation instanceof NodePresentation) {
                // node-presentations are exported, if the node is selected
                // or its top-parent is selected
                if(isPresentationSelected(presentation) ||
                        isPresentationSelected(EmbeddingHelper.getTopParentPresentation(presentation))) {
                    collectedSet.add(presentation);
                }

            } else if (presentation instanceof EdgePresentation) {
                // edge-presentation must be handled with extra care.
                if (canExportEdge((EdgePresentation) presentation, exportEdges)) {
                    collectedSet.add(presentation);
                }
            }
        }

        // sort them according ZOrder
        ArrayList sortedList = new ArrayList(collectedSet.size());
        sortedList.addAll(collectedSet);
        // HashSet iteration order is arbitrary, so sorting by z-order restores the painting order.
        // The set also ensures no presentation is drawn twice.
        Collections.sort(sortedList, PresentationZOrderComparator.getInstance(m_designerPane.getDesignerDocument()));

        iterator = sortedList.iterator();

        while (iterator.hasNext()) {
            // The clip rect is null, so nothing is culled, and there is no catch here: one failing
            // draw handler aborts the export.
            drawPresentation((Presentation) iterator.next(),
                             graphics, options, null);
        }
    }

    /**
     * An edge is exported only if export of edges is on, both endpoints are visible, and each
     * endpoint is selected itself or has a selected ancestor. For example, an edge from a child of
     * a selected group to an unselected node with no selected ancestor is left out.
     */
    private boolean canExportEdge(EdgePresentation edge, boolean exportEdges) {
        if (!exportEdges) {
            return false;
        }

        Presentation source = edge.getSource();
        Presentation target = edge.getTarget();

        // if one of the graph nodes of the edge is not visible
        // we want not export the edge
        if (!isPresentationVisible(source) ||
            !isPresentationVisible(target)) {
            return false;
        }

        // source and target must each have a selected parent (or be selected)
        boolean exportSource = someParentSelected(source);
        boolean exportTarget = someParentSelected(target);

        return exportSource && exportTarget;
    }

    /**
     * The check starts with the presentation itself and then walks up through
     * getParentPresentation. A null start returns false.
     */
    private boolean someParentSelected(Presentation presentation) {
        while (presentation != null) {
            if (isPresentationSelected(presentation)) {
                return true;
            }

            presentation = presentation.getParentPresentation();
        }

        // none of the parents are selected
        return false;
    }

    private boolean isPresentationSelected(Presentation presentation) {
        ISelectionController selectionController = getSelectionController();
        return selectionController.isPresentationSelected(presentation);
    }

    private boolean isPresentationVisible(Presentation presentation) {
        return getDesignerDocument().getVisibilityController().isVisible(presentation);
    }

    /**
     * This is called before drawPresentation checks for a null draw handler. A presentation needs
     * a draw handler here unless it is a node whose bounding rect already intersects the clip
     * rect.
     */
    private boolean isInClipBounds(Presentation presentation,
                                   Rectangle    clipRect,
                                   IDrawOptions options) {
        // a node whose bounding rect touches the cliprect is drawn in any case,
        // otherwise the drawing rect of the draw handler decides
        if (presentation instanceof NodePresentation
                && clipRect.intersects(((NodePresentation) presentation).getBoundingRect())) {
            return true;
        }

        return presentation.getDrawHandler().getDrawingRect(options).intersects(clipRect);
    }

    private IPresentationController getPresentationController() {
        return getDesignerDocument().getPresentationController();
    }

    private ISelectionController getSelectionController() {
        return getDesignerDocument().getSelectionController();
    }

    protected final DesignerPane getDesignerPane() {
        return m_designerPane;
    }

    private DesignerDocument getDesignerDocument() {
        return getDesignerPane().getDesignerDocument();
    }

}
