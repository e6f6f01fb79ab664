package com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;

/**
 * An SignalEvent models the receipt of an asynchronous signal instance.
 *
 */
public interface IUmlSignalEvent extends IUmlEvent {
	/**
	 * This hides IUmlEvent.IS_ABSTRACT, which is true. A read through IUmlEvent still yields true.
	 */
	boolean IS_ABSTRACT = false;

	/**
	 * Returns the Signal, the sending of which is identified with the
	 * occurrence of the Event.
	 */
	public IUmlSignal getSignal();
	/**
	 * Associating the Signal, the sending of which is identified with the
	 * occurrence of the Event.
	 */
	public void setSignal(IUmlSignal signal);

	/**
	 * This hint carries no signal. Listeners call getSignal for the new value.
	 */
	public static class SignalChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

}
