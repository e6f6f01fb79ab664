package com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.NotFeaturingStereotypes;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;

import java.util.List;

/**
 * Data values are replaced as a whole and reported by one DataValuesChangedHint without payload.
 * Reference values change one at a time, and each added or removed hint carries the element
 * concerned.
 */
public interface IUmlTaggedValue extends IUmlModelElement, NotFeaturingStereotypes {

  boolean IS_ABSTRACT = false;

  /**
   * Returns the defining tag definition, not a UmlTagType. Use getActualTagType to decide how data
   * values are read.
   */
  IUmlTagDefinition getType();

  void setType(IUmlTagDefinition type);

  /**
   * Elements are untyped Objects, so their interpretation follows from getActualTagType.
   */
  List<Object> getDataValues();

  /**
   * (Re)setzt die Data values
   * 
   * @param dataValues
   */
  void setDataValues(List<Object> dataValues);

  List<IUmlModelElement> getReferenceValues();

  /**
   * Fuegt der Liste der ReferenceValues noch ein ReferenceValue hinzu
   * 
   * @param referenceValue
   */
  void addReferenceValue(IUmlModelElement referenceValue);

  /**
   * Entfernt ein Referenz Value aus der Liste
   * 
   * @param referenceValue
   */
  void removeReferenceValue(IUmlModelElement referenceValue);

  /**
   * Liefert den Typ des Tagged Value, auf dessen Basis man den DatenTyp bestimmen kann.
   */
  UmlTagType getActualTagType();

  // ---------------------------------------------------------------------------------------------
  /**
   * Liefert bei Aenderungen am Tag-Type
   * 
   */
  class TypeChangedHint extends UpdateHint {

  }

  /**
   * Liefert bei Aenderungen an den Data-Values
   * 
   */
  class DataValuesChangedHint extends UpdateHint {

  }

  /**
   * ReferenceValueHint
   */
  abstract class ReferenceValueHint extends UpdateHint {

    /**
     * The constructor is typed to IUmlModelElement so that getReferenceValue can cast the
     * information object back.
     */
    public ReferenceValueHint(IUmlModelElement referenceValue) {
      super(referenceValue);
    }

    /**
     * Liefert den ModelElement zum ReferenceValue
     */
    public final IUmlModelElement getReferenceValue() {
      return (IUmlModelElement) getInformationObject();
    }

  }

  /**
   * Liefert bei Aenderungen in den REference-Values.<br>
   * Hier wird das hinzufuegen eines Referenz-Values gemeldet
   * 
   */
  class ReferenceValueAddedHint extends ReferenceValueHint {

    public ReferenceValueAddedHint(IUmlModelElement referenceValue) {
      super(referenceValue);
    }
  }

  /**
   * Liefert bei Aenderungen in den REference-Values.<br>
   * Hier wird das entfernen eines Referenz-Values gemeldet
   * 
   */
  class ReferenceValueRemovedHint extends ReferenceValueHint {

    public ReferenceValueRemovedHint(IUmlModelElement referenceValue) {
      super(referenceValue);
    }
  }
}
