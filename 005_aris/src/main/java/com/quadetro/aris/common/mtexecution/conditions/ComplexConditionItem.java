/*
 * Holds one of four condition kinds (complex, connectors, attribute or property) as a choice slot
 * that ComplexConditionItemDescriptor binds to XML for Castor. Each setter stores its argument in
 * its own field and also in _choiceValue, so getChoiceValue returns whichever condition was set
 * last.
 */
package com.quadetro.aris.common.mtexecution.conditions;

import java.io.Serializable;

public class ComplexConditionItem implements Serializable {
	/**
	 * Mirrors the most recent setter call of any kind. It is null until a setter runs, and passing
	 * null to a setter sets it back to null.
	 */
	private Object _choiceValue;

	private AttributeCondition _attributeCondition;

	private ComplexCondition _complexCondition;

	private ConnectorsCondition _connectorsCondition;

	private PropertyCondition _propertyCondition;

	public ComplexConditionItem() {
		super();
	}

	public AttributeCondition getAttributeCondition() {
		return this._attributeCondition;
	}

	public Object getChoiceValue() {
		return this._choiceValue;
	}

	public ComplexCondition getComplexCondition() {
		return this._complexCondition;
	}

	public ConnectorsCondition getConnectorsCondition() {
		return this._connectorsCondition;
	}

	public PropertyCondition getPropertyCondition() {
		return this._propertyCondition;
	}

	public void setAttributeCondition(final AttributeCondition attributeCondition) {
		this._attributeCondition = attributeCondition;
		// The other condition fields are left as they were. After setAttributeCondition then
		// setPropertyCondition, both getters return non-null while getChoiceValue returns the
		// property condition.
		this._choiceValue = attributeCondition;
	}

	public void setComplexCondition(final ComplexCondition complexCondition) {
		this._complexCondition = complexCondition;
		this._choiceValue = complexCondition;
	}

	public void setConnectorsCondition(final ConnectorsCondition connectorsCondition) {
		this._connectorsCondition = connectorsCondition;
		this._choiceValue = connectorsCondition;
	}

	public void setPropertyCondition(final PropertyCondition propertyCondition) {
		this._propertyCondition = propertyCondition;
		this._choiceValue = propertyCondition;
	}
}
