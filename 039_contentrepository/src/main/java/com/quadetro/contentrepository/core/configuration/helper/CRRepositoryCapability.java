package com.quadetro.contentrepository.core.configuration.helper;

/**
 * What a repository may or may not do.
 */
public enum CRRepositoryCapability {
	/** The repository may be used: it needs no key, or its key is valid. */
	HAS_VALID_KEY,
	/** Items can be read but not changed. */
	IS_READ_ONLY
}
