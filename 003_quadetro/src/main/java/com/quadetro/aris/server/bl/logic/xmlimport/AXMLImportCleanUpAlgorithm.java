/*
 * Runs the standard merge clean-up and then finishes the XML import. The source reader's delete
 * list is applied through AObjectDeleter against the reader's database. The reader's messages and
 * XML-to-OID mapping are then stored on the AXMLImportState, which doImport reads after the run.
 */
package com.quadetro.aris.server.bl.logic.xmlimport;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.aml.reader.AMLSourceReader;
import com.quadetro.aris.server.bl.logic.aml.reader.IAMLSourceReader;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm.AMergeCleanUpAlgorithm;
import com.quadetro.dl.DLException;

public class AXMLImportCleanUpAlgorithm extends AMergeCleanUpAlgorithm
{

	/**
	 * Standard constructor for a clean up algorithm.
	 */
	public AXMLImportCleanUpAlgorithm(IDataAccess dataAccess, IWorkingSet workingSet, IState state)
	{
		super(dataAccess, workingSet, state);
	}

	public void execute() throws AException
	{
		super.execute();
		try
		{
			// The cast assumes the data access hands out the AMLSourceReader created by the XML
			// import source reader factory.
			AMLSourceReader source = (AMLSourceReader) getDataAccess().getSourceReader(getWorkingSet());
			new AObjectDeleter(source.getDelete(), source.getLoginInformation().getDatabaseName(),
					source.getLoginInformation().getASInfo()).doDelete();
            IAMLSourceReader.AImportResult result = source.getResult();
			((AXMLImportState)getState()).setMsgs(result.getMsgs());
			((AXMLImportState)getState()).setXML2OIDMapping(result.getXML2OIDMapping());
		}
		catch (DLException e)
		{
			// A DLException is reported to the progress but not rethrown, so the run still ends
			// normally; if the delete throws, the messages and mapping are not stored.
			getState().getProgress().error(new AException(e.getErrorCode(), e.getMessage(), e));
		}
	}
}
