package com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;

/**
 * A ChangeEvent models a change in the value of a Boolean expression.
 *
 */
public interface IUmlChangeEvent extends IUmlEvent {
	/**
	 * This hides IUmlEvent.IS_ABSTRACT, which is true. A read through IUmlEvent still yields true.
	 */
	boolean IS_ABSTRACT = false;

	/**
	 * Returns the expression, the change in whose value (defined by the
	 * ChangeEvent) triggers the event.
	 */
	public UmlExpression getChangeExpression();
	/**
	 * Associating the expression, the change in whose value (defined by the
	 * ChangeEvent) triggers the event.
	 */
	public void setChangeExpression(UmlExpression expression);

	/**
	 * This hint carries no expression. Listeners call getChangeExpression for the new value.
	 */
	public static class ChangeExpressionChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

}
