/*
 * Declares a classifier as a namespace and generalizable element with persistence and semantics
 * settings, an ordered feature list, and queries over associations, instance-of relationships and
 * specifications. Feature, association-end and instance-of hints carry the affected object, so
 * observers can react to that one change. Persistence and semantics hints carry none. Most queries
 * come in pairs of a direct getter and a getAll variant.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;

import java.util.List;

public interface IUmlClassifier extends IUmlNamespace, IUmlGeneralizableElement, Autonomous {
  
  /**
   * Carries no information object, so listeners read isPersistent again.
   */
  public static class PersistenceChangedHint extends UpdateHint {
  }

  public static class SemanticsChangedHint extends UpdateHint {
  }
  
  
  public static abstract class FeatureHint extends UpdateHint {
    public FeatureHint(IUmlFeature informationObject) {
      super(informationObject);
    }
    
    public final IUmlFeature getFeature() {
      return (IUmlFeature) getInformationObject();
    }
  }

  public static class FeatureAddedHint extends FeatureHint {
    public FeatureAddedHint(IUmlFeature informationObject) {
      super(informationObject);
    }
  }

  public static class FeatureRemovedHint extends FeatureHint {
    public FeatureRemovedHint(IUmlFeature informationObject) {
      super(informationObject);
    }
  }

  /**
   * Carries only the moved feature; its new index comes from getFeaturePosition or getFeatures.
   */
  public static class FeaturePositionChangedHint extends FeatureHint {
    public FeaturePositionChangedHint(IUmlFeature informationObject) {
      super(informationObject);
    }
  }

  
  public abstract static class AssociationEndHint extends UpdateHint {
    public AssociationEndHint(IUmlAssociationEnd informationObject) {
      super(informationObject);
    }
    
    public final IUmlAssociationEnd getAssociationEnd() {
      return (IUmlAssociationEnd) getInformationObject();
    }
  }

  /**
   * The connected and disconnected hints carry the association end, not the whole association, so
   * listeners reach the far side through that end.
   */
  public static class AssociationConnectedHint extends AssociationEndHint {
    public AssociationConnectedHint(IUmlAssociationEnd informationObject) {
      super(informationObject);
    }
  }

  public static class AssociationDisconnectedHint extends AssociationEndHint {
    public AssociationDisconnectedHint(IUmlAssociationEnd informationObject) {
      super(informationObject);
    }
  }

  
  public static abstract class InstanceOfRelationshipHint extends UpdateHint {
    public InstanceOfRelationshipHint(IUmlInstanceOfRelationship informationObject) {
      super(informationObject);
    }

    /**
     * Named getClassifierRelationship, though the stored object is an instance-of relationship;
     * the cast relies on the constructor having received that type.
     */
    public final IUmlInstanceOfRelationship getClassifierRelationship() {
      return (IUmlInstanceOfRelationship) getInformationObject();
    }
  }

  public static class ClassifierRelationshipAddedHint extends InstanceOfRelationshipHint {
    public ClassifierRelationshipAddedHint(IUmlInstanceOfRelationship informationObject) {
      super(informationObject);
    }
  }

  public static class ClassifierRelationshipRemovedHint extends InstanceOfRelationshipHint {
    public ClassifierRelationshipRemovedHint(IUmlInstanceOfRelationship informationObject) {
      super(informationObject);
    }
  }

  
  boolean isPersistent();
  
  /**
   * Named setPersistence while the getter is isPersistent, so JavaBeans introspection will not
   * pair them as one property.
   */
  void setPersistence(boolean isPersistent);

  String getSemantics();
  
  void setSemantics(String semantics);
 
  
  List<IUmlFeature> getFeatures();
  
  int getFeaturePosition(IUmlFeature feature);

  void setFeaturePosition(IUmlFeature feature, int newIndex);

  void addFeature(IUmlFeature feature);

  void removeFeature(IUmlFeature feature);
  
  List<IUmlFeature> getAllFeatures();


  List<IUmlAssociationEnd> getAssociations(); 

  List<IUmlAssociationEnd> getAllAssociations();

  List<IUmlAssociationEnd> getOppositeAssociationEnds();

  List<IUmlAssociationEnd> getAllOppositeAssociationEnds();
  
  List<IUmlInstanceOfRelationship> getRelationshipsToInstances();
  

  List<IUmlClassifier> getSpecifications();
  
  List<IUmlClassifier> getAllSpecifications();

}
