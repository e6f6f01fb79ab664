/*
 * Stores one case of a conditional mapping as three values fixed at construction: a comparison
 * value, a comparator string and the element to assign, all read back unchanged through the
 * IConditionCase getters.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.conditional;

import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.ISimpleMappingElement;

import java.io.Serializable;

public class AConditionCase implements IConditionCase, Serializable {

	private String m_sConditionValue;
	/**
	 * Meant to hold one of the COMPARATOR_ constants of IConditionCase, but the constructor
	 * accepts any string without checking it.
	 */
	private String m_sConditionComparator;
	private ISimpleMappingElement m_AssignableValueElement;

	public AConditionCase(String sConditionValue, String sConditionComparator, ISimpleMappingElement AssignableValueElement) {
		this.m_sConditionValue = sConditionValue;
		this.m_sConditionComparator = sConditionComparator;
		this.m_AssignableValueElement = AssignableValueElement;
	}

	@Override
	public String getConditionValue() {
		return m_sConditionValue;
	}

	@Override
	public String getConditionComparator() {
		return m_sConditionComparator;
	}

	@Override
	public ISimpleMappingElement getAssignableValueElement() {
		return m_AssignableValueElement;
	}

}
