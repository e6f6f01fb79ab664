/*
 * Handles lanes at diagram level in the UML designer: it creates them, receives presentation
 * events and reacts to changes of the lane list. createLane gets a model element from the
 * overridable createModelElement hook, has the component's factory build a lane presentation
 * element at the requested position and wraps it through UmlDesignerUtilities.createLane. When a
 * presentation changes lane cell, the handlers of the old and new vertical lanes are looked up and
 * passed to two overridable hooks. Inserting, deleting or undeleting a lane recomputes the lane
 * positions on the shared designer component.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.ILaneListListener;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.CreateLaneException;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneCreationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IInsertLaneCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationListener;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.exceptions.UmlDesignerCreateLaneException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class UmlLaneDiagramHandler
    implements ILaneCreationHandler,
               IPresentationListener,
               ILaneListListener
{
    /**
     * Fixed at construction; supplies the factory, the diagram and the target of the position
     * repair.
     */
    private final UmlDesignerComponent m_designerComponent;

    public UmlLaneDiagramHandler( UmlDesignerComponent designerComponent )
    {
        ADebug.Assert( designerComponent != null, "Parameter darf nicht null sein!" );
        m_designerComponent = designerComponent;
    }

    protected final UmlDesignerComponent getDesignerComponent()
    {
        return m_designerComponent;
    }

    // ILaneCreationHandler

    public final ILane createLane( IInsertLaneCommandData commandData ) throws CreateLaneException
    {
        // Two ways to end without a lane: a null model element returns null, and a
        // UmlDesignerException is converted below.
        try
        {
            IUmlModelElement modelElement = createModelElement( commandData );
            // Callers must handle null here, since no exception signals the cancelled creation.
            if( modelElement == null )
            {
                // Modell wurde nicht erzeugt (bspw. Dialog abgebrochen)
                return null;
            }

            return createLanePresentation( modelElement, commandData.getPosition() );
        }
        catch( UmlDesignerException e )
        {
            // The new exception carries the lane header's orientation, the triggering event, the
            // original error message and the original exception as cause.
            throw new UmlDesignerCreateLaneException( commandData.getLaneHeaderControl().getLanesOrientation(),
                                                      null,
                                                      commandData.getEvent(),
                                                      e.getErrorMessage(),
                                                      e );
        }
    }

    /**
     * This base version always returns null, so createLane on this class itself never creates a
     * lane; a subclass must override it to supply the model element.
     */
    protected IUmlModelElement createModelElement( IInsertLaneCommandData commandData )
        throws UmlDesignerException
    {
        return null;
    }

    /**
     * Can also be called directly when a model element already exists; the lane uses the settings
     * key "LanePresentation" and the default LANE_SIZE, and is placed at the given position.
     */
    public final ILane createLanePresentation( IUmlModelElement modelElement, int position )
    {
        return UmlDesignerUtilities.createLane(
            getDesignerComponent().getPresentationElementFactory().createLanePresentationElement(
                modelElement,
                getDesignerComponent().getDiagram(),
                new SettingsKey( "LanePresentation" ),
                position,
                LaneDefaultValues.LANE_SIZE ) );
    }

    // ILaneCreationHandler::end

    // IPresentationListener
    public final void edgeAdded( Presentation compartmentPresentation, EdgePresentation edgePresentation )
    {
        // Muss zurzeit nicht behandelt werden.
    }

    public final void edgeRemoved( Presentation compartmentPresentation, EdgePresentation edgePresentation )
    {
        // Muss zurzeit nicht behandelt werden.
    }

    /**
     * Only the vertical lane of each cell is used. The old lane's hook runs before the new one's,
     * e.g. a move from lane A to lane B calls presentationRemovedFromLane with A's handler and
     * then presentationMovedToLane with B's; a null old cell triggers only the second call, and a
     * move within the same lane triggers both.
     */
    public final void laneCellChanged(
        Presentation presentation, ILaneCell oldCell, ILaneCell newCell )
    {
        if( oldCell != null && oldCell.getVerticalLane() != null )
        {
            // When no lane element handler is returned for the lane, its hook is skipped.
            UmlLaneElementHandler oldLaneElementHandler = UmlDesignerUtilities.getLaneElementHandler( oldCell.getVerticalLane() );
            if( oldLaneElementHandler != null )
            {
                presentationRemovedFromLane( presentation, oldLaneElementHandler );
            }
        }

        if( newCell != null && newCell.getVerticalLane() != null )
        {
            UmlLaneElementHandler newLaneElementHandler = UmlDesignerUtilities.getLaneElementHandler( newCell.getVerticalLane() );
            if( newLaneElementHandler != null )
            {
                presentationMovedToLane( presentation, newLaneElementHandler );
            }
        }
    }

    public final void presentationAdded( Presentation compartmentPresentation )
    {
        // Hier muss nix gemacht werden, die Logik ist in laneCellChanged zu finden.
    }

    public void directEditStarted( Presentation compartmentPresentation )
    {
        // TODO: Ueberarbeiten
    }

    public void directEditFinished( Presentation compartmentPresentation )
    {
        // TODO: Ueberarbeiten
    }

    public final void presentationDeleted( Presentation compartmentPresentation )
    {
        // Hier muss nix gemacht werden, die Logik ist in laneCellChanged zu finden.
    }

    public final void presentationUndeleted( Presentation compartmentPresentation )
    {
        // Hier muss nix gemacht werden, die Logik ist in laneCellChanged zu finden.
    }

    public final void presentationEmbedded( Presentation parentPresentation, Presentation childPresentation)
    {
        // nicht zur Behandlung vorgesehen
    }

    public final void presentationUnembedded( Presentation parentPresentation, Presentation childPresentation)
    {
        // nicht zur Behandlung vorgesehen
    }

    // IPresentationListener::end

    // ILaneListListener
    public final void laneDeleted( ILane lane )
    {
        // Posis neu ordnen
        UmlDesignerUtilities.repairLanePositions( m_designerComponent );
    }

    /**
     * Insert, delete and undelete all run the same repair over the whole component, whichever lane
     * changed.
     */
    public final void laneInserted( ILane lane )
    {
        // Posis neu ordnen
        UmlDesignerUtilities.repairLanePositions( m_designerComponent );
    }

    public final void laneUndeleted( ILane lane )
    {
        // Posis neu ordnen
        UmlDesignerUtilities.repairLanePositions( m_designerComponent );
    }

    // ILaneListListener::end

    protected void laneDeleted( UmlLaneElementHandler laneHandler )
    {
        // TODO: ueberarbeiten
    }

    /**
     * Called by UmlLaneElementHandler.undoDeleted before the presentation element is undeleted and
     * observing resumes; the laneDeleted hook above is called from UmlLaneElementHandler.deleted
     * after the element has been deleted. Both are empty here.
     */
    protected void laneUndeleting( UmlLaneElementHandler laneHandler )
    {
        // TODO: ueberarbeiten
    }

    /**
     * Called from laneCellChanged before presentationMovedToLane for the same cell change; empty
     * by default.
     */
    protected void presentationRemovedFromLane( Presentation presentation, UmlLaneElementHandler oldLaneElementHandler )
    {
        // Muss zurzeit nicht behandelt werden.
    }

    protected void presentationMovedToLane( Presentation presentation, UmlLaneElementHandler newLaneElementHandler )
    {
        // Muss zurzeit nicht behandelt werden.
    }
}
