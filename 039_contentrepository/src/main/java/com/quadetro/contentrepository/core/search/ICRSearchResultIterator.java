package com.quadetro.contentrepository.core.search;

import java.util.Iterator;

public interface ICRSearchResultIterator extends Iterator<ICRSearchResultEntry> {

	/**
	 * @return the number of all entries
	 */
	int size();
}
