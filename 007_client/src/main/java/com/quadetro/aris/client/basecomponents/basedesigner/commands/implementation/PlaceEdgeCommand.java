/*
 * Places a new edge in a designer document as an undoable command. execute asks the document's
 * creation handler for an edge built from the create data and adds it to the presentation
 * controller. It then remembers the current selection and swaps it for the new edge; any failure
 * goes to the message handler and makes execute return false. undo deletes the edge through the
 * delete controller and reselects the remembered presentations, and redo restores it from the kept
 * undo data. Whether the edge exists is judged by the deleted-presentation controller, so canUndo
 * and canRedo switch as the edge is deleted and restored.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IEdgeCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceEdgeException;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

public class PlaceEdgeCommand extends SingleCommand implements IEdgeCommand
{
    private EdgePresentation m_newEdge;
    private final IEdgePresentationCreateData m_createData;
    /**
     * Selection read in execute after the edge is added and before it changes. undo selects these
     * again and redo deselects them. Stays null if execute fails before that point.
     */
    private Presentation[] m_selectedPresentations;
    /**
     * Filled by undo from the delete controller and handed back to undoDelete in redo; null before
     * the first undo.
     */
    private IControllerUndoData m_undoData;
    /**
     * Set only by a successful execute. canRedo needs it to tell an undone edge from one never
     * created, since both leave getNewPresentation returning null.
     */
    private boolean m_executeReturnValue;

    public PlaceEdgeCommand( IEdgePresentationCreateData createData )
    {
        ADebug.Assert(createData != null, "Parameter \"createData\" darf nicht null sein!");

        m_createData = createData;
        m_newEdge = null;
        m_selectedPresentations = null;
        m_executeReturnValue = false;
    }

    @Override
    public boolean execute()
    {
        try
        {
            m_newEdge = getDesignerDocument().getPresentationCreationHandler().createEdge(m_createData);
            // A null result from createEdge makes this check fail, so a failed creation ends in
            // the catch block below as a PlaceEdgeException.
            if (!newEdgeWasCreated())
                throw new PlaceEdgeException(m_createData.getMetaInfo(), m_createData.getSource(), m_createData.getTarget(), getErrorIdentifier());

            getDesignerDocument().getPresentationController().addPresentation(m_newEdge, null);

            // The selection is captured before it is changed, so undo can restore what the user
            // had selected; those items are then deselected and the new edge selected.
            m_selectedPresentations = getSelectionController().getSelectedPresentations();
            selectFormerPresentations(false);
            selectNewEdge();
            m_executeReturnValue = true;
        }
        catch (Exception exc)
        {
            // Clearing the reference makes canUndo and canRedo both false. The exception goes to
            // the message handler instead of being thrown, so callers see the failure only as the
            // false return.
            m_newEdge = null;
            getDesignerDocument().getMessageHandler().displayException(exc);
            m_executeReturnValue = false;
        }

        return m_executeReturnValue;
    }

    private String getErrorIdentifier()
    {
        // Localized text for key PLACEEDGE.EXCPT.ERR in the environment's locale, used as the
        // identifier in the PlaceEdgeException.
        return BaseDesignerResourceBundle.getBundle(getDesignerDocument().getEnvironmentController().getLocale())
                .getString("PLACEEDGE.EXCPT.ERR");
    }

    @Override
    public boolean canUndo()
    {
        return newEdgeWasCreated();
    }

    @Override
    public boolean canRedo()
    {
        // True only after a successful execute whose edge is now reported deleted, i.e. after
        // undo; a failed execute also has no edge but is excluded by m_executeReturnValue.
        return(m_executeReturnValue && !newEdgeWasCreated());
    }

    @Override
    public void undo()
    {
        if (canUndo())
        {
            m_undoData = getDesignerDocument().getDeleteController().delete(new Presentation[]{m_newEdge});
            selectFormerPresentations(true);
        }
    }

    @Override
    public void redo() throws Exception
    {
        if (canRedo())
        {
            // Restores the edge from the data kept by undo, then swaps the selection back the same
            // way execute did.
            getDesignerDocument().getDeleteController().undoDelete(m_undoData);
            selectFormerPresentations(false);
            selectNewEdge();
        }
    }

    public EdgePresentation getNewPresentation()
    {
        // Null when no edge was created or when the edge is currently deleted; with m_newEdge
        // null, either branch yields null.
        return getDesignerDocument().getDeletedPresentationController().isDeleted(m_newEdge) ? null : m_newEdge;
    }

    /**
     * Liefert DesignerDocument.
     */
    private DesignerDocument getDesignerDocument()
    {
        // Every controller lookup in this class goes through the source presentation, so the
        // create data's source must be non-null.
        return m_createData.getSource().getDesignerDocument();
    }

    /**
     * Liefert SelectionController.
     */
    private ISelectionController getSelectionController()
    {
        return getDesignerDocument().getSelectionController();
    }

    /**
     * Selektiert oder deselektiert die vormals selektierten Objekte.
     * @param select true = selektieren, false = deselektieren
     */
    private void selectFormerPresentations(boolean select)
    {
        // Does nothing when execute failed before capturing the selection or when nothing was
        // selected.
        if ((m_selectedPresentations != null) && (0 < m_selectedPresentations.length))
            getSelectionController().setSelection(m_selectedPresentations, select);
    }

    /**
     * Selektiert die neue Kante.
     */
    private void selectNewEdge()
    {
        if (newEdgeWasCreated())
            getSelectionController().setSelection(new Presentation[]{m_newEdge}, true);
    }

    /**
     * Prueft, ob eine Kante erzeugt wurde, d.h. ob
     * eine Kante existiert, die nicht GELOESCHT ist.
     */
    private boolean newEdgeWasCreated()
    {
        return (getNewPresentation() != null);
    }
}
