/*
 * Adapts one UML diagram element to the designer's handler interfaces for a single presentation,
 * covering drawing, z-order, deletion, tooltips, info tips, lifecycle, editing and format copying,
 * while subclasses supply element-specific drawing, trackers, names and formats.
 * presentationInitialized creates presentations for embedded elements, runs the subclass hook and
 * then registers this handler as an observer of the element. dispose and deleted unregister it,
 * and undoDeleted registers it again. While registered, update passes element change hints to the
 * subclass and to the parent's embedding container, then marks the document changed. Deletion
 * questions about embedded presentations are handed to this presentation's embedding container
 * interface.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.StandardDrawCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ICopyFormatHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDesignerPresentationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEditHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILifecycleHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationPropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolTipHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IZOrderHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.ICopyFormatProperties;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEditHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.AbstractTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.umldesigner.PresentationChange;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.IEmbeddingContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IEmbeddedDiagramElementsAccess;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.resource.ALocale;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.EventObject;
import java.util.Iterator;
import java.util.Locale;

/**
 * Subclasses must implement drawing of the overview, the selection tracker, tooltip text, the
 * element name, open, and the format copy hooks; the public handler methods are mostly final and
 * call these hooks.
 */
public abstract class UmlDiagramElementHandler implements  IDesignerPresentationHandler, IDrawHandler, IZOrderHandler, 
                                                           INativeDataHandler, IDeleteHandler, IToolTipHandler,
                                                           IPresentationPropertyHandler, ILifecycleHandler, IEditHandler,
                                                           ICopyFormatHandler, Observing
{

  /**
   * Fixed at construction; it serves as the native data and as the observed subject, and draw,
   * z-order and delete operations act on it directly.
   */
  private final IUmlDiagramElement m_diagramElement;
  private final Presentation m_presentation;
  /**
   * Used only to answer canEditEmbeddedPresentation.
   */
  private final DefaultEditHandler m_defaultEditHandler; 
  /**
   * Info tip text, colour and icon live only in this handler's memory and are never written to the
   * diagram element.
   */
  private String m_infoTip ;
  private Color m_infoTipColor;
  private AArisMetafile m_infoTipIcon;
  
  protected UmlDiagramElementHandler( Presentation presentation, IUmlDiagramElement element )
  {
    // Both arguments must be non-null, since nearly every method dereferences the presentation or
    // the element without further checks.
    ADebug.Assert( presentation != null , "Parameter 'presentation' darf nicht null sein!" );
    ADebug.Assert( element != null , "Parameter 'diagramElement' darf nicht null sein!" );
    m_presentation = presentation;
    m_diagramElement = element;
    m_defaultEditHandler = new DefaultEditHandler(presentation);
    m_infoTip = null;
  }

  public final IUmlDiagramElement getDiagramElement()
  {
    return m_diagramElement;
  }
  
  public final Presentation getPresentation()
  {
    return m_presentation;
  }

  protected final Locale getLocale()
  {
    // A presentation that is not in a document has no environment controller, so the interface
    // locale is used instead.
    DesignerDocument document = getPresentation().getDesignerDocument();
    if( document != null )
    {
      return document.getEnvironmentController().getLocale();
    }
    else
    {
      return ALocale.getInterfaceLocale( null );
    }
  }
  
  protected final UmlDesignerComponent getDesignerComponent()
  {
    return UmlDesignerUtilities.getDesignerComponent( getPresentation() );
  }

  protected final DiagramExtensionHandler getExtensionHandler()
  {
    // Returns null when the presentation has no designer component; deleted and undoDeleted check
    // for this before notifying.
    UmlDesignerComponent comp = getDesignerComponent();
    if( comp == null ) return null;
    
    return comp.getExtensionHandler();
  }
  
  // --- DRAWHANDLER:
  
  /** @see IDrawHandler#draw(AGraphics, IDrawOptions) */
  public final void draw( AGraphics graphics, IDrawOptions drawOptions )
  {
    // Drawing order is the element, then the selection marker, then subclass additions, then
    // embedded presentations, and last the info tip. The marker appears only on a pane redraw
    // while some presentation has a sub-selection and this one is selected.
    drawDiagramElement( graphics, drawOptions );
    if( drawOptions.getCause() == StandardDrawCause.PANE_REDRAW && isSubItemSelectionActive() && getPresentation().getSelectionHandler().isSelected() )
    {
      drawSelectionMarker( graphics );
    }
    
    drawAdditionalDiagramElements( graphics, drawOptions );
    
    if( drawOptions.getCause() == StandardDrawCause.MOVE_NODE_PREVIEW )
    {
      // Embedded presentations are drawn here only for the move-node preview cause, using the same
      // draw options.
      Presentation[] embeddedPresentations = getPresentation().getEmbeddedPresentations( false );
      for( int i = 0; i<embeddedPresentations.length; i++ )
      {
        embeddedPresentations[i].getDrawHandler().draw( graphics, drawOptions );
      }
    }
    
    // Drawn last so the info tip lies over everything drawn before it in this method.
    PresentationHelper.drawInfoTip( getPresentation(), graphics );

  }

  protected void drawDiagramElement( AGraphics graphics, IDrawOptions drawOptions )
  {
    getDiagramElement().draw( graphics );
  }

  protected void drawAdditionalDiagramElements( AGraphics graphics, IDrawOptions drawOptions )
  {
  }

  public abstract void drawOverview( AGraphics graphics, IDrawOptions drawOptions );

  /** 
  * @see IDrawHandler#getDrawingRect(IDrawOptions) 
  */
  public final Rectangle getDrawingRect( IDrawOptions drawOptions )
  {
    // The draw options are ignored; the element's full bounding rectangle is always returned.
    return getDiagramElement().getFullBoundingRect();
  }

  private final void drawSelectionMarker( AGraphics graphics )
  {
    // The subclass builds the tracker in the given colour.
    getTracker( getTrackerColor() ).draw( graphics );
  }
  
  protected final Color getTrackerColor()
  {
    // draw only calls drawSelectionMarker while a sub-selection is active, so the marker it draws
    // is light gray.
    return isSubItemSelectionActive() ? Color.lightGray : Color.black;
  }

  /** 
  * @return true, wenn der Selektions-Controller eine Presentation mit Sub-Selektion enthält
  */
  protected final boolean isSubItemSelectionActive()
  {
    UmlDesignerComponent uml = getDesignerComponent();
    // Without a designer component there is no selection controller, so no sub-selection is
    // reported.
    if( uml == null ) return false;

    return UmlDesignerUtilities.getSelectionController( uml ).hasPresentationWithSubSelection();
  }
  
  protected abstract AbstractTracker getTracker( Color trackerColor );
  
  /** @see IDrawHandler#drawAdditionalElements(AGraphics, IDrawOptions) */
  public final void drawAdditionalElements( AGraphics aGraph, IDrawOptions anIDrawOptions )
  {
    // wird nicht unterstützt
    throw new UnsupportedOperationException();
  }
  
  // --- ZORDER:
  
  /** @see IZOrderHandler#getZOrder() */
  public final int getZOrder()
  {
    return getDiagramElement().getZOrder();
  }

  /** @see IZOrderHandler#setZOrder(int) */
  public final IHandlerUndoData setZOrder( int zOrder )
  {
    // The old z-order is recorded before it is changed; for example, setting 3 to 7 returns undo
    // data holding 3, and undoSetZOrder restores 3.
    HandlerUndoData undoData = new HandlerUndoData( new Integer(getDiagramElement().getZOrder()) );
    getDiagramElement().setZOrder( zOrder );
    return undoData;
  }

  /** @see IZOrderHandler#undoSetZOrder(IHandlerUndoData) */
  public final void undoSetZOrder( IHandlerUndoData undoData )
  {
    // Expects the undo data returned by setZOrder, whose payload is an Integer.
    Integer oldZOrder = (Integer)undoData.getUndoData();
    getDiagramElement().setZOrder( oldZOrder.intValue() );
  }
   
  // --- NATIVEDATA: 
  
  /** @see INativeDataHandler#getNativeData() */
  public final Object getNativeData()
  {
    return getDiagramElement();
  }
  
  /** @see INativeDataHandler#setNativeData(Object) */
  public final void setNativeData( Object nativeData )
  {
    // The element reference is final, so this never replaces it; it only raises a debug assertion.
    ADebug.Assert( false , "Der Verweis auf die applikationseigenen Daten sollte nie ver\u00e4ndert werden!" );
  }

  // --- DELETEHANDLER:
    
  /** @see IDeleteHandler#canDelete() */
  public final boolean canDelete()
  {
    // An element that is already deleted also reports true, so a repeated delete request is
    // allowed even when canBeDeleted would refuse it.
    return canDeleteDiagramElement() || getDiagramElement().isDeleted();
  }
  
  /**  @see IDeleteHandler#canUndoDelete() */
  public final boolean canUndoDelete()
  {
    // Mirrors canDelete: an element that is not deleted reports true regardless of canUndelete.
    return canUndeleteDiagramElement() || !getDiagramElement().isDeleted();
  }

  public final boolean canDeleteEmbeddedPresentation( Presentation embedded )
  {
    // ist das Element nicht direkt eingebettet, kann es vom Element dieses Handlers aus
    // nicht beantwortet werden
    if( !isDirectEmbedded( embedded ) ) return true;

    // Delegation an Containerinterface
    IEmbeddingContainer ec = UmlDesignerUtilities.getEmbeddingContainerInterface( getPresentation() );
    if( ec != null )
      return ec.canDeleteEmbeddedPresentation( embedded );
    
    // With no embedding container interface, deletion is permitted.
    return true;
  }
  
  /** @see IDeleteHandler#deleting() */
  public final IHandlerUndoData deleting()
  {
    return null;
  }

  /** @see IDeleteHandler#undoDeleting(IHandlerUndoData) */
  public final void undoDeleting( IHandlerUndoData undoData)
  {
  }

  /** @see IDeleteHandler#deleted() */
  public final IHandlerUndoData deleted()
  {
    IUmlDiagramElement diagramElement = getDiagramElement();
    // The guard keeps the element from being deleted twice and the extension handler from being
    // told twice. Detaching the observer and notifying the container still happen on every call.
    if( !diagramElement.isDeleted() )
    {
      diagramElement.deleteElement();
      
      DiagramExtensionHandler handler = getExtensionHandler();
      if( handler != null ) handler.diagramElementDeleted( getPresentation() );
    }

    // After this, element notifications no longer reach update for this presentation.
    presentationNotInUse();
    
    UmlDesignerComponent component = getDesignerComponent();
    if( component != null )
    {
      component.getContainer().presentationChanged( getPresentation(), PresentationChange.DELETED );
    }
    
    // The undo data carries a null payload; undoDeleted does not read it.
    return new HandlerUndoData( null );
  }

  /** @see IDeleteHandler#undoDeleted(IHandlerUndoData) */
  public final void undoDeleted( IHandlerUndoData undoData)
  {
    IUmlDiagramElement diagramElement = getDiagramElement();
    // Undeletes the element and informs the extension handler only if the element is currently
    // deleted.
    if( diagramElement.isDeleted() )
    {
      diagramElement.undeleteElement();
    
      DiagramExtensionHandler handler = getExtensionHandler();
      if( handler != null ) handler.diagramElementUndeleted( getPresentation() );
    }
    
    // Reattaches this handler as observer so element changes reach update again.
    presentationInUse();

    UmlDesignerComponent uml = getDesignerComponent();
    if( uml != null )
    {
      uml.getContainer().presentationChanged( getPresentation(), PresentationChange.UNDELETED );
    }
  }

  /** @see IDeleteHandler#embeddedPresentationDeleting(Presentation)*/
  public final IHandlerUndoData embeddedPresentationDeleting( Presentation embedded )
  {
    // ist das Element nicht direkt eingebettet, kann es vom Element dieses Handlers aus
    // nicht beantwortet werden
    if( !isDirectEmbedded( embedded ) ) return null;

    // Delegation an Containerinterface
    IEmbeddingContainer ec = UmlDesignerUtilities.getEmbeddingContainerInterface( getPresentation() );
    if( ec != null )
      return ec.embeddedPresentationDeleting( embedded );

    return null;
  }
  
  /** @see IDeleteHandler#undoEmbeddedPresentationDeleting( IHandlerUndoData ) */ 
  public final void undoEmbeddedPresentationDeleting( IHandlerUndoData undoData )
  {
    // Delegation an Containerinterface
    IEmbeddingContainer ec = UmlDesignerUtilities.getEmbeddingContainerInterface( getPresentation() );
    // Delegates whatever undo data the container produced in embeddedPresentationDeleting.
    if( ec != null )
      ec.undoEmbeddedPresentationDeleting( undoData );
  }
  
  /** @see IDeleteHandler#embeddedPresentationDeleted( Presentation ) */
  public final IHandlerUndoData embeddedPresentationDeleted( Presentation embedded )
  {
    // Delegation an Containerinterface
    IEmbeddingContainer ec = UmlDesignerUtilities.getEmbeddingContainerInterface( getPresentation() );
    // Unlike embeddedPresentationDeleting, this forwards every embedded presentation to the
    // container without checking direct embedding.
    if( ec != null )
      return ec.embeddedPresentationDeleted( embedded );
    
    return null;
  }

  /** @see IDeleteHandler#undoEmbeddedPresentationDeleted( IHandlerUndoData ) */ 
  public final void undoEmbeddedPresentationDeleted( IHandlerUndoData undoData )
  {
    // Delegation an Containerinterface
    IEmbeddingContainer ec = UmlDesignerUtilities.getEmbeddingContainerInterface( getPresentation() );
    if( ec != null )
      ec.undoEmbeddedPresentationDeleted( undoData );
  }
  
  /**
   * Default answer comes from the element; subclasses may narrow it, and canDelete combines it
   * with the element's deleted state.
   */
  protected boolean canDeleteDiagramElement()
  {
    return getDiagramElement().canBeDeleted();
  }
  
  protected boolean canUndeleteDiagramElement()
  {
    return getDiagramElement().canUndelete();
  }
  
  // --- TOOLTIPHANDLER: 
  
  /* (non-Javadoc)
   * @see IToolTipHandler#isSupportingToolTips(DesignerMouseEvent)
   */
  public final boolean isSupportingToolTips( DesignerMouseEvent args )
  {
    // Tooltips are offered at every mouse position; the text itself comes from the subclass.
    return true;
  }
  
  /* (non-Javadoc)
   * @see IToolTipHandler#getToolTipText(DesignerMouseEvent)
   */
  public final String getToolTipText( DesignerMouseEvent args )
  {
    // Only the event's point is passed to the subclass hook.
    return getTooltipText( args.getPoint() );
  }
  
  protected abstract String getTooltipText(Point pnt);

  /* (non-Javadoc)
   * @see IToolTipHandler#getToolTipLocation(DesignerMouseEvent)
   */
  public Point getToolTipLocation( DesignerMouseEvent event )
  {
    // Null is returned so the location is left to the caller; this method is not final, so
    // subclasses may supply one.
    return null;
  }

  /* (non-Javadoc)
   * @see IToolTipHandler#getBackgroundColor()
   */
  public final Color getBackgroundColor()
  {
    // keine eigene Hintergrundfarbe
    return null;
  }

  /* (non-Javadoc)
   * @see IToolTipHandler#toolTipHasChanged(DesignerMouseEvent, DesignerMouseEvent)
   */
  public final boolean toolTipHasChanged( DesignerMouseEvent oldMouseEvent, 
                                          DesignerMouseEvent newMouseEvent )
  {
    // immer true
    return true;
  }
  
  
  // --- PRESENTATIONPROPERTYHANDLER:

  /** @see com.quadetro.aris.client.basecomponents.basedesigner.handler.
   * IPresentationPropertyHandler#getName() */
  public final String getName()
  {
    // The name always comes from the subclass; setName below ignores its argument.
    return getElementName();
  }
  
  /** @see com.quadetro.aris.client.basecomponents.basedesigner.handler
   * .IPresentationPropertyHandler#setName(String) */
  public final void setName( String name )
  {
    // Name kann hier nicht gesetzt werden
  }

  /**
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.
   * IPresentationPropertyHandler#getInfoTip()
   */
  public final String getInfoTip()
  {
    return m_infoTip;
  }
  
  /**
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationPropertyHandler#setInfoTip(String)
   * InfoTips werden nur im Speicher gehalten.
   */
  public final void setInfoTip( String infoTip )
  {
    m_infoTip = infoTip;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationPropertyHandler#getInfoTipColor()
   */
  public Color getInfoTipColor()
  {
    return m_infoTipColor;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationPropertyHandler#setInfoTipColor(java.awt.Color)
   */
  public void setInfoTipColor( Color infoTipColor )
  {
    m_infoTipColor = infoTipColor;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationPropertyHandler#getInfoTipIcon()
   */
  public AArisMetafile getInfoTipIcon()
  {
    return m_infoTipIcon;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationPropertyHandler#setInfoTipIcon(com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile)
   */
  public void setInfoTipIcon( AArisMetafile infoTipIcon )
  {
    m_infoTipIcon = infoTipIcon;
  }

  /**
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationPropertyHandler#open(EventObject)
   */
  abstract public void open( EventObject event );
  
  protected abstract String getElementName();

  
  // --- LIFECYCLE:
  
  /** @see com.quadetro.aris.client.basecomponents.basedesigner.handler.ILifecycleHandler#presentationInitialized() */
  public final void presentationInitialized()
  {
    // Embedded presentations are created before the subclass hook runs and before the observer is
    // attached. The hook therefore already sees the embedded children, and no update arrives until
    // initialization is done.
    loadEmbeddedElements();
    presentationInitializedImpl();
    presentationInUse();
    
  }
  

  
  protected void presentationInitializedImpl()
  { 
  }
  
  /**  @see com.quadetro.aris.client.basecomponents.basedesigner.
   * handler.ILifecycleHandler#dispose() */
  public final void dispose()
  {
    // Disposal only detaches the observer and runs the subclass hook; the element itself is not
    // deleted.
    presentationNotInUse();
    
  }

  /**  @see com.quadetro.aris.client.basecomponents.basedesigner.
   * handler.ILifecycleHandler#edgeAdded(EdgePresentation, boolean) */
  public final void edgeAdded( EdgePresentation edge, boolean incoming )
  {

  }

  /**  @see com.quadetro.aris.client.basecomponents.basedesigner.
   * handler.ILifecycleHandler#edgeRemoved(EdgePresentation, boolean) */
  public final void edgeRemoved( EdgePresentation edge, boolean incoming )
  {

  }

  /**
   * Registers this handler with the element first, then runs the subclass hook; called from
   * presentationInitialized and undoDeleted.
   */
  private final void presentationInUse()
  {
    getDiagramElement().attachObserver( this );
    presentationInUseImpl();
  }
  
  protected void presentationInUseImpl()
  {
  }
  
  /**
   * Reverse of presentationInUse; called from dispose and deleted.
   */
  private final void presentationNotInUse()
  {
    getDiagramElement().detachObserver( this );
    presentationNotInUseImpl();
  }
  
  protected void presentationNotInUseImpl()
  {
  }
  
  // --- OBSERVING:

  /** @see com.quadetro.aris.common.uml.metamodel.Observing#update(com.quadetro.aris.common.uml.metamodel.UpdateHint) */
  public final void update( UpdateHint updateHint )
  {
    // Hints are dropped when the presentation is deleted or no longer in a document, when the hint
    // is null, or when the hint reports the element as garbage collected.
    if( isPresentationDeleted() ) return;
    if( updateHint == null ) return;
    if( updateHint instanceof IUmlElement.ElementGarbageCollectedHint ) return;
    
    updateImpl(updateHint);
    
    // Checked again because the subclass update may leave the presentation deleted or outside its
    // document. In that case the hint is neither forwarded nor used to mark the document changed.
    if( isPresentationDeleted() ) return;
    
    // an den Container weiterleiten
    IEmbeddingContainer container = getEmbeddingContainer();
    // The container belongs to the parent presentation, so a top-level presentation forwards
    // nothing.
    if(container != null)
      container.handleUmlNotify( getPresentation(), updateHint );
    
    // Dokument als geändert markieren
    UmlDesignerComponent component = getDesignerComponent();
    // The document is marked changed only when a designer component exists and has
    // document-changed calls enabled.
    if( component != null && component.areDocumentChangedCallsEnabled() )
    {
      component.getDesignerComponent().getDesignerDocument().notifyDocumentChanged( false );
    }
  }

  protected void updateImpl( UpdateHint updateHint )
  {
  }

  protected final boolean isPresentationDeleted()
  {
    // Presentation wurde bereits aus dem Dokument entfernt
    if( getPresentation().getDesignerDocument() == null )
      return true;
    
    // Presentation ist gelöscht
    return getPresentation().isDeleted();
  }
  
  
  private final boolean isDirectEmbedded( Presentation embedded )
  {
    // Only the immediate parent counts: a presentation nested two levels below this one is not
    // direct.
    Presentation parent = embedded.getParentPresentation();
    return getPresentation() == parent;
  }
  
  protected final void removePresentation()
  {
    UmlDesignerComponent designer = getDesignerComponent();
    // No-op when no designer component is reachable.
    if( designer != null )
      designer.removePresentations( new Presentation[]{getPresentation()} );
  }


  public final boolean canEdit()
  {
    // A grouped presentation is never editable, whatever the subclass's canEditDiagramElement
    // returns.
    if (UmlDesignerUtilities.isPresentationGrouped(getPresentation())) {
      return false;
    }

    return canEditDiagramElement();
  }

  public final boolean canEditEmbeddedPresentation( Presentation presentation )
  {
    return m_defaultEditHandler.canEditEmbeddedPresentation(presentation);
  }

  protected boolean canEditDiagramElement()
  {
    return true;
  }
  
  private void loadEmbeddedElements()
  {
    // Only elements that implement IEmbeddedDiagramElementsAccess can have embedded elements;
    // others load nothing.
    if( !(getDiagramElement() instanceof IEmbeddedDiagramElementsAccess) ) return;
    
    UmlDesignerComponent component = getDesignerComponent();
    if( component == null ) return;
    
    Presentation thisPresentation = getPresentation();
    for( Iterator it = ( ( IEmbeddedDiagramElementsAccess ) getDiagramElement() ).getEmbeddedDiagramElements(); it.hasNext(); )
    {
      IUmlDiagramElement element = ( IUmlDiagramElement ) it.next();
      // An element for which the component creates no presentation is skipped.
      Presentation embeddedPresentation = component.createPresentation( element );
      if( embeddedPresentation != null )
      {
        thisPresentation.addEmbeddedPresentation( embeddedPresentation );
      }
    }
    
    // Resorted once after all children have been added rather than after each addition.
    thisPresentation.resortEmbeddedPresentations();
  }
  
  private final IEmbeddingContainer getEmbeddingContainer()
  {
    // A presentation without a parent has no embedding container, so null is returned.
    Presentation parent = getPresentation().getParentPresentation();
    if( parent != null )
      return UmlDesignerUtilities.getEmbeddingContainerInterface( parent );
    
    return null;
  }
  
  // --- COPYFORMATHANDLER:
  
  public final boolean canBeSource()
  {
    // canBeSource and canUndoCopyFormattings both follow the subclass's canFormatBeCopied.
    return canFormatBeCopied();
  }
  
  /**
   * @return true, wenn Formatierung Copy&Paste unterstützt
   */
  protected abstract boolean canFormatBeCopied();
  
  /**
   * @see ICopyFormatHandler#getFormattings()
   */
  public final ICopyFormatProperties getFormattings()
  {
    ACopyFormatProperties props = new ACopyFormatProperties();
    fillFormatProperties( props );
    return props;
  }
  
  /**
   * Methode um Formatierung im übergebenen ACopyFormatProperties property object zu füllen
   */
  protected abstract void fillFormatProperties( ACopyFormatProperties props );
  
  /**
   * @see ICopyFormatHandler#copyFormats(ICopyFormatProperties)
   */
  public final IHandlerUndoData copyFormats( ICopyFormatProperties property )
  {
    // Returns null and changes nothing when copying is unsupported or the properties are not
    // ACopyFormatProperties.
    if( !canFormatBeCopied() ) return null;
    
    if( property instanceof ACopyFormatProperties )
    {
      // Diese Formatierung auf das Element setzen
      ACopyFormatProperties formatProperties = ((ACopyFormatProperties)property).clone(); 
      
      // Undo-Daten mit der aktuellen Formatierung
      ACopyFormatProperties undoFormatProperties = new ACopyFormatProperties();
      // The snapshot of the current formats must be taken before applying the new ones, or the
      // undo data would hold the copied formats instead of the old ones.
      fillFormatProperties( undoFormatProperties ); 
      undoFormatProperties.setIsForUndo( true );
      
      // A clone of the source properties is applied, so the caller's object is never handed to the
      // subclass.
      applyFormatProperties( formatProperties );
            
      return new HandlerUndoData( undoFormatProperties );
    }
    
    return null;
  }

  /**
   * @see ICopyFormatHandler#undoCopyFormats(IHandlerUndoData)
   */
  public final void undoCopyFormats( IHandlerUndoData undoData )
  {
    // Null undo data, or data that is not ACopyFormatProperties, is ignored; otherwise the
    // snapshot taken by copyFormats is reapplied.
    if( undoData == null ) return;
    
    Object undoObj = undoData.getUndoData();
    if( undoObj instanceof ACopyFormatProperties )
    {
      applyFormatProperties( (ACopyFormatProperties)undoObj );
    }
    
  }

  /**
   * Methode um die Formatierungsdaten anzuwenden
   */
  protected abstract void applyFormatProperties( ACopyFormatProperties properties );


  /**
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.ICopyFormatHandler#canUndoCopyFormattings()
   */
  public final boolean canUndoCopyFormattings()
  {
    return canFormatBeCopied();
  }
  
  /**
   * Wenn true zurückgegeben wird, wird dieses UMLDiagramElement beim Auswählen von Elementen nicht als übergeordnetes Element beachtet.
   *   
   * False wird hier default zurückgegeben.
   *
   * @return Flag zum Ignorieren
   */
  public boolean isElementToIgnoreAsChildTarget()
  {
    // Subclasses override this to be skipped as parent target when elements are selected.
    return false;
  }

  /**
   * Exposes the private getEmbeddingContainer to code in the same package through test().
   */
  static class Test
  { 
    private final UmlDiagramElementHandler m_handler;
    
    private Test( UmlDiagramElementHandler handler )
    {
      ADebug.Assert( handler != null, "Parameter darf nicht null sein!" );
      m_handler = handler;
    }
    
    IEmbeddingContainer getEmbeddingContainer()
    {
      return m_handler.getEmbeddingContainer();
    }
  }
  
  final Test test()
  {
    return new Test( this );
  }

}
