package com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;

import java.util.List;

/**
 * An Event is the specification of a type of observable occurrence. An Event
 * may have an associated set of parameters, and may be raised by the
 * execution of an Action.
 * An Event is an abstract class.
 *
 */
public interface IUmlEvent extends IUmlModelElement {
	/**
	 * Concrete event interfaces redeclare this as false. Constants bind to the static type, so a
	 * read through IUmlEvent gives true even for a call event.
	 */
	boolean IS_ABSTRACT = true;

	/**
	 * Returns the Parameters that describe what data may be communicated from
	 * sender to receiver.
	 */
	public List<IUmlParameter> getParameters();
	/**
	 * Adding a Parameter to the Event that describes what data may be
	 * communicated from sender to receiver.
	 */
	public void addParameter(IUmlParameter parameter);
	/**
	 * Removing the parameter.
	 */
	public void removeParameter(IUmlParameter parameter);

	public void setParameterPosition(IUmlParameter par, int position);
	
	
	/**
	 * Abstract class for all updates affecting the parameters association.
	 */
	public static abstract class ParameterHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
		/**
		 * The constructor accepts only an IUmlParameter, which keeps the cast in getParameter
		 * valid.
		 */
		public ParameterHint(IUmlParameter information_object) {
			super(information_object);
		}
		
		/**
		 * Returns the parameter object that has been changed.
		 */
		public final IUmlParameter getParameter() {
			return (IUmlParameter) getInformationObject();
		}
	}

	/**
	 * A parameter has been added.
	 */
	public static class ParameterAddedHint extends ParameterHint {		
		public ParameterAddedHint(IUmlParameter information_object) {
			super(information_object);
		}
	}

	/**
	 * A parameter has been removed.
	 */
	public static class ParameterRemovedHint extends ParameterHint {		
		public ParameterRemovedHint(IUmlParameter information_object) {
			super(information_object);
		}
	}

	/**
	 * The order of the parameter has been changed. 
	 */
	public static class ParameterPositionChangedHint extends ParameterHint {		
		/**
		 * Only the moved parameter is passed, not its old or new position. Listeners re-read
		 * getParameters for the current order.
		 */
		public ParameterPositionChangedHint(IUmlParameter par) {
			super(par);
		}
	}

}
