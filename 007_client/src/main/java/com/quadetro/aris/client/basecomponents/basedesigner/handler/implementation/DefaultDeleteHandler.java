package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

/**
 * Basisklasse für das Löschen.<br>
 */
public abstract class DefaultDeleteHandler implements IDeleteHandler {
  /**
   * Das {@link Presentation}-Objekt, für das dieses {@link IDeleteHandler} gültig ist.
   */
  private Presentation m_presentation;

  /**
   * Konstruktor mit Zuweisung der {@link Presentation}.
   * @param presentation {@link Presentation}
   */
  protected DefaultDeleteHandler(Presentation presentation) {
    ADebug.Assert(presentation != null, "Parameter \"presentation\" darf nicht null sein!");

    m_presentation = presentation;
  }

  /**
   * Liefert zurück, ob gelöscht werden darf. Ist das aktuell {@link Presentation}-Element bereits als gelöscht markiert,
   * darf es nicht gelöscht werden.
   */
  public boolean canDelete() {
    // canDelete and canUndoDelete are exact complements of the deleted flag, so exactly one of
    // them is true at any time.
    return !getPresentation().isDeleted();
  }

  /**
   * Liefert, ob das {@link Presentation}-Element als gelöscht markiert ist und das Löschen daher rückgängig gemacht
   * werden kann.
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IDeleteHandler#canUndoDelete()
   */
  public boolean canUndoDelete() {
    return getPresentation().isDeleted();
  }

  /**
   * Liefert zurück, ob die als Parameter übergebene {@link Presentation} im Rahmen des Löschens des aktuellen
   * {@link Presentation} {@link #m_presentation} gelöscht werden darf. Es wird hier geprüft, ob sie tatsächlich in die
   * aktuelle {@link Presentation} eingebettet ist.
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IDeleteHandler#canDeleteEmbeddedPresentation(Presentation)
   */
  public boolean canDeleteEmbeddedPresentation(Presentation toPresentation) {
    // A null presentation is never treated as embedded, so it yields false.
    return (toPresentation != null) && toPresentation.isEmbeddedIn(getPresentation());
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IDeleteHandler#deleting()
   */
  public IHandlerUndoData deleting() {
    // Null means no undo data, and the matching undo method does nothing. An override that returns
    // data here must also override its undo counterpart, or that data is ignored.
    return null;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IDeleteHandler#undoDeleting(com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData)
   */
  public void undoDeleting(IHandlerUndoData undoData) {
    // nothing to do
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IDeleteHandler#deleted()
   */
  public IHandlerUndoData deleted() {
    return null;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IDeleteHandler#undoDeleted(com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData)
   */
  public void undoDeleted(IHandlerUndoData undoData) {
    //nothing to do
  }

  /**
   * {@inheritDoc}
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IDeleteHandler#embeddedPresentationDeleting(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation)
   * @param deletedEmbeddedPresentation
   */
  public IHandlerUndoData embeddedPresentationDeleting(Presentation deletedEmbeddedPresentation) {
    // The embedded-presentation hooks follow the same rule: null means no undo data, and their
    // undo methods are empty.
    return null;
  }

  /**
   * {@inheritDoc}
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IDeleteHandler#undoEmbeddedPresentationDeleting(com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData)
   * @param undoData
   */
  public void undoEmbeddedPresentationDeleting(IHandlerUndoData undoData) {
  }

  /**
   * {@inheritDoc}
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IDeleteHandler#embeddedPresentationDeleted(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation)
   * @param deletedEmbeddedPresentation
   */
  public IHandlerUndoData embeddedPresentationDeleted(Presentation deletedEmbeddedPresentation) {
    return null;
  }

  /**
   * {@inheritDoc}
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IDeleteHandler#undoEmbeddedPresentationDeleted(com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData)
   * @param undoData
   */
  public void undoEmbeddedPresentationDeleted(IHandlerUndoData undoData) {
  }

  /**
   * Liefert das {@link Presentation}-Objekt, für das dieser {@link IDeleteHandler} gültig ist.
   * @return {@link Presentation}
   */
  protected final Presentation getPresentation() {
    // The method is final, so subclasses cannot point the handler at another presentation.
    return m_presentation;
  }
}
