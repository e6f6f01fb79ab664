package com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;

/**
 * Represents an action state.
 */
public interface IUmlActionState extends IUmlState {

    /**
     * Indicates that the dynamic flag has changed.
     */
    public static class IsDynamicChangedHint extends UpdateHint
    {
    }

    /**
     * Indicates that the dynamic arguments have changed.
     */
    public static class DynamicArgumentsChangedHint extends UpdateHint
    {
    }

    /**
     * Indicates that the dynamic multiplicity has changed.
     */
    public static class DynamicMultiplicityChangedHint extends UpdateHint
    {
    }


    /**
     * Dynamic arguments.
     *
     */
    public UmlExpression getDynamicArguments();
    /**
     * Counterpart of getDynamicArguments. DynamicArgumentsChangedHint names this change, and like
     * the other two hints here it takes no element of its own.
     */
    public void setDynamicArguments(UmlExpression expression);

    
    /**
     * Dynamic multiplicity.
     *
     */
    public UmlMultiplicity getDynamicMultiplicity();
    /**
     * Counterpart of getDynamicMultiplicity. DynamicMultiplicityChangedHint names this change.
     */
    public void setDynamicMultiplicity(UmlMultiplicity multiplicity);
    
    /**
     * Dynamic flag.
     */
    public boolean isDynamic();
    /**
     * Counterpart of isDynamic. IsDynamicChangedHint names this change.
     */
    public void setDynamic(boolean dynamic);

}
