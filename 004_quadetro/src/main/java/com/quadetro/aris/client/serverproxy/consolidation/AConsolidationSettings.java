/*
 * Consolidation options as the client collects them: master and slave OIDs, two flags and an int
 * mode, handed to AConsolidationProxy.startConsolidation. The OID getters convert to the server's
 * VSOID type on each call rather than storing converted values.
 */
package com.quadetro.aris.client.serverproxy.consolidation;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.util.ArrayList;

public class AConsolidationSettings
{
	IOID m_MasterOID;
	IOID[] m_SlaveOIDs;
	boolean m_bMergeAttributes;
	boolean m_bConsolidateMultipleCxns;
	int m_nRedundantObjDefHandling;
	
	public AConsolidationSettings(IOID masterOID, IOID[] slaveOIDs, boolean bMergeAttributes, boolean bConsolidateMultipleCxns, int nRedundantObjDefHandling)
	{
		m_MasterOID = masterOID;
		m_SlaveOIDs = slaveOIDs;
		m_bMergeAttributes = bMergeAttributes;
		m_bConsolidateMultipleCxns = bConsolidateMultipleCxns;
		m_nRedundantObjDefHandling = nRedundantObjDefHandling;
	}

	public VSOID getMasterOID()
	{
		// A null master stays null instead of being converted.
		if (m_MasterOID == null)
		{
			return null;
		}
		return AConvertor.toVSOID(m_MasterOID);
	}
	
	/**
	 * Null entries are skipped, so [a, null, b] yields two VSOIDs in input order. The slave array
	 * itself must be non-null.
	 */
	public VSOID[] getSlaveOIDs()
	{
		ArrayList slaveOIDs = new ArrayList();
		for (int i=0; i<m_SlaveOIDs.length;	i++)
		{
			IOID oid = m_SlaveOIDs[i];
			if (oid != null)
			{
				slaveOIDs.add(AConvertor.toVSOID(oid));
			}
		}
		return (VSOID[])slaveOIDs.toArray(new VSOID[slaveOIDs.size()]);
	}
	
	public int getRedundantObjDefHandling()
	{
		return m_nRedundantObjDefHandling;
	}
	
	public boolean isConsolidateMultipleCxns()
	{
		return m_bConsolidateMultipleCxns;
	}
	
	public boolean isMergeAttributes()
	{
		return m_bMergeAttributes;
	}
}
