package com.quadetro.aris.client.components.umldesigner.designerx.embedding;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;

/**
 * Callbacks a parent presentation receives for the presentations embedded in it. The ...ing
 * methods run before the change and the ...ed methods after it. Each returns undo data that must
 * be passed unchanged to the matching undo method. EmbeddingContainerManager processes only undo
 * data of type EmbeddingUndoData and silently ignores any other type.
 */
public interface IEmbeddingContainer {
	/**
	 * Wird bei einem Update im Metamodell aufgerufen, um die UI-Elemente auf Änderungen im Metamodell zu reagieren.
	 * 
	 * @param presentation das Symbol, das die Änderungen beherbergt.
	 * @param updateHint das Objekt, das die Änderung anzeigt.
	 */
	public void handleUmlNotify(final Presentation presentation, final UpdateHint updateHint);

	/**
	 * Abfragen, ob ein Symbol von einem bestimmten Symbol gelöscht werden kann.
	 * 
	 * @param presentation das Symbol, das gelöscht werden soll.
	 * @return true, wenn das Symbol gelöscht werden kann, false, wenn es nicht gelöscht werden darf.
	 */
	public boolean canDeleteEmbeddedPresentation(final Presentation presentation);

	/**
	 * Wird aufgerufen, bevor ein Symbol von einem bestimmten Symbol gelöscht wird.
	 * 
	 * @param presentation das Symbol, das gelöscht werden soll.
	 * @return Undo-Daten, damit die Operation rückgängig gemacht werden kann.
	 */
	public IHandlerUndoData embeddedPresentationDeleting(final Presentation presentation);

	/**
	 * Wird aufgerufen, wenn die Löschung eines Symobls rückgängig gemacht wird. Der übergebene Parameter ist das Ergebnis des Aufrufs von
	 * {@link #embeddedPresentationDeleting(Presentation)}.
	 * 
	 * @param undoData das eigentliche Undo-Objekt.
	 */
	public void undoEmbeddedPresentationDeleting(final IHandlerUndoData undoData);

	/**
	 * Wird aufgerufen, wenn ein Symbol von einem bestimmten Symbol gelöscht wurde.
	 * 
	 * @param presentation das gelöschte Symbol.
	 * @return Undo-Daten, damit die Operation rückgängig gemacht werden kann.
	 */
	public IHandlerUndoData embeddedPresentationDeleted(final Presentation presentation);

	/**
	 * Wird aufgerufen, wenn die Löschung eines Symobls rückgängig gemacht wird. Der übergebene Parameter ist das Ergebnis des Aufrufs von
	 * {@link #embeddedPresentationDeleted(Presentation)}.
	 * 
	 * @param undoData das eigentliche Undo-Objekt.
	 */
	public void undoEmbeddedPresentationDeleted(final IHandlerUndoData undoData);
}
