package com.quadetro.contentrepository.core.dao;

import com.quadetro.contentrepository.core.exception.CRException;

public interface ICRDocument extends ICRItem {

	/**
	 * @return the stored content, or for a new document the content set for writing (or null)
	 */
	ICRContent getContent() throws CRException;
}
