/*
 * Describes a state with a classifier type, a synch flag and a list of parameters. Parameter
 * additions and removals have hint classes that carry the parameter as payload, while synch and
 * type changes use hints with no payload.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;

import java.util.List;

public interface IUmlObjectFlowState
extends IUmlState {

	public static class IsSynchChangedHint extends UpdateHint {}
	
	public static class ParameterAddedHint extends ParameterHint {
	
		public ParameterAddedHint(IUmlParameter param) {
			super(param);
		}
		
	}
	
	/**
	 * Added and removed hints are distinct classes, and equality requires the exact same class, so
	 * an add never equals a remove of the same parameter.
	 */
	public static abstract class ParameterHint extends UpdateHint {
	
		public ParameterHint(IUmlParameter param) {
			super(param);
		}
		
		public IUmlParameter getParameter() {
			return (IUmlParameter) getInformationObject();
		}
		
	}
	
	public static class ParameterRemovedHint extends ParameterHint {
	
		public ParameterRemovedHint(IUmlParameter param) {
			super(param);
		}
		
	}
	
	public static class TypeChangedHint extends UpdateHint {}
	
	public boolean isSynch();

	public void setSynch(boolean synch);

	public IUmlClassifier getType();

	public void setType(IUmlClassifier cls);

	public List<IUmlParameter> getParameters();
	
	public void addParameter(IUmlParameter param);

	public void removeParameter(IUmlParameter param);

}
