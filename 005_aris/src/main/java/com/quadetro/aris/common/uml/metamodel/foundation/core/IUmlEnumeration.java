/*
 * Declares an enumeration data type with an ordered list of literals. Add, remove and reposition
 * methods each match one hint that carries the affected literal.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

public interface IUmlEnumeration extends IUmlDataType {
  
  /**
   * Shared base whose final getter casts the stored object back to an enumeration literal.
   */
  public abstract static class EnumerationLiteralHint extends UpdateHint {
    public EnumerationLiteralHint(IUmlEnumerationLiteral informationObject) {
      super(informationObject);
    }

    public final IUmlEnumerationLiteral getEnumerationLiteral() {
      return (IUmlEnumerationLiteral) getInformationObject();
    }
  }

  public static class LiteralAddedHint extends EnumerationLiteralHint {
    public LiteralAddedHint(IUmlEnumerationLiteral informationObject) {
      super(informationObject);
    }
  }

  public static class LiteralRemovedHint extends EnumerationLiteralHint {
    public LiteralRemovedHint(IUmlEnumerationLiteral informationObject) {
      super(informationObject);
    }
  }

  /**
   * Carries only the moved literal; listeners read getLiterals for its new index.
   */
  public static class LiteralPositionChangedHint extends EnumerationLiteralHint {
    public LiteralPositionChangedHint(IUmlEnumerationLiteral informationObject) {
      super(informationObject);
    }
  }
  
  
  /**
   * Order matters here, because setLiteralPosition and the position-changed hint both refer to
   * positions in this list.
   */
  List<IUmlEnumerationLiteral> getLiterals();
  
  void addLiteral(IUmlEnumerationLiteral literal);
  
  void removeLiteral(IUmlEnumerationLiteral literal);
  
  void setLiteralPosition(IUmlEnumerationLiteral literal, int newIndex);
  
}
