/*
 * Describes a state whose actions may run dynamically, with an argument expression, a multiplicity
 * and an on/off flag, each reached through its own getter and setter. Each of these properties has
 * a matching hint class that carries no payload, so such hints differ only by class and
 * originator.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;

public interface IUmlActionState
extends IUmlState {

	public static class DynamicArgumentsChangedHint extends UpdateHint {}
	
	public static class DynamicMultiplicityChangedHint extends UpdateHint {}
	
	public static class IsDynamicChangedHint extends UpdateHint {}
	
	public UmlExpression getDynamicArguments();

	public void setDynamicArguments(UmlExpression expr);

	public UmlMultiplicity getDynamicMultiplicity();

	public void setDynamicMultiplicity(UmlMultiplicity mult);

	public boolean isDynamic();

	public void setDynamic(boolean isDynamic);

}
