package com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAttributes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingReceptions;

/**
 * A kind of classifier whose instances are in a certain state at a given moment.
 */
public interface IUmlClassifierInState extends IUmlClassifier, IUmlClassifierFeaturingAttributes, IUmlClassifierFeaturingOperations, IUmlClassifierFeaturingReceptions
{

    /** Indicates, whether a class can be instantiated. */
    final boolean IS_ABSTRACT = false;

    /**
     * Indicates that the type has changed.
     */
    public static class TypeChangedHint extends UpdateHint
    {
    }
    
    /**
     * Indicates that the state has changed.
     */
    public static class InStateChangedHint extends UpdateHint
    {
    }
    
    
    /**
     * The classifier whose instances are in the given state.
     *
     */
    public IUmlClassifier getType();
    /**
     * The classifier given here is what getType returns. TypeChangedHint names this change.
     */
    public void setType(IUmlClassifier classifier);
    
    /**
     * The state that the instances of this ClassifierInState should be in.
     */
    public IUmlState getInState();
    /**
     * Pairs with getInState, and InStateChangedHint names the change. The parameter is a plain
     * IUmlState, so any state fits the signature, not only one from an activity graph.
     */
    public void setInState(IUmlState state);
    
}
