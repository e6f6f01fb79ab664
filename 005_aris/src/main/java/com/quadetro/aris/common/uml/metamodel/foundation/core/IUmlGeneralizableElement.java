/*
 * Declares an element in an inheritance hierarchy with root, leaf and abstract flags and links in
 * both directions. One generalization hint type serves four events: gaining or losing a
 * generalization, and gaining or losing a specialization. Parent queries come in direct and getAll
 * forms, each with a variant that returns only abstract parents.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

public interface IUmlGeneralizableElement extends IUmlModelElement {
  
  public static class IsRootChangedHint extends UpdateHint {
  }
  
  public static class IsLeafChangedHint extends UpdateHint {
  }
  
  public static class IsAbstractChangedHint extends UpdateHint {
  }
  
  
  public abstract static class GeneralizationHint extends UpdateHint {
    public GeneralizationHint(IUmlGeneralization informationObject) {
      super(informationObject);
    }

    public final IUmlGeneralization getGeneralization() {
      return (IUmlGeneralization) getInformationObject();
    }
  }

  public static class GeneralizationAddedHint extends GeneralizationHint {
    public GeneralizationAddedHint(IUmlGeneralization informationObject) {
      super(informationObject);
    }
  }

  public static class GeneralizationRemovedHint extends GeneralizationHint {
    public GeneralizationRemovedHint(IUmlGeneralization informationObject) {
      super(informationObject);
    }
  }
  
  
  /**
   * Carries a generalization object just like the generalization hints, so only the hint class
   * tells listeners that this is a specialization.
   */
  public static class SpecializationAddedHint extends GeneralizationHint {
    public SpecializationAddedHint(IUmlGeneralization informationObject) {
      super(informationObject);
    }
  }
  
  public static class SpecializationRemovedHint extends GeneralizationHint {
    public SpecializationRemovedHint(IUmlGeneralization informationObject) {
      super(informationObject);
    }
  }
  
  
  boolean isRoot();
  
  void setRoot(boolean root);
  
  
  boolean isLeaf();
  
  void setLeaf(boolean leaf);
  
  
  boolean isAbstract();
  
  void setAbstract(boolean isAbstract);
  
  
  List<IUmlGeneralization> getGeneralizations();
  
  List<IUmlGeneralization> getSpecializations();
  
  /**
   * Takes the candidate child as its argument, so a.isParentOf(b) asks whether a sits above b.
   */
  boolean isParentOf(IUmlGeneralizableElement potentialChild);

  List<IUmlGeneralizableElement> getParents();
  
  List<IUmlGeneralizableElement> getAllParents();
  
  List<IUmlGeneralizableElement> getAbstractParents();
  
  List<IUmlGeneralizableElement> getAllAbstractParents();
  
}
