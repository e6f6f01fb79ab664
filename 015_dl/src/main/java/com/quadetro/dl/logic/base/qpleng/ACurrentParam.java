package com.quadetro.dl.logic.base.qpleng;

import com.quadetro.dl.DLException;

import java.util.List;

/**
 * The class {@link ACurrentParam} is the implementation of the interface {@link ICurrentParam}.
 * {@link ICurrentParam} is used to store an actual non-array parameter.
 * An actual parameter is an element of an {@link IExecutionContext}. 
 * <p>
 * The value of the actual parameter is stored as an {@link Object}.
 * <p> 
 * {@link getValue()} returns the value of the actual parameter. 
 * {@link toString()} converts the {@link Object}-value of the actual parameter into a string.
 * 
 */
public class ACurrentParam implements ICurrentParam {
	/**
	 * the {@link IParamDef} describing this parameter
	 */
	private IParamDef m_paramDef;
	/**
	 * the value of the actual parameter
	 */
	private Object	  m_value;
	
	/**
	 * Constructor.
	 * 
	 * @param paramDef 
	 * 		an {@link IParamDef} describing the parameter
	 * @param value the {@link Object} containing the value
	 */
	public ACurrentParam(IParamDef paramDef, Object value) {
		m_paramDef = paramDef;
		m_value = value;
	}
	
	public Object getValue() {
		return m_value;
	}

	public List<Object> getListValue() throws DLException {
		// Only a value already held as a List can be read as one; anything else, null included,
		// throws DLException.
		if (m_value instanceof List) {
			// The cast is unchecked, so the element types are not verified.
			return (List<Object>) m_value;
		}
		throw new DLException (0,
				"value is not a list");
	}
	
	public IParamDef getParamDef() {
		return m_paramDef;
	}

	/**
	 * Converts the {@link Object}-value into a string.
	 * 
	 * @return string with value
	 */
	@Override
	public String toString() {
		// Returns null, not the text "null", when no value is held.
		return (m_value == null) ? null : m_value.toString();
	}

}
