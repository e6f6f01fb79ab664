/*
 * Records calls for IDeleteHandler tests: each method sets its own public flag and returns the
 * value preset in a matching public field, so a test can preset answers, run a delete or undo
 * command and then check which callbacks ran.
 */
package com.quadetro.aris.client.components.symboleditor.handler.mock;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * ATDELETE-Test:
 * 
 * Use this Handler to test, whether handler has been called by methods for a command.
 * 
 *         Note! Don't implement this handler yourself. Instead instantiate this class and pass it to mock-environment. Then use the "xxxCalled"-flags to test.
 * 
 */

public class TestDeleteHandler implements IDeleteHandler {

	/**
	 * Each flag starts false and is set true by its method; nothing in the class sets it back, so
	 * repeated checks need a new instance or a manual reset.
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
	 * Holds the presentation last passed to canDeleteEmbeddedPresentation, and stays null until
	 * that method is called.
	 */
	public Presentation canDeleteEmbeddedPresentationPar = null;

	// use this variables to control return values
	public boolean m_canDelete = false;
	/**
	 * The return fields default to false or null, so an unconfigured stub refuses each delete and
	 * undo check and hands out no undo data.
	 */
	public boolean m_canUndoDelete = false;
	public boolean canDeleteEmbeddedPresentationRet = false;
	public IHandlerUndoData deletingRet = null;
	public IHandlerUndoData deletedRet = null;
	public IHandlerUndoData embeddedPresentationDeletingRet = null;
	public IHandlerUndoData embeddedPresentationDeletedRet = null;

	public boolean canDelete() {
		canDeleteCalled = true;
		return m_canDelete;
	}

	public boolean canUndoDelete() {
		canUndoDeleteCalled = true;
		return m_canUndoDelete;
	}

	public boolean canDeleteEmbeddedPresentation(Presentation presentation) {
		canDeleteEmbeddedPresentationCalled = true;
		canDeleteEmbeddedPresentationPar = presentation;
		return canDeleteEmbeddedPresentationRet;
	}

	public IHandlerUndoData deleting() {
		deletingCalled = true;
		return deletingRet;
	}

	/**
	 * None of the four undo methods keeps the undo data it receives; they only record that they
	 * were called.
	 */
	public void undoDeleting(IHandlerUndoData handlerUndoData) {
		undoDeletingCalled = true;
		return;
	}

	public IHandlerUndoData deleted() {
		deletedCalled = true;
		return deletedRet;
	}

	public void undoDeleted(IHandlerUndoData handlerUndoData) {
		undoDeletedCalled = true;
		return;
	}

	/**
	 * Unlike canDeleteEmbeddedPresentation, this method does not keep its presentation argument,
	 * and neither does embeddedPresentationDeleted.
	 */
	public IHandlerUndoData embeddedPresentationDeleting(Presentation presentation) {
		embeddedPresentationDeletingCalled = true;
		return embeddedPresentationDeletingRet;
	}

	public void undoEmbeddedPresentationDeleting(IHandlerUndoData handlerUndoData) {
		undoEmbeddedPresentationDeletingCalled = true;
		return;
	}

	public IHandlerUndoData embeddedPresentationDeleted(Presentation presentation) {
		embeddedPresentationDeletedCalled = true;
		return embeddedPresentationDeletedRet;
	}

	public void undoEmbeddedPresentationDeleted(IHandlerUndoData handlerUndoData) {
		undoEmbeddedPresentationDeletedCalled = true;
		return;
	}
}
