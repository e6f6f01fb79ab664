/*
 * Wraps one IConfigServiceBI, given at construction and kept for the object's lifetime, with no
 * other state. Each method converts its IGUIDs, adapts query objects through AQueryAdapter, makes
 * one service call (one per id in deleteQueries) and reads out-parameters from holder objects.
 * Error handling differs by method: addQuery, deleteQueries, rename and isPartOfNestedQuery wrap a
 * ServerException with its error code. nestQuery and setQuery do the same and also rethrow runtime
 * exceptions. duplicate and the getters log the error and then return nothing, an empty array or
 * null.
 */
package com.quadetro.aris.client.serverproxy.search;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfQuery;
import com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder;
import com.quadetro.aris.cltech.common.core.configservice.IConfigServiceBI;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.IInfo;
import com.quadetro.aris.common.config.IQueryManagement;
import com.quadetro.aris.common.config.query.IBaseQuery;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

/**
 * Client-side IQueryManagement that forwards each call to the config service, converting IGUIDs
 * with AConvertor. Failures are logged under the debug id; some methods also rethrow them to the
 * caller as AConfigurationProviderException.
 */
public class AQueryManagement implements IHasDebugId, IQueryManagement  {

	/**
	 * No null check is made here, so a null service surfaces as a NullPointerException in the
	 * first method that calls it.
	 */
	public AQueryManagement(IConfigServiceBI configService) {
		m_ConfigService = configService;
	}


	public void addQuery(IBaseQuery query) throws AConfigurationProviderException {
		try {
			// The service's addQuery takes the GUID inside a VGUIDHolder, while setQuery takes a
			// plain VGUID.
			VGUIDHolder guid = new VGUIDHolder(AConvertor.toVGUID(query.getGuid()));
			VConfQuery confQuery = AQueryAdapter.createConfQuery(query);
			// If the adapter yields null, nothing is sent and the method returns normally without
			// telling the caller.
			if (confQuery != null)
				m_ConfigService.addQuery(guid, confQuery);		
		} catch (ServerException e) {
			AClientDebug.println(this, "error adding query");
			AClientDebug.printStackTrace(e);			
			throw new AConfigurationProviderException(e.m_shErrorCode, e);
		}		
	}


	public void deleteQueries(IGUID[] queryIDs) throws AConfigurationProviderException {
		try {
			// A ServerException ends the loop: ids before the failing one stay deleted and later
			// ones are not tried. A null array throws a NullPointerException that is not caught.
			for (int i = 0;i < queryIDs.length;i++) {
				m_ConfigService.deleteQuery(AConvertor.toVGUID(queryIDs[i]));
			}
		} catch (ServerException e) {
			AClientDebug.println(this, "error deleting queries");
			AClientDebug.printStackTrace(e);
			throw new AConfigurationProviderException(e.m_shErrorCode, e);
		}		
	}


	public void duplicate(IGUID sourceQueryID) throws AConfigurationProviderException {
		try {
			m_ConfigService.Duplicate(AConvertor.toVGUID(sourceQueryID));			
		} catch (ServerException e) {
			// The error is only logged, so the caller cannot tell a failed duplicate from a
			// successful one.
			AClientDebug.println(this, "error duplicating query");
			AClientDebug.printStackTrace(e);			
		}		
	}


	public int[] getAttributes(IGUID queryId) throws AConfigurationProviderException {
		try {
			int[] attrTypeNums = m_ConfigService.getQueryAttribute(AConvertor.toVGUID(queryId));
			return attrTypeNums;
		} catch (ServerException e) {
			AClientDebug.println(this, "error getting query attributes");
			AClientDebug.printStackTrace(e);			
		}		
		// Reached only after a ServerException; an empty array is returned rather than null.
		return new int[0];
	}


	public String getDebugId() {
		return "query management";
	}


