package com.quadetro.contentrepository.core.search;

import com.quadetro.contentrepository.core.configuration.ICRRepository;
import com.quadetro.contentrepository.core.exception.CRException;
import com.quadetro.contentrepository.core.search.implementation.CRSearchOption;
import com.quadetro.contentrepository.core.security.implementation.CRCredentialsResolver;

import java.util.List;

public interface ICRQueryBuilder {

	/**
	 * Builds the query for a search text that a user typed.
	 */
	ICRQuery buildQuery(String sQuery, List<ICRRepository> repositories, CRCredentialsResolver credentialsResolver, CRSearchOption option) throws CRException;
}
