/*
 * Declares an artifact classifier and the notifications sent when its links to implementation
 * locations change. Observers get an added or removed hint that carries the implementation
 * relationship, and getRelationshipsToImplementationLocations returns the current links.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

public interface IUmlArtifact extends IUmlClassifier {
  
  /**
   * Set to false here, so artifacts count as a metaclass that can be instantiated directly.
   */
  public static final boolean IS_ABSTRACT = false;

  
  public static abstract class ImplementationRelationshipHint extends UpdateHint {
    public ImplementationRelationshipHint(IUmlImplementationRelationship informationObject) {
      super(informationObject);
    }
    
    /**
     * Casts the object given to the constructor back to an implementation relationship.
     */
    public IUmlImplementationRelationship getImplementationRelationship() {
      return (IUmlImplementationRelationship) getInformationObject();
    }
  }

  
  public static class ImplementationLocationAddedHint extends ImplementationRelationshipHint {
    public ImplementationLocationAddedHint(IUmlImplementationRelationship informationObject) {
      super(informationObject);
    }
  }

  
  public static class ImplementationLocationRemovedHint extends ImplementationRelationshipHint {
    public ImplementationLocationRemovedHint(IUmlImplementationRelationship informationObject) {
      super(informationObject);
    }
  }
  
  
  List<IUmlImplementationRelationship> getRelationshipsToImplementationLocations();
  
}
