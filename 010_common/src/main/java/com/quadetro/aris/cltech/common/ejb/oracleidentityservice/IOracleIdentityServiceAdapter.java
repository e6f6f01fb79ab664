/*
 * Implements the client-side IOracleIdentityServiceBI by forwarding calls to the remote
 * IOracleIdentityService stub held by AAdapter. The service methods share one shape. Each opens a
 * log scope with _entering and converts core-package arguments to their ejb-package counterparts.
 * It then calls the stub with the stored key prepended, converts the ejb result back to the core
 * type, and closes the log scope with _exiting in a finally block. An ejb ServerException becomes
 * the core ServerException through ServerExceptionConvertor, and a RemoteException becomes
 * whatever _createCLException builds. IOracleIdentityServiceConvertor creates instances when no
 * user-defined convertor is registered.
 */
package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.ejb.webuseradministrator.VLDAPInfoConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

/**
 * The imports bind ServerException, VSOID, VNodeId and VLDAPInfo to the core package, so the
 * signatures use core types while the stub calls spell out the ejb types in full.
 */
public class IOracleIdentityServiceAdapter extends AAdapter implements IOracleIdentityServiceBI {

	/**
	 * The key and stub are handed to AAdapter; each method below sends _getKey() as the first stub
	 * argument and reaches the stub through _stub().
	 */
	public IOracleIdentityServiceAdapter(String key, IOracleIdentityService stub) {
		super(key, stub);
	}

	public com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings getOISSettings(long groupId) 
			throws ServerException {
		// _entering returns the log record that the finally block passes to _exiting, so the scope
		// is closed on success, on a converted ServerException and on a RemoteException alike.
		ILogInfo objLogInfo = _entering("getOISSettings");
		try {
			com.quadetro.aris.cltech.common.ejb.oracleidentityservice.VOISSettings returnValue = _stub().getOISSettings(
									_getKey(), 
									groupId);
			// The stub returns the ejb VOISSettings; VOISSettingsConvertor maps it to the core
			// type this method declares.
			return VOISSettingsConvertor.convert(returnValue);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException exc) {
			// Rethrows the server's failure as the core ServerException, which is the type callers
			// of the core interface declare and catch.
			throw ServerExceptionConvertor.convert(exc);
		} catch (java.rmi.RemoteException exc) {
			// Transport failures never reach callers as RemoteException; they are replaced by the
			// exception _createCLException builds from it.
			throw _createCLException(exc);
		} finally {
			_exiting(objLogInfo);
		}
	}

	/**
	* Called to modify the ois settings
	*/
	public void editOISSettings(long groupId, com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings settings) 
			throws ServerException {
		ILogInfo objLogInfo = _entering("editOISSettings");
		try {
			// Conversion runs in the opposite direction here: the core settings become the ejb
			// type before the call, and nothing comes back to convert.
			_stub().editOISSettings(
									_getKey(), 
									groupId, 
									VOISSettingsConvertor.convert(settings));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException exc) {
			throw ServerExceptionConvertor.convert(exc);
		} catch (java.rmi.RemoteException exc) {
			throw _createCLException(exc);
		} finally {
			_exiting(objLogInfo);
		}
	}


	/**
	* Called to get the ois global settings
	*/
	public com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings getGlobalOISSettings() 
			throws ServerException {
		ILogInfo objLogInfo = _entering("getGlobalOISSettings");
		try {
			com.quadetro.aris.cltech.common.ejb.oracleidentityservice.VOISSettings returnValue = _stub().getGlobalOISSettings(
									_getKey());
			return VOISSettingsConvertor.convert(returnValue);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException exc) {
			throw ServerExceptionConvertor.convert(exc);
		} catch (java.rmi.RemoteException exc) {
			throw _createCLException(exc);
		} finally {
			_exiting(objLogInfo);
		}
	}


	/**
	* Called to modify the ois global settings
	*/
	public void editGlobalOISSettings(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings settings) 
			throws ServerException {
		ILogInfo objLogInfo = _entering("editGlobalOISSettings");
		try {
			_stub().editGlobalOISSettings(
									_getKey(), 
									VOISSettingsConvertor.convert(settings));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException exc) {
			throw ServerExceptionConvertor.convert(exc);
		} catch (java.rmi.RemoteException exc) {
			throw _createCLException(exc);
		} finally {
			_exiting(objLogInfo);
		}
	}


	/**
	* Called to search roles
	*/
	public VLDAPInfo[] searchRoles(long groupId, String pattern) 
			throws ServerException {
		ILogInfo objLogInfo = _entering("searchRoles");
		try {
			// The pattern is passed through unchanged; the ejb VLDAPInfo array from the stub is
			// converted to the core VLDAPInfo array named in the imports.
			com.quadetro.aris.cltech.common.ejb.webuseradministrator.VLDAPInfo[] returnValue = _stub().searchRoles(
									_getKey(), 
									groupId, 
									pattern);
			return VLDAPInfoConvertor.convert(returnValue);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException exc) {
			throw ServerExceptionConvertor.convert(exc);
		} catch (java.rmi.RemoteException exc) {
			throw _createCLException(exc);
		} finally {
			_exiting(objLogInfo);
		}
	}


