package com.quadetro.contentrepository.core.search.implementation;

import com.quadetro.contentrepository.core.search.ICRSearchResult;
import com.quadetro.contentrepository.core.search.ICRSearchResultEntry;
import com.quadetro.contentrepository.core.search.ICRSearchResultIterator;

import java.util.Iterator;
import java.util.List;

public class CRSearchResult implements ICRSearchResult {

	private final List<ICRSearchResultEntry> m_entries;

	public CRSearchResult(List<ICRSearchResultEntry> entries) {
		m_entries = entries;
	}

	@Override
	public ICRSearchResultIterator getResultIterator() {
		final Iterator<ICRSearchResultEntry> it = m_entries.iterator();
		return new ICRSearchResultIterator() {
			@Override
			public int size() {
				return m_entries.size();
			}

			@Override
			public boolean hasNext() {
				return it.hasNext();
			}

			@Override
			public ICRSearchResultEntry next() {
				return it.next();
			}
		};
	}
}
