package com.quadetro.contentrepository.core.search.implementation;

import com.quadetro.contentrepository.core.configuration.ICRRepository;
import com.quadetro.contentrepository.core.exception.CRException;
import com.quadetro.contentrepository.core.search.ICRQuery;
import com.quadetro.contentrepository.core.search.ICRSearchResult;
import com.quadetro.contentrepository.core.search.ICRSearchResultEntry;
import com.quadetro.contentrepository.core.search.ICRSearchResultIterator;
import com.quadetro.contentrepository.core.search.ICRSearchService;
import com.quadetro.contentrepository.core.security.implementation.CRCredentialsResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The module's search: asks each repository's own search service in turn.
 */
public class CRSearchService implements ICRSearchService {

	private final CRCredentialsResolver m_credentialsResolver;

	public CRSearchService(CRCredentialsResolver credentialsResolver) {
		m_credentialsResolver = credentialsResolver;
	}

	@Override
	public ICRSearchResult search(ICRQuery query, List<ICRRepository> repositories, CRSearchOption option) {
		List<ICRSearchResultEntry> entries = new ArrayList<>();
		for (ICRRepository repository : repositories) {
			try {
				ICRSearchService service = (ICRSearchService) repository.getService(ICRSearchService.class, null, m_credentialsResolver);
				ICRSearchResultIterator it = service.search(query, Collections.singletonList(repository), option).getResultIterator();
				while (it.hasNext()) {
					entries.add(it.next());
				}
			} catch (CRException e) {
				entries.add(new CRSearchResultEntry(e.getRepository() != null ? e : new CRException(e.getMessage(), e, repository)));
			}
		}
		return new CRSearchResult(entries);
	}
}
