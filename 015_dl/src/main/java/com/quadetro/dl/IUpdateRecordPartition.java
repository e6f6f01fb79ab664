/*
 * Holds update records split into new, deleted and changed maps keyed by
 * ASpecializedObjectMetadataKey, passed to IUpdateEngine and checked by
 * IUpdateRecordPartitionConstraint.
 */
package com.quadetro.dl;

import com.quadetro.dl.util.ASpecializedObjectMetadataKey;

import java.util.Map;
import java.util.Set;

/**
 * Separated update records into update groups.
 * 
 */
public interface IUpdateRecordPartition {

	public Map<ASpecializedObjectMetadataKey, Set<IRecord>> getUpdateMap4NEW();
	
	 public Map<ASpecializedObjectMetadataKey, Set<IRecord>> getUpdateMap4DELETED();

	 public Map<ASpecializedObjectMetadataKey, Set<IRecord>> getUpdateMap4CHANGED();
}
