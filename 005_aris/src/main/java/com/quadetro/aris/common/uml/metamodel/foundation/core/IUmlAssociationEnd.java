/*
 * Declares an association end as a structural feature with a navigability flag, an ordered list of
 * qualifier attributes and a list of specifying classifiers. Qualifier and specification hints
 * carry the affected object. The navigability hint carries none, so observers must read
 * isNavigable again after it. getOtherEnds gives the ends on the far side of the same association.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

public interface IUmlAssociationEnd extends IUmlStructuralFeature {
  
  public static final boolean IS_ABSTRACT = false;

  
  public static class IsNavigableChangedHint extends UpdateHint {
  }

  
  public static abstract class QualifierHint extends UpdateHint {
    public QualifierHint(IUmlAttribute informationObject) {
      super(informationObject);
    }
    
    /**
     * Returns the stored information object as an attribute; it is final, so no subclass can
     * change which object counts as the qualifier.
     */
    public final IUmlAttribute getQualifier() {
      return (IUmlAttribute) getInformationObject();
    }
  }
  
  
  public static class QualifierAddedHint extends QualifierHint {
    public QualifierAddedHint(IUmlAttribute informationObject) {
      super(informationObject);
    }
  }
  
  
  public static class QualifierRemovedHint extends QualifierHint {
    public QualifierRemovedHint(IUmlAttribute informationObject) {
      super(informationObject);
    }
  }
  
  
  /**
   * Carries only the moved qualifier, not its old or new index, so listeners read getQualifiers to
   * learn the new order.
   */
  public static class QualifierPositionChangedHint extends QualifierHint {
    public QualifierPositionChangedHint(IUmlAttribute informationObject) {
      super(informationObject);
    }
  }
  
  
  public static abstract class SpecificationHint extends UpdateHint {
    public SpecificationHint(IUmlClassifier informationObject) {
      super(informationObject);
    }
    
    public final IUmlClassifier getSpecification() {
      return (IUmlClassifier) getInformationObject();
    }
  }
  
  
  public static class SpecificationAddedHint extends SpecificationHint {
    public SpecificationAddedHint(IUmlClassifier informationObject) {
      super(informationObject);
    }
  }
  
  
  public static class SpecificationRemovedHint extends SpecificationHint {
    public SpecificationRemovedHint(IUmlClassifier informationObject) {
      super(informationObject);
    }
  }
  
  
  
  boolean isNavigable();
  
  void setNavigable(boolean isNavigable);
  
  
  List<IUmlAttribute> getQualifiers();
  
  void addQualifier(IUmlAttribute qualifier);
  
  void removeQualifier(IUmlAttribute qualifier);
  
  void setQualifierPosition(IUmlAttribute qualifier, int newIndex);

  List<IUmlClassifier> getSpecifications();

  void addSpecification(IUmlClassifier specifiedClassifier);
  
  void removeSpecification(IUmlClassifier specifiedClassifier);
  
  
  List<IUmlAssociationEnd> getOtherEnds();
  

}
