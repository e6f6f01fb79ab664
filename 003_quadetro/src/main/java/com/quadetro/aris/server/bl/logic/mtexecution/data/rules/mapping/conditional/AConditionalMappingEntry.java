/*
 * Bundles a conditional mapping: an ordered list of condition cases, a left and a right side
 * element, and a type string. All four are set once in the constructor and returned as stored,
 * with no setters.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.conditional;

import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.ISimpleMappingElement;

import java.io.Serializable;
import java.util.ArrayList;

public class AConditionalMappingEntry implements IConditionalMappingEntry, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The list passed in is kept as this reference, so later changes by the caller or by users of
	 * getCases show up in this entry.
	 */
	private ArrayList<IConditionCase> m_listConditionCases;
	private ISimpleMappingElement m_RightSideElement;
	private ISimpleMappingElement m_LeftSideElement;
	/**
	 * Meant to be one of the TYPE_ constants of IConditionalMappingEntry; any string is accepted.
	 */
	private String m_sType;

	public AConditionalMappingEntry(ArrayList<IConditionCase> listConditionCases, ISimpleMappingElement mappingElementRight, ISimpleMappingElement mappingElementLeft, String sType) {
		this.m_listConditionCases = listConditionCases;
		this.m_RightSideElement = mappingElementRight;
		this.m_LeftSideElement = mappingElementLeft;
		this.m_sType = sType;
	}

	@Override
	public ArrayList<IConditionCase> getCases() {
		return m_listConditionCases;
	}

	@Override
	public ISimpleMappingElement getRightSideElement() {
		return m_RightSideElement;
	}

	@Override
	public ISimpleMappingElement getLeftSideElement() {
		return m_LeftSideElement;
	}

	@Override
	public String getType() {
		return m_sType;
	}
}
