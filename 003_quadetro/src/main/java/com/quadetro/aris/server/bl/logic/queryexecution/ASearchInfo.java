package com.quadetro.aris.server.bl.logic.queryexecution;

/**
 * All data for a new search. Constraints for the new search can be passed to the
 * constructor.
 */

public class ASearchInfo {
	private int					m_SearchKind;
	private int[]				m_SearchTypeNum;
	private int[]				m_SymbolTypeNumList;
	private ATextMatch		m_NameMatch;
	private AAttrCondition[]	m_AttrConditions;
	private ABoolOperator		m_AttrConditionOp;


	/**
	 * Creates a new ASearchInfo object with the given parameter values.
	 * 
	 * @param nameMatch ATextMatch instance to search for
	 * @param searchKind int
	 * @param searchTypeNum int[]
	 */
	public ASearchInfo(ATextMatch nameMatch,
			int searchKind,
			int[] searchTypeNum) {

		m_NameMatch = nameMatch;
		m_SearchKind = searchKind;
		m_SearchTypeNum = searchTypeNum;
		// The short constructors take no attribute conditions, so the operator stays null.
		m_AttrConditionOp = null;
		m_AttrConditions = new AAttrCondition[0];
		// No symbol restriction is an empty array, never null.
		m_SymbolTypeNumList = new int[0];
	}
	
	/**
	 * Creates a new ASearchInfo object with the given parameter values.
	 * 
	 * @param nameMatch ATextMatch instance to search for
	 * @param searchKind int
	 * @param searchTypeNum int[]
	 * @param symbolTypeNums int[]
	 */
	public ASearchInfo(ATextMatch nameMatch,
			int searchKind,
			int[] searchTypeNum,
			int[] symbolTypeNums) {

		m_NameMatch = nameMatch;
		m_SearchKind = searchKind;
		m_SearchTypeNum = searchTypeNum;
		m_AttrConditionOp = null;
		m_AttrConditions = new AAttrCondition[0];
		// The symbol list is stored as passed, not copied.
		m_SymbolTypeNumList = symbolTypeNums;
	}


	public ASearchInfo(ATextMatch nameMatch,
			   int searchKind,
			   int[] searchTypeNum,
			   AAttrCondition[] attrConditions,
			   ABoolOperator attrConditionOp,
			   int[] symbolTypeNumList) {
		// All arrays are stored as passed. A null passed here is returned as null by the getters.
		m_SearchKind = searchKind;
		m_SearchTypeNum = searchTypeNum;
		m_NameMatch = nameMatch;
		m_AttrConditions = attrConditions;
		m_AttrConditionOp = attrConditionOp;
		m_SymbolTypeNumList = symbolTypeNumList;
	}

	public ATextMatch getNameMatch() {
		return m_NameMatch;
	}

	public int getSearchKind() {
		return m_SearchKind;
	}

	public int[] getSearchTypeNum() {
		return m_SearchTypeNum;
	}

	public AAttrCondition[] getAttrConditions() {
		return m_AttrConditions;
	}

	public ABoolOperator getAttrConditionOp() {
		return m_AttrConditionOp;
	}

	public int[] getSymbolTypeNumList() {
		return m_SymbolTypeNumList;
	}	
}
