package com.quadetro.aris.client.serverproxy.configuration;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * DeleteAccessHandler interface will provide the functionality to delete a element from ARIS server
 * base on the element guid
 * 
 */
public interface IDeleteAccessHandler {

	/**
	 * Deletes the element with the given GUID; a failure is reported by throwing.
	 */
	void delete(IGUID iguid) throws Exception;
}
