package com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;

/**
 * A TimeEvent models the expiration of a designated period of time.
 *
 */
public interface IUmlTimeEvent extends IUmlEvent {
	/**
	 * This hides IUmlEvent.IS_ABSTRACT, which is true. A read through IUmlEvent still yields true.
	 */
	boolean IS_ABSTRACT = false;

	/**
	 * Returns the expression, when true, signifies that the time of the event
	 * is reached.
	 */
	public UmlExpression when();
	/**
	 * Associating the expression, when true, signifies that the time of the
	 * event is reached.
	 */
	public void setWhen(UmlExpression when);

	/**
	 * This hint carries no expression. The current one is read with when(), which is not
	 * get-prefixed, so JavaBeans-style introspection does not pair it with setWhen.
	 */
	public static class TimeExpressionChangeddHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

}
