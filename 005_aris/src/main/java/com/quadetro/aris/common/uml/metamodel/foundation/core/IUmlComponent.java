/*
 * Declares a component classifier linked by three kinds of relationship: implementations,
 * deployment locations and resident elements. Each kind has added and removed hints that carry the
 * relationship object, and a matching getter returns the current list of those relationships.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

public interface IUmlComponent extends IUmlClassifier {

  public static final boolean IS_ABSTRACT = false;

  /**
   * Has the same simple name as IUmlArtifact.ImplementationRelationshipHint but is a different
   * class, so code that uses both must qualify the name with its interface.
   */
  public abstract static class ImplementationRelationshipHint extends UpdateHint {
    public ImplementationRelationshipHint(IUmlImplementationRelationship relationship) {
      super(relationship);
    }

    /**
     * Unlike most hint getters in this package, it is not final, so subclasses may override it.
     */
    public IUmlImplementationRelationship getImplementationRelationship() {
      return (IUmlImplementationRelationship) getInformationObject();
    }
  }

  public static class ImplementationAddedHint extends ImplementationRelationshipHint {
    public ImplementationAddedHint(IUmlImplementationRelationship relationship) {
      super(relationship);
    }
  }

  public static class ImplementationRemovedHint extends ImplementationRelationshipHint {
    public ImplementationRemovedHint(IUmlImplementationRelationship relationship) {
      super(relationship);
    }
  }

  public static abstract class DeployRelationshipHint extends UpdateHint {
    public DeployRelationshipHint(IUmlDeployRelationship relationship) {
      super(relationship);
    }

    public IUmlDeployRelationship getDeployRelationship() {
      return (IUmlDeployRelationship) getInformationObject();
    }
  }

  public static class DeploymentLocationAddedHint extends DeployRelationshipHint {
    public DeploymentLocationAddedHint(IUmlDeployRelationship relationship) {
      super(relationship);
    }
  }

  public static class DeploymentLocationRemovedHint extends DeployRelationshipHint {
    public DeploymentLocationRemovedHint(IUmlDeployRelationship relationship) {
      super(relationship);
    }
  }

  /**
   * Resident hints extend ElementResidenceHint, which this interface does not declare itself. They
   * carry the element residence relationship rather than the resident element.
   */
  public static class ResidentAddedHint extends ElementResidenceHint {
    public ResidentAddedHint(IUmlElementResidence informationObject) {
      super(informationObject);
    }
  }

  public static class ResidentRemovedHint extends ElementResidenceHint {
    public ResidentRemovedHint(IUmlElementResidence informationObject) {
      super(informationObject);
    }
  }

  List<IUmlElementResidence> getRelationshipsToResidents();

  List<IUmlImplementationRelationship> getRelationshipsToImplementations();

  List<IUmlDeployRelationship> getRelationshipsToDeploymentLocations();

}
