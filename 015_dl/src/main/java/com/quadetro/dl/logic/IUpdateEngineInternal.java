package com.quadetro.dl.logic;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.List;

/**
 * Archive inserts run inside the transaction the caller supplies.
 */
public interface IUpdateEngineInternal {
	
	/**
	 * Insert the given archive records into the corresponding archived record tables.
	 * @param recordList records to be stored
	 */
	public void insertRecordsIntoArchive(List<IRecord> recordList, ITransaction transaction) throws DLException;
}
