/*
 * Root contract for metamodel elements, joining observer support with garbage collection and
 * exposing the metaclass, runtime environment and element base. Deletion is split into delete,
 * deleteElement and undeleteElement, with canBeDeleted and canUndelete checks, and each lifecycle
 * step has its own hint. Observer notification can be turned off and on again.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.Collection;

public interface IUmlElement extends Observable, IGarbageCollectableObject {
  
  /**
   * True here; concrete subinterfaces such as IUmlArtifact hide it with false.
   */
  public static final boolean IS_ABSTRACT = true;

  public static class ElementDeletedHint extends UpdateHint {
  }

  public static class ElementGarbageCollectedHint extends UpdateHint {
  }

  public static class ElementUndeletedHint extends UpdateHint {
  }

  public static class ElementRefreshedHint extends UpdateHint {
  }

  public static class ElementWillBeDeletedHint extends UpdateHint {
  }
  
  
  UmlMetaclass getMetaclass();
  
  public UmlRuntimeEnvironment getRuntimeEnvironment();

  public boolean isNewElement();
  
  public UmlElementBase getElementBase();
  
  boolean canBeDeleted();
  
  boolean delete();
  
  boolean isDeleted();

  boolean canUndelete();
  
  boolean deleteElement();
  
  void undeleteElement();
  
  void refresh();

  void refresh(boolean recursive);

  /**
   * Adds to the caller's collection instead of returning a new one, so one collection can gather
   * reachable elements across several calls.
   */
  void collectReachableObjectsRecursively(Collection<IUmlElement> reachableObjects);
  
  void disableObserverNotification();
  
  void enableObserverNotification();

}
