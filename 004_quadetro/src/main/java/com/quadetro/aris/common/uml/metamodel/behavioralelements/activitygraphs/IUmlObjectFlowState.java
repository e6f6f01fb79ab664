package com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;

import java.util.List;

/**
 * 
 * Models an object in a certain state during an activity graph.
 *
 */
public interface IUmlObjectFlowState extends IUmlState
{
    
    /**
     * Indicates that the synch flag has changed.
     */
    public static class IsSynchChangedHint extends UpdateHint
    {
    }
    
    
    /**
     * Indicates that the type has changed.
     */
    public static class TypeChangedHint extends UpdateHint
    {
    }
    
    
    /**
     * Common base class for the update hints related to the Parameters list.
     */
    public static abstract class ParameterHint extends UpdateHint
    {
        /**
         * The parameter becomes the hint's information object, and getParameter reads it back.
         */
        public ParameterHint(IUmlParameter parameter)
        {
            super(parameter);
        }

        public IUmlParameter getParameter()
        {
            // The cast holds because the only constructor takes an IUmlParameter.
            return (IUmlParameter) getInformationObject();
        }
    }

    /**
     * Indicates that a Parameter has been added.
     */
    public static class ParameterAddedHint extends ParameterHint
    {
        /**
         * Carries the same payload as ParameterRemovedHint, so only the class tells the two apart.
         */
        public ParameterAddedHint(IUmlParameter parameter)
        {
            super(parameter);
        }
    }

    /**
     * Indicates that a Parameter has been removed. 
     */
    public static class ParameterRemovedHint extends ParameterHint
    {
        public ParameterRemovedHint(IUmlParameter parameter)
        {
            super(parameter);
        }
    }
    

    
    /**
     * Synch flag of this ObjectFlowState.
     */
    public boolean isSynch();
    /**
     * IsSynchChangedHint names this change.
     */
    public void setSynch(boolean synch);
 
    
    /**
     * Type of the object.
     */
    public IUmlClassifier getType();
    /**
     * TypeChangedHint here shares its simple name with the one in IUmlClassifierInState, but the
     * two are distinct nested classes. Qualify by the enclosing interface when testing a hint's
     * type.
     */
    public void setType(IUmlClassifier classifier);
    
    /**
     * Parameters of the object.
     */
    public List<IUmlParameter> getParameters();
    /**
     * getParameters has no setter, so the list changes only through these two methods.
     */
    public void addParameter(IUmlParameter parameter);
    public void removeParameter(IUmlParameter parameter);

}