	public IInfo[] getExcecutableQueryInfos(int objTypeNum, int[] objOccNums, int attrTypeNum) throws AConfigurationProviderException {
		try {
			ConfigInfoList_tHolder configInfoListHolder = new ConfigInfoList_tHolder();
			// The service fills configInfoListHolder.value as an out-parameter, and the adapter
			// then turns it into IInfo objects.
			m_ConfigService.getExecutableQueryInfos(objTypeNum, objOccNums, attrTypeNum, configInfoListHolder);
			return AQueryAdapter.createInformation(configInfoListHolder.value);
		} catch (Exception e) {
			AClientDebug.println(this, "error getting executable query information");
			AClientDebug.printStackTrace(e);			
		}
		return new IInfo[0];	
	}


	public IBaseQuery getQuery(IGUID guid) throws AConfigurationProviderException {
		try {
			VConfQueryHolder configQueryHolder = new VConfQueryHolder();
			m_ConfigService.getQuery(AConvertor.toVGUID(guid), configQueryHolder);
			return AQueryAdapter.createBaseQuery(configQueryHolder.value);
		} catch (ServerException e) {
			AClientDebug.println(this, "error getting query");
			AClientDebug.printStackTrace(e);			
		}
		// Reached only after a ServerException, so callers receive null rather than an exception.
		return null;
	}


	public IInfo[] getQueryInfos(int attrTypeNum) throws AConfigurationProviderException {
		try {
			ConfigInfoList_tHolder configInfoList = new ConfigInfoList_tHolder();
			m_ConfigService.getQueryInfos(attrTypeNum, configInfoList);
			return AQueryAdapter.createInformation(configInfoList.value);
		} catch (ServerException e) {
			AClientDebug.println(this, "error getting query info");
			AClientDebug.printStackTrace(e);			
		}
		return new IInfo[0];		
	}


	public boolean isPartOfNestedQuery(IGUID queryID) throws AConfigurationProviderException {
		try {
			return m_ConfigService.isPartOfNestedQuery(AConvertor.toVGUID(queryID));
		} catch (ServerException e) {
			AClientDebug.println(this, "error determing if query is part of nested query");
			AClientDebug.printStackTrace(e);			
			// Rethrow, wrapping the server error code so the caller does not get a false boolean.
			throw new AConfigurationProviderException(e.m_shErrorCode, e);
		}
	}


	public void nestQuery(IBaseInfo[] queryIDs, IGUID nestedQueryID, IGUID lastQueryID) throws AConfigurationProviderException {
		try {
			m_ConfigService.nestQuery(AQueryAdapter._copy(queryIDs), AConvertor.toVGUID(nestedQueryID), AConvertor.toVGUID(lastQueryID)); 
		} catch (Exception e) {
			AClientDebug.println(this, "error nesting queries");
			AClientDebug.printStackTrace(e);			
			// A ServerException is wrapped with its code and runtime exceptions are rethrown
			// unchanged; any other checked exception is only logged, and the method returns
			// normally.
			if (e instanceof ServerException)
				throw new AConfigurationProviderException(((ServerException) e).m_shErrorCode, (ServerException) e);
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
		}		
	}


	public void rename(IGUID queryID, int languageCode, String newName) throws AConfigurationProviderException {
		try {
			m_ConfigService.Rename(AConvertor.toVGUID(queryID), languageCode, newName);
		} catch (ServerException e) {
			AClientDebug.println(this, "error renaming query");
			AClientDebug.printStackTrace(e);		
			throw new AConfigurationProviderException(e.m_shErrorCode, e);
		}
	}


	public void setQuery(IBaseQuery query) throws AConfigurationProviderException {
		try {			
			// Unlike addQuery, a null result from the adapter is still passed on to the service.
			VConfQuery configQuery = AQueryAdapter.createConfQuery(query);
			m_ConfigService.setQuery(AConvertor.toVGUID(query.getGuid()), configQuery);						
		} catch (Exception e) {
			AClientDebug.println(this, "error setting query");
			AClientDebug.printStackTrace(e);			
			if (e instanceof ServerException)
				throw new AConfigurationProviderException(((ServerException) e).m_shErrorCode, (ServerException) e);
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
		} 		
	}


	/**
	 * Written only by the constructor and used by every method except getDebugId.
	 */
	private IConfigServiceBI m_ConfigService = null;
}
