/*
 * Acts as the drawing surface of a designer document: it owns the controllers and handlers for
 * interaction, layers, tooltips, direct editing and drag and drop, and passes painting, focus, key
 * and tooltip requests on to them. The constructor installs the default controllers and then the
 * default handlers through registerController and registerHandler, the same entry points used for
 * later replacements. These sort each object by the interfaces it implements into typed fields or
 * onto matching layers. The first paint sizes the view from the pane property handler; each paint
 * then draws either the layers and the interaction, or, while drawing is blocked, a cached image
 * of the visible area. Pane listeners receive paneChanged after every drawPane and paneClosing
 * during dispose, after which isObjectValid reports false.
 */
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
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBarButtonPopupBase;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarUnselectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.ContainerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.EventHelper;
import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.enumerations.TooltipKind;
import com.quadetro.aris.common.basedesigner.filter.implementation.DefaultTypeFilter;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.framework.graphics.implementation.ABufferedImageHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.kernel.interfaces.modules.framework.abilities.IFocussable;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.JToolTip;
import javax.swing.event.AncestorEvent;

/**
 * Ein Diagramm ist die Plfanzstätte aller Symbol- und Kanten-Instanzen.
 *
 * @see IDesignerPaneController
 * @see IPanePropertyHandler
 *
 */
public final class DesignerPane extends ZoomPane implements IDocumentListener, IDesignerComponentAccess, IFocussable {

  /** Zwischengespeichertes Bild des sichtbaren Bereichs, solange das Zeichnen blockiert ist */
  private BufferedImage m_designerBuffer;

  /** empfängt alle Benutzerinteraktion und leitet diese an die einzelnen Interactions weiter. */
  private IInteractionController m_interactionController;

  /** steuert den Direkt-Editier-Dialog */
  private IDirectEditController m_directEditController;

  /** steuert den Drag&Drop-Vorgang */
  private IDragAndDropController m_dragAndDropController;

  /** steuert die Administration der einzelnen Layer */
  private ILayerAdministrationController m_layerAdministrationController;

  /** steuert die Anzeige der Tooltipp's */
  private IToolTipController m_toolTipController;

  /** liefert die Eigenschaften des Diagramms, z.B. Groesse und LogUnits per Inch */
  private IPanePropertyHandler m_panePropertyHandler;

  /** Handler fuer Drag&Drop */
  private IDragAndDropHandler m_dragAndDropHandler;

  /**
   * Supplies the edge distance used by getLineHitTestAreaSize; it is filled by registerHandler and
   * set to null in dispose.
   */
  private IEdgeDockingHandler m_edgeDockingHandler;

  /** Der zugehörige kapselnde {@link DesignerDocument} */
  private DesignerDocument m_document;

  /** Liste mit allen Hörern auf Zustandsänderungen. */
  private ArrayList m_listener;

  /** schon einmal initialisiert? */
  private boolean m_documentInitialized;

  /** schon einmal gezeichnet? */
  private boolean m_firstPaintCalled;

  /** wird true, wenn dispose() aufgerufen wurde */
  private boolean m_disposeCalled;

  /** filter fuer focus event */
  private DefaultTypeFilter m_filter;

  /**
   * Read by setPreviewMode to decide whether preview drawing switches to XOR mode against the
   * background colour; it stays true until setUseXorForPreview changes it.
   */
  private boolean m_useXorForPreview = true;

  /** DrawDescription zum Ziechnen der Seite mit allen Symbolen */
  private static final DefaultDrawOptions PANE_REDRAW_ALL =
      new DefaultDrawOptions( StandardDrawCause.PANE_REDRAW, DrawMode.DEFAULT_MODE );

  /** DrawDescription zum Ziechnen der Seite mit nur den selektierten Symbolen */
  private static final DefaultDrawOptions PANE_REDRAW_SELECTED =
      new DefaultDrawOptions( StandardDrawCause.PANE_REDRAW, DrawMode.ONLY_SELECTION_MODE );

  /**
   * Create: {@link DesignerPane}
   *
   * @param document document object
   */
  DesignerPane( final DesignerDocument document ) {
    super();
    m_document = document;

    m_listener = new ArrayList();
    // The pane registers itself as a document listener so that documentChanged triggers a repaint;
    // dispose removes it again before dropping the document.
    m_document.addDocumentListener( this );

    // Controllers must be registered before handlers, because registerPanePropertyHandler calls
    // getToolTipController to switch tooltips and needs that controller in place.
    registerDefaultController();
    registerDefaultHandler();

    m_documentInitialized = false;
    m_firstPaintCalled = false;
    m_disposeCalled = false;

    // Used by processFocusEvent to tell whether focus moved to a container holding a
    // SymbolToolBarButtonPopupBase component.
    m_filter = new DefaultTypeFilter( SymbolToolBarButtonPopupBase.class, false );
  }

  /**
   * Register the default controller.
   *
   */
  private void registerDefaultController() {
    // The drag-and-drop controller is registered first because setInteractionController, reached
    // through the next registration, calls getDragAndDropController().registerDragGestureListener
    // and needs it to be set.
    registerController( new DefaultDragDropController( this ) );

    DefaultInteractionController interactionController = new DefaultInteractionController( this );
    // Default interactions are registered before the controller is installed, so it is fully
    // populated when it becomes the mouse, key and focus listener.
    interactionController.registerDefaultInteractions();
    registerController( interactionController );

    registerController( new DefaultLayerAdministrationController( this ) );
    registerController( new DefaultZoomController( this ) );
    registerController( new DefaultToolTipController( this ) );
    registerController( new DefaultDirectEditController() );
  }

