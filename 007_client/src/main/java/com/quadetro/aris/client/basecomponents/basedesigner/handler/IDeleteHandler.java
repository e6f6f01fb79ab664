package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * Interface to delete a {@link Presentation} from a designer document.
 * <p>
 * A {@link Presentation} is <i>deleted</i> if it is removed from the designer document.
 * To delete a presentation either the <b>delete</b> operation (see methods {@link #deleting()} and {@link #deleted()})
 * or <b>delete from diagram</b> operation (see methods {@link #embeddedPresentationDeleting(Presentation)} and
 * {@link #embeddedPresentationDeleted(Presentation)}) can be used.
 */
public interface IDeleteHandler 
    extends IDesignerPresentationHandler
{
    /**
     * Can delete the calling object?
     * @return <code>true</code> if calling object can be deleted, <code>false</code> otherwise.
     */
    boolean canDelete();

    /**
     * Can undo the deletion of the calling object?
     * @return <code>true</code> if deleting can be undone, <code>false</code> otherwise.
     */
    boolean canUndoDelete();

    /**
     * If the given {@link Presentation} is embedded in the calling object,
     * then this method checks if the embedded {@link Presentation} can be deleted.
     * @param aPresentation the embedded {@link Presentation} to be checked.
     * @return <code>true</code> if the embedded {@link Presentation} can be deleted,  <code>false</code> otherwise.
     */
    boolean canDeleteEmbeddedPresentation(Presentation aPresentation);

    /**
     * Delete the calling object.
     * This operation has to collect all additional data needed to undo the deletion.
     *
     * @return data needed to undo the deletion.
     *
     * @see #deleted()
     * @see #undoDeleting(IHandlerUndoData)
     */
    IHandlerUndoData deleting();

    /**
     * Undo the deletion of the calling object.
     * @param anIHandlerUndoData data that was returned from {@link #deleting()}.
     *
     * @see #undoDeleted(IHandlerUndoData)
     */
    void undoDeleting(IHandlerUndoData anIHandlerUndoData);

    /**
     * All callbacks returned from {@link #deleting()} have been executed successfully.
     * This operation may be used to change the designer document outside the transaction.
     *
     * @return data needed to undo the deleted operation, that is to undo all changes done by 
     * callbacks returned from {@link #deleting()}.
     */
    IHandlerUndoData deleted();

    /**
     * Undo the deleted operation.
     * @param anIHandlerUndoData data that was returned from {@link #deleted()}.
     */
    void undoDeleted(IHandlerUndoData anIHandlerUndoData);

    /**
     * Delete a  given {@link Presentation} that is embedded in the calling object. 
     * This operation has to collect all additional data needed to undo the deletion.
     *
     * @param aPresentation {@link Presentation} to be deleted.
     * @return data needed to undo the deletion.
     *
     * @see #embeddedPresentationDeleted(Presentation)
     * @see #undoEmbeddedPresentationDeleting(IHandlerUndoData)
     */
    IHandlerUndoData embeddedPresentationDeleting(Presentation aPresentation);

    /**
     * Undo the deletion of an embedded presentation.
     * @param aPresentation data that was returned from {@link #embeddedPresentationDeleting(Presentation)}.
     */
    void undoEmbeddedPresentationDeleting(IHandlerUndoData aPresentation);

    /**
     * All callbacks returned from {@link #embeddedPresentationDeleting(Presentation)} have been executed successfully.
     * The {@link Presentation} given with this method is embedded in the calling object.
     * This operation may be used to change the designer document (e.g. to update dependent elements) outside the 
     * transaction.
     *
     * @param aPresentation the {@link Presentation} that has been deleted.
     * @return data needed to undo the deleted operation, that is to undo all changes done by callbacks returned from 
     * {@link #embeddedPresentationDeleting(Presentation)}.
     */
    IHandlerUndoData embeddedPresentationDeleted(Presentation aPresentation);

    /**
     * Undo the deleted operation.
     * @param aPresentation data that was returned from {@link #embeddedPresentationDeleted(Presentation)}.
     */
    void undoEmbeddedPresentationDeleted(IHandlerUndoData aPresentation);
}
