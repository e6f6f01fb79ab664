/*
 * Loads, in either constructor, normal ratio-node records, their tree-subject connection records,
 * and ratio-node, savepoint and block connection records for a set instance, with or without a
 * sheet. Both constructors run one data-layer use case and pass the result to createAll, which
 * fills all five typed arrays from record groups chosen by number. A DLException becomes an
 * ABOException. The getters return the arrays themselves, and destroy nulls out their elements.
 */
package com.quadetro.aris.server.bl.logic.boimport.helper;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boadmin.ABODLAccess;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportDLUseCases;
import com.quadetro.aris.server.bl.logic.boimport.IBOSheetRatioNodeMatrix;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBlockCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeTreeSubjectCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IRatioNodeCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISavepointCxnRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;

/**
 * Simple data container for setinstance.
 */
public class ABOSheetRatioNodeMatrix implements IBOSheetRatioNodeMatrix, IBOImportDLUseCases {

    
	/**
	 * Set only in createAll; after a constructor returns, each array is non-null, though it may be
	 * empty.
	 */
	private INormalRatioNodeRec[]				m_NormalRatioNodes;
	private INormalRatioNodeTreeSubjectCxnRec[] m_NormalRatioNodeTreeSubjectCxns;
	private IRatioNodeCxnRec[]					m_RatioNodeCxns;
	private IBlockCxnRec[]						m_BlockCxns;
	private ISavepointCxnRec[]					m_SavePointCxns;

	/**
	 * Narrows by both set instance and sheet, passed to the use case in that order.
	 */
	public ABOSheetRatioNodeMatrix(ABODLAccess dlAccess, IOID setinstanceOID, IOID sheetOID) throws ABOException
	{
		try
		{
			IQueryResult result =
				dlAccess.startUseCase(UC_GET_RATIONODES_FOR_SETINSTANCE_AND_SHEET, setinstanceOID, sheetOID);
			createAll(result);
		}
		catch (DLException dle)
		{
			throw new ABOException(dle);
		}
	}

	/**
	 * Runs the plan without a sheet, so only the set instance narrows the result.
	 */
	public ABOSheetRatioNodeMatrix(ABODLAccess dlAccess, IOID setinstanceOID) throws ABOException
	{
		try
		{
			IQueryResult result = dlAccess.startUseCase(UC_GET_RATIONODES_FOR_SETINSTANCE_WITHOUT_SHEET, setinstanceOID);
			createAll(result);
		}
		catch (DLException dle)
		{
			throw new ABOException(dle);
		}
	}

	/**
	 * Reads five groups of the one result; a record that does not match its interface fails the
	 * cast with ClassCastException and aborts the constructor.
	 */
	private void createAll(IQueryResult result) throws DLException
	{
		// RatioNodeCxn
		IRecord[] recs = result.getRecords(81);
		// Sized from the group, so an empty group gives a zero-length array, never null.
		this.m_RatioNodeCxns = new IRatioNodeCxnRec[recs.length];
		for (int j = 0; j < recs.length; j++)
			this.m_RatioNodeCxns[j] = (IRatioNodeCxnRec)recs[j];

		// NormalRatioNode
		recs = result.getRecords(78);
		this.m_NormalRatioNodes = new INormalRatioNodeRec[recs.length];
		for (int j = 0; j < recs.length; j++)
			this.m_NormalRatioNodes[j] = (INormalRatioNodeRec)recs[j];

		// NormalRatioNode - TreeSubject
		recs = result.getRecords(83);
		this.m_NormalRatioNodeTreeSubjectCxns = new INormalRatioNodeTreeSubjectCxnRec[recs.length];
		for (int j = 0; j < recs.length; j++)
			this.m_NormalRatioNodeTreeSubjectCxns[j] = (INormalRatioNodeTreeSubjectCxnRec)recs[j];

		// SavePoint - Connection
		recs = result.getRecords(100);
		this.m_SavePointCxns = new ISavepointCxnRec[recs.length];
		for (int j = 0; j < recs.length; j++)
			this.m_SavePointCxns[j] = (ISavepointCxnRec)recs[j];

		// Block - Connection
		recs = result.getRecords(101);
		this.m_BlockCxns = new IBlockCxnRec[recs.length];
		for (int j = 0; j < recs.length; j++)
			this.m_BlockCxns[j] = (IBlockCxnRec)recs[j];

	}

	/**
	 * Returns the stored array; after destroy it keeps its length but holds only nulls.
	 */
	public IRatioNodeCxnRec[] getRatioNodeCxns()
	{
		return this.m_RatioNodeCxns;
	}

	public INormalRatioNodeRec[] getNormalRatioNodes()
	{
		return this.m_NormalRatioNodes;
	}

	public INormalRatioNodeTreeSubjectCxnRec[] getNormalRatioNodeTreeSubjectCxns()
	{
		return this.m_NormalRatioNodeTreeSubjectCxns;
	}

	public IBlockCxnRec[] getBlockCxns()
	{
		return this.m_BlockCxns;
	}

	public ISavepointCxnRec[] getSavePointCxns()
	{
		return this.m_SavePointCxns;
	}

	/**
	 * Keeps the arrays but sets every element to null, so a caller holding an array from a getter
	 * sees null entries afterwards; for example, a block-connection array of length 3 becomes
	 * three nulls.
	 */
	public void destroy()
	{
		if (this.m_RatioNodeCxns != null)
		{
			for (int i = 0; i < this.m_RatioNodeCxns.length; i++)
				this.m_RatioNodeCxns[i] = null;
		}
		
		if (this.m_NormalRatioNodes != null)
		{
			for (int i = 0; i < this.m_NormalRatioNodes.length; i++)
				this.m_NormalRatioNodes[i] = null;
		}
		
		if (this.m_NormalRatioNodeTreeSubjectCxns != null)
		{
			for (int i = 0; i < this.m_NormalRatioNodeTreeSubjectCxns.length; i++)
				this.m_NormalRatioNodeTreeSubjectCxns[i] = null;
		}
		
		if (this.m_BlockCxns != null)
		{
			for (int i = 0; i < this.m_BlockCxns.length; i++)
				this.m_BlockCxns[i] = null;
		}
		
		if (this.m_SavePointCxns != null)
		{
			for (int i = 0; i < this.m_SavePointCxns.length; i++)
				this.m_SavePointCxns[i] = null;
		}
	}
}
