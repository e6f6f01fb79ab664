package com.quadetro.aris.client.basecomponents.basedesigner.core;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.DefaultDragDropController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDesignerPaneController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDirectEditController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDragAndDropController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILayerAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IToolTipController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultDirectEditController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultLayerAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultToolTipController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultZoomController;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractBasedesignerDropAdapter;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragGestureListener;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragSourceListener;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DefaultDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawMode;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.StandardDrawCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IBackgroundLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDesignerPaneHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDragAndDropHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeDockingHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintPageBoundsLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IStatusInfoLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDragAndDropHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeDockingHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultZoomHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPlaceElementInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPlaceNodeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolBarButtonPopupBase;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarUnselectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.ContainerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.EventHelper;
import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.filter.implementation.DefaultTypeFilter;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.kernel.interfaces.modules.framework.abilities.IFocussable;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JToolTip;
import javax.swing.event.AncestorEvent;

/**
 *         This class is an concrete implementation of <code>ZoomPane</code> to define
 *         a designer area for a specified designer typ.<br>
 *         A <code>DesignerPane</code> should be constructed by the constructor of the
 *         <code>DesignerDocument</code>.
 * @see DesignerDocument
 * @see ZoomPane
 */
public final class DesignerPane extends ZoomPane implements IDocumentListener,
                                                            IDesignerComponentAccess, IFocussable {
    private IInteractionController m_interactionController;
    private IDirectEditController m_directEditController;
    private IDragAndDropController m_dragAndDropController;
    private ILayerAdministrationController m_layerAdministrationController;
    private IToolTipController m_toolTipController;

    private IPanePropertyHandler m_panePropertyHandler;
    private IDragAndDropHandler m_dragAndDropHandler;
    private IEdgeDockingHandler m_edgeDockingHandler;
    private DesignerDocument m_document; // zugehöriges DesignerDocument
    /**
     * Holds IPaneListener instances with no nulls or duplicates. It is null after
     * firePaneClosing() has run.
     */
    private ArrayList m_listener;
    private boolean m_documentInitialized;
    /**
     * Set by the first paint. From then on, a new pane property handler resizes the view
     * immediately.
     */
    private boolean m_firstPaintCalled;
    /**
     * Set at the start of dispose(). isObjectValid() returns its negation.
     */
    private boolean m_disposeCalled;
    /**
     * Used in processFocusEvent to decide whether a focus change ends node placement. It is set to
     * null in dispose().
     */
    private DefaultTypeFilter m_filter;

    /**
     * Since this class is final, this constructor has package access.
     *
     * @see DesignerDocument
     */
    DesignerPane(DesignerDocument document) {
        // The order here matters. m_listener must exist before any callback can fire. The
        // drag-and-drop controller is registered first because setInteractionController registers
        // the interaction controller with it as a drag gesture listener. Controllers come before
        // handlers because registerPanePropertyHandler calls
        // getToolTipController().enableToolTips().
        super();
        m_document = document;
        m_listener = new ArrayList();
        m_document.addDocumentListener(this);
        registerDefaultController();
        registerDefaultHandler();
        m_documentInitialized = false;
        m_firstPaintCalled = false;
        m_disposeCalled = false;
        m_filter = new DefaultTypeFilter(SymbolBarButtonPopupBase.class, false);
    }

    /**
     * Default controller registrieren.
     */
    private void registerDefaultController() {
        registerController(new DefaultDragDropController(this));

        final DefaultInteractionController interactionController = new DefaultInteractionController(this);
        interactionController.registerDefaultInteractions();
        registerController(interactionController);
        registerController(new DefaultLayerAdministrationController(this));
        registerController(new DefaultZoomController(this));
        registerController(new DefaultToolTipController(this));
        registerController(new DefaultDirectEditController());
    }

    /**
     * Default handler registrieren.
     */
    private void registerDefaultHandler() {
        registerHandler(new DefaultZoomHandler(this));
        registerHandler(new DefaultPanePropertyHandler(this));
        registerHandler(new DefaultDragAndDropHandler(this));
        registerHandler(new DefaultEdgeDockingHandler(this));
    }

    /**
     * Gibt das Pane mit allen registrierten Controllern und Handlern frei.
     * Darf nur einmal aufgerufen werden.
     */
    final void dispose() {
        // Must run at most once. Afterwards the controller and handler fields and m_document are
        // null, so getters such as getDesignerComponent() or getDesignerFrame() can no longer be
        // used.
        ADebug.Assert(isObjectValid(), "dispose() darf nur einmal aufgerufen werden!");

        m_disposeCalled = true;

        // This notifies every IPaneListener, then clears and nulls the list. A draw after this
        // point reaches firePaneChanged() with a null list and notifies nobody.
        firePaneClosing();

        getLayerAdministrationController().dispose();
        // The tool tip controller is disposed only when the pane property handler reports tool
        // tips as enabled.
        if (getPanePropertyHandler().areToolTipsEnabled())
            getToolTipController().dispose();
        // This has to run while m_dragAndDropController is still set, because
        // removeInteractionController unregisters the interaction controller from it before
        // disposing it.
        removeInteractionController();

        // A running direct edit is cancelled rather than finished, since the pane is going away.
        m_directEditController.cancelDirectEdit();
        m_directEditController = null;
        m_layerAdministrationController = null;
        m_toolTipController = null;
        m_dragAndDropController.dispose();
        m_dragAndDropController = null;
        m_panePropertyHandler = null;
        m_dragAndDropHandler = null;
        m_edgeDockingHandler = null;
        super.dispose();

        // The pane stops listening before the document is disposed, so disposing the document does
        // not call back into this pane.
        m_document.removeDocumentListener(this);
        m_document.dispose();
        m_document = null;
        m_filter = null;
        removeAll();
        EventHelper.removeListeners(this);
    }

    /**
     * Returns false as soon as dispose() has started.
     */
    public final boolean isObjectValid() {
        return !m_disposeCalled;
    }

    /**
     * Registriert einen Controller beim DesignerPane.
     * Dabei wird der Controller je nach <br/>
     * Controllertyp dem passenden Feld zugeordnet.
     *
     * @param controller Der zu registrierende Controller.
     * @see IDesignerPaneController
     */
    public final void registerController(IDesignerPaneController controller) {
        super.registerController(controller);
        // Each check compares by identity, so registering the same instance again does nothing.
        // One object that implements several controller interfaces fills every matching field.
        // Replacing the interaction controller disposes the previous one.
        if (controller instanceof IInteractionController && m_interactionController != controller)
            setInteractionController((IInteractionController) controller);
        if (controller instanceof ILayerAdministrationController && m_layerAdministrationController != controller)
            m_layerAdministrationController = (ILayerAdministrationController) controller;
        if (controller instanceof IToolTipController && m_toolTipController != controller)
            m_toolTipController = (IToolTipController) controller;
        if (controller instanceof IDirectEditController && m_directEditController != controller)
            m_directEditController = (IDirectEditController) controller;
        if (controller instanceof IDragAndDropController && m_dragAndDropController != controller)
            setDragAndDropController((IDragAndDropController) controller);
    }

    private void setDragAndDropController(IDragAndDropController controller) {
        // The new controller is bound to this pane first. If no controller is set yet, it is
        // simply stored and there is nothing to transfer.
        controller.setDesignerPane(this);
        if (m_dragAndDropController == null) {
            m_dragAndDropController = controller;
            return;
        }

        // Both listener arrays are read before the old controller is disposed further down. The
        // old controller's listeners, including the current interaction controller, are carried
        // over to the new one, so drags keep reaching them.
        IDragGestureListener[] dragGestureListeners = m_dragAndDropController.getDragGestureListeners();
        IDragSourceListener[] dragSourceListeners = m_dragAndDropController.getDragSourceListeners();

        // die Listener des bisherigen Controllers auf den neuen übertragen
        for (int i = 0; i < dragSourceListeners.length; i++)
            controller.registerDragSourceListener(dragSourceListeners[i]);
        for (int i = 0; i < dragGestureListeners.length; i++)
            controller.registerDragGestureListener(dragGestureListeners[i]);
        m_dragAndDropController.dispose();
        m_dragAndDropController = controller;
    }

    /**
     * Registriert einen Handler beim DesignerPane.
     * Dabei wird der Handler je nach <br/>
     * Handlertyp dem passenden Feld bzw. Layer zugeordnet.
     *
     * @param handler the handler to register.
     * @see IDesignerPaneHandler
     */
    public final void registerHandler(IDesignerPaneHandler handler) {
        super.registerHandler(handler);
        // This is passed on without an identity check here, because registerPanePropertyHandler
        // makes its own. Each layer handler below is attached only if its layer already exists and
        // does not already hold this handler.
        if (handler instanceof IPanePropertyHandler)
            registerPanePropertyHandler((IPanePropertyHandler) handler);
        if (handler instanceof IDragAndDropHandler && m_dragAndDropHandler != handler)
            m_dragAndDropHandler = ((IDragAndDropHandler) handler);
        if (handler instanceof IEdgeDockingHandler && m_edgeDockingHandler != handler)
            m_edgeDockingHandler = ((IEdgeDockingHandler) handler);

        registerBackgroundLayerHandler(handler);
        registerGridLayerHandler(handler);
        registerPrintPageBoundsLayerHandler(handler);
        registerLaneLayerHandler(handler);
        registerPresentationLayerHandler(handler);
        registerStatusInfoLayerHandler(handler);
    }

    /**
     * Wenn der IDesignerPaneHandler der BackgroundLayerHandler ist, wird
     * dieser im BackgroundLayer registriert.
     *
     * @param handler the handler to register at the background layer.
     */
    private void registerBackgroundLayerHandler(IDesignerPaneHandler handler) {
        if (handler instanceof IBackgroundLayerHandler) {
            IBackgroundLayerHandler bgHandler = (IBackgroundLayerHandler) handler;
            Layer bgLayer = LayerAdministrationHelper.getBackgroundLayer(this);
            // The layer is replaced only when the handler's name equals
            // DefaultValues.BACKGROUND_LAYER. A background handler with any other name is left
            // unattached.
            if (bgLayer != null && bgLayer.getLayerHandler() != handler &&
                    bgHandler.getName().equals(DefaultValues.BACKGROUND_LAYER)) {
                bgLayer.setLayerHandler(bgHandler);
            }
        }
    }

    /**
     * Wenn der IDesignerPaneHandler der GridHandler ist, wird
     * dieser im GridLayer registriert.
     *
     * @param handler the handler to register at the grid layer.
     */
    private void registerGridLayerHandler(IDesignerPaneHandler handler) {
        if (handler instanceof IGridLayerHandler) {
            IGridLayerHandler gHandler = (IGridLayerHandler) handler;
            Layer gLayer = LayerAdministrationHelper.getGridLayer(this);
            if (gLayer != null && gLayer.getLayerHandler() != handler &&
                    gHandler.getName().equals(DefaultValues.GRID_LAYER)) {
                gLayer.setLayerHandler(gHandler);
            }
        }
    }

    /**
     * Wenn der IDesignerPaneHandler der PrintPageBoundsLayerHandler ist, wird
     * dieser im PrintPageBoundsLayer registriert.
     *
     * @param handler the handler to register at the print page bounds layer.
     */
    private void registerPrintPageBoundsLayerHandler(IDesignerPaneHandler handler) {
        if (handler instanceof IPrintPageBoundsLayerHandler) {
            IPrintPageBoundsLayerHandler ppbHandler = (IPrintPageBoundsLayerHandler) handler;
            Layer ppbLayer = LayerAdministrationHelper.getPrintPageBoundsLayer(this);
            if (ppbLayer != null && ppbLayer.getLayerHandler() != handler &&
                    ppbHandler.getName().equals(DefaultValues.PRINT_PAGEBOUNDS_LAYER)) {
                ppbLayer.setLayerHandler(ppbHandler);
            }
        }
    }

    /**
     * Wenn der IDesignerPaneHandler der LanelayerHandler ist, wird
     * dieser im LaneLayer registriert.
     *
     * @param handler the handler to register at the lane layer.
     */
    private void registerLaneLayerHandler(IDesignerPaneHandler handler) {
        if (handler instanceof ILaneLayerHandler) {
            ILaneLayerHandler lHandler = (ILaneLayerHandler) handler;
            Layer lLayer = LayerAdministrationHelper.getLaneLayer(this);
            if (lLayer != null && lLayer.getLayerHandler() != handler &&
                    lHandler.getName().equals(DefaultValues.LANE_LAYER))
                lLayer.setLayerHandler(lHandler);
        }
    }

    /**
     * Wenn der IDesignerPaneHandler ein PresentationLayerHandler ist, wird
     * dieser in dem Layer registriert, der seinen Namen trägt.
     *
     * @param handler the handler to register at the presentationlayer
     */
    private void registerPresentationLayerHandler(IDesignerPaneHandler handler) {
        if (handler instanceof IPresentationLayerHandler) {
            IPresentationLayerHandler pHandler = (IPresentationLayerHandler) handler;
            // The target layer is looked up by the handler's own name, with no fixed-name check.
            // If no layer with that name exists, the handler is not attached to any layer.
            Layer pLayer = LayerAdministrationHelper.getLayer(this, pHandler.getName());
            if (pLayer != null && pLayer.getLayerHandler() != handler)
                pLayer.setLayerHandler(pHandler);
        }
    }

    /**
     * Wenn der IDesignerPaneHandler der StatusInfoLayerHandler ist, wird
     * dieser im StatusInfoLayer registriert.
     *
     * @param handler the handler to register at the status info layer.
     */
    private void registerStatusInfoLayerHandler(IDesignerPaneHandler handler) {
        if (handler instanceof IStatusInfoLayerHandler) {
            IStatusInfoLayerHandler siHandler = (IStatusInfoLayerHandler) handler;
            Layer siLayer = LayerAdministrationHelper.getStatusInfoLayer(this);
            if (siLayer != null && siLayer.getLayerHandler() != handler &&
                    siHandler.getName().equals(DefaultValues.STATUSINFO_LAYER)) {
                siLayer.setLayerHandler(siHandler);
            }
        }
    }

    /**
     * Registriert einen IPanePropertyHandler als IPanePropertyHandler <br>
     * für das DesignerPane.
     *
     * @param handler the handler to register.
     */
    private void registerPanePropertyHandler(IPanePropertyHandler handler) {
        if (m_panePropertyHandler != handler) {
            m_panePropertyHandler = handler;
            getToolTipController().enableToolTips(m_panePropertyHandler.areToolTipsEnabled());

            // Before the first paint, paint() applies the dimension itself. After it, the view
            // size has to be updated here, or a new dimension would not show until something else
            // resized the view.
            if (m_firstPaintCalled)
                setViewSize(m_panePropertyHandler.getDimension());
        }
    }

    /**
     * Show all the handlers, that this pane is the active pane.
     */
    public final void activate() {
        // Input focus setzen
        setFocus();
        // in DefaultCursor wechseln
        getInteractionController().setCursor(Cursor.DEFAULT_CURSOR);
    }

    /**
     * Show all the handlers, that this <code>DesignerPane</code> is
     * deactivated (passive).
     */
    public final void deactivate() {
        // laufende Direktbearbeitung beenden
        finishDirectEdit();
        // aktiv Interaktion abbrechen.
        getInteractionController().cancelActiveInteraction(null);
    }

    /**
     * This method will draw the whole <code>DesignerPane</code> (i.e. <br/>
     * every Layer) with its <code>ILayerAdministrationController</code> and the <br/>
     * <code>IInteractionController</code>.
     * Additionally the method <code>firePaneChanged()</code>
     * will also called.
     *
     * @param g1 type <code>AGraphics</code>, the graphic object where to do the <br/>
     *           drawing operations
     * @see IInteractionController
     */
    protected final void draw(AGraphics g1) {
        drawPane(g1);
    }

    /**
     * Core method of <code>draw()</code>.
     *
     * @param g1 type AGraphics, graphic object
     * @see ZoomPane#draw(AGraphics)
     */
    private void drawPane(AGraphics g1) {
        // The null checks allow a draw while a controller is missing, for example after dispose()
        // has cleared them. Every draw also notifies the pane listeners.
        if (getLayerAdministrationController() != null) getLayerAdministrationController().draw(g1);
        if (getInteractionController() != null) getInteractionController().draw(g1);
        firePaneChanged();
    }

    /**
     * Redraws the content of the pane.
     */
    public void redraw() {
        revalidate();
        repaint();
    }

    /**
     * Setzt einen <code>BasicStroke</code> als Strichart mit der Linienbreite
     * <code>lineWidth</code> (Pixel) für das <code>AGraphics</code> der Vorschauzeichnung,
     * die Farbe Schwarz und gegebenenfalls den XOR-Modus.
     *
     * @param graphics1 type <code>AGraphics</code>, Grafikobjekt
     * @param lineWidth type int, in Pixeln
     */
    public void setPreviewMode(AGraphics graphics1, int lineWidth) {
        // The width is given in pixels but the graphics draw in logical units, so it is converted
        // first. This keeps the stroke the same on screen at every zoom.
        float logLineWidth = (float) convertPixelsToLogUnitsX((double) lineWidth);
        graphics1.setStroke(new BasicStroke(logLineWidth));
        graphics1.setColor(Color.black);
        // useXORModeForPreviews() always returns true. XOR against the background colour means
        // drawing the same preview twice restores the pixels underneath. The cast assumes the
        // background layer's handler is an IBackgroundLayerHandler. Without a background layer,
        // XOR is not set.
        if (useXORModeForPreviews()) {
            final Layer bgLayer = LayerAdministrationHelper.getBackgroundLayer(this);
            if (bgLayer != null) {
                graphics1.setXORMode(
                        ((IBackgroundLayerHandler) bgLayer.getLayerHandler()).getBackgroundColor());
            }
        }

    }

    /**
     * Returns the tolerance size of the lines
     */
    public final int getLineHitTestAreaSize(EdgePresentation conPres) {
        int edgeDistance = getEdgeDockingHandler().getEdgeDistance(conPres);
        // A non-positive edge distance gives a hit-test tolerance of 0 rather than a converted
        // negative value.
        return (0 < edgeDistance) ? convertPixelsToLogUnitsX(edgeDistance) : 0;
    }

    /**
     * Diese Methode setzt 'intern' die neue PreferredSize und
     * die aktuelle Size, und überträgt die PreferredSize auf das LayeredPane,
     * wobei das LayeredPane validiert und geRepainted wird.
     *
     * @param newDimension Die neue Größe.
     * @see DesignerFrame.DesignerLayeredPane
     * @see java.awt.Component#setSize
     */
    public final void setPreferredSize(Dimension newDimension) {
        // Besides the preferred size, this sets the current size and copies the preferred size to
        // the frame's layered pane, which is then revalidated and repainted.
        super.setPreferredSize(newDimension);
        setSize(newDimension);
        DesignerFrame.DesignerLayeredPane lp = getDesignerFrame().getLayeredPane();
        lp.setPreferredSize(newDimension);
        lp.revalidate();
        lp.repaint();
    }

    /**
     * Do a <code>repaint()</code> of this panne.
     *
     * @see IDocumentListener
     */
    public final void documentChanged() {
        this.repaint();
    }

    /**
     * Returns the <code>DesignerComponent</code>.
     *
     * @see IDesignerComponentAccess
     */
    public final DesignerComponent getDesignerComponent() {
        return m_document.getDesignerComponent();
    }

    /**
     * Returns the <code>DesignerFrame</code>.
     *
     * @see IDesignerComponentAccess
     */
    public final DesignerFrame getDesignerFrame() {
        return m_document.getDesignerFrame();
    }

    /**
     * Returns the <code>DesignerDocument</code>.
     *
     * @see IDesignerComponentAccess
     */
    public final DesignerDocument getDesignerDocument() {
        return m_document;
    }

    /**
     * Returns the <code>IInteractionController</code> of this pane.
     *
     * @return type <code>IInteractionController</code>
     * @see DesignerDocument
     * @see IInteractionController
     */
    public final IInteractionController getInteractionController() {
        return m_interactionController;
    }

    /**
     * Getter for the Direct-Edit Controller
     */
    public final IDirectEditController getDirectEditController() {
        return m_directEditController;
    }

    /**
     * Returns the <code>ILayerAdministrationController</code> of this pane.
     *
     * @return type <code>ILayerAdministrationController</code>
     * @see ILayerAdministrationController
     */
    public final ILayerAdministrationController getLayerAdministrationController() {
        return m_layerAdministrationController;
    }

    /**
     * Returns the <code>IToolTipController</code> of this pane.
     *
     * @return type <code>IToolTipController</code>
     * @see IToolTipController
     */
    public final IToolTipController getToolTipController() {
        return m_toolTipController;
    }

    /**
     * Getter for the Drag-and-Drop Controller
     */
    public final IDragAndDropController getDragAndDropController() {
        return m_dragAndDropController;
    }

    /**
     * Diese Methode setzt den übergebenen IInteractionController als
     * IInteractionController des DesignerPane's und registriert diesen gleichzeitig
     * beim DnD-Controller.
     * Falls bereits ein IInteractionController registriert ist, wird dieser zuerst
     * dispose´t und anschliessend wird der neue IInteractionController registriert.
     *
     * @param interactionController the InteractionController to register.
     */
    private void setInteractionController(IInteractionController interactionController) {
        // The old controller is unregistered and disposed before the new one is stored, so at most
        // one interaction controller receives pane events. It is not added as a mouse wheel
        // listener.
        removeInteractionController();

        m_interactionController = interactionController;

        getDragAndDropController().registerDragGestureListener(m_interactionController);

        // Controller-Registrierung!
        addMouseListener(m_interactionController);
        addMouseMotionListener(m_interactionController);
        addKeyListener(m_interactionController);
        addFocusListener(m_interactionController);
    }

    /**
     * Entfernt den aktuellen IInteractionController aus allen Listener-Registrierungen
     * und gibt ihn frei.
     */
    private void removeInteractionController() {
        if (m_interactionController != null) {
            // Controller-Registrierung entfernen!
            removeMouseListener(m_interactionController);
            // Every listener registration is removed before dispose, so no event reaches a
            // disposed controller.
            removeMouseMotionListener(m_interactionController);
            removeKeyListener(m_interactionController);
            removeFocusListener(m_interactionController);

            getDragAndDropController().removeDragGestureListener(m_interactionController);

            m_interactionController.dispose();
            m_interactionController = null;
        }
    }

    /**
     * Returns the <code>IPanePropertyHandler</code> of this pane.
     *
     * @return type <code>IPanePropertyHandler</code>
     * @see IPanePropertyHandler
     */
    public final IPanePropertyHandler getPanePropertyHandler() {
        return m_panePropertyHandler;
    }

    /**
     * Returns the <code>IDragAndDropHandler</code> of this pane.
     *
     * @return type <code>IDragAndDropHandler</code>
     * @see IDragAndDropHandler
     */
    public final IDragAndDropHandler getDragAndDropHandler() {
        return m_dragAndDropHandler;
    }

    /**
     * Returns the <code>IEdgeDockingHandler</code> of this pane.
     *
     * @return type <code>IEdgeDockingHandler</code>
     * @see IEdgeDockingHandler
     */
    public final IEdgeDockingHandler getEdgeDockingHandler() {
        return m_edgeDockingHandler;
    }


    /**
     * Returns the <code>IBackgroundLayerHandler</code> of this pane.
     *
     * @return type <code>IBackgroundLayerHandler</code>
     * @see IBackgroundLayerHandler
     */
    public final IBackgroundLayerHandler getBackgroundLayerHandler() {
        return LayerAdministrationHelper.getBackgroundLayerHandler(this);
    }

    /**
     * Returns the <code>IGridLayerHandler</code> of this pane.
     *
     * @return type <code>IGridLayerHandler</code>
     * @see IGridLayerHandler
     */
    public final IGridLayerHandler getGridLayerHandler() {
        return LayerAdministrationHelper.getGridLayerHandler(this);
    }

    /**
     * Returns the <code>IPrintPageBoundsLayerHandler</code> of this pane.
     *
     * @return type <code>IPrintPageBoundsLayerHandler</code>
     * @see IPrintPageBoundsLayerHandler
     */
    public final IPrintPageBoundsLayerHandler getPrintPageBoundsLayerHandler() {
        return LayerAdministrationHelper.getPrintPageBoundsLayerHandler(this);
    }

    /**
     * Returns the <code>ILaneLayerHandler</code> of this pane.
     *
     * @return type <code>ILaneLayerHandler</code>
     * @see ILaneLayerHandler
     */
    public final ILaneLayerHandler getLaneLayerHandler() {
        return LayerAdministrationHelper.getLaneLayerHandler(this);
    }

    /**
     * Returns the <code>IPresentationLayerHandler</code> of this pane.
     *
     * @return type <code>IPresentationLayerHandler</code>
     * @see IPresentationLayerHandler
     */
    public final IPresentationLayerHandler getPresentationLayerHandler() {
        return LayerAdministrationHelper.getPresentationLayerHandler(this);
    }

    /**
     * Returns the <code>IStatusInfoLayerHandler</code> of this pane.
     *
     * @return type <code>IStatusInfoLayerHandler</code>
     * @see IStatusInfoLayerHandler
     */
    public final IStatusInfoLayerHandler getStatusInfoLayerHandler() {
        return LayerAdministrationHelper.getStatusInfoLayerHandler(this);
    }

    /**
     * This method is a callback method, that will be called,
     * when the actual zoom factor of the designer will be set to newZoomFactor. <br>
     * This implementation finishes a running direct edit and notifies the
     * document, if the super implementation reports a change.
     *
     * @param newZoomFactor the new zoom factor
     * @return type <code>boolean</code>, the result of the super implementation
     */
    protected boolean zoomFactorChanged(int newZoomFactor) {
        // A running direct edit is finished before the zoom changes. The document is notified only
        // when the superclass reports an actual change, and the same boolean is returned.
        finishDirectEdit();
        boolean b = super.zoomFactorChanged(newZoomFactor);
        if (b)
            m_document.notifyDocumentChanged(false);
        return b;
    }

    /**
     * This method is a callback method, that will be called,
     * when a tool bar button was selected.
     */
    final void itemSelected(ToolBarSelectEvent selectEvent) {
        // Any direct edit is finished before the tool bar selection reaches the interaction
        // controller.
        finishDirectEdit();
        getInteractionController().itemSelected(selectEvent);
    }

    /**
     * This method is a callback method, that will be called,
     * when a tool bar button (which was previously selected)
     * was unselected.
     */
    final void itemUnselected(ToolBarUnselectEvent unselectEvent) {
        finishDirectEdit();
        getInteractionController().itemUnselected(unselectEvent);
    }

    /**
     * Diese Methode registriert den übergebenen IPaneListener beim DesignerPane.
     *
     * @param listener the listener to register
     */
    public final void addPaneListener(IPaneListener listener) {
        // Null and duplicate listeners are ignored, so each listener is notified once per event.
        if (listener != null && !m_listener.contains(listener))
            m_listener.add(listener);
    }

    /**
     * Diese Methode entfernt den übergebenen IPaneListener vom DesignerPane.
     *
     * @param listener the listener to remove
     */
    public final void removePaneListener(IPaneListener listener) {
        if (listener != null && m_listener.contains(listener))
            m_listener.remove(listener);
    }

    /**
     * Overwritten <code>addMouseListener()</code>- method, overwritten, because
     * the super's implementation accept more than 1 registered same listener.
     *
     * @param listener MouseListener to register.
     */
    public final synchronized void addMouseListener(MouseListener listener) {
        // AWT would deliver events twice to a listener added twice. Adding one that is already
        // present is therefore a no-op. This lets setInteractionController re-add a controller
        // without duplicate delivery.
        if (!CollectionHelper.isObjectInArray(listener, this.getMouseListeners(), true)) {
            super.addMouseListener(listener);
        }
    }

    /**
     * Overwritten <code>addMouseMotionListener()</code>- method, overwritten, because
     * the super's implementation accept more than 1 registered same listener.
     *
     * @param listener MouseMotionListener to add.
     */
    public final synchronized void addMouseMotionListener(MouseMotionListener listener) {
        if (!CollectionHelper.isObjectInArray(listener, this.getMouseMotionListeners(), true)) {
            super.addMouseMotionListener(listener);
        }
    }

    /**
     * Overwritten <code>addMouseWheelListener()</code>- method, overwritten, because
     * the super's implementation accept more than 1 registered same listener.
     *
     * @param listener MouseWheelListener to register
     */
    public final synchronized void addMouseWheelListener(MouseWheelListener listener) {
        if (!CollectionHelper.isObjectInArray(listener, this.getMouseWheelListeners(), true)) {
            super.addMouseWheelListener(listener);
        }
    }

    /**
     * Diese Methode ruft für alle registrierten IPaneListener die Methode paneChanged()
     * auf und uebergibt sich selber als Parameter.
     *
     * @see IPaneListener#paneChanged(DesignerPane)
     */
    public void firePaneChanged() {
        if (m_listener != null) {
            for (Iterator it = m_listener.iterator(); it.hasNext();)
                ((IPaneListener) it.next()).paneChanged(this);
        }
    }

    /**
     * Diese Methode ruft für alle registrierten IPaneListener die Methode paneClosing()
     * auf und uebergibt sich selber als Parameter.
     *
     * @see IPaneListener#paneClosing(DesignerPane)
     */
    private void firePaneClosing() {
        // Clearing and nulling the list makes this a one-time notification. The null checks in
        // this method and in firePaneChanged() turn later calls into no-ops.
        if (m_listener != null) {
            for (Iterator it = m_listener.iterator(); it.hasNext();)
                ((IPaneListener) it.next()).paneClosing(this);
            m_listener.clear();
            m_listener = null;
        }
    }

    /**
     * This method return the size that are necessary to draw
     * the drawing area. The implementation uses the selected <code>Presentation</code>s,
     * or all <code>Presentation</code>s on the pane if nothing is selected,
     * and determines the sizes with methods of <code>PresentationHelper</code>.
     * If that area is empty, the visible rectangle is returned.
     *
     * @return type <code>Rectangle</code>, The bound rectangle, that is necessary to draw
     *         all modelelements to pane.
     * @see PresentationHelper
     */
    protected final Rectangle getDataRect() {
        // With a selection, only the selected presentations are measured, using
        // ONLY_SELECTION_MODE. Otherwise all presentations are measured with the default mode. An
        // empty result falls back to the visible rectangle, so a blank pane never yields an empty
        // data rectangle.
        Presentation[] pres = m_document.getSelectionController().getSelectedPresentations();
        boolean somethingSelected = 0 < pres.length;
        DefaultDrawOptions pbDrawingOptions = somethingSelected ?
                PANE_REDRAW_SELECTED : PANE_REDRAW_ALL;
        if (!somethingSelected)
            pres = m_document.getPresentationController().getPresentations(true);
        Rectangle drawingRect = PresentationHelper.getDrawingRect(pres, pbDrawingOptions);
        return drawingRect.isEmpty() ? getLogVisibleRect() : drawingRect;
    }

    /**
     * Returns the current logical units per inch number used for all <br/>
     * representation. The value is taken from the <code>IPanePropertyHandler</code>; <br/>
     * if none is registered, <code>DefaultValues.LOGUNITS_PER_INCH</code> is returned. </br>
     *
     * @return type <code>int</code>, the value for logical units per inch
     */
    public final int getLogUnitsPerInch() {
        // Without a pane property handler, the default from DefaultValues is used. The same rule
        // applies to getPaneDimension().
        return m_panePropertyHandler != null ?
                m_panePropertyHandler.getLogUnitsPerInch() :
                DefaultValues.LOGUNITS_PER_INCH;
    }

    /**
     * Set the number of logical units per inch in this <code>ZoomPane</code> <br/>
     * representation. The implementation stores this information in the <br/>
     * <code>IPanePropertyHandler</code>, if it differs from the current value.
     *
     * @param numberOfUnits the number of units per inch
     */
    public final void setLogUnitsPerInch(int numberOfUnits) {
        IPanePropertyHandler pph = getPanePropertyHandler();
        // This requires a registered pane property handler. The value is stored, and
        // onSetLogUnitsPerInch() runs, only when it actually differs.
        if (pph.getLogUnitsPerInch() != numberOfUnits) {
            pph.setLogUnitsPerInch(numberOfUnits);
            onSetLogUnitsPerInch();
        }
    }

    /**
     * Setzt den Focus auf das Designer pane.
     */
    public final void setFocus() {
        m_document.getEnvironmentController().setFocus(this);
    }

    /**
     * Diese Methode wird aufgerufen nachdem ein FocusEvent gefeuert wurde.
     *
     * @param focusEvent the focuschanged event.
     */
    protected void processFocusEvent(FocusEvent focusEvent) {
        // Only focus loss during an IPlaceElementInteraction is handled. A node placement is
        // passed to focusLost only when the component gaining focus is a Container for which
        // ContainerHelper.hasContainedComponents with m_filter is false. A null or non-Container
        // opposite component leaves the placement running. Any other placement interaction is
        // cancelled. super.processFocusEvent is always called afterwards.
        if (focusEvent.getID() == FocusEvent.FOCUS_LOST) {
            IInteractionController ic = getInteractionController();
            if (ic != null) {
                IInteraction ai = ic.getActiveInteraction();
                if (ai instanceof IPlaceElementInteraction) {
                    if (ai instanceof IPlaceNodeInteraction) {
                        Component focusComp = focusEvent.getOppositeComponent();
                        if (focusComp instanceof Container && !ContainerHelper
                                .hasContainedComponents((Container) focusComp, m_filter))
                            ic.focusLost(focusEvent);
                    }
                    else
                        ic.cancelActiveInteraction(focusEvent);
                }
            }
        }

        super.processFocusEvent(focusEvent);
    }

    /**
     * Creates the tool tip by delegating to the <code>IToolTipController</code>.
     */
    public final JToolTip createToolTip() {
        return getToolTipController().createToolTip();
    }

    /**
     * This method should return the toolTip text for the given <code>MouseEvent</code>
     * (that should converted to <code>DesignerMouseEvent</code>).
     *
     * @param superMouseEvent <code>MouseEvent</code> entspricht
     *                        event am aktuellen Ort im Designer
     * @return type <code>String</code>, Der ToolTipString; während eine Interaktion
     *         aktiv ist, <code>AToolTipManager.NULL_TOOLTIP</code>
     * @see MouseEvent
     * @see DesignerMouseEvent
     */
    public final String getToolTipText(MouseEvent superMouseEvent) {
        // While an interaction is active, NULL_TOOLTIP is returned so no tool tip appears over it.
        return (getInteractionController().getActiveInteraction() == null) ?
                getToolTipController().getToolTipText(new DesignerMouseEvent(superMouseEvent, false, this)) : AToolTipManager.NULL_TOOLTIP;
    }

    /**
     * Display the <code>Presentation</code>s. Die Methode scrollt den sichtbaren
     * Ausschnitt so, dass die <code>Presentation</code>s angezeigt werden.
     *
     * @param presentations the <code>Presentation</code>s that should visiable.
     * @param setOptimalZoom <code>boolean</code> set also optimal zoom factor
     */
    public final void showPresentations(Presentation[] presentations,
                                        boolean setOptimalZoom) {
        // An empty array leaves the view unchanged.
        if (0 == presentations.length)
            return;

        Rectangle presRect = PresentationHelper.getDrawingRect(presentations, PANE_REDRAW_ALL);
        Rectangle visRect = getLogVisibleRect();
        double nLeft = 0;
        double nUp = 0;

        boolean moveRect = false;
        // If the presentations are wider or taller than the visible area, the view scrolls to
        // their top-left corner with a 50-unit margin, clamped at 0. For example, presRect at (30,
        // 400) scrolls to (0, 350).
        if (visRect.width < presRect.width || visRect.height < presRect.height) {
            nLeft = presRect.x;
            nUp = presRect.y;
            moveRect = true;
        }

        // When moveRect is false, nLeft and nUp are still 0, so this branch means "the
        // presentations fit". Nothing scrolls if they are already fully visible. Otherwise they
        // are centred. For example, a centre of (1000, 600) in an 800x400 view scrolls to (600,
        // 400). The optimal zoom is applied only in this branch.
        if (moveRect == false && nLeft == 0 && nUp == 0) {
            if (!visRect.contains(presRect)) {
                if (setOptimalZoom) {
                    setOptimalZoomFactor();
                    // The zoom change alters the logical visible size, so the rectangle is read
                    // again before centring.
                    visRect = getLogVisibleRect();
                }

                nLeft = presRect.getCenterX() - (visRect.width / 2);
                nUp = presRect.getCenterY() - (visRect.height / 2);
                scrollTo(new Point((int) nLeft, (int) nUp));

            }
            return;
        }

        scrollTo(new Point(Math.max(0, ((int) nLeft) - 50), Math.max(0, ((int) nUp) - 50)));
    }

    /**
     * This method should return the <code>AbstractBasedesignerDropAdapter</code>s
     * that are registered. Its just a convenience method of
     * <code>getDragAndDropController().getDropAdapter()</code>.
     *
     * @return type <code>AbstractBasedesignerDropAdapter</code>, The AbstractBasedesignerDropAdapter that are registered.
     */
    public final AbstractBasedesignerDropAdapter getDropAdapter() {
        return getDragAndDropController().getDropAdapter();
    }

    public final boolean useXORModeForPreviews() {
        return true;
    }

    /**
     * Return the size of currently opened <code>DesignerPane</code>.
     *
     * @return type Rectangle, The size of the clientarea of the <code>DesignerPane</code>
     */
    public final Rectangle getPaneRect() {
        // The pane rectangle always starts at CommonDefaultValues.ZERO_POINT and takes the current
        // pane dimension as its size.
        return new Rectangle(CommonDefaultValues.ZERO_POINT, getPaneDimension());
    }

    /**
     * Returns the size of the designer pane.
     *
     * @return type Dimension
     */
    public final Dimension getPaneDimension() {
        return m_panePropertyHandler != null ?
                m_panePropertyHandler.getDimension() :
                DefaultValues.PANE_DIMENSION;
    }

    /**
     * Implementation of <code>AncestorListener</code>; initializes the document
     * when the pane is added to an ancestor.
     */
    public void ancestorAdded(AncestorEvent event) {
        super.ancestorAdded(event);

        documentInitialized();
    }

    /**
     * The documentInitialized- Callback is used to initialize.
     * The document properties are initialized only once.
     */
    private synchronized void documentInitialized() {
        // The document properties are initialised only once, even though ancestorAdded fires every
        // time the pane gains an ancestor. The method is synchronized so two calls cannot both
        // pass the flag check.
        if (m_documentInitialized == false) {
            // Mit Dokument starten, d.h die Prop. bezügl. des Dokuments initialisieren.
            getDesignerDocument().getDocumentPropertyHandler().documentInitialized();
            m_documentInitialized = true;
        }
    }

    /**
     * Finish the possible direct edit.
     */
    private void finishDirectEdit() {
        IDirectEditController directEditController = getDirectEditController();
        if (directEditController != null) {
            directEditController.finishDirectEdit();
        }
    }

    /**
     * Overwrites <code>paint()</code> of <code>JComponent</code> to initializes this
     * <code>DesignerPane</code> when <code>paint()</code> is called the first Time.
     *
     * @see ZoomPane#setViewSize(Dimension)
     */
    public final void paint(Graphics graphics) {
        // neue View - Größe setzen
        if (m_document != null && !m_firstPaintCalled) {
            setViewSize(getPaneDimension());
            m_firstPaintCalled = true;
        }

        super.paint(graphics);
    }

    /**
     * <code>processKeyEvent()</code>-Methode. KeyReleased-Events werden zuerst an den
     * <code>IInteractionController</code> weitergegeben; nicht konsumierte Events
     * werden anschliessend an die Superklasse weitergereicht.
     *
     * @param keyEvent the key event to process
     */
    protected void processKeyEvent(KeyEvent keyEvent) {
        // forward to InteractionController...
        if (keyEvent.getID() == KeyEvent.KEY_RELEASED && m_interactionController != null)
            m_interactionController.keyReleased(keyEvent);

        // forward event to super, if not consumed
        if (!keyEvent.isConsumed()) {
            // the controller already got this KeyReleased event, so its listener is skipped here
            final IInteractionController ic = keyEvent.getID() == KeyEvent.KEY_RELEASED ? m_interactionController : null;
            if (ic != null)
                removeKeyListener(ic);
            try {
                super.processKeyEvent(keyEvent);
            } finally {
                if (ic != null && ic == m_interactionController)
                    addKeyListener(ic);
            }
        }
    }

    /**
     * These options are shared by every pane. They differ only in draw mode: all presentations or
     * only the selection.
     */
    private static final DefaultDrawOptions PANE_REDRAW_ALL = new DefaultDrawOptions
            (StandardDrawCause.PANE_REDRAW, DrawMode.DEFAULT_MODE);
    private static final DefaultDrawOptions PANE_REDRAW_SELECTED = new DefaultDrawOptions
            (StandardDrawCause.PANE_REDRAW, DrawMode.ONLY_SELECTION_MODE);

}
