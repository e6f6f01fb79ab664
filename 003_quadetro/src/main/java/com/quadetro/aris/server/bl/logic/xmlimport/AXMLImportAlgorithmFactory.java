/*
 * Supplies the merge algorithm steps for the XML import by overriding the standard merge factory.
 * The initial and group steps receive the import group OID, so the existing target group can stand
 * in for the root of the imported tree. The clean-up step is replaced so it can apply deletions
 * and hand results to the state, and post-processing is replaced by an empty algorithm.
 */
package com.quadetro.aris.server.bl.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ISourceReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetWriterFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm.AStdMergeAlgorithmFactory;

public class AXMLImportAlgorithmFactory extends AStdMergeAlgorithmFactory
{
	protected IOID m_importgroupID;

	public AXMLImportAlgorithmFactory(IState state, ISourceReaderFactory factory,
									  ITargetReaderFactory targetReaderFactory,
									  ITargetWriterFactory targetWriterFactory,
									  IDatabaseInformation tgtDatabaseInformation, IOID importgroupID)
	{
		super(state, factory, targetReaderFactory, targetWriterFactory, tgtDatabaseInformation);
		// The import group OID is kept for the initial and group steps; the clean-up step does not
		// receive it.
		m_importgroupID = importgroupID;
	}

	public IAlgorithm createInitalAlgorithm(IWorkingSet workingSet)
	{
		return new AXMLImportInitialAlgorithm(getDataAccess(), workingSet, getState(), m_tgtDatabaseInformation,
				m_importgroupID);
	}

	public IAlgorithm createPostProcessingAlgorithm(IWorkingSet workingSet)
	{
		return createEmptyAlgorithm(workingSet);
	}

	public IAlgorithm createCleanUpAlgorithm(IWorkingSet workingSet)
	{
		return new AXMLImportCleanUpAlgorithm(getDataAccess(), workingSet, getState());
	}

	public IAlgorithm createGroupAlgorithm(IWorkingSet workingSet)
	{
		return new AXMLImportGroupAlgorithm(this, getDataAccess(), getState(), workingSet, m_importgroupID);
	}
}