  /**
   * Register the default handler.
   *
   */
  private void registerDefaultHandler() {
    // Each handler goes through all the typed checks in registerHandler, so a handler that
    // implements several interfaces fills several slots or layers.
    registerHandler( new DefaultZoomHandler( this ) );
    registerHandler( new DefaultPanePropertyHandler( this ) );
    registerHandler( new DefaultDragAndDropHandler( this ) );
    registerHandler( new DefaultEdgeDockingHandler( this ) );
  }

  /**
   * The order of steps matters here. Listeners receive paneClosing while controllers and document
   * are still intact, and the interaction controller is removed before the drag-and-drop
   * controller is disposed, because that removal unregisters it as a drag gesture listener there.
   */
  final void dispose() {
    // A second call fails this assertion, because m_disposeCalled is set right after and
    // isObjectValid then returns false.
    ADebug.Assert( this.isObjectValid(), "dispose() darf nur einmal aufgerufen werden!" );

    m_disposeCalled = true;
    firePaneClosing();

    getLayerAdministrationController().dispose();
    getToolTipController().dispose();

    // This must run while m_dragAndDropController is still set, since removeInteractionController
    // calls getDragAndDropController to remove the gesture listener.
    removeInteractionController();
    m_directEditController.cancelDirectEdit();
    m_directEditController = null;
    m_layerAdministrationController = null;
    m_toolTipController = null;
    m_dragAndDropController.dispose();
    m_dragAndDropController = null;

    m_panePropertyHandler = null;
    m_dragAndDropHandler = null;
    m_edgeDockingHandler = null;

    // The superclass dispose runs after the controllers and handlers are released but before the
    // document is detached.
    super.dispose();

    // The document listener is removed and the document is disposed together with the pane, so the
    // pane owns its document; the reference is nulled only afterwards.
    m_document.removeDocumentListener( this );
    m_document.dispose();
    m_document = null;
    m_filter = null;

    // Removes all child components of the pane before its own listeners are stripped.
    removeAll();

    // all listeners to itself
    // remove to avoid memory leacks
    EventHelper.removeListeners(this);
  }

  /**
   * Alle TooltipTypen verwalten und je nach Handlerstatus an- oder abschalten.
   *
   */
  public void validateTooltips() {
    // For every TooltipKind value, this switches that kind on or off on the tooltip controller as
    // the pane property handler reports. It runs the same loop as registerPanePropertyHandler,
    // without needing a handler change.
    IPanePropertyHandler panePropertyHandler = getPanePropertyHandler();
    for ( TooltipKind tooltipKind : TooltipKind.values() ) {
      getToolTipController().enableToolTips( tooltipKind, panePropertyHandler.areToolTipsEnabled( tooltipKind ) );
    }
  }

  /**
   * This stays true from construction until dispose sets m_disposeCalled.
   */
  public final boolean isObjectValid() {
    return !m_disposeCalled;
  }

  /**
   * @see com.quadetro.aris.client.basecomponents.basedesigner.core.Pane#registerController(IDesignerPaneController)
   */
  public final void registerController( final IDesignerPaneController controller ) {
    // The superclass registers the controller first. It is then also stored in every typed field
    // whose interface it implements. The identity checks skip the same instance, so a repeated
    // call does not tear down and rebuild the interaction listeners.
    super.registerController( controller );

    if ( controller instanceof IInteractionController && m_interactionController != controller ) {
      // The interaction and drag-and-drop controllers go through setters because listeners must
      // move away from their predecessor; the other three types are plain field assignments.
      setInteractionController( (IInteractionController)controller );
    }
    if ( controller instanceof ILayerAdministrationController && m_layerAdministrationController != controller ) {
      m_layerAdministrationController = (ILayerAdministrationController)controller;
    }
    if ( controller instanceof IToolTipController && m_toolTipController != controller ) {
      m_toolTipController = (IToolTipController)controller;
    }
    if ( controller instanceof IDirectEditController && m_directEditController != controller ) {
      m_directEditController = (IDirectEditController)controller;
    }
    if ( controller instanceof IDragAndDropController && m_dragAndDropController != controller ) {
      setDragAndDropController( (IDragAndDropController)controller );
    }
  }

  /**
   * Setzt einen neuen Drag&Drop-Controller und uebernimmt die Listener eines evtl. vorhandenen Vorgaengers.
   *
   * @param controller
   */
  private void setDragAndDropController( final IDragAndDropController controller ) {
    // The new controller is bound to this pane before it takes over any listeners.
    controller.setDesignerPane( this );

    // On the first registration, from registerDefaultController, there is no predecessor and the
    // controller is simply stored.
    if ( null == m_dragAndDropController ) {
      m_dragAndDropController = controller; // with controller from outside
    } else {
      // Gesture and source listeners are copied to the new controller before the old one is
      // disposed. Once set, the interaction controller is among the gesture listeners, so it keeps
      // receiving drag gestures.
      final IDragGestureListener[] dgls = m_dragAndDropController.getDragGestureListeners();
      final IDragSourceListener[] dsls = m_dragAndDropController.getDragSourceListeners();

      for ( int i = 0; i < dsls.length; i++ ) {
        controller.registerDragSourceListener( dsls[i] );
      }
      for ( int i = 0; i < dgls.length; i++ ) {
        controller.registerDragGestureListener( dgls[i] );
      }

      m_dragAndDropController.dispose();
      m_dragAndDropController = controller;
    }
  }

