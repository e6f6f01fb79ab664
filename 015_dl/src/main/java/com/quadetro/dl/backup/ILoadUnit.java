package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IAllsetIterator;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.vschema.IObjectMetadata;

/**
 * One unit of records to load. getReturningObjectTypes names the object types read by loadRecords,
 * and limit caps how many records the iterator returns.
 */
public interface ILoadUnit {

	/**
	 * Loads all records to be processed within the current unit,
	 * as specified by read criteria, datalayer filter and mapper logic
	 * 
	 * @param txn transaction to read records within. Must not be null.
	 * @param limit the maximum number of records to be returned.
	 * No other limitation is requested from the iterator.
	 * @return an iterator containing all processable records. Must not be null.
	 * @throws DLException if fetching the iterator fails.
	 */
	IAllsetIterator loadRecords(ITransaction txn, int limit) throws DLException;

	/**
	 * The returning object types to be in read selection of {@link #loadRecords(ITransaction, int)} 
	 * @return The returning object types to be in read selection of {@link #loadRecords(ITransaction, int)}.
	 * the array must not by null. If no objects are to be read, an empty array must be returned.
	 */
	IObjectMetadata[] getReturningObjectTypes();

}
