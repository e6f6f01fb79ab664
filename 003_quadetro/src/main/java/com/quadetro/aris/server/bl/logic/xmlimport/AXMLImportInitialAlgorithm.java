/*
 * Guards and seeds the import before the standard initial merge step. The source reader's method
 * checks must pass, and a preview run, where isImport is false, stops here with a preview-only
 * exception that doImport catches without reporting an error. Otherwise the import group is mapped
 * to itself in the OID manager before the base step runs.
 */
package com.quadetro.aris.server.bl.logic.xmlimport;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.IAMLSourceReader;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm.AMergeInitialAlgorithm;

public class AXMLImportInitialAlgorithm extends AMergeInitialAlgorithm
{
	private IOID m_importgroupID;

	public AXMLImportInitialAlgorithm(IDataAccess dataAccess, IWorkingSet workingSet, IState state, IDatabaseInformation dbInfo, IOID importgroupID)
	{
		super(dataAccess, workingSet, state);
		m_importgroupID = importgroupID;
	}

	public void execute() throws AException
	{
		if (!((IAMLSourceReader) getDataAccess().getSourceReader(getWorkingSet())).doMethodChecks())
		{
			throw getState().getExceptionFactory().createMethodCheckException();
		}

		if(!((AXMLImportState)getState()).isImport())
        {
            throw getState().getExceptionFactory().createPreviewOnlyException();
        }
		getState().getOIDManager().addInitialMapping(m_importgroupID, m_importgroupID);

		super.execute();
	}
}
