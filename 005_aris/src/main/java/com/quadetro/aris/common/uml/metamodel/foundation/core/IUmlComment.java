/*
 * Declares a comment element with a text body and links to the elements it annotates. The added
 * and removed hints extend AnnotatedElementRelationshipHint and carry the annotation relationship,
 * while body changes carry no object.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

public interface IUmlComment extends IUmlModelElement {

  public static final boolean IS_ABSTRACT = false;

  /**
   * Listeners read getBody again after this hint.
   */
  public static class BodyChangedHint extends UpdateHint {
  }
  
  public static class AnnotatedElementAddedHint extends AnnotatedElementRelationshipHint {
    public AnnotatedElementAddedHint(IUmlAnnotatedElementRelationship informationObject) {
      super(informationObject);
    }
  }

  public static class AnnotatedElementRemovedHint extends AnnotatedElementRelationshipHint {
    public AnnotatedElementRemovedHint(IUmlAnnotatedElementRelationship informationObject) {
      super(informationObject);
    }
  }

  
  String getBody();
  
  void setBody(String body);

  
  List<IUmlAnnotatedElementRelationship> getRelationshipsToAnnotatedElements();
  
}
