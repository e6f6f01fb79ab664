package com.quadetro.aris.client.components.businessrulesdesigner.actions.manager;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;

/**
 * Action parameter of business rules designer.
 */
public final class BRDesignerActionParameter {

	private EBRDesignerActionParameterName mName;
	private Object mValue;

	/**
	 * Default constructor.
	 */
	public BRDesignerActionParameter() {

	}

	/**
	 * Constructor.
	 * 
	 * @param pName parameter name.
	 * @param pValue parameter value.
	 */
	public BRDesignerActionParameter(final EBRDesignerActionParameterName pName, final Object pValue) {

		this.mName = pName;
		this.mValue = pValue;
	}

	/**
	 * Get name of parameter.
	 * 
	 * @return name of parameter
	 */
	public EBRDesignerActionParameterName getName() {

		return this.mName;
	}

	/**
	 * Get value of parameter.
	 * 
	 * @return value of parameter.
	 */
	public Object getValue() {

		return this.mValue;
	}

	/**
	 * Get parameter value as boolean.
	 * 
	 * @return boolean value of parameter.
	 */
	public boolean getValueAsBoolean() {

		// The value is read through toString. Boolean.TRUE and any casing of the string "true"
		// give true, and every other value gives false.
		return Boolean.valueOf(String.valueOf(this.mValue));
	}

	/**
	 * Get parameter value as ABRDesignerElement.
	 * 
	 * @return ABRDesignerElement value of parameter.
	 */
	public ABRDesignerElement getValueAsABRDesignerElement() {

		// Returns null for a missing value or a value of another type, rather than throwing.
		if (null != this.mValue && this.mValue instanceof ABRDesignerElement) {

			return (ABRDesignerElement) this.mValue;
		}
		return null;
	}

	/**
	 * Set parameter value.
	 * 
	 * @param pValue set value of parameter.
	 */
	public void setValue(final Object pValue) {

		this.mValue = pValue;
	}

	/**
	 * Check if parameter object is empty.
	 * 
	 * @return true if parameter empty, else false.
	 */
	public boolean isEmpty() {

		// Empty when either the name or the value is missing. The default-constructed placeholder
		// that the container returns is always empty.
		return (null == this.mName) || (null == this.mValue);

	}

}
