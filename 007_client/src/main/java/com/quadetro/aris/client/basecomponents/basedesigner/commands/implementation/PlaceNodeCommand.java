/*
 * Places a new node in a designer document as an undoable command, following the same pattern as
 * edge placement. execute has the creation handler build a node from the create data and adds it
 * to the presentation controller. It then remembers the current selection and swaps it for the new
 * node; failures go to the message handler and make execute return false. undo deletes the node
 * and reselects the remembered presentations, while redo restores it from the undo data and
 * selects it again. The document is reached through the mouse event's designer pane, and the
 * deleted-presentation controller decides whether the node exists.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceNodeException;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

public class PlaceNodeCommand extends SingleCommand
{
    private NodePresentation m_newNode;
    private final INodePresentationCreateData m_createData;
    /**
     * Selection read in execute after the node is added; undo selects these again and redo
     * deselects them. Null if execute failed first.
     */
    private Presentation[] m_selectedPresentations;
    /**
     * Filled by undo from the delete controller and consumed by redo's undoDelete; null before the
     * first undo.
     */
    private IControllerUndoData m_undoData;
    /**
     * Set only by a successful execute. It keeps canRedo false after a failed execute, where the
     * node reference is also null.
     */
    private boolean m_executeReturnValue;

    /**
     * Takes the concrete create data type, though only its INodePresentationCreateData view is
     * stored.
     */
    public PlaceNodeCommand( PlaceNodeCommandCreateData createData )
    {
        ADebug.Assert(createData != null, "Parameter \"createData\" darf nicht null sein!");

        m_createData = createData;
        m_newNode = null;
        m_selectedPresentations = null;
        m_executeReturnValue = false;
    }

    @Override
    public boolean execute()
    {
        try
        {
            m_newNode = getDesignerDocument().getPresentationCreationHandler().createNode(m_createData);
            // A null result from createNode makes newNodeWasCreated false and is turned into a
            // PlaceNodeException, handled by the catch below.
            if (!newNodeWasCreated())
                throw new PlaceNodeException(m_createData.getMetaInfo(), m_createData.getEvent(), getErrorIdentifier());

            getDesignerDocument().getPresentationController().addPresentation(m_newNode, null);

            m_selectedPresentations = getSelectionController().getSelectedPresentations();
            selectFormerPresentations(false);
            selectNewNode();
            m_executeReturnValue = true;
        }
        catch (Exception exc)
        {
            // After this, canUndo and canRedo are both false; the caller sees the failure only as
            // the false return.
            m_newNode = null;
            getDesignerDocument().getMessageHandler().displayException(exc);
            m_executeReturnValue = false;
        }

        return m_executeReturnValue;
    }

    private String getErrorIdentifier()
    {
        return BaseDesignerResourceBundle.getBundle(getDesignerDocument().getEnvironmentController().getLocale())
                .getString("PLACENODE.EXCPT.ERR");
    }

    @Override
    public boolean canUndo()
    {
        return newNodeWasCreated();
    }

    @Override
    public boolean canRedo()
    {
        // True only when a successful execute's node is now reported deleted, i.e. after undo.
        return (m_executeReturnValue && !newNodeWasCreated());
    }

    @Override
    public void undo()
    {
        if (canUndo())
        {
            m_undoData = getDesignerDocument().getDeleteController().delete(new Presentation[]{m_newNode});
            selectFormerPresentations(true);
        }
    }

    @Override
    public void redo() throws Exception
    {
        if (canRedo())
        {
            // Restores the node from the data kept by undo, then deselects the remembered
            // presentations and selects the node again.
            getDesignerDocument().getDeleteController().undoDelete(m_undoData);
            selectFormerPresentations(false);
            selectNewNode();
        }
    }

    public NodePresentation getNewPresentation()
    {
        // Null when no node was created or when the node is deleted; a null m_newNode gives null
        // on either branch.
        return getDesignerDocument().getDeletedPresentationController().isDeleted(m_newNode) ? null : m_newNode;
    }

    /**
     * Liefert DesignerDocument.
     */
    private DesignerDocument getDesignerDocument()
    {
        // Depends on the event and its designer pane, which is why the create data requires a
        // non-null event.
        return m_createData.getEvent().getDesignerPane().getDesignerDocument();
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
     *
     * @param select true = selektieren, false = deselektieren
     */
    private void selectFormerPresentations(boolean select)
    {
        if ((m_selectedPresentations != null) && (0 < m_selectedPresentations.length))
            getSelectionController().setSelection(m_selectedPresentations, select);
    }

    /**
     * Selektiert neuen Knoten.
     */
    private void selectNewNode()
    {
        if (newNodeWasCreated())
            getSelectionController().setSelection(new Presentation[]{m_newNode}, true);
    }

    /**
     * Prueft, ob der Knoten erzeugt wurde, d.h. ob der
     * Knoten existiert, und dieser nicht GELOESCHT ist.
     */
    private boolean newNodeWasCreated()
    {
        return (getNewPresentation() != null);
    }
}
