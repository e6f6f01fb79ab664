/*
 * Declares an attribute with an initial value expression and a getter for its association end;
 * both hints carry no object, so observers read the changed value again.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;

public interface IUmlAttribute extends IUmlStructuralFeature {

  public static final boolean IS_ABSTRACT = false;

  public static class InitialValueChangedHint extends UpdateHint {
  }

  public static class AssociationEndChangedHint extends UpdateHint {
  }

  UmlExpression getInitialValue();

  void setInitialValue(UmlExpression initialValue);
  
  
  IUmlAssociationEnd getAssociationEnd();
  
}
