/*
 * Describes a classifier tied to a type classifier and a state, and combines the classifier
 * interfaces for attributes, operations and receptions. Type and state each have their own getter
 * and setter and a hint class with no payload.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAttributes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingReceptions;

public interface IUmlClassifierInState
extends
		IUmlClassifier,
		IUmlClassifierFeaturingAttributes,
		IUmlClassifierFeaturingOperations,
		IUmlClassifierFeaturingReceptions {

	/**
	 * Fixed to false, which marks this metaclass as not abstract.
	 */
	public static final boolean IS_ABSTRACT = false;

	/**
	 * These hints carry no payload, so two hints of the same class are equal whenever their
	 * originators match, whatever type or state was set.
	 */
	public static class InStateChangedHint extends UpdateHint {}
	
	public static class TypeChangedHint extends UpdateHint {}
	
	public IUmlClassifier getType();

	public void setType(IUmlClassifier type);

	public IUmlState getInState();

	public void setInState(IUmlState state);

}
