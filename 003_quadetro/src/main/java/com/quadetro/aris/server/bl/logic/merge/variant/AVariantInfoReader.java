/*
 * Gathers variant information for a set of OIDs by running several readers one after another
 * against a single shared working set. It then exposes the object definition infos and the group
 * info map those readers filled.
 */
package com.quadetro.aris.server.bl.logic.merge.variant;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;

import java.util.Map;

public class AVariantInfoReader
{
	private AWorkingSet m_workingSet;
	private long m_nDBSession;
	
	public AVariantInfoReader(long nDBSession, IOID[] ioids)
	{
		m_workingSet = new AWorkingSet(ioids);
		m_nDBSession = nDBSession;
	}

	public void execute()
		throws AException
	{
		new AGroupContentReader(m_nDBSession, m_workingSet).execute();
		new AModelReader(m_nDBSession, m_workingSet).execute();
		new AObjDefInfoReader(m_nDBSession, m_workingSet).execute();

		AGroupNameReader gnreader = new AGroupNameReader(m_nDBSession, m_workingSet);
		gnreader.execute();
		// Group names are read in rounds: each reader reports the group OIDs it could not resolve,
		// and a fresh reader is built for just those, until a round leaves none missing.
		while (!gnreader.getMissingGroupOIDs().isEmpty()) {
			gnreader = new AGroupNameReader(m_nDBSession, m_workingSet, gnreader.getMissingGroupOIDs());
			gnreader.execute();
		}
	}
	
	public AObjDefVariantInfo[] getInfo()
	{
		return m_workingSet.getObjDefVariantInfo();
	}

	public Map<IOID, AGroupInfo>getGroupNameMap()
	{
		return m_workingSet.getOIDGroupInfoMap();
	}				
}