	/**
	* Called to get imported roles
	*/
	public com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[] getRolesImportedFromOIS(long groupId) 
			throws ServerException {
		ILogInfo objLogInfo = _entering("getRolesImportedFromOIS");
		try {
			com.quadetro.aris.cltech.common.ejb.oracleidentityservice.VRoleInfo[] returnValue = _stub().getRolesImportedFromOIS(
									_getKey(), 
									groupId);
			return VRoleInfoConvertor.convert(returnValue);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException exc) {
			throw ServerExceptionConvertor.convert(exc);
		} catch (java.rmi.RemoteException exc) {
			throw _createCLException(exc);
		} finally {
			_exiting(objLogInfo);
		}
	}


	/**
	* Called to import roles
	*/
	public com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[] importRoles(long groupId, com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[] roles, VNodeId parentFolder) 
			throws ServerException {
		ILogInfo objLogInfo = _entering("importRoles");
		try {
			// Both inputs are converted before the call, the role list by VRoleImportInfoConvertor
			// and the target folder by VNodeIdConvertor; the returned roles are converted back by
			// VRoleInfoConvertor.
			com.quadetro.aris.cltech.common.ejb.oracleidentityservice.VRoleInfo[] returnValue = _stub().importRoles(
									_getKey(), 
									groupId, 
									VRoleImportInfoConvertor.convert(roles), 
									VNodeIdConvertor.convert(parentFolder));
			return VRoleInfoConvertor.convert(returnValue);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException exc) {
			throw ServerExceptionConvertor.convert(exc);
		} catch (java.rmi.RemoteException exc) {
			throw _createCLException(exc);
		} finally {
			_exiting(objLogInfo);
		}
	}

	public boolean testConnection(String host, int port) 
			throws ServerException {
		ILogInfo objLogInfo = _entering("testConnection");
		try {
			// The host, the port and the boolean result are a String and primitives, so no
			// convertor is used in either direction.
			boolean returnValue = _stub().testConnection(
									_getKey(), 
									host, 
									port);
			return returnValue;
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException exc) {
			throw ServerExceptionConvertor.convert(exc);
		} catch (java.rmi.RemoteException exc) {
			throw _createCLException(exc);
		} finally {
			_exiting(objLogInfo);
		}
	}
	
	public com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo synchronizeRolesInModel(long groupId, VSOID model) 
                        throws ServerException {
                ILogInfo objLogInfo = _entering("synchronizeRolesInModel");
                try {
                  // The core VSOID is converted to its ejb form before the call, and the ejb
                  // synchronization result is converted back to the core VSynchronizeRoleInfo.
                  com.quadetro.aris.cltech.common.ejb.oracleidentityservice.VSynchronizeRoleInfo returnValue =
                          _stub().synchronizeRolesInModel(
                                   _getKey(),
                                   groupId,
                                   VSOIDConvertor.convert(model));
                  return VSynchronizeRoleInfoConvertor.convert(returnValue);
                } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException exc) {
                        throw ServerExceptionConvertor.convert(exc);
                } catch (java.rmi.RemoteException exc) {
                        throw _createCLException(exc);
                } finally {
                        _exiting(objLogInfo);
                }
        }

	public com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo synchronizeRolesInDatabase(long groupId) 
			throws ServerException {
		ILogInfo objLogInfo = _entering("synchronizeRolesInDatabase");
		try {
			com.quadetro.aris.cltech.common.ejb.oracleidentityservice.VSynchronizeRoleInfo returnValue = _stub().synchronizeRolesInDatabase(
									_getKey(), 
									groupId);
			return VSynchronizeRoleInfoConvertor.convert(returnValue);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException exc) {
			throw ServerExceptionConvertor.convert(exc);
		} catch (java.rmi.RemoteException exc) {
			throw _createCLException(exc);
		} finally {
			_exiting(objLogInfo);
		}
	}


	public IArisComponentBI getArisComponent(String serviceName) 
			throws ServerException {
		ILogInfo objLogInfo = _entering("getArisComponent");
		try {
			// The remote call returns an ejb-side component reference, which
			// IArisComponentConvertor turns into the core IArisComponentBI.
			return IArisComponentConvertor.convert(_stub().getArisComponent(
									_getKey(), 
									serviceName));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException exc) {
			throw ServerExceptionConvertor.convert(exc);
		} catch (java.rmi.RemoteException exc) {
			throw _createCLException(exc);
		} finally {
			_exiting(objLogInfo);
		}
	}

	/**
	 * This method declares no checked exception and catches no ServerException, so the value from
	 * _createCLException must be unchecked for the throw below to compile.
	 */
	public int getVersionNr() {
		ILogInfo objLogInfo = _entering("getVersionNr");
		try {
			int returnValue = _stub().getVersionNr(
									_getKey());
			return returnValue;
		} catch (java.rmi.RemoteException exc) {
			throw _createCLException(exc);
		} finally {
			_exiting(objLogInfo);
		}
	}

	/**
	 * Casts the stub stored in AAdapter back to the remote interface; a stub of any other type
	 * would throw ClassCastException here on the first call.
	 */
	private IOracleIdentityService _stub() {
		return ((IOracleIdentityService) _getStub());
	}
}
