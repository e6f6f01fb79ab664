/*
 * Wraps one UmlPredefinedStereotypeKind as a constant element, with the kind's toString name and
 * GUID passed up to ConstantElementBase. Equality and hash code depend only on that kind, so any
 * two instances for the same kind are interchangeable.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

public class PredefinedStereotypeBase extends ConstantElementBase
{
  private UmlPredefinedStereotypeKind predefinedType;

  public PredefinedStereotypeBase( UmlPredefinedStereotypeKind predefinedType )
  {
    super( predefinedType.toString(), predefinedType.getGUID() );
    this.predefinedType = predefinedType;
  }

  public final UmlPredefinedStereotypeKind getPredefinedType()
  {
    return predefinedType;
  }

  //Override
  public int hashCode()
  {
    return 13 * predefinedType.hashCode() + 7;
  }

  //Override
  public boolean equals( Object other )
  {
    // instanceof lets subclasses compare equal to each other whenever they wrap the same kind.
    if( !( other instanceof PredefinedStereotypeBase ) )
      return false;
    return predefinedType.equals( ( (PredefinedStereotypeBase) other ).predefinedType );
  }
}
