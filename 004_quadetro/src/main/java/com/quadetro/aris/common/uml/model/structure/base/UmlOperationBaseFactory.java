package com.quadetro.aris.common.uml.model.structure.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlCallConcurrencyKind;
import com.quadetro.aris.common.uml.model.core.base.UmlBehavioralFeatureBaseFactory;

/**
 * Operation persistence. Call concurrency is mandatory, while the semantics are plain text stored
 * as a String rather than as a UmlExpression like an attribute's initial value.
 */
public interface UmlOperationBaseFactory extends UmlBehavioralFeatureBaseFactory
{
	/**
	 * Returns the kind of concurrency semantics associated with an operation.
	 *
	 * This property is mandatory.
	 */
	public UmlCallConcurrencyKind loadCallConcurrency(UmlElementBase element);

	/**
	 * Sets the kind of concurrency semantics associated with an operation.
	 *
	 * This property is mandatory.
	 */
	public void storeCallConcurrency(UmlElementBase element, UmlCallConcurrencyKind callConcurrency);

	/**
	 * Returns the expression describing additional semantics.
	 */
	public String loadSemantics(UmlElementBase element);

	/**
	 * Sets the expression describing additional semantics.
	 */
	public void storeSemantics(UmlElementBase element, String semantics);
}
