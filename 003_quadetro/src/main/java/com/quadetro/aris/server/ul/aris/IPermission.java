package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;

/**
 * Permission
 */
public interface IPermission {

    /**
	 * Is allowed to read the attributes and text of this object.
	 * @return true for is allowed to read
	 * @throws AULException
	 */
    boolean isReadAllowed() throws AULException;

    /**
	 * Is allowed to edit the attributes and text of this object.
	 * @return true for is allowed to edit
	 * @throws AULException
	 */
    boolean isWriteAllowed() throws AULException;

    /**
	 * Is allowed to delete this object.
	 * @return true for is allowed to delete.
	 * @throws AULException
	 */
    boolean isDeleteAllowed() throws AULException;

    /** 
	 * Get all access rights.
	 * @return bit column of access rights
	 * @throws AULException
	 */
    int getAccessPermissions() throws AULException;

}
