/*
 * Key made of five numbers, which are the connection base type and the type and symbol numbers of
 * the source and target objects. The numbers can be passed directly or read from column meta info,
 * and are set only in the constructors. Two keys are equal when all five numbers match, and
 * hashCode uses the same five numbers, so keys work as hash map keys.
 */
package com.quadetro.aris.client.components.structureeditor.adapter;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnItemMetaInfo;

class AEdgeMethodOverrideKey {
	private int m_sourceSymNum;
	private int m_targetSymNum;	 
	private int m_cxnBaseTypeNum;
	private int m_sourceObjTypeNum;
	private int m_targetObjTypeNum;
	
	AEdgeMethodOverrideKey(int cxnBaseTypeNum, int sourceObjTypeNum, int sourceSymNum, int targetObjTypeNum, int targetSymNum) {
		m_cxnBaseTypeNum = cxnBaseTypeNum;
		m_sourceObjTypeNum = sourceObjTypeNum;
		m_sourceSymNum = sourceSymNum;
		m_targetObjTypeNum = targetObjTypeNum;
		m_targetSymNum = targetSymNum;
	}

	/**
	 * colInfo and its connection, source and target meta infos must all be non-null, or a
	 * NullPointerException is thrown here.
	 */
	AEdgeMethodOverrideKey(ISEColumnItemMetaInfo colInfo) {
		m_cxnBaseTypeNum = colInfo.getCxnMetaInfo().getType();
		m_sourceObjTypeNum = colInfo.getSourceObjMetaInfo().getType();
		m_sourceSymNum = colInfo.getSourceObjMetaInfo().getSymbolNum();
		m_targetObjTypeNum = colInfo.getTargetObjMetaInfo().getType();
		m_targetSymNum = colInfo.getTargetObjMetaInfo().getSymbolNum();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Comparing getClass means a subclass instance never equals a plain key, which keeps
		// equals symmetric.
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		AEdgeMethodOverrideKey that = (AEdgeMethodOverrideKey) obj;

		if (m_cxnBaseTypeNum != that.m_cxnBaseTypeNum) {
			return false;
		}
		if (m_sourceObjTypeNum != that.m_sourceObjTypeNum) {
			return false;
		}
		if ( m_sourceSymNum != that.m_sourceSymNum ) {
			return false;
		}
		if (m_targetObjTypeNum != that.m_targetObjTypeNum) {
			return false;
		}
		if ( m_targetSymNum != that.m_targetSymNum ) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Folds the fields with multiplier 31 and lets int overflow wrap. Example: all five fields
		// 1 gives 1, 32, 993, 30784 and finally 954305.
		int hash = m_sourceSymNum;
		hash = 31 * hash + m_targetSymNum;
		hash = 31 * hash + m_cxnBaseTypeNum;
		hash = 31 * hash + m_sourceObjTypeNum;
		hash = 31 * hash + m_targetObjTypeNum;
		return hash;
	}

}
