package com.quadetro.contentrepository.core.search;

import com.quadetro.contentrepository.core.configuration.ICRRepository;
import com.quadetro.contentrepository.core.exception.CRException;
import com.quadetro.contentrepository.core.search.implementation.CRSearchOption;

import java.util.List;

public interface ICRSearchService {

	/**
	 * Searches the documents of the given repositories. A repository that fails gives one entry
	 * carrying its exception.
	 */
	ICRSearchResult search(ICRQuery query, List<ICRRepository> repositories, CRSearchOption option) throws CRException;
}
