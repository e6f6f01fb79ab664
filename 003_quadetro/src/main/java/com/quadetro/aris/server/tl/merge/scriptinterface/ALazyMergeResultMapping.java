/*
 * Keeps the source and target databases plus an OID-to-OID mapping, and turns them into
 * report-object pairs only when getMapping is called. Each call repeats the lookup.
 */
package com.quadetro.aris.server.tl.merge.scriptinterface;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;

import java.util.Map;

class ALazyMergeResultMapping {
	private IDatabase m_sourceDatabase;
	private IDatabase m_targetDatabase;
	private Map<IOID, IOID> m_mapping;
	
	public ALazyMergeResultMapping(IDatabase sourceDatabase, IDatabase targetDatabase, Map<IOID, IOID> mapping) {
		m_sourceDatabase = sourceDatabase;
		m_targetDatabase = targetDatabase;
		m_mapping = mapping;
	}

	IMergeScriptResultPair[] getMapping() {
		return AMergeScriptHelper.createResultMapping(m_sourceDatabase,  m_targetDatabase, m_mapping);
	}
}
