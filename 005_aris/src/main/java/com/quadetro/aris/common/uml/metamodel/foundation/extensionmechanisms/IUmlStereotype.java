package com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.Autonomous;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.NotFeaturingStereotypes;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlGeometry;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

import java.util.List;

/**
 * Nested classes declared in an interface are implicitly public and static; these are the change
 * notifications for stereotype properties. Hints with a constructor carry the affected object, and
 * IconChangedHint carries none, so listeners re-read the icon.
 */
public interface IUmlStereotype extends IUmlGeneralizableElement, Autonomous,
    NotFeaturingStereotypes {

  /**
   * Interface fields are implicitly public static final. Stereotypes are marked as not abstract.
   */
  boolean IS_ABSTRACT = false;

  /**
   * Liefert die Liste der Metaklassen, welche durch den Stereotyp erweitert werden.
   */
  public List<UmlMetaclass> getBaseClasses();

  /**
   * 
   * Ordnet eine Metaklasse dem Stereotyp zu.<br>
   * 
   * @param baseClass die Metaklasse, welche durch den Stereotyp erweitert wird.
   */
  void addBaseClass(UmlMetaclass baseClass);

  /**
   * Entfernt eine Metaklasse aus der List er Basenklasse.
   * 
   * @param baseClass
   */
  void removeBaseClass(UmlMetaclass baseClass);

  /**
   * Prueft das mit einem Stereotyp eine bestimmte BaseClass ausgezeichnet werden darf.
   * 
   * @param baseClass
   */
  boolean isBaseClassAllowed(UmlMetaclass baseClass);

  /**
   * Prueft die Zuordnung der Basisklasse
   * 
   * @param baseClass
   */
  boolean isBaseClassAssigned(UmlMetaclass baseClass);

  /**
   * Prueft die Zuordbarkeit des Stereotyps zu einer uebergebenen BaseClass anhand eines IUml
   * konformen ModelElements.
   * 
   * @param modelElement
   */
  boolean isAssignableTo(IUmlModelElement modelElement);

  /**
   * Liefert die Liste der <b>direkt</b> definierten Tags
   */
  List<IUmlTagDefinition> getDefinedTags();

  /**
   * 
   * Liefert die Liste der <b>alle</b> definierten Tags, bestehend aus den im Stereotyp direkt
   * definierten Tags und allen geerbten Tags.
   */
  List<IUmlTagDefinition> getAllDefinedTags();

  /**
   * Fuegt dem Stereotypen einen weiteren Tag hinzu
   * 
   * @param discriminator
   */
  void addDefinedTag(IUmlTagDefinition discriminator);

  /**
   * Entfernt einen Tag aus dem Stereotyp
   * 
   * @param discriminator
   */
  void removeDefinedTag(IUmlTagDefinition discriminator);

  /**
   * Liefert das dem Stereotypen zugeordnete Icon
   */
  UmlGeometry getIcon();

  /**
   * Setzt das ICon des Stereotyps
   * 
   * @param iconGeometry
   */
  void setIcon(UmlGeometry iconGeometry);

  /**
   * Prueft ob der Stereotyp ein predefined OMG Stereotyp ist.
   */
  boolean isPredefined();

  /**
   * 
   * Liefert den Stereotypen OMG Stereotypen
   * 
   * @see IUmlStereotype#isPredefined()
   */
  UmlPredefinedStereotypeKind getPredefinedType();

  // ---------------------------------------------------------------------------------------------

  /**
   * BaseClassHint.
   */
  abstract class BaseClassHint extends UpdateHint {

    /**
     * Accepts only a UmlMetaclass so that getBaseClass can cast the information object back
     * without a check.
     */
    public BaseClassHint(UmlMetaclass baseClass) {
      super(baseClass);
    }

    /**
     * Liefert die Metaklasse
     */
    public final UmlMetaclass getBaseClass() {
      // The cast relies on the object handed to the constructor being the one returned here.
      return (UmlMetaclass) getInformationObject();
    }

  }

  /**
   * Liefert wenn die BaseClass as der Liste der Basisklassen hinzugefuegt wurde
   * 
   */
  class BaseClassAddedHint extends BaseClassHint {

    /**
     * Carries the metaclass that was added. The Removed variant differs only in type, so listeners
     * tell the two apart by instanceof.
     */
    public BaseClassAddedHint(UmlMetaclass baseClass) {
      super(baseClass);
    }

  }

  /**
   * Liefert wenn die BaseClass aus der Liste der Basisklassen geloescht wurde
   */
  class BaseClassRemovedHint extends BaseClassHint {

    public BaseClassRemovedHint(UmlMetaclass baseClass) {
      super(baseClass);
    }

  }

  /**
   * TagDefinitionHint
   */
  abstract class TagDefinitionHint extends UpdateHint {

    /**
     * Only an IUmlTagDefinition is accepted, which getTagDefinition relies on for its cast.
     */
    public TagDefinitionHint(IUmlTagDefinition tag) {
      super(tag);
    }

    /**
     * Liefert den TagDefinition
     */
    public final IUmlTagDefinition getTagDefinition() {
      return (IUmlTagDefinition) getInformationObject();
    }

  }

  /**
   * Liefert wenn ein Tag zum Stereotypen hinzugefuegt wurde.
   * 
   */
  class DefinedTagAddedHint extends TagDefinitionHint {

    /**
     * Carries the tag definition. Added and removed are told apart only by the hint's class.
     */
    public DefinedTagAddedHint(IUmlTagDefinition tagDefinition) {
      super(tagDefinition);
    }

  }

  /**
   * Liefert wenn ein Tag aus dem Stereotypen enfernt wurde
   */
  class DefinedTagRemovedHint extends TagDefinitionHint {

    public DefinedTagRemovedHint(IUmlTagDefinition tagDefinition) {
      super(tagDefinition);
    }

  }

  /**
   * Liefert bei Aenderungen am Icon des Stereotypen
   * 
   */
  class IconChangedHint extends UpdateHint {

  }

}
