/*
 * Adds the records attached to connection definition contents to the sub-algorithm's current
 * working set. The working set is fetched once. Then, for each content in the map, its assignment
 * records are added first and its relation definition records second.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ASubAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ACxnDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;

public class ACxnDefWorkingSetExtender
    implements IAlgorithmWorkingSetExtender
{

    public ACxnDefWorkingSetExtender(ASubAlgorithm subAlgo)
    {
        m_SubAlgorithm = subAlgo;
    }

    public void extendAlgorithmWorkingSet(IContentMap src)
        throws AException
    {
        IWorkingSet workingSet = m_SubAlgorithm.getCurrentWorkingSet();
        for (AContent content : src.getValues())
        {
            // Every value in the map must be an ACxnDefContent, or this cast throws
            // ClassCastException.
            ACxnDefContent cxnDefContent = (ACxnDefContent)content;
            m_SubAlgorithm.addRecordsToWorkingSet(workingSet, cxnDefContent.getAssignmentRecords());
            m_SubAlgorithm.addRecordsToWorkingSet(workingSet, cxnDefContent.getRelationDefRecords());
        }

    }

    private ASubAlgorithm m_SubAlgorithm;
}
