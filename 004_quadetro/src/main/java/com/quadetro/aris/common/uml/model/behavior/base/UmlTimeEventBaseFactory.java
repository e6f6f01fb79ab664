/*
 * Declares a get and set pair for a time event's time expression. The expression is typed as
 * UmlExpression, not as an element or a plain String.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;

public interface UmlTimeEventBaseFactory
  extends UmlEventBaseFactory
{
  public abstract UmlExpression getTimeExpression(UmlElementBase timeEvent);
  public abstract void setTimeExpression(UmlElementBase timeEvent, UmlExpression timeExpression);
}
