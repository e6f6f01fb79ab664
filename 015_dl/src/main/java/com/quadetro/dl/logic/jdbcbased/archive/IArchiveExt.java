package com.quadetro.dl.logic.jdbcbased.archive;

import com.quadetro.dl.ArchivedRecordState;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.util.Map;
import java.util.Set;

/**
 * Extension interface for archive providers.
 */
public interface IArchiveExt
	{
	/**
	 * Returns record state for all dirty records in this transaction and the given metadata.
	 * 
	 * @param classMetadata the metadata of the records to look at
	 * @param tx the transaction
	 * @return the dirty records mapped to their archived state
	 */
	Map <IRecord,ArchivedRecordState> getDirtyRecords(Set <IObjectMetadata> classMetadata, ITransaction tx)
		throws DLException;
	}
