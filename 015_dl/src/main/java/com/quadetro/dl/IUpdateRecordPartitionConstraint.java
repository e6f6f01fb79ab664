package com.quadetro.dl;

import com.quadetro.dl.vschema.ISchema;

/**
 * Check of the update records partition for one or more schemas.
 * 
 * The main function check the update records partition and throw exceptions if failures detected.
 * 
 */
public interface IUpdateRecordPartitionConstraint {

	/**
	 * Only partitions of schemas accepted here should be passed to check.
	 */
	public boolean acceptsSchema(ISchema schema);
	
	public void check(IUpdateRecordPartition recordpartition) throws DLException;
	
}
