package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * Subject folder is used to store tree subjects.
 * 
 */

public interface ISubjectFolder extends INamedGraphObject, IAccessPermission {

	/**
	 * @return the visibility of this folder.
	 */
	boolean isVisible() throws AULException;

	/**
	 * sets the visibility of this folder.
	 */
	void setVisible(boolean value) throws AULException;

	/**
	 * @return the kind of this folder.
	 */
	int getFolderKind() throws AULException;

	/**
	 * sets the kind of this folder.
	 */
	void setFolderKind(int value) throws AULException;
}
