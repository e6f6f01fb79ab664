package com.quadetro.contentrepository.core.dao;

import com.quadetro.contentrepository.core.dataprovider.ICRDataProvider;
import com.quadetro.contentrepository.core.exception.CRException;
import com.quadetro.contentrepository.core.util.ICRDataSet;
import com.quadetro.contentrepository.core.util.ICRID;

import java.util.Collection;
import java.util.Date;

/**
 * A folder or document of a repository.
 */
public interface ICRItem {

	/**
	 * @return the ID, null for an item not yet written
	 */
	ICRID getId();

	String getName();

	/**
	 * @return the path from the root folder, whose path is "/"
	 */
	String getPath() throws CRException;

	/**
	 * @return the child folders, documents or both, by name
	 */
	Collection<? extends ICRItem> getChildren(boolean bFolders, boolean bDocuments) throws CRException;

	/**
	 * @return the folder holding this item, null for the root folder
	 */
	ICRItem getParent(ICRDataSet options, boolean bReload) throws CRException;

	/**
	 * @return the time of the last change, null for an item not yet written
	 */
	Date getUpdateDate();

	/**
	 * Sets the values that the next write stores.
	 */
	void setProperties(ICRDataProvider[] properties) throws CRException;
}
