/*
 * Relationship that links a comment as source to an annotated model element as target. When it is
 * attached, it registers itself with the comment's relationship list and with the target's comment
 * relationships. The casts in both registration methods require the source to be a `UmlComment`
 * and the target a `UmlModelElement`.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAnnotatedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class UmlCommentRelationship extends UmlRelationship implements IUmlAnnotatedElementRelationship {

  public UmlCommentRelationship(UmlElementDescriptor descriptor) {
    super(descriptor);
  }

  @Override
  public final UmlMetaclass getMetaclass() {
    return UmlMetaclass.fromRuntimeInterface(IUmlAnnotatedElementRelationship.class);
  }

  @Override
  public IUmlComment getComment() {
    return (IUmlComment) getSource();
  }

  @Override
  public IUmlModelElement getAnnotatedElement() {
    return getTarget();
  }

  @Override
  public Class getSourceClass() {
    // Declares `UmlComment` as the allowed source class, which the cast in `getComment` relies on.
    return UmlComment.class;
  }

  @Override
  protected void addToSource() {
    ((UmlComment) getComment()).addAnnotatedElement(this);
  }

  @Override
  protected void addToTarget() {
    ((UmlModelElement) getAnnotatedElement()).addCommentRelationship(this);
  }
}
