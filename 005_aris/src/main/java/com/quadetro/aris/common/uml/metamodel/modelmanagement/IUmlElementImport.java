package com.quadetro.aris.common.uml.metamodel.modelmanagement;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.PseudoModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;

/**
 * The three hint classes have no constructor and carry no payload. After a VisibilityChangedHint,
 * AliasChangedHint or IsSpecifictaionChangedHint, listeners must read the new value from the
 * import. The package and the imported element have only getters here and cannot be changed
 * through this interface.
 */
public interface IUmlElementImport extends IUmlRelationship, PseudoModelElement {

  /**
   * Implicitly public static final. Element imports are not abstract.
   */
  boolean IS_ABSTRACT = false;

  /**
   * Liefert das Package in dem das RElatioship definiert ist.
   */
  IUmlPackage getPackage();

  /**
   * Liefert das ModelElement welches importiert wird.
   */
  IUmlModelElement getImportedElement();

  /**
   * Liefert die Sichtbarkeit des IMports
   */
  UmlVisibilityKind getVisibility();

  /**
   * 
   * setzt die Sichtbarkeit des Importierten ModelElements. Moegliche Werte: PUBLIC, PRIVATE,
   * PROTECTED, (PACKAGE)
   * 
   * @param visibilityKind
   */
  void setVisibility(UmlVisibilityKind visibilityKind);

  /**
   * Liefert den ALias unter dem das importierte ModelElement referenziert wird. Standartmaessig
   * sollten diese eine NamensReferenz sein, was allerdings nicht zwingend notwendig ist.
   */
  String getAlias();

  /**
   * Setzt den Alias unter dem das importierte Element referenziert werden soll.
   * 
   * @param alias
   */
  void setAlias(String alias);

  /**
   * Prueft ob die Relation eine Spezifikation der vollstaendigen Semantik des importierten Element
   * ist.
   */
  boolean isSpecification();

  /**
   * Setzt das das ElementImport eine vollstaendige Referenz darstellt oder nicht. Weiterhin wird
   * dann beim Kopieren von Modelstrukturen eine Zuordnung der Elemente voll aufgeloest.
   * 
   * @param specification
   */
  void setSpecification(boolean specification);

  // ---------------------------------------------------------------------------------------------

  /**
   * Liefert wenn der VisibilityKind sich aendert
   * 
   */
  class VisibilityChangedHint extends UpdateHint {

  }

  /**
   * Liefert wenn der Alias sich aendert
   * 
   */
  class AliasChangedHint extends UpdateHint {

  }

  /**
   * 
   * Liefert wenn sich isSpecification aendert
   * 
   */
  class IsSpecifictaionChangedHint extends UpdateHint {

  }

}
