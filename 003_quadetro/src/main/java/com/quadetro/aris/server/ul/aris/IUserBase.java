/*
 * Members shared by IUser and IUserGroup: filters assigned and unassigned by GUID, function
 * privileges as a raw HashMap or as an int check, and a prefix as both text and an IPrefix object.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ul.AULException;

import java.util.HashMap;

public interface IUserBase extends IAttrDefObject, IHasGUID {
	public IGUID[] getFilters() throws AULException;
	public void assignFilter(IGUID filter) throws AULException;
	public void unassignFilter(IGUID filter) throws AULException;
	public HashMap getFunctionPrivilege() throws AULException;
	/**
	 * Checks one privilege given as an int, whereas getFunctionPrivilege returns the whole map.
	 */
	public boolean hasFunctionPrivilege(int functionPrivilege) throws AULException;
	public String getPrefix() throws AULException;	
	public IPrefix getPrefixObject() throws AULException;
	public void setPrefixObject( IPrefix prefix ) throws AULException;
}