  /**
   * @param handler
   */
  public final void registerHandler( final IDesignerPaneHandler handler ) {
    // Unlike the other typed slots, the pane property handler goes through
    // registerPanePropertyHandler, which also resyncs the tooltips and, after the first paint, the
    // view size.
    super.registerHandler( handler );

    if ( handler instanceof IPanePropertyHandler ) {
      registerPanePropertyHandler( (IPanePropertyHandler)handler );
    }
    if ( handler instanceof IDragAndDropHandler && m_dragAndDropHandler != handler ) {
      m_dragAndDropHandler = (IDragAndDropHandler)handler;
    }
    if ( handler instanceof IEdgeDockingHandler && m_edgeDockingHandler != handler ) {
      m_edgeDockingHandler = (IEdgeDockingHandler)handler;
    }

    // Every handler is offered to all six layer helpers; each helper acts only if the handler
    // implements its layer interface.
    registerBackgroundLayerHandler( handler );
    registerGridLayerHandler( handler );
    registerPrintPageBoundsLayerHandler( handler );
    registerLaneLayerHandler( handler );
    registerPresentationLayerHandler( handler );
    registerStatusInfoLayerHandler( handler );
  }

  /**
   * @param handler
   */
  private void registerBackgroundLayerHandler( final IDesignerPaneHandler handler ) {
    // The handler is attached only if the background layer already exists, holds a different
    // handler, and the handler's name equals DefaultValues.BACKGROUND_LAYER. Otherwise nothing
    // changes here, though the superclass has already registered the handler.
    if ( handler instanceof IBackgroundLayerHandler ) {
      IBackgroundLayerHandler newHandler = (IBackgroundLayerHandler)handler;
      Layer layer = LayerAdministrationHelper.getBackgroundLayer( this );
      if ( null != layer && layer.getLayerHandler() != handler ) {
        // registriere nur Handler, wenn der der Constanten entspricht
        if ( newHandler.getName().equals( DefaultValues.BACKGROUND_LAYER ) ) {
          layer.setLayerHandler( newHandler );
        }
      }
    }
  }

  /**
   * @param handler
   */
  private void registerGridLayerHandler( final IDesignerPaneHandler handler ) {
    // Same three conditions as for the background layer, with DefaultValues.GRID_LAYER as the
    // required name.
    if ( handler instanceof IGridLayerHandler ) {
      IGridLayerHandler newHandler = (IGridLayerHandler)handler;
      Layer layer = LayerAdministrationHelper.getGridLayer( this );
      if ( null != layer && layer.getLayerHandler() != handler ) {
        // registriere nur Handler, wenn der der Constanten entspricht
        if ( newHandler.getName().equals( DefaultValues.GRID_LAYER ) ) {
          layer.setLayerHandler( newHandler );
        }
      }
    }
  }

  /**
   * @param handler
   */
  private void registerPrintPageBoundsLayerHandler( final IDesignerPaneHandler handler ) {
    // Same three conditions as for the background layer, with DefaultValues.PRINT_PAGEBOUNDS_LAYER
    // as the required name.
    if ( handler instanceof IPrintPageBoundsLayerHandler ) {
      IPrintPageBoundsLayerHandler newHandler = (IPrintPageBoundsLayerHandler)handler;
      Layer layer = LayerAdministrationHelper.getPrintPageBoundsLayer( this );
      if ( null != layer && layer.getLayerHandler() != handler ) {
        // registriere nur Handler, wenn der der Constanten entspricht
        if ( newHandler.getName().equals( DefaultValues.PRINT_PAGEBOUNDS_LAYER ) ) {
          layer.setLayerHandler( newHandler );
        }
      }
    }
  }

  /**
   * @param handler
   */
  private void registerLaneLayerHandler( final IDesignerPaneHandler handler ) {
    // Same three conditions as for the background layer, with DefaultValues.LANE_LAYER as the
    // required name.
    if ( handler instanceof ILaneLayerHandler ) {
      ILaneLayerHandler newHandler = (ILaneLayerHandler)handler;
      Layer layer = LayerAdministrationHelper.getLaneLayer( this );
      if ( null != layer && layer.getLayerHandler() != handler ) {
        // registriere nur Handler, wenn der der Constanten entspricht
        if ( newHandler.getName().equals( DefaultValues.LANE_LAYER ) ) {
          layer.setLayerHandler( newHandler );
        }
      }
    }
  }

  /**
   * @param handler
   */
  private void registerPresentationLayerHandler( final IDesignerPaneHandler handler ) {
    // Unlike the other layer handlers, the target layer is looked up by the handler's own name, so
    // the handler attaches to whichever layer carries that name, with no constant check. If no
    // layer has that name, nothing happens.
    if ( handler instanceof IPresentationLayerHandler ) {
      IPresentationLayerHandler newHandler = (IPresentationLayerHandler)handler;
      Layer layer = LayerAdministrationHelper.getLayer( this, newHandler.getName() );
      if ( null != layer && layer.getLayerHandler() != handler ) {
        layer.setLayerHandler( newHandler );
      }
    }
  }

