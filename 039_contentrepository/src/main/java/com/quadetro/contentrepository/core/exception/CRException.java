package com.quadetro.contentrepository.core.exception;

import com.quadetro.contentrepository.core.configuration.ICRRepository;

/**
 * A failure of a repository or service; carries the repository concerned, if any.
 */
public class CRException extends Exception {

	private static final long serialVersionUID = 1L;

	private final transient ICRRepository m_repository;

	public CRException(String sMessage, ICRRepository repository) {
		this(sMessage, null, repository);
	}

	public CRException(String sMessage, Throwable cause, ICRRepository repository) {
		super(sMessage, cause);
		m_repository = repository;
	}

	public ICRRepository getRepository() {
		return m_repository;
	}
}
