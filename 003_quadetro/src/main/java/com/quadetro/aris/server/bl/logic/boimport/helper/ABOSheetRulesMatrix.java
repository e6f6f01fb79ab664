/*
 * Fetches the sheet records and rule records for a group of sheet IDs with one use case that takes
 * an array parameter, and keeps them as two typed arrays read through getters. The two static
 * extractors each pick one record group of the result by number and cast every record; a
 * DLException is wrapped in an ABOException.
 */
package com.quadetro.aris.server.bl.logic.boimport.helper;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boadmin.ABODLAccess;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportDLUseCases;
import com.quadetro.aris.server.bl.logic.boimport.IBOSheetRulesMatrix;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBORulesRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;

public class ABOSheetRulesMatrix implements IBOSheetRulesMatrix, IBOImportDLUseCases  
{
	private ISheetRec[]		m_Sheets;
	private IBORulesRec[]	m_Rules;

	/**
	 * The sheet IDs go to startUseCaseWithArray as one array parameter; sheets and rules are both
	 * read from this single result.
	 */
	public ABOSheetRulesMatrix(ABODLAccess dlAccess, IOID[] sheetIDs) throws ABOException
	{
		try
		{
			IQueryResult qr = dlAccess.startUseCaseWithArray(UC_GET_RULES_FROM_SHEET, sheetIDs);
			this.m_Sheets = extractSheets(qr);
			this.m_Rules = extractRules(qr);
		}
		catch (DLException dle)
		{
			throw new ABOException(dle);
		}
	}

	private static ISheetRec[] extractSheets(IQueryResult qr) throws DLException
	{
		IRecord[] recs = qr.getRecords(62);
		ISheetRec[] r = new ISheetRec[recs.length];
		for (int i = 0; i < recs.length; i++)
			r[i] = (ISheetRec)recs[i];

		return r;
	}

	private static IBORulesRec[] extractRules(IQueryResult qr) throws DLException
	{
		IRecord[] recs = qr.getRecords(92);
		IBORulesRec[] r = new IBORulesRec[recs.length];
		for (int i = 0; i < recs.length; i++)
			r[i] = (IBORulesRec)recs[i];

		return r;
	}

	/**
	 * Returns the stored array itself; it is zero-length when the result held no rule records.
	 */
	public IBORulesRec[] getRules()
	{
		return this.m_Rules;
	}

	public ISheetRec[] getSheets()
	{
		return this.m_Sheets;
	}

}
