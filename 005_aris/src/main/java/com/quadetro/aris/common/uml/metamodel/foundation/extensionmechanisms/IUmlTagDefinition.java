package com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.Autonomous;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.NotFeaturingStereotypes;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;

/**
 * The four hint classes have no constructor and carry no payload. They say only which property
 * changed, so listeners must read the new tag type, enumeration, reference type or multiplicity
 * from the definition itself.
 */
public interface IUmlTagDefinition extends IUmlModelElement, Autonomous, NotFeaturingStereotypes {

  /**
   * Implicitly public static final. Tag definitions are not abstract.
   */
  boolean IS_ABSTRACT = false;

  /**
   * Liefert den TagType des TagDefinition
   */
  UmlTagType getTagType();

  /**
   * Setzt den TagType des TagDefinition
   * 
   * @param type
   */
  void setTagType(UmlTagType type);

  /**
   * Liefert die Zugewiesene Enumeration
   */
  IUmlEnumeration getReferenceEnumeration();

  /**
   * Setzt eine Enumeration welche ueber den Tag referenziert wird
   * 
   * @param enumeration
   */
  void setReferenceEnumeration(IUmlEnumeration enumeration);

  /**
   * Liefert den Typ (id Klasse) welche ueber diesen Tag referenziert wird.
   */
  UmlMetaclass getReferenceType();

  /**
   * Setzt den Typ (die Klasse) welche ueber diesen Tag referenziert wird
   * 
   * @param referenceType
   */
  void setReferenceType(UmlMetaclass referenceType);

  /**
   * Liefert die Multiplizitaet des TagDefinition
   */
  UmlMultiplicity getMultiplicity();

  /**
   * Setzt die Multiplizitaet fuer den TagDefinition
   * 
   * @param multiplicity
   */
  void setMultiplicity(UmlMultiplicity multiplicity);

  // ---------------------------------------------------------------------------------------------

  /**
   * Liefert bei Aenderungen am Tag-Type
   * 
   */
  class TagTypeChangedHint extends UpdateHint {

  }

  /**
   * ReferenceEnumerationChangedHint
   */
  class ReferenceEnumerationChangedHint extends UpdateHint {

  }

  /**
   * ReferenceTypeChangedHint
   */
  class ReferenceTypeChangedHint extends UpdateHint {

  }

  /**
   * Liefert bei Aenderungen fuer Multiplicity
   */
  class MultiplicityChangedHint extends UpdateHint {

  }

}
