/*
 * Declares a class member with a visibility, a static flag and an owning classifier. Visibility
 * and static changes send hints with no object, and owner changes reuse the general owner-changed
 * hint.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;

public interface IUmlFeature extends IUmlModelElement {
  
  public static class OwnerChangedHint extends ElementOwnerChangedHint {
  }

  public static class VisibilityChangedHint extends UpdateHint {
  }

  public static class IsStaticChangedHint extends UpdateHint {
  }
  
  
  UmlVisibilityKind getVisibility();
  
  void setVisibility(UmlVisibilityKind visibility);
  
  
  boolean isStatic();

  void setStatic(boolean isStatic);

  
  IUmlClassifier getOwner();
  
}
