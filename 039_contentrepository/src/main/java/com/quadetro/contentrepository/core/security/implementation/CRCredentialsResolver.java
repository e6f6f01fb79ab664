package com.quadetro.contentrepository.core.security.implementation;

import com.quadetro.contentrepository.core.configuration.ICRRepository;
import com.quadetro.contentrepository.core.util.ICRPair;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Which credentials log on to which repository.
 */
public class CRCredentialsResolver {

	private final Map<ICRRepository, CRCredentials> m_mappings = new IdentityHashMap<>();

	/**
	 * @param mappings pairs of a repository and its credentials
	 */
	public CRCredentialsResolver(ICRPair[] mappings) {
		for (ICRPair mapping : mappings) {
			addMapping((ICRRepository) mapping.getFirst(), (CRCredentials) mapping.getSecond());
		}
	}

	public void addMapping(ICRRepository repository, CRCredentials credentials) {
		m_mappings.put(repository, credentials);
	}

	/**
	 * @return the repository's credentials, null if none are mapped
	 */
	public CRCredentials getCredentials(ICRRepository repository) {
		return m_mappings.get(repository);
	}
}
