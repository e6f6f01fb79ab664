/*
 * Adapts the merge group step so the chosen import group is treated as the existing root of the
 * imported tree. Each lookup for the import group's OID answers with that same OID, which matches
 * the identity mapping that AXMLImportInitialAlgorithm registers. Any other OID is handled by the
 * base class.
 */
package com.quadetro.aris.server.bl.logic.xmlimport;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm.AMergeGroupAlgorithm;

public class AXMLImportGroupAlgorithm extends AMergeGroupAlgorithm
{
	private IOID m_importgroupID;

	public AXMLImportGroupAlgorithm(IAlgorithmFactory factory, IDataAccess dataAccess, IState state,
									IWorkingSet workingSet, IOID importgroupID)
	{
		super(factory, dataAccess, state, workingSet);
		m_importgroupID = importgroupID;
	}

	protected IOID findNextExistingTargetParentOID(IOID sourceOID)
	{
		// The import group is its own nearest existing target parent, so groups under it attach to
		// it directly.
		if (sourceOID.equals(m_importgroupID)) return m_importgroupID;
		return super.findNextExistingTargetParentOID(sourceOID);

	}

	protected IOID getTargetGroupOIDOfExistingGroup(IOID sourceOID)
	{
		if (sourceOID.equals(m_importgroupID)) return m_importgroupID;
		return super.getTargetGroupOIDOfExistingGroup(sourceOID);

	}

	protected boolean isSourceRootGroupOID(IOID sourceOID)
	{
		if (sourceOID.equals(m_importgroupID)) return true;
		return super.isSourceRootGroupOID(sourceOID);
	}

	protected IOID getImportgroupID()
	{
		return m_importgroupID;
	}

	/**
	 * When the matching target group is the import group, only the source-to-target mapping is
	 * recorded through updateState and the base update is skipped for that group; every other
	 * group takes the normal merge update.
	 */
	protected void update(AKey key, AContent content, AResolveInformation info)
			throws AException
	{
		AGroupContent tgtContent = (AGroupContent) info.getTargetMap().getContent(key);
		if (tgtContent.getOID().equals(getImportgroupID()))
		{
		   updateState(content.getOID(), tgtContent.getOID(), null, null, null);
		   return;
		}
		else
		{
			super.update(key, content, info);
		}
	}
}
