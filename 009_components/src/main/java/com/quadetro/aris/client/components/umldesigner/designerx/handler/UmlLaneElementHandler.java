/*
 * Binds one designer lane to a UML lane presentation element and the model element behind it,
 * serving the designer's lane size, move, delete, property, tooltip and native-data requests. Size
 * and position are written into the presentation element, and the methods that change them return
 * the old value as undo data. While the lane is in use, from laneInitialized or an undone delete
 * until dispose or deleted, the handler observes the model element. Each update removes the lane,
 * its presentations and the undo history if the element is garbage collected, missing or deleted,
 * and always redraws the lane headers. Header text and tooltip come from the model element; font,
 * colours, separator pen and header size are fixed defaults whose setters ignore their input.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDesignerLaneHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneDeleteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneLifecycleHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneMoveHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneNativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneSizeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneToolTipHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.EventObject;

public final class UmlLaneElementHandler
    implements
        IDesignerLaneHandler,
        ILaneNativeDataHandler,
        ILaneSizeHandler,
        ILaneMoveHandler,
        ILaneLifecycleHandler,
        ILaneDeleteHandler,
        ILanePropertyHandler,
        ILaneToolTipHandler,
        Observing
{
    private final ILane m_lane;
    private final IUmlLanePresentationElement m_lanePresentationElement;
    /**
     * Read once at construction, so isUnsuitable and the observer calls always use this element
     * even if the presentation element's model element changes later.
     */
    private final IUmlModelElement m_laneModelElement;

    public UmlLaneElementHandler( ILane lane, IUmlLanePresentationElement lanePresentationElement )
    {
        ADebug.Assert( lane != null, "Parameter darf nicht null sein!" );
        ADebug.Assert( lanePresentationElement != null, "Paramter darf nicht null sein!" );

        m_lane = lane;
        m_lanePresentationElement = lanePresentationElement;
        m_laneModelElement = m_lanePresentationElement.getModelElement();
        ADebug.Assert( m_laneModelElement != null, "Lane hat kein Modellelement!" );
    }

    public final IUmlLanePresentationElement getLanePresentationElement()
    {
        return m_lanePresentationElement;
    }

    public final IUmlModelElement getLaneModelElement()
    {
        return m_laneModelElement;
    }

    public final ILane getLane()
    {
        return m_lane;
    }

    // IDesignerHandler

    public final void dispose()
    {
        // Detaches the observer that laneInitialized attached; the two calls form a pair.
        laneNotInUse();
    }

    public final void laneInitialized()
    {
        laneInUse();
    }

    // IDesignerHandler::end

    // ILaneNativeDataHandler

    public final Object getNativeData()
    {
        // Liefert das Lane-Presentation-Element.
        return getLanePresentationElement();
    }

    /**
     * The native data is read-only: a call only hits the assertion and changes nothing.
     */
    public final void setNativeData( Object obj )
    {
        // Sollte nie vorkommen.
        ADebug.Assert( false, "UmlLaneElementHandler.setNativeData sollte nie aufgerufen werden!" );
    }

    // ILaneNativeDataHandler:end

    // ILaneSizeHandler

    public final boolean canResize()
    {
        // Checked on each call, so switching the document to read-only at once blocks resizing;
        // canMove applies the same rule.
        return !getLane().getDesignerDocument().isReadOnly();
    }

    public final boolean canUndoResize()
    {
        return true;
    }

    public final int getMaxSize()
    {
        // Sizes are allowed from 0 up to the pane width.
        return DefaultValues.PANE_WIDTH;
    }

    public final int getMinSize()
    {
        return 0;
    }

    public final int getSize()
    {
        return getLanePresentationElement().getWidth();
    }

    public final IHandlerUndoData setSize( int size )
    {
        // The old width is saved before it is overwritten; undoSetSize casts the data back to
        // Integer, so it must come from this method. Example: width 120 set to 200 returns 120,
        // and undo restores 120.
        Integer undoData = new Integer( getLanePresentationElement().getWidth() );
        getLanePresentationElement().setWidth( size );
        return new HandlerUndoData( undoData );
    }

    public final void undoSetSize( IHandlerUndoData undoData )
    {
        Integer oldWidth = (Integer) undoData.getUndoData();
        getLanePresentationElement().setWidth( oldWidth.intValue() );
    }

    // ILaneSizeHandler: end

    // ILaneMoveHandler

    public final boolean canMove()
    {
        return !getLane().getDesignerDocument().isReadOnly();
    }

    public final boolean canUndoMove()
    {
        return true;
    }

    /**
     * Unlike moved, this applies the position without returning undo data.
     */
    public final void positionChanged( int position, LaneMoveCause moveCause )
    {
        setElementPosition( position );
    }

    public final IHandlerUndoData moved( int position )
    {
        // Old position saved first, read back by undoMoved as an Integer.
        Integer undoData = new Integer( getLanePresentationElement().getPosition() );
        setElementPosition( position );
        return new HandlerUndoData( undoData );
    }

    public final void undoMoved( IHandlerUndoData undoData )
    {
        Integer position = (Integer) undoData.getUndoData();
        setElementPosition( position.intValue() );
    }

    private void setElementPosition( int position )
    {
        IUmlLanePresentationElement lanePresentationElement = getLanePresentationElement();
        // Skips the setter when the position already matches, so repeated calls with the same
        // value leave the element untouched.
        if( lanePresentationElement.getPosition() != position )
        {
            lanePresentationElement.setPosition( position );
        }
    }

    // ILaneMoveHandler: end

    // Observing

    public final void update( UpdateHint hint )
    {
        // Removal and redraw are independent: headers are redrawn on every update, including one
        // that has just removed the lane.
        if( (Object) hint instanceof IUmlElement.ElementGarbageCollectedHint || isUnsuitable() )
        {
            // Die Lane existiert entweder nicht mehr oder sie genuegt den
            // Anforderungen in isUnsuitable() nicht mehr und ist daher zu loeschen.
            removeLane();
        }

        // Labels der Lane-Header neuzeichnen
        LaneHeaderControlHelper.redrawLaneHeaderControls( getDesignerComponent().getDesignerComponent().getDesignerDocument() );
    }

    private void removeLane()
    {
        // Order matters: the lane's presentations are collected and removed first, then the lane
        // itself is deleted, and finally the undo stack is cleared so that earlier undo steps are
        // discarded.
        ILaneAdministrationController laneAdmin = getDesignerComponent().getDesignerComponent()
            .getDesignerDocument().getLaneAdministrationController();

        // alle Presentations der Lane ermitteln
        Presentation[] presentations = LaneHelper.getPresentationsInLane( getLane(), false, LaneOperation.DELETE_LANES );

        // and remove presentations first
        getDesignerComponent().removePresentations( presentations );

        laneAdmin.deleteLanes( new ILane[]
        { getLane() } );

        getDesignerComponent().clearUndoStack( true );
    }

    /**
     * Lane wird nicht mehr benoetigt, wenn das zugeordnete Modellelement fehlt oder geloescht ist.
     */
    private boolean isUnsuitable()
    {
        // The null check covers a model element missing from the start, which the constructor only
        // asserts against.
        IUmlModelElement modelElement = getLaneModelElement();
        if( modelElement == null || modelElement.isDeleted() )
        {
            return true;
        }

        return false;
    }

    // Observing::end

    // ILaneDeleteHandler

    /**
     * Liefert immer true.
     */
    public final boolean canDelete()
    {
        return true;
    }

    public final boolean canUndoDelete()
    {
        return true;
    }

    /**
     * Nothing happens before deletion, so the null here is ignored by undoDeleting; the work is
     * done in deleted.
     */
    public final IHandlerUndoData deleting()
    {
        return null;
    }

    public final void undoDeleting( IHandlerUndoData undoData )
    {

    }

    public final IHandlerUndoData deleted()
    {
        // Stops observing, deletes the presentation element, then tells the diagram handler;
        // undoDeleted performs the reverse steps in reverse order. The returned undo data wraps
        // null.
        laneNotInUse();
        getLanePresentationElement().deleteElement();
        getDesignerComponent().getLaneDiagramHandler().laneDeleted( this );
        return new HandlerUndoData( null );
    }

    public final void undoDeleted( IHandlerUndoData undoData )
    {
        // Lane elemente entsprechend wiederherstellen
        getDesignerComponent().getLaneDiagramHandler().laneUndeleting( this );
        // Undeleted only after the diagram handler's laneUndeleting hook has run, and observing
        // resumes last.
        getLanePresentationElement().undeleteElement();
        laneInUse();
    }

    // ILaneDeleteHandler::end

    // ILanePropertyHandler
    public final String getHeaderText()
    {
        // The header shows the model element's own string form, computed on each call.
        return getLaneModelElement().toString(false);
    }

    /**
     * Header text is not editable here, so edits are dropped; the other setters below do the same.
     */
    public final void setHeaderText( String headerText )
    {
        // Nicht unterstuetzt
    }

    public final AGraphicsFont getHeaderFont()
    {
        return LaneDefaultValues.LANE_HEADER_FONT;
    }

    public final void setHeaderFont( AGraphicsFont font )
    {
        // Nicht unterstuetzt
    }

    public final int getHeaderSize()
    {
        return LaneDefaultValues.LANEHEADER_CONTROL_SIZE;
    }

    public final Color getHeaderBackgroundColor()
    {
        return LaneDefaultValues.LANE_HEADER_BG_COLOR;
    }

    public final void setHeaderBackgroundColor( Color laneColor )
    {
        // Nicht unterstuetzt
    }

    public final AGraphicsPen getSeparatorPen()
    {
        return LaneDefaultValues.LANE_SEPARATOR_PEN;
    }

    public final void setSeparatorPen( AGraphicsPen pen )
    {
        // Nicht unterstuetzt
    }

    // ILanePropertyHandler::end

    public final void open( EventObject triggeringEvent )
    {
        // Doppelklick auf einen Lane-Header oeffnet den Eigenschaftsdialog
        getDesignerComponent().getElementEditor().showPropertiesDialog( UmlDesignerUtilities.getLaneItem( getLane() ) );
    }

    // ILaneToolTipHandler
    public final String getToolTipText( MouseEvent event )
    {
        // Tooltip text is built from the model element in the component's locale.
        return UmlDesignerUtilities.getTooltipText( getLaneModelElement(), getDesignerComponent().getLocale() );
    }

    // ILaneToolTipHandler::end

    public final Color getBackgroundColor()
    {
        // Kein eigener Hintergrund, daher Null liefern.
        return null;
    }

    /**
     * Called from laneInitialized and undoDeleted; from then on every model change reaches update.
     */
    private void laneInUse()
    {
        // Zusaetzlich fortlaufend das Model beobachten, ob das mit dieser Lane assoziierte Objekt entfernt wird, so dass die
        // Lane dann auch entfernt werden kann.
        getLaneModelElement().attachObserver( this );
    }

    /**
     * Called from dispose and deleted.
     */
    private void laneNotInUse()
    {
        getLaneModelElement().detachObserver( this );
    }

    private final UmlDesignerComponent getDesignerComponent()
    {
        // Looked up from the lane's document on each call rather than stored.
        return UmlDesignerUtilities.getDesignerComponent( m_lane.getDesignerDocument() );
    }

    /**
     * Gives package code access to the private getDesignerComponent through the nested Test
     * wrapper.
     */
    final Test test()
    {
        return new Test( this );
    }

    /**
     * The constructor is private, so test() is the only way to get one.
     */
    final static class Test
    {
        private final UmlLaneElementHandler m_handler;

        private Test( UmlLaneElementHandler handler )
        {
            ADebug.Assert( handler != null );

            m_handler = handler;
        }

        UmlDesignerComponent getDesignerComponent()
        {
            return m_handler.getDesignerComponent();
        }
    }
}
