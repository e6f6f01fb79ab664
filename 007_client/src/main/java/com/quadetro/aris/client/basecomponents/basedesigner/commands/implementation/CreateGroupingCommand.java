/*
 * Command that groups several presentations into a new grouping node and supports undo and redo
 * through the document's grouping controller. execute deselects the members, asks the controller
 * for a grouping and selects the result; undo dissolves it and keeps the returned undo data, which
 * redo replays. Whether a grouping currently exists is judged by getGrouping, which treats a
 * grouping that the deleted-presentation controller reports as deleted as absent; canRedo relies
 * on exactly that state after a dissolve. All controllers are reached through the first member's
 * document.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICreateGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IGroupingController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.CreateGroupingException;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

public class CreateGroupingCommand extends SingleCommand
{
    private final Presentation[] m_presentations;
    private NodePresentation m_grouping;
    /**
     * Set only by undo; canRedo requires it to be non-null.
     */
    private IControllerUndoData m_undoData;

    // -------------------------------------------------------------------------------------------------
    // CONSTRUCTOR

    public CreateGroupingCommand( ICreateGroupingCommandData commandData )
    {
        testConstructorParameter( commandData );

        // The members are kept so that undo and the failure path in execute can restore their
        // selection.
        m_presentations = PresentationHelper.copyPresentationArray( commandData.getPresentations() );
        m_grouping = null;
        m_undoData = null;
    }// constructor

    private void testConstructorParameter( ICreateGroupingCommandData commandData )
    {
        ADebug.Assert( commandData != null, "Parameter \"commandData\" darf nicht null sein!" );

        Presentation[] presentations = commandData.getPresentations();
        ADebug.Assert( presentations != null && DefaultValues.MIN_GROUPING_MEMBERS <= presentations.length,
                        "Parameter \"presentations\" darf nicht null sein und muss mindestens " + DefaultValues.MIN_GROUPING_MEMBERS                 + " Elemente besitzen!" );

        ADebug.Assert( PresentationHelper.allPresentationsAreInSameDocument( presentations ),
                        "Alle Präsentationen müssen im selben Dokument sein!" );

    }// testConstructorParameter

    // -------------------------------------------------------------------------------------------------
    // INTERFACE ISINGLECOMMAND

    public boolean execute()
    {
        try
        {
            // Members are deselected before grouping and reselected on failure, so the selection
            // ends on either the new grouping or the original members.
            setSelection( m_presentations, false );

            m_grouping = getGroupingController().createGrouping( m_presentations, null );

            // A grouping that is null or already reported deleted counts as failure; the exception
            // thrown here is caught just below, so controller errors and this check share one
            // recovery path.
            if ( !isNewGroupingCreated() )
            {
                throw new CreateGroupingException( m_presentations, getErrorIdentifier() );
            }// if

            setSelection( new Presentation[] { m_grouping }, true );
        }// try
        catch ( Exception ex )
        {
            // Clearing the field makes isNewGroupingCreated false, so execute returns false and a
            // later canUndo is asked about null.
            m_grouping = null;
            setSelection( m_presentations, true );
            getDesignerDocument().getMessageHandler().displayException( ex );
        }// catch

        // True only when a live, non-deleted grouping exists at the end.
        return isNewGroupingCreated();
    }// execute

    private String getErrorIdentifier()
    {
        return BaseDesignerResourceBundle.getBundle( getDesignerDocument().getEnvironmentController().getLocale() )
                        .getString( "CREATEGROUP.EXCPT.ERR" );
    }// getErrorIdentifier

    public boolean canUndo()
    {
        return getGroupingController().canDissolveGrouping( m_grouping );
    }// canUndo

    public void undo()
    {
        if ( canUndo() )
        {
            setSelection( new Presentation[] { m_grouping }, false );

            m_undoData = getGroupingController().dissolveGrouping( m_grouping );

            setSelection( m_presentations, true );
        }// if
    }// undo

    public boolean canRedo()
    {
        // Redo is allowed only after an undo stored data, while the grouping counts as deleted,
        // and when the delete controller can restore it; right after execute m_undoData is still
        // null, so canRedo is false.
        return m_undoData != null && !isNewGroupingCreated()
                        && getDesignerDocument().getDeleteController().canUndoDeletePresentation( m_grouping );
    }// canRedo

    public void redo() throws Exception
    {
        if ( canRedo() )
        {
            setSelection( m_presentations, false );

            // Restores the grouping from the dissolve data; m_grouping is not reassigned, so the
            // same node object is selected again afterwards.
            getGroupingController().undoDissolveGrouping( m_undoData );

            setSelection( new Presentation[] { m_grouping }, true );
        }// if
    }// redo

    // -------------------------------------------------------------------------------------------------
    // HELPER

    private boolean isNewGroupingCreated()
    {
        return getGrouping() != null;
    }// isNewGroupingCreated

    private IGroupingController getGroupingController()
    {
        return getDesignerDocument().getGroupingController();
    }// getGroupingController

    private void setSelection( Presentation[] presentations, boolean selected )
    {
        getDesignerDocument().getSelectionController().setSelection( presentations, selected );
    }// setSelection

    public NodePresentation getGrouping()
    {
        // Returns null for a grouping that has been dissolved and marked deleted, even though
        // m_grouping still holds the node.
        return getDesignerDocument().getDeletedPresentationController().isDeleted( m_grouping ) ? null : m_grouping;
    }// getGrouping

    private DesignerDocument getDesignerDocument()
    {
        // Element 0 exists because construction asserts at least
        // DefaultValues.MIN_GROUPING_MEMBERS members, all in one document.
        return m_presentations[0].getDesignerDocument();
    }// getDesignerDocument

}// class CreateGroupingCommand
