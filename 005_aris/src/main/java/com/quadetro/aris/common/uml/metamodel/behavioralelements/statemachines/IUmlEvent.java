/*
 * Declares the model contract for an event that owns an ordered list of parameters, along with the
 * update hints that report changes to that list. Add, remove and reposition calls each have a
 * matching hint subclass, and each of these hints carries the affected parameter.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;

import java.util.List;

public interface IUmlEvent extends IUmlModelElement {
	public static final boolean IS_ABSTRACT = true;

	List<IUmlParameter> getParameters();
	void addParameter(IUmlParameter parameter);
	void removeParameter(IUmlParameter parameter);
	/**
	 * The position change is reported through ParameterPositionChangedHint, which carries only the
	 * moved parameter and not an index, so a listener rereads getParameters to learn the new
	 * order.
	 */
	void setParameterPosition(IUmlParameter parameter, int position);

	public abstract class ParameterHint extends UpdateHint {

		public ParameterHint(IUmlParameter information) {
			super(information);
		}

		public final IUmlParameter getParameter() {
			return (IUmlParameter) getInformationObject();
		}
	}

	public static class ParameterAddedHint extends ParameterHint {

		public ParameterAddedHint(IUmlParameter parameter) {
			super(parameter);
		}
	}

	public static class ParameterRemovedHint extends ParameterHint {

		public ParameterRemovedHint(IUmlParameter parameter) {
			super(parameter);
		}
	}

	public static class ParameterPositionChangedHint extends ParameterHint {

		public ParameterPositionChangedHint(IUmlParameter parameter) {
			super(parameter);
		}
	}
}
