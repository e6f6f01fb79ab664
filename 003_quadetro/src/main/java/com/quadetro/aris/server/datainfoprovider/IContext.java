package com.quadetro.aris.server.datainfoprovider;

import java.util.Set;

/**
 * Interface for a context giving information about present items in a call
 * graph. In this case, this means a set of 'complete' items. This information
 * can be used to avoid double export/import of objects.
 * 
 */
public interface IContext {

	/**
	 * Returns an Collection of OccurrenceIDs of all items (OCCs, CNXs,
	 * ATRs,...) that have been searched completely. When searching recursively,
	 * this information can be used to exit early and avoid double search.
	 */
	public Set getCompleteItems();
}
