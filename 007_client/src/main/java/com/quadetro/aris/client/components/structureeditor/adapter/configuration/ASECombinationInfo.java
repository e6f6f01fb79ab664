/*
 * Pairs a combination's source type, target type and connection type with the column ids of its
 * source and target. The constructor copies those three values out of the given ASECombination and
 * leaves out its structure-building flag.
 */
package com.quadetro.aris.client.components.structureeditor.adapter.configuration;

import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;

public class ASECombinationInfo  {
	private ASEObjectType m_source;
	private int m_sourceColumnID;
	private ASEObjectType m_target;
	private int m_targetColumnID;
	private CxnBaseTypeTbl m_cxnType;

	/**
	 * terminalColumnID is stored as the target column id.
	 */
	public ASECombinationInfo(ASECombination comb, int sourceColumnID,
			int terminalColumnID)

	{
		m_cxnType = comb.getConnectionType();
		m_source = comb.getSource();
		m_target = comb.getTarget();
		m_sourceColumnID = sourceColumnID;
		m_targetColumnID = terminalColumnID;
	}

	public ASEObjectType getSource() {
		return m_source;
	}

	public int getSourceColumnID() {
		return m_sourceColumnID;
	}

	public ASEObjectType getTarget() {
		return m_target;
	}

	public int getTargetColumnID() {
		return m_targetColumnID;
	}

	public CxnBaseTypeTbl getCxnType() {
		return m_cxnType;
	}

}
