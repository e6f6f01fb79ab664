package com.quadetro.aris.common.uml.metamodel.modelmanagement;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;

import java.util.List;

/**
 * getParentModel returns null for an ordinary model and the loading model for a profile, so
 * callers must handle null.
 */
public interface IUmlModel extends IUmlPackage {

  boolean IS_ABSTRACT = false;

  /**
   * Liefert die Liste der Profile welche verwendet werden.
   */
  List<IUmlProfile> getAppliedProfiles();

  /**
   * Liefert die Liste der Profile von denen Elemente verwendet werden.
   * 
   * Hinweis: Alle verwendeten Elemente sind Implizite Elemente.
   */
  List<IUmlProfile> getAllAppliedProfiles();

  /**
   * Liefert das Uebergeordnete UmlModel. nur existent, wenn das Model ein geladenes Profil ist
   * 
   * @return null wenn das Model kein Profil ist, sonst das Model, von welchem aus das Profil
   *         geladen wurde.
   */
  public IUmlModel getParentModel();

  // ---------------------------------------------------------------------------------------------

  /**
   * AppliedProfileHint
   */
  abstract class AppliedProfileHint extends UpdateHint {

    /**
     * The profile becomes the information object that getProfile casts back.
     */
    public AppliedProfileHint(IUmlProfile appliedProfile) {
      super(appliedProfile);
    }

    /**
     * Liefert das geaenderte Profil
     */
    public IUmlProfile getProfile() {
      // Unlike the accessors of the other hint base classes, this one is not final, so subclasses
      // may override it.
      return (IUmlProfile) getInformationObject();
    }
  }

  /**
   * Liefert wenn ein Profile hinzugefuegt wurde
   * 
   */
  class AppliedProfileAddedHint extends AppliedProfileHint {

    public AppliedProfileAddedHint(IUmlProfile appliedProfile) {
      super(appliedProfile);
    }
  }

  /**
   * Liefert wenn ein Profile entfernt wurde
   * 
   */
  class AppliedProfileRemovedHint extends AppliedProfileHint {

    public AppliedProfileRemovedHint(IUmlProfile appliedProfile) {
      super(appliedProfile);
    }
  }

}
