/*
 * Builds, in its constructor, the tree-subject records, normal ratio-node records and their
 * tree-subject connection records for one set instance and sheet, and keeps each kind as a typed
 * array. One data-layer use case is run, and each kind is read from the same result by the group
 * number passed to getRecords, then cast to its record interface. A DLException is wrapped in an
 * ABOException, so a failed query produces no object.
 */
package com.quadetro.aris.server.bl.logic.boimport.helper;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boadmin.ABODLAccess;
import com.quadetro.aris.server.bl.logic.boimport.IBOBasicSheetMatrix;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportDLUseCases;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeTreeSubjectCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITreeSubjectRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;

/**
 * Basic data provider for the generation of sheets.
 */
public class ABOBasicSheetMatrix implements IBOBasicSheetMatrix, IBOImportDLUseCases
{
	private ITreeSubjectRec[]					m_TreeSubjects;
	private INormalRatioNodeRec[]				m_NormalRatioNodes;
	private INormalRatioNodeTreeSubjectCxnRec[]	m_NormalRatioNodeTreeSubjectCxns;

	public ABOBasicSheetMatrix(ABODLAccess dlAccess, IOID setinstanceOID, IOID sheetOID) throws ABOException
	{
		try
		{
			// The set instance OID and the sheet OID are passed to the use case in that order, as
			// its two parameters.
			IQueryResult result = dlAccess.startUseCase(UC_GET_BASIC_SHEET_MATRIX, setinstanceOID, sheetOID);

			// TreeSubject
			IRecord[] recs = result.getRecords(25);
			// The array is sized from the group, so an empty group gives a zero-length array,
			// never null; a record of another type fails the cast with ClassCastException.
			m_TreeSubjects = new ITreeSubjectRec[recs.length];
			for (int j = 0; j < recs.length; j++)
				m_TreeSubjects[j] = (ITreeSubjectRec)recs[j];

			// NormalRatioNode
			recs = result.getRecords(78);
			m_NormalRatioNodes = new INormalRatioNodeRec[recs.length];
			for (int j = 0; j < recs.length; j++)
				m_NormalRatioNodes[j] = (INormalRatioNodeRec)recs[j];
			
			// NormalRatioNode - TreeSubject
			recs = result.getRecords(83);
			m_NormalRatioNodeTreeSubjectCxns = new INormalRatioNodeTreeSubjectCxnRec[recs.length];
			for (int j = 0; j < recs.length; j++)
				m_NormalRatioNodeTreeSubjectCxns[j] = (INormalRatioNodeTreeSubjectCxnRec)recs[j];
		}
		catch (DLException dle)
		{
			throw new ABOException(dle);
		}
	}

	/**
	 * The getters return the stored arrays themselves, so a change a caller makes to an element is
	 * seen by every later caller.
	 */
	public ITreeSubjectRec[] getTreeSubjects()
	{
		return this.m_TreeSubjects;
	}

	public INormalRatioNodeRec[] getNormalRatioNodes()
	{
		return this.m_NormalRatioNodes;
	}
	
	public INormalRatioNodeTreeSubjectCxnRec[] getNormalRatioNodeTreeSubjectCxns()
	{
		return this.m_NormalRatioNodeTreeSubjectCxns;
	}
}
