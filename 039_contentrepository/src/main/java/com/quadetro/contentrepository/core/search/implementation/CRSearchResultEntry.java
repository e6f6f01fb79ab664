package com.quadetro.contentrepository.core.search.implementation;

import com.quadetro.contentrepository.core.configuration.ICRRepository;
import com.quadetro.contentrepository.core.dao.ICRItemType;
import com.quadetro.contentrepository.core.exception.CRException;
import com.quadetro.contentrepository.core.search.ICRSearchResultEntry;
import com.quadetro.contentrepository.core.util.ICRID;

public class CRSearchResultEntry implements ICRSearchResultEntry {

	private final CRException m_exception;

	private final ICRID m_itemID;

	private final ICRItemType m_type;

	private final String m_sName;

	private final String m_sPath;

	private final ICRRepository m_repository;

	/** A document found. */
	public CRSearchResultEntry(ICRID itemID, ICRItemType type, String sName, String sPath, ICRRepository repository) {
		m_exception = null;
		m_itemID = itemID;
		m_type = type;
		m_sName = sName;
		m_sPath = sPath;
		m_repository = repository;
	}

	/** The failure of a repository. */
	public CRSearchResultEntry(CRException exception) {
		m_exception = exception;
		m_itemID = null;
		m_type = null;
		m_sName = null;
		m_sPath = null;
		m_repository = exception.getRepository();
	}

	@Override
	public CRException getException() {
		return m_exception;
	}

	@Override
	public ICRID getItemID() {
		return m_itemID;
	}

	@Override
	public ICRItemType getType() {
		return m_type;
	}

	@Override
	public String getName() {
		return m_sName;
	}

	@Override
	public String getPath() {
		return m_sPath;
	}

	@Override
	public ICRRepository getRepository() {
		return m_repository;
	}
}
