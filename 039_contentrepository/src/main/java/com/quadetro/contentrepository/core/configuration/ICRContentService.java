package com.quadetro.contentrepository.core.configuration;

import com.quadetro.contentrepository.core.dao.ICRItem;
import com.quadetro.contentrepository.core.dao.ICRItemTypeController;
import com.quadetro.contentrepository.core.exception.CRException;
import com.quadetro.contentrepository.core.util.ICRDataSet;
import com.quadetro.contentrepository.core.util.ICRID;

/**
 * Reads and changes the folders and documents of one repository.
 */
public interface ICRContentService {

	ICRRepository getRepository();

	/**
	 * @param id the item, null for the root folder
	 */
	ICRItem getItem(ICRID id, ICRDataSet options) throws CRException;

	ICRItemTypeController getItemTypeController();

	/**
	 * Makes a new, unsaved item of the given type (ICRDocument or ICRFolder); write() stores it.
	 * 
	 * @param args the service and, for a document, its document type
	 */
	Object create(Class<?> type, Object[] args);

	/**
	 * Stores an item made by create() in the given folder.
	 * 
	 * @return the stored item's ID
	 */
	ICRID write(ICRItem item, ICRID parentID) throws CRException;

	void delete(ICRID id) throws CRException;

	void rename(ICRID id, String newName) throws CRException;

	void copy(ICRID id, ICRID parentID, String name) throws CRException;

	void move(ICRID id, ICRID parentID) throws CRException;
}