  /**
   * @param handler
   */
  private void registerStatusInfoLayerHandler( final IDesignerPaneHandler handler ) {
    // Same three conditions as for the background layer, with DefaultValues.STATUSINFO_LAYER as
    // the required name.
    if ( handler instanceof IStatusInfoLayerHandler ) {
      IStatusInfoLayerHandler newHandler = (IStatusInfoLayerHandler)handler;
      Layer layer = LayerAdministrationHelper.getStatusInfoLayer( this );
      if ( null != layer && layer.getLayerHandler() != handler ) {
        // registriere nur Handler, wenn der der Constanten entspricht
        if ( newHandler.getName().equals( DefaultValues.STATUSINFO_LAYER ) ) {
          layer.setLayerHandler( newHandler );
        }
      }
    }
  }

  /**
   * Setzt einen neuen Pane-Property-Handler, gleicht die Tooltips an und passt nach dem ersten
   * Zeichnen die Diagrammgroesse an.
   *
   * @param handler IPanePropertyHandler
   */
  private void registerPanePropertyHandler( final IPanePropertyHandler handler ) {
    // Registering the current handler again is ignored, so tooltips and view size are recomputed
    // only for a real swap.
    if ( m_panePropertyHandler != handler ) {
      m_panePropertyHandler = handler;

      /*
       * Registrierte Tooltip-Kontroller an und abschalten.
       */
      for ( TooltipKind tooltipKind : TooltipKind.values() ) {
        // This calls getToolTipController, so a tooltip controller must already be registered; the
        // constructor's controller-then-handler order ensures this.
        getToolTipController().enableToolTips( tooltipKind, getPanePropertyHandler().areToolTipsEnabled( tooltipKind ) );
      }

      // Before the first paint, paint itself sets the view size from getPaneDimension, so here it
      // is only applied afterwards; a swap after the first paint resizes the view to the new
      // handler's dimension.
      if ( m_firstPaintCalled ) {
        setViewSize( m_panePropertyHandler.getDimension() );
      }
    }
  }

  /**
   * Focus is requested through the document's environment controller, and the cursor is reset
   * through the interaction controller.
   */
  public final void activate() {
    setFocus();

    // standard-Cursor setzen
    getInteractionController().setCursor( Cursor.DEFAULT_CURSOR );
  }

  /**
   * Any open direct edit is committed, and the running interaction is cancelled with a null event,
   * since no input event caused it.
   */
  public final void deactivate() {
    finishDirectEdit();
    getInteractionController().cancelActiveInteraction( null );
  }

  /**
   * Overrides the ZoomPane drawing hook and delegates to drawPane.
   */
  protected final void draw( final AGraphics graphics ) {
    drawPane( graphics );
  }

  /**
   * Zeichent das Diagramm
   *
   * @param graphics AGraphics-Objekt, das die Zeichenbefehle ausführt
   */
  private void drawPane( final AGraphics graphics ) {
    // Layers are drawn before the interaction, so interaction output lies on top; a null
    // controller, as after dispose nulls them, is skipped.
    if ( getLayerAdministrationController() != null )
    {
      getLayerAdministrationController().draw( graphics );
    }
    if ( getInteractionController() != null )
    {
      getInteractionController().draw( graphics );
    }
    // paneChanged goes out after every drawPane, so it signals a new rendering, not a change to
    // the data.
    firePaneChanged();
  }

  /**
   * Layout neu berechnen und das Diagramm neu zeichnen.
   *
   */
  public void redraw() {
    // revalidate recomputes the layout before repaint schedules the redraw.
    revalidate();
    repaint();
  }

  public void setPreviewMode( final AGraphics graphics, final int lineWidth ) {
    // The width arrives in pixels and is turned into log units with convertPixelsToLogUnitsX
    // before the stroke is built, the same conversion used by getLineHitTestAreaSize.
    final float logLineWidth = (float)convertPixelsToLogUnitsX( (double)lineWidth );
    graphics.setStroke( new BasicStroke( logLineWidth ) );
    graphics.setColor( Color.black );

    // In XOR mode against the background colour, drawing the same preview twice restores the
    // pixels underneath. The cast requires the background layer's handler to be an
    // IBackgroundLayerHandler; without a background layer, normal paint mode stays.
    if ( useXORModeForPreviews() ) {
      Layer backgroundLayer = LayerAdministrationHelper.getBackgroundLayer( this );
      if ( null != backgroundLayer ) {
        graphics.setXORMode( ( (IBackgroundLayerHandler)backgroundLayer.getLayerHandler() ).getBackgroundColor() );
      }
    }
  }

  /**
   * A zero or negative edge distance yields 0. A positive pixel distance, for example 4, is
   * returned as convertPixelsToLogUnitsX(4).
   */
  public final int getLineHitTestAreaSize( final EdgePresentation edgePres ) {
    final int edgeDistance = getEdgeDockingHandler().getEdgeDistance( edgePres );
    return ( 0 < edgeDistance ) ? convertPixelsToLogUnitsX( edgeDistance ) : 0;
  }

  /**
   * @param preferredSize
   *
   * @see com.quadetro.aris.client.basecomponents.basedesigner.core.Pane#setPreferredSize(java.awt.Dimension)
   *
   */
  public final void setPreferredSize( final Dimension preferredSize ) {
    // Besides the preferred size, the actual size of the pane and the preferred size of the
    // frame's layered pane are set to the same dimension. The layered pane is then laid out again
    // and repainted so that the scroll container follows.
    super.setPreferredSize( preferredSize );

    setSize( preferredSize );

    final DesignerFrame.DesignerLayeredPane layeredPane = getDesignerFrame().getLayeredPane();
    layeredPane.setPreferredSize( preferredSize );
    layeredPane.revalidate();
    layeredPane.repaint();
  }

