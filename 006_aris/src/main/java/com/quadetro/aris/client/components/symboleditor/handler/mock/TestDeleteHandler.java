/*
 * Records which IDeleteHandler callbacks were invoked, with one boolean flag per method, and
 * answers each query or callback with a value preset in a public field. A test assigns the return
 * fields (m_canDelete, deletingRet and the rest) before running the code under test, then reads
 * the flags afterwards. Nothing in the class clears a flag once set, so each check needs a fresh
 * instance or a manual reset. The undo methods ignore the undo data they receive.
 */
package com.quadetro.aris.client.components.symboleditor.handler.mock;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * A "fake" implementation of the <code>IDeleteHandler</code> interface used for testing.
 */
public class TestDeleteHandler implements IDeleteHandler {
    /**
     * Each flag starts false and becomes true on the first call of the matching method; later
     * calls leave it true.
     */
    public boolean canDeleteCalled = false;
    public boolean canUndoDeleteCalled = false;
    public boolean canDeleteEmbeddedPresentationCalled = false;
    public boolean deletingCalled = false;
    public boolean undoDeletingCalled = false;
    public boolean deletedCalled = false;
    public boolean undoDeletedCalled = false;
    public boolean embeddedPresentationDeletingCalled = false;
    public boolean undoEmbeddedPresentationDeletingCalled = false;
    public boolean embeddedPresentationDeletedCalled = false;
    public boolean undoEmbeddedPresentationDeletedCalled = false;

    /**
     * Holds the argument of the latest canDeleteEmbeddedPresentation call; it is null both before
     * any call and after a call passing null.
     */
    public Presentation canDeleteEmbeddedPresentationPar = null;

    public @Override boolean canDelete() {
        canDeleteCalled = true;
        return m_canDelete;
    }

    public @Override boolean canUndoDelete() {
        canUndoDeleteCalled = true;
        return m_canUndoDelete;
    }

    public @Override boolean canDeleteEmbeddedPresentation(Presentation aPresentation) {
        canDeleteEmbeddedPresentationCalled = true;
        canDeleteEmbeddedPresentationPar = aPresentation;
        // The answer comes only from canDeleteEmbeddedPresentationRet, whatever presentation is
        // passed.
        return canDeleteEmbeddedPresentationRet;
    }

    public @Override IHandlerUndoData deleting() {
        deletingCalled = true;
        return deletingRet;
    }

    /**
     * The undo data is discarded; only the flag shows that the call happened.
     */
    public @Override void undoDeleting(IHandlerUndoData undoData) {
        undoDeletingCalled = true;
    }

    public @Override IHandlerUndoData deleted() {
        deletedCalled = true;
        return deletedRet;
    }

    public @Override void undoDeleted(IHandlerUndoData undoData) {
        undoDeletedCalled = true;
    }

    /**
     * Unlike canDeleteEmbeddedPresentation, the presentation argument is not stored here.
     */
    public @Override IHandlerUndoData embeddedPresentationDeleting(Presentation aPresentation) {
        embeddedPresentationDeletingCalled = true;
        return embeddedPresentationDeletingRet;
    }

    public @Override void undoEmbeddedPresentationDeleting(IHandlerUndoData undoData) {
        undoEmbeddedPresentationDeletingCalled = true;
    }

    public @Override IHandlerUndoData embeddedPresentationDeleted(Presentation
        aPresentation) {
        embeddedPresentationDeletedCalled = true;
        return embeddedPresentationDeletedRet;
    }

    public @Override void undoEmbeddedPresentationDeleted(IHandlerUndoData undoData) {
        undoEmbeddedPresentationDeletedCalled = true;
    }

    // The following values can be used for return value definition.
    public boolean m_canDelete = false;
    public boolean m_canUndoDelete = false;
    public boolean canDeleteEmbeddedPresentationRet = false;
    /**
     * The undo-data results default to null, so callers receive null undo data unless a test
     * assigns an object.
     */
    public IHandlerUndoData deletingRet = null;
    public IHandlerUndoData deletedRet = null;
    public IHandlerUndoData embeddedPresentationDeletingRet = null;
    public IHandlerUndoData embeddedPresentationDeletedRet = null;
}
