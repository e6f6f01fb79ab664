package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ASubAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.ANameParentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.AUniqueModelNameCreator;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.AUniqueNameCreator;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.Map;

/**
 * Makes model names unique per group. An optional map from model GUID to target group overrides
 * the group taken from the model record.
 */
public class AModelUniqueNameMaker extends AUniqueNameMakerBase
{
	Map<IGUID, IOID> m_model2TgtGroup;

	public AModelUniqueNameMaker(ASubAlgorithm subAlgorithm) {
		// Without a map, the model record's own group is always used.
		this(subAlgorithm, null);
	}
	
	public AModelUniqueNameMaker(ASubAlgorithm subAlgorithm, Map<IGUID, IOID> model2TgtGroup) {
		super(subAlgorithm);
		this.m_model2TgtGroup = model2TgtGroup;
	}

	protected AUniqueNameCreator getUniqueNameCreator()
	{
		return new AUniqueModelNameCreator(m_SubAlgorithm.getState().getOIDManager(), m_SubAlgorithm.getState().getNameManager());
	}

	protected ANameParentMap getTargetNameMap(Collection groupIDs)
		throws AException
	{
		return m_SubAlgorithm.getDataAccess().getTargetReader().getGroupContentModelNames(groupIDs);
	}

	protected IOID getGroupID(IRecord record)
	{
		// use the target group mapped for the model's GUID, if any
		if (m_model2TgtGroup != null)
		{
			// The record must be an IModelRec. A GUID that is missing from the map, or mapped to
			// null, falls back to the record's group.
			IOID groupID = m_model2TgtGroup.get(((IModelRec)record).getGlobalID());
			if (groupID != null)
				return groupID;
		}
		// otherwise return the group id of the model record
		return ((IModelRec)record).getGroupID();
	}

	protected IOID getTargetOIDForGroup(AUniqueNameCreator uniqueNameCreator, IRecord record)
	{
		// use the target group mapped for the model's GUID, if any
		if (m_model2TgtGroup != null)
		{
			IOID groupID = m_model2TgtGroup.get(((IModelRec)record).getGlobalID());
			if (groupID != null)
				return groupID;
		}
		// otherwise return the target OID mapped for the group id of the record
		return uniqueNameCreator.getOIDManager().getTargetOID(((IModelRec)record).getGroupID());
	}

	/**
	 * A GUID mapped to a target group counts as mapped even when the record's group is unknown to
	 * the OID manager.
	 */
	protected boolean hasOIDMappingForGroup(AUniqueNameCreator uniqueNameCreator, IRecord record)
	{
		// a target group mapped for the model's GUID counts as a mapping
		if (m_model2TgtGroup != null
			&&  
			m_model2TgtGroup.get(((IModelRec)record).getGlobalID()) != null)
		{
			return true;
		}
		// otherwise return if a target OID exists for the group id of the record
		return uniqueNameCreator.getOIDManager().contains(((IModelRec)record).getGroupID());
	}
}