  /**
   * A document change only repaints; the layout is not recomputed as in redraw.
   */
  public final void documentChanged() {
    repaint();
  }

  /**
   * Component and frame are read through the document, so these getters work only while m_document
   * is set, that is before dispose.
   */
  public final DesignerComponent getDesignerComponent() {
    return m_document.getDesignerComponent();
  }

  public final DesignerFrame getDesignerFrame() {
    return m_document.getDesignerFrame();
  }

  public final DesignerDocument getDesignerDocument() {
    return m_document;
  }

  public final IInteractionController getInteractionController() {
    return m_interactionController;
  }

  public final IDirectEditController getDirectEditController() {
    return m_directEditController;
  }

  public final ILayerAdministrationController getLayerAdministrationController() {
    return m_layerAdministrationController;
  }

  public final IToolTipController getToolTipController() {
    return m_toolTipController;
  }

  public final IDragAndDropController getDragAndDropController() {
    return m_dragAndDropController;
  }

  /**
   * Registriert einen neuen IInteractionControllers und deregistriert einen evtl. vorhandenen Vorgänger
   *
   * @param controller IInteractionController
   */
  private void setInteractionController( final IInteractionController controller ) {
    // The predecessor is detached and disposed first, so only one interaction controller listens
    // at a time.
    removeInteractionController();

    // The new controller is also registered as a gesture listener on the drag-and-drop controller,
    // which therefore must already be set.
    m_interactionController = controller;

    // sich bei allen Screen-Event-Listenern anmelden
    getDragAndDropController().registerDragGestureListener( controller );
    // addMouseListener and addMouseMotionListener are overridden here to skip duplicates; key and
    // focus listeners use the inherited methods.
    addMouseListener( m_interactionController );
    addMouseMotionListener( m_interactionController );
    addKeyListener( m_interactionController );
    addFocusListener( m_interactionController );
  }

  /**
   * Entfernt den bisher registrierten {@link IInteractionController}.
   *
   */
  private void removeInteractionController() {
    // With no controller set, as on the first registration, this does nothing.
    if ( null != m_interactionController ) {
      removeMouseListener( m_interactionController );
      removeMouseMotionListener( m_interactionController );
      removeKeyListener( m_interactionController );
      removeFocusListener( m_interactionController );

      // This runs while the drag controller is still set; dispose relies on that order.
      getDragAndDropController().removeDragGestureListener( m_interactionController );
      m_interactionController.dispose();
      m_interactionController = null;
    }
  }

  public final IPanePropertyHandler getPanePropertyHandler() {
    return m_panePropertyHandler;
  }

  public final IDragAndDropHandler getDragAndDropHandler() {
    return m_dragAndDropHandler;
  }

  public final IEdgeDockingHandler getEdgeDockingHandler() {
    return m_edgeDockingHandler;
  }

  /**
   * Layer handlers are not cached in fields. Each getter looks up the handler the layer holds at
   * that moment through LayerAdministrationHelper.
   */
  public final IBackgroundLayerHandler getBackgroundLayerHandler() {
    return LayerAdministrationHelper.getBackgroundLayerHandler( this );
  }

  public final IGridLayerHandler getGridLayerHandler() {
    return LayerAdministrationHelper.getGridLayerHandler( this );
  }

  public final IPrintPageBoundsLayerHandler getPrintPageBoundsLayerHandler() {
    return LayerAdministrationHelper.getPrintPageBoundsLayerHandler( this );
  }

  public final ILaneLayerHandler getLaneLayerHandler() {
    return LayerAdministrationHelper.getLaneLayerHandler( this );
  }

  public final IPresentationLayerHandler getPresentationLayerHandler() {
    return LayerAdministrationHelper.getPresentationLayerHandler( this );
  }

