/*
 * Comment element with a text body and a list of relationships to annotated elements. For an
 * existing element the body is loaded in the constructor, while the relationships load on first
 * access. `setBody` runs through an undoable command that stores the new body and sends a
 * `BodyChangedHint`. `refreshElement` reloads the body and any already loaded relationships, and
 * returns true if either changed. The relationships are also reported as elements to delete with
 * the comment and as its outgoing relationships.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAnnotatedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.model.core.base.UmlCommentBaseFactory;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

public class UmlComment extends UmlModelElement implements IUmlComment {

  /**
   * Starting with "" keeps `oldBody.equals` in `refreshCommentData` from seeing null on the first
   * load.
   */
  private String body = "";
  private UmlModelElementContainer<IUmlAnnotatedElementRelationship> annotatedElements =
      new UmlModelElementContainer<IUmlAnnotatedElementRelationship>(
          this,
          AnnotatedElementAddedHint.class,
          AnnotatedElementRemovedHint.class);
  private boolean annotatedElementsAreLoaded = false;

  public UmlComment(UmlElementDescriptor descriptor) {
    super(descriptor);

    // Beziehungen eines neuen Elements sind immer leer
    if (descriptor.isNewElement()) {
      annotatedElementsAreLoaded = true;
    } else {
      // Only the body is read eagerly; the annotated-element relationships wait until they are
      // first requested.
      refreshCommentData();
    }
  }

  private boolean refreshCommentData() {
    String oldBody = body;

    body = getBf().loadBody(getElementBase());
    // A null body would make the `oldBody.equals` call on the next refresh fail.
    Assertions.assertNotNull(body, "UmlCommentBaseFactory.loadBody() darf nicht null zurück liefern!");

    // Ergebnis ist nur true, wenn sich was geändert hat!
    return !oldBody.equals(body);
  }

  @Override
  public final UmlMetaclass getMetaclass() {
    return UmlMetaclass.fromRuntimeInterface(IUmlComment.class);
  }

  @Override
  public String getBody() {
    return body;
  }

  @Override
  public void setBody(final String body) {
    // The old body is captured before the command runs, so undo restores it through `setBodyImpl`,
    // which stores it and notifies observers again; `execute` returns whether the body actually
    // changed.
    final String oldBody = getBody();
    executeCommand(
        new AbstractCommand() {

          @Override
          protected boolean execute() {
            return setBodyImpl(body);
          }

          @Override
          protected void undo() {
            setBodyImpl(oldBody);
          }
        });
  }

  private boolean setBodyImpl(String body) {
    // An equal body is a no-op that stores nothing, sends no hint and returns false; a null
    // argument throws `NullPointerException` here.
    if (body.equals(this.body)) {
      return false;
    }
    this.body = body;
    getBf().storeBody(getElementBase(), body);
    notifyObservers(new BodyChangedHint());
    return true;
  }

  @Override
  public List<IUmlAnnotatedElementRelationship> getRelationshipsToAnnotatedElements() {
    loadAnnotatedElementsIfNotYetLoaded();
    return annotatedElements.getElementList();
  }

  void addAnnotatedElement(IUmlAnnotatedElementRelationship relationship) {
    // The relationship must name this comment as its comment; this is checked before the list is
    // loaded.
    Assertions.assertArgument(
        relationship.getComment() == this,
        "Diese Notiz ist nicht die Quelle der Beziehung!");
    loadAnnotatedElementsIfNotYetLoaded();

    // A relationship that is already present is not inserted twice; only the
    // `AnnotatedElementAddedHint` is sent again.
    if (!annotatedElements.containsElement(relationship)) {
      annotatedElements.insertElement(relationship);
    } else {
      notifyObservers(new AnnotatedElementAddedHint(relationship));
    }
  }

  private void loadAnnotatedElementsIfNotYetLoaded() {
    if (annotatedElementsAreLoaded) {
      return;
    }
    // The flag must be true before `refreshAnnotatedElements`, which returns false while it is
    // unset.
    annotatedElementsAreLoaded = true;

    refreshAnnotatedElements();
  }

  private boolean refreshAnnotatedElements() {
    if (!annotatedElementsAreLoaded) {
      return false;
    }

    List<IUmlAnnotatedElementRelationship> newAnnotatedElements =
        getElementFactory()
            .loadElements(getBf().loadAnnotatedElements(getElementBase()));

    // The list is replaced only when `checkChanges` reports a difference, and the result feeds
    // `refreshElement`.
    if (checkChanges(annotatedElements.getElementList(), newAnnotatedElements)) {
      annotatedElements.removeAll();
      annotatedElements.insertElements(newAnnotatedElements);
      return true;
    }
    return false;
  }

  @Override
  protected boolean refreshElement() {
    boolean result = super.refreshElement();

    // Each refresh call stands left of `||` so that it always runs, even after an earlier change
    // was found.
    result = refreshCommentData() || result;
    result = refreshAnnotatedElements() || result;
    return result;
  }

  @Override
  protected void addDependentElementsForDeletion(List<IUmlElement> result) {
    super.addDependentElementsForDeletion(result);

    // Calling the getter loads the relationships if needed, so they are deleted together with the
    // comment.
    result.addAll(getRelationshipsToAnnotatedElements());
  }

  private UmlCommentBaseFactory getBf() {
    return (UmlCommentBaseFactory) getBaseFactory();
  }

  @Override
  protected void addReachableObjects(UmlElementCollector result) {
    super.addReachableObjects(result);
    result.add(annotatedElements);
  }

  @Override
  protected void addOutgoingRelationships(List<IUmlRelationship> result) {
    super.addOutgoingRelationships(result);
    // The getter's lazy load also makes the relationships appear as outgoing relationships on
    // first use.
    result.addAll(getRelationshipsToAnnotatedElements());
  }
}
