/*
 * Gathers the groups of object definitions that the OID manager does not contain and the source
 * can read, then runs the sub-algorithm once on them. The content map is only read and never
 * changed, so skipped definitions stay in it.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ASubAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AObjDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Executes a {@link ASubAlgorithm} once for all groups of the object definitions in a {@link IContentMap} which are
 * not yet mapped and readable in the source. Object definitions whose group is not readable are counted as skipped.
 */
public class AObjDefSubAlgorithmExecution implements ISubAlgorithmExecution {

	private ASubAlgorithm m_SubAlgorithm;
	
	public AObjDefSubAlgorithmExecution(ASubAlgorithm subAlgorithm) {
		this.m_SubAlgorithm = subAlgorithm;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.ISubAlgorithmExecution#startSubAlgorithm(com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap)
	 */
	public void startSubAlgorithm(IContentMap contentMap) throws AException {
		Collection groupIDs = new HashSet();
		Iterator itValues = contentMap.getValues().iterator();
		while(itValues.hasNext()) {
			AObjDefContent objDefContent = (AObjDefContent)itValues.next();
			IOID groupID = objDefContent.getObjDefRec().getGroupID();
			// A group already in the OID manager but readable is neither collected nor counted.
			// Example: mapped and readable group leads to the else branch with permission true, so
			// nothing happens.
			if (isGroupMissing(groupID) && 
				m_SubAlgorithm.hasSourceReadPermission(groupID)) {
				groupIDs.add(groupID);
			} else {
				// Permission is asked again here, so for a missing unreadable group it is checked
				// twice.
				if (!m_SubAlgorithm.hasSourceReadPermission(groupID)) {
					m_SubAlgorithm.getStatistic().addSkipped(objDefContent.getOID());
				}
			}
		}
		createMissingGroups(groupIDs);
	}
	
	private boolean isGroupMissing(IOID groupID) {
		return !m_SubAlgorithm.getState().getOIDManager().contains(groupID);
	}
	
	private void createMissingGroups(Collection groupIDs) throws AException {
		// With no groups collected, no working set is created and the sub-algorithm does not run.
		if (!groupIDs.isEmpty()) {
			IWorkingSet workingSet = m_SubAlgorithm.createSubAlgorithmWorkingSet();
			workingSet.add(groupIDs);
			m_SubAlgorithm.executeSubAlgorithm(workingSet);
		}
	}

}
