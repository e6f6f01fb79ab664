/*
 * Classifies a query input into one of six search criteria. The choice depends on whether the
 * object ID and the KPI ID are null and whether the object name is empty. The constructor computes
 * the criteria once, getConstraintCriteria returns it, and ABOSearchController passes it on to the
 * strategy.
 */
package com.quadetro.aris.server.bl.logic.bosearch.logic;

import com.quadetro.aris.cltech.common.core.bosearch.SQueryInput;

public class ABOConstraintCriteria {

	private SQueryInput m_queryInput;
	
	/**
	 * The value stays BO_SEARCH_UNDEFINED (0) when no branch matches, which happens whenever a KPI
	 * ID is given without an object ID.
	 */
	private int m_constraintCriteria = BO_SEARCH_UNDEFINED;
	
	static final int BO_SEARCH_UNDEFINED = 0;
	static final int BO_SEARCH_ALL_ANALISYS_OBJS_ALL_NAMES = 1;
	static final int BO_SEARCH_ALL_ANALISYS_OBJS_WITH_CERTAIN_NAME = 2;
	static final int BO_SEARCH_CERTAIN_ANALISYS_OBJS_ALL_NAMES = 3;
	static final int BO_SEARCH_CERTAIN_ANALISYS_OBJS_WITH_CERTAIN_NAME = 4;
	static final int BO_SEARCH_CERTAIN_ANALISYS_OBJS_ALL_NAMES_WITH_KPI = 5;
	static final int BO_SEARCH_CERTAIN_ANALISYS_OBJS_WITH_CERTAIN_NAME_WITH_KPI = 6;
	
	
	public ABOConstraintCriteria(SQueryInput queryInput) {
		m_queryInput = queryInput;
		initializeConstraintCriteria();
	}
	
	/**
	 * The name must not be null, since every path dereferences it. Example: ID set, name "" and
	 * KPI set gives 5; ID null, name "abc" and KPI null gives 2.
	 */
	private void initializeConstraintCriteria() {
		// derive the criteria from which of object id, object name and KPI id are given
		if (
				m_queryInput.m_AnalysisObjectId == null 
				&& m_queryInput.m_AnalysisObjectName.equals("")
				&& m_queryInput.m_KPIId == null 
			) {
			m_constraintCriteria = BO_SEARCH_ALL_ANALISYS_OBJS_ALL_NAMES;
		} else if (
				m_queryInput.m_AnalysisObjectId == null 
				&& !m_queryInput.m_AnalysisObjectName.equals("")
				&& m_queryInput.m_KPIId == null 
			) {
			m_constraintCriteria = BO_SEARCH_ALL_ANALISYS_OBJS_WITH_CERTAIN_NAME;
		} else if (
				m_queryInput.m_AnalysisObjectId != null 
				&& m_queryInput.m_AnalysisObjectName.equals("")
				&& m_queryInput.m_KPIId == null 
			) {
			m_constraintCriteria = BO_SEARCH_CERTAIN_ANALISYS_OBJS_ALL_NAMES;
		} else if (
				m_queryInput.m_AnalysisObjectId != null 
				&& !m_queryInput.m_AnalysisObjectName.equals("")
				&& m_queryInput.m_KPIId == null 
			) {
			m_constraintCriteria = BO_SEARCH_CERTAIN_ANALISYS_OBJS_WITH_CERTAIN_NAME;
		} else if (
				m_queryInput.m_AnalysisObjectId != null 
				&& m_queryInput.m_AnalysisObjectName.equals("")
				&& m_queryInput.m_KPIId != null 
			) {
			m_constraintCriteria = BO_SEARCH_CERTAIN_ANALISYS_OBJS_ALL_NAMES_WITH_KPI; 
		} else if (
				m_queryInput.m_AnalysisObjectId != null 
				&& !m_queryInput.m_AnalysisObjectName.equals("")
				&& m_queryInput.m_KPIId != null 
			) {
			m_constraintCriteria = BO_SEARCH_CERTAIN_ANALISYS_OBJS_WITH_CERTAIN_NAME_WITH_KPI;
		}
	}
	
	public int getConstraintCriteria() {
		return m_constraintCriteria;
	}
}//end class
