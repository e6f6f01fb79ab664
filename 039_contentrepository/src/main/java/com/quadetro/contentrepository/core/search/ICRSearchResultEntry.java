package com.quadetro.contentrepository.core.search;

import com.quadetro.contentrepository.core.configuration.ICRRepository;
import com.quadetro.contentrepository.core.dao.ICRItemType;
import com.quadetro.contentrepository.core.exception.CRException;
import com.quadetro.contentrepository.core.util.ICRID;

/**
 * A document found, or the failure of a repository.
 */
public interface ICRSearchResultEntry {

	/**
	 * @return the failure, null for a document found
	 */
	CRException getException();

	ICRID getItemID();

	ICRItemType getType();

	String getName();

	String getPath();

	ICRRepository getRepository();
}
