package com.quadetro.aris.server.bl.logic.queryexecution;

/**
 * Base for conditions comparing one attribute value; subclasses hold the value and build the
 * matching search node.
 */
abstract class AAttrValueCondition extends AAttrCondition{
	private ACmpOperator	m_CmpOp;

	/**
	 * 
	 * @param attrLanguageID  Define the language ID for the attribute type or 0 if the attribute
	 *                  type is not language dependent.
	 * @param attrTypeNum The attribute type number.
	 * @param cmpOp Compare operator that is used for comparison.
	 */
	public AAttrValueCondition(int attrLanguageID, int attrTypeNum, ACmpOperator cmpOp) {
		super(attrLanguageID, attrTypeNum);

		m_CmpOp = cmpOp;
	}
	
	/**
	 * Return the compare operator
	 */
	public ACmpOperator getCmpOp() {
		return m_CmpOp;
	}
}