  public final IStatusInfoLayerHandler getStatusInfoLayerHandler() {
    return LayerAdministrationHelper.getStatusInfoLayerHandler( this );
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.basedesigner.core.ZoomPane#zoomFactorChanged(int)
   */
  protected boolean zoomFactorChanged( final int factor ) {
    // An open direct edit is finished before the zoom changes. The document is notified only when
    // the superclass accepts the new factor, and that result is passed back to the caller.
    finishDirectEdit();

    boolean success = super.zoomFactorChanged( factor );
    if( success ) {
      m_document.notifyDocumentChanged( false );
    }

    return success;
  }

  /**
   * sent the item selected message to the interactioncontroller
   *
   * @param description ToolBarSelectEvent
   */
  final void itemSelected( final ToolBarSelectEvent description ) {
    // A toolbar selection first commits any direct edit, then hands the event to the interaction
    // controller.
    finishDirectEdit();
    getInteractionController().itemSelected( description );
  }

  /**
   * @param toolBarItemDescription
   */
  final void itemUnselected( final ToolBarUnselectEvent toolBarItemDescription ) {
    // Same order as itemSelected: the direct edit is committed, then the interaction controller is
    // told.
    finishDirectEdit();
    getInteractionController().itemUnselected( toolBarItemDescription );
  }

  /**
   * Einen neuen {@link IPaneListener} hinzufügen, sofern dieser nicht schon in der
   * Liste ist
   *
   * @param listener {@link IPaneListener}
   */
  public final void addPaneListener( final IPaneListener listener ) {
    // Null and already contained listeners are ignored; contains compares with equals, so equal
    // listeners count as duplicates.
    if ( null != listener && !m_listener.contains( listener ) ) {
      m_listener.add( listener );
    }
  }

  /**
   * Einen {@link IPaneListener} aus der Liste entfernen
   *
   * @param listener {@link IPaneListener}
   */
  public final void removePaneListener( final IPaneListener listener ) {
    // A null or unknown listener is ignored.
    if ( null != listener && m_listener.contains( listener ) ) {
      m_listener.remove( listener );
    }
  }

  /**
   * @see Component#addMouseListener(java.awt.event.MouseListener)
   * Only register a MouseListener if it has not already been registered
   */
  public final synchronized void addMouseListener( final MouseListener listener ) {
    // Duplicates are found by CollectionHelper.isObjectInArray over the current listeners, so a
    // repeated registration, as in setInteractionController, leaves one entry and events are not
    // delivered twice.
    if( false == CollectionHelper.isObjectInArray( listener, getMouseListeners(), true ) ) {
      super.addMouseListener( listener );
    }
  }

  /**
   * @see Component#addMouseMotionListener(java.awt.event.MouseMotionListener)
   * Only register a MouseMotionListener if it has not already been registered
   */
  public final synchronized void addMouseMotionListener( final MouseMotionListener listener ) {
    // Same duplicate check as addMouseListener, for motion listeners.
    if( false == CollectionHelper.isObjectInArray( listener, getMouseMotionListeners(), true ) ) {
      super.addMouseMotionListener( listener );
    }
  }

  /**
   * @see Component#addMouseWheelListener(java.awt.event.MouseWheelListener)
   * Only register a MouseWheelListener if it has not already been registered
   */
  public final synchronized void addMouseWheelListener( final MouseWheelListener listener ) {
    // Same duplicate check, for wheel listeners, which the pane itself does not register here.
    if( false == CollectionHelper.isObjectInArray( listener, getMouseWheelListeners(), true ) ) {
      super.addMouseWheelListener( listener );
    }
  }

  /**
   * Signalisiert allen Lauschern, dass sich die Darstellung veraendert hat. Obacht: Der Inhalt,
   * die Daten aendern sich aber nicht durch diesen Aufruf.
   *
   */
  public void firePaneChanged() {
    // Message "Inhalt hat sich aendert" an alle Lauscher senden
    if ( null != m_listener ) {
      // The list is raw and is cast to IPaneListener elements. The null check covers the period
      // after firePaneClosing, since drawPane still calls this method.
      for ( IPaneListener iPaneListener: (ArrayList<IPaneListener>)m_listener ) {
        iPaneListener.paneChanged( this );
      }
    }
  }

  /**
   * Sendet die Nachricht, dass das Pane geschlossen wird an alle Listener.
   *
   */
  private void firePaneClosing() {
    // Listeners receive paneClosing first; then the list is cleared and set to null, so later
    // calls to firePaneChanged or firePaneClosing do nothing.
    if ( null != m_listener ) {
      for ( IPaneListener iPaneListener: (ArrayList<IPaneListener>)m_listener ) {
        iPaneListener.paneClosing( this );
      }

      m_listener.clear();
      m_listener = null;
    }
  }

  /**
   * Liefert das Rechteck zurück, welcher die eigentliche Daten-Fläche umspannt
   *
   * @return Rectangle Daten-Rechteck
   */
  protected final Rectangle getDataRect() {
    // With a selection, the rectangle spans only the selected presentations in selection draw
    // mode. Without one, it spans all presentations from the presentation controller in the
    // default mode. An empty result, as for an empty diagram, falls back to the visible rectangle
    // in log units.
    Presentation[] selectedPres = m_document.getSelectionController().getSelectedPresentations();
    boolean hasSelection = 0 < selectedPres.length;

    DefaultDrawOptions drawDescription = hasSelection ? PANE_REDRAW_SELECTED : PANE_REDRAW_ALL;

    if ( !hasSelection ) {
      selectedPres = m_document.getPresentationController().getPresentations( true );
    }

    Rectangle result = PresentationHelper.getDrawingRect( selectedPres, drawDescription );
    if( result.isEmpty() ) {
      result = getLogVisibleRect();
    }

    return result;
  }

  /**
   * @return number of LogUnits per inch
   */
  public final int getLogUnitsPerInch() {
    // Falls back to DefaultValues.LOGUNITS_PER_INCH while no pane property handler is set.
    return ( null != m_panePropertyHandler ) ? m_panePropertyHandler.getLogUnitsPerInch()
                                             : DefaultValues.LOGUNITS_PER_INCH;
  }

  /**
   * Setzt die Anzahl LogUnits per Inch
   *
   * @param logUnitsPerInch neue Anzahl
   */
  public final void setLogUnitsPerInch( final int logUnitsPerInch ) {
    // Unlike the getter, this requires a pane property handler. Only a real change writes the
    // value and calls onSetLogUnitsPerInch, so passing the current value does nothing.
    IPanePropertyHandler panePropertyHandler = getPanePropertyHandler();

    if ( panePropertyHandler.getLogUnitsPerInch() != logUnitsPerInch ) {
      panePropertyHandler.setLogUnitsPerInch( logUnitsPerInch );
      onSetLogUnitsPerInch();
    }
  }

  /**
   * Focus is routed through the document's environment controller instead of being requested
   * directly on the component.
   */
  public final void setFocus() {
    m_document.getEnvironmentController().setFocus( this );
  }

  protected void processFocusEvent( final FocusEvent event ) {
    // Only place-element interactions react to focus loss. A place-node interaction is told about
    // it unless focus moved to a container holding a toolbar symbol popup, and any other
    // place-element interaction is cancelled. A null or non-Container opposite component fails the
    // instanceof test, so then the place-node interaction hears nothing.
    if ( FocusEvent.FOCUS_LOST == event.getID() ) {
      // Fokusverlust: Weiche zw. normalem und positionierendem Modus

      IInteractionController interactionController = getInteractionController();

      if ( null != interactionController ) {
        final IInteraction activeInteraction = interactionController.getActiveInteraction();

        if ( activeInteraction instanceof IPlaceElementInteraction ) {
          if ( activeInteraction instanceof IPlaceNodeInteraction ) {
            Component oppositeComponent = event.getOppositeComponent();

            // nur melden, wenn der Fokus nicht an ein Symbol-Popup der Toolbar geht
            if ( oppositeComponent instanceof Container &&
                 false == ContainerHelper.hasContainedComponents( (Container)oppositeComponent, m_filter ) )
            {
              interactionController.focusLost( event );
            }
          } else {
            interactionController.cancelActiveInteraction( event );
          }
        }
      }
    }

    // The superclass handling runs for every focus event, so registered focus listeners, the
    // interaction controller among them, still receive it.
    super.processFocusEvent( event );
  }

  /**
   * Tooltip creation is fully delegated to the tooltip controller.
   */
  public final JToolTip createToolTip() {
    return getToolTipController().createToolTip();
  }

  /**
   * @see DesignerPane#getToolTipController()
   */
  public final String getToolTipText( final MouseEvent event ) {
    // waehrend einer aktiven Interaktion wird kein Tooltip angezeigt
    return ( getInteractionController().getActiveInteraction() != null )
           ? AToolTipManager.NULL_TOOLTIP
           : getToolTipController().getToolTipText( new DesignerMouseEvent( event, false, this ) );
  }

  /**
   * @see com.quadetro.aris.client.basecomponents.basedesigner.core.Pane#getToolTipLocation(java.awt.event.MouseEvent)
   */
  public Point getToolTipLocation( final MouseEvent event ) {
    // The tooltip controller is asked only when no interaction is active. Its location comes in
    // log units and is converted to pixels; with an active interaction or a null location, the
    // superclass default applies.
    if( getInteractionController().getActiveInteraction() == null ) {
      // TTC liefert LogUnits, die in Pixel umgerechnet werden muessen.
      Point tooltipLocation = getToolTipController().getToolTipLocation( new DesignerMouseEvent( event, false, this ) );

      if( tooltipLocation != null ) {
        tooltipLocation = convertLogUnitsToPixel( tooltipLocation );
        return tooltipLocation;
      }
    }

    return super.getToolTipLocation( event );
  }

  /**
   * Scrollt ohne Animation zu den gegebenen Praesentationen.
   *
   * @param presentations the presentations to show
   * @param useZoomToFit ob das "zoom to fit" aufgerufen werden soll
   *
   */
  public final void showPresentations( final Presentation[] presentations, final boolean useZoomToFit ) {
    // Delegates with animation switched off.
    showPresentations( presentations, useZoomToFit, false );
  }

  /**
   * @param presentations
   * @param useZoomToFit ob das "zoom to fit" aufgerufen werden soll
   * @param animated ob animiert gescrollt werden soll
   *
   */
  public final void showPresentations( final Presentation[] presentations,
                                       final boolean useZoomToFit,
                                       final boolean animated ) {
    // An empty array returns at once, with no scrolling or zoom.
    if ( 0 == presentations.length ) {
      return;
    }

    // The rectangle uses full-redraw options, so it covers each presentation as it is drawn in the
    // default mode.
    final Rectangle r = PresentationHelper.getDrawingRect( presentations, PANE_REDRAW_ALL );

    double left = 0;
    double top = 0;

    boolean doScroll = false;

    // wenn das Rechteck groesser als der Sichtbereich ist, wird zu seiner linken oberen Ecke gescrollt.
    if ( ( getLogVisibleRect().width < r.width ) || ( getLogVisibleRect().height < r.height ) ) {
      left = r.x;
      top = r.y;
      doScroll = true;
    }

    // Without zoom-to-fit, an oversized rectangle is scrolled to its corner minus 50, clamped at
    // 0, so (1000,200) scrolls to (950,150). left and top are set only together with doScroll, so
    // a rectangle that fits skips this branch.
    if ( ! useZoomToFit && ( doScroll || left != 0 || top != 0 ) ) {
      scrollTo( new Point( Math.max( 0, (int) left  - 50 ),
                           Math.max( 0, (int) top   - 50 ) ) );
      return;
    }

    // A rectangle that is already fully visible needs no scrolling, whether or not zoom-to-fit was
    // requested.
    if ( getLogVisibleRect().contains( r ) ) {
      return;
    }

    // The zoom is adjusted only when the rectangle did not fit; a smaller rectangle outside the
    // view is just centred.
    if ( useZoomToFit && doScroll ) {
      setOptimalZoomFactor( r );
    }

    // Das Symbolrechteck liegt datenkoordinatenmaessig mittig ueber dem sichtbaren Bereich.
    double scrollX = r.getCenterX() - getLogVisibleRect().width  / 2;
    // The target places the rectangle's centre in the middle of the visible area; a centre of
    // (500,400) with an 800x600 view gives (100,100).
    double scrollY = r.getCenterY() - getLogVisibleRect().height / 2;

    // DesignerPaneAnimatedScroller moves to the target over time; otherwise scrollTo jumps there
    // directly.
    if ( animated ) {
      new DesignerPaneAnimatedScroller( this, new Point( (int)scrollX, (int)scrollY ) ).animate();
    } else {
      scrollTo( new Point( (int)scrollX, (int)scrollY ) );
    }
  }

  public final AbstractBasedesignerDropAdapter getDropAdapter() {
    // The drop adapter comes from the current drag-and-drop controller, so it follows controller
    // replacements.
    return getDragAndDropController().getDropAdapter();
  }

  public final boolean useXORModeForPreviews() {
    return m_useXorForPreview;
  }

  public final Rectangle getPaneRect() {
    // The pane rectangle starts at the origin point from CommonDefaultValues and has the size of
    // the pane dimension.
    return new Rectangle( CommonDefaultValues.ZERO_POINT, getPaneDimension() );
  }

  public final Dimension getPaneDimension() {
    // Falls back to DefaultValues.PANE_DIMENSION while no pane property handler is set.
    return null != m_panePropertyHandler ? m_panePropertyHandler.getDimension() : DefaultValues.PANE_DIMENSION;
  }

  public void ancestorAdded( final AncestorEvent event ) {
    // The first time the pane gets an ancestor, the document is told it is initialised; later
    // ancestor events change nothing because of the flag in documentInitialized.
    super.ancestorAdded( event );
    documentInitialized();
  }

  /**
   * The underlying DesignerDocument will be informed if not already informed.
   *
   */
  private synchronized void documentInitialized() {
    // The synchronized flag check ensures that the document property handler hears
    // documentInitialized only once per pane.
    if ( ! m_documentInitialized ) {
      getDesignerDocument().getDocumentPropertyHandler().documentInitialized();
      m_documentInitialized  = true;
    }
  }

  /**
   *  If there is currently a direct edit session open, finish it.
   *
   */
  private void finishDirectEdit() {
    // The null check allows calls before a direct-edit controller is registered or after dispose
    // has nulled it.
    final IDirectEditController directEditController = getDirectEditController();
    if ( null != directEditController ) {
      directEditController.finishDirectEdit();
    }
  }

  /**
   * Paint the Pane with the given graphics.
   */
  public final void paint( final Graphics graphics ) {
    // The view size is set once, on the first paint with a document present; later handler swaps
    // update it in registerPanePropertyHandler.
    if ( null != m_document && ! m_firstPaintCalled ) {
      // only with paint() we have a Graphics-object and can calculate correct pane dimension
      setViewSize( getPaneDimension() );
      m_firstPaintCalled = true;
    }

    // While the frame's drawing handler blocks drawing, a cached snapshot is shown. Once drawing
    // is unblocked the cache is dropped, so the next blocked phase takes a fresh snapshot.
    if ( getDesignerFrame().getDrawingHandler().isDrawingBlocked() ) {
      drawDesignerPaneAsImage( graphics );
    } else {
      disposeDesignerImage();
      super.paint( graphics );
    }
  }

  private void drawDesignerPaneAsImage( final Graphics graphics ) {
    final Rectangle visibleRect = getVisibleRect();

    // The snapshot is taken once per blocked phase by running the normal superclass paint into an
    // image of the visible rectangle. Later paints in the same phase reuse it at the current
    // visible origin.
    if ( null == m_designerBuffer ) {
      m_designerBuffer = ABufferedImageHelper.drawAsImage( visibleRect, new ABufferedImageHelper.IDrawable() {
        public void draw( final Graphics2D g2d ) {
          // Calling DesignerPane.super.paint from the anonymous class reaches ZoomPane's painting,
          // not this class's paint, which would enter the blocked branch again.
          DesignerPane.super.paint( g2d );
        }
      });
    }
    // The image is drawn at its own size at the top-left corner of the visible rectangle.
    graphics.drawImage( m_designerBuffer, visibleRect.x, visibleRect.y,
                        m_designerBuffer.getWidth(), m_designerBuffer.getHeight(), null );
  }

  private void disposeDesignerImage() {
    // Dropping the reference lets the image be collected and makes the next blocked paint build a
    // new one.
    m_designerBuffer = null; // trigger GC
  }

  protected void processKeyEvent( final KeyEvent event ) {
    // react immediately to key-release
    final IInteractionController releaseController =
        ( KeyEvent.KEY_RELEASED == event.getID() ) ? m_interactionController : null;
    if ( KeyEvent.KEY_RELEASED == event.getID() && null != m_interactionController ) {
      m_interactionController.keyReleased( event );
    }

    if ( !event.isConsumed() ) {
      // the controller has already received this key-release, so it is left out of the listener dispatch
      if ( null != releaseController ) {
        // This removal applies only to key releases; other key events reach the controller through
        // the normal dispatch.
        removeKeyListener( releaseController );
      }
      try {
        super.processKeyEvent( event );
      } finally {
        // The controller is re-added only if it is still the current one, so a controller replaced
        // during dispatch is not attached again; finally restores it even if dispatch throws.
        if ( null != releaseController && releaseController == m_interactionController ) {
          addKeyListener( releaseController );
        }
      }
    }
  }

  /**
   * Affects later setPreviewMode calls only; graphics already in XOR mode stay as they are.
   */
  public void setUseXorForPreview( final boolean useXorForPreview )
  {
    m_useXorForPreview = useXorForPreview;
  }
}
