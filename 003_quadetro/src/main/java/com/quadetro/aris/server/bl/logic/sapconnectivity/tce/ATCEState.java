/*
 * Collects the state of one test composition run: the user object manager, the options, the
 * profile extension, a transaction created on first use, the models already added with the group
 * OID each was added under, the synchronized items, and error names grouped by error kind. The
 * constructor writes the current method into the options. Callers record progress through
 * addAddedModel, setSynchronizedItem and setError. They read results back through
 * isAlreadyAddedModel, getSynchronizedItems, hasErrors and getErrorMessage. The transaction
 * obtained through getTransaction is handed back with releaseTransaction.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity.tce;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.testcompositionenvironment.ATCEObject;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.aris.server.bl.logic.sapconnectivity.properties.AConnectivityErrorCodeBundle;
import com.quadetro.aris.server.bl.logic.sapconnectivity.tce.common.ITCEExtension;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ATCEState 
{
	
	/**
	 * Names of failing objects, grouped by error kind; a key is present as soon as setError was
	 * called for that kind, even when the name itself was dropped.
	 */
	private Map<TCEError,Collection<String>> m_mapError=new HashMap<TCEError,Collection<String>>();
	private final IUserObjectManager m_userObjectManager;
	IGUID m_guidTemplate = null;
	private final ATCEServerOptions m_options;
	private final ITCEExtension m_extension;
	private final AConnectivityErrorCodeBundle m_errorcodebundle;
	private Long m_lTransaction = null;
	/**
	 * Model GUID to the group OID it was recorded with; removal only succeeds when the same group
	 * OID is passed again.
	 */
	private Map<IGUID,IOID> m_mapAlreadyAddedModel = new HashMap<IGUID,IOID>();
	private Set<ITCEObject> m_setSynchronizedItems = new HashSet<ITCEObject>();

	public ATCEState(IUserObjectManager userObjectManager, 
				  ATCEServerOptions options,
				  ITCEExtension extension)
	{
		m_userObjectManager = userObjectManager;
		m_options = options;
		// Runs in the constructor, so the options carry the method of the current method instance
		// before any other code reads them.
		m_options.setMethod(m_userObjectManager.getCurrentMethodInstance().getIMethod());
		m_extension = extension;
		m_errorcodebundle = new AConnectivityErrorCodeBundle(m_userObjectManager.getGUILocale());
	}
	
	public IUserObjectManager getUserObjectManager() {
		return m_userObjectManager;
	}

	/**
	 * Creates the transaction on the first call and returns the cached id afterwards; a creation
	 * failure is logged and rethrown as ERROR_CANNOTBE with the original message.
	 */
	public long getTransaction() throws ATCEException {
		if(m_lTransaction==null)
		{
			try
			{
				m_lTransaction = getUserObjectManager().createTransaction(1);	
			}			
			catch (AULException e) 
			{
				ADebug.printStackTrace(e);
				throw new ATCEException(TCEError.ERROR_CANNOTBE,"",e.getMessage());
			}
		}		
		return m_lTransaction;
	}
	
	public void releaseTransaction() throws ATCEException
	{
		// An id of -1 is skipped; any other id is handed back to the user object manager.
		if(getTransaction()!=-1L)
		{
			try {
				getUserObjectManager().releaseTransaction(getTransaction());
			} catch (AULException e) {
				e.printStackTrace();
				throw new ATCEException(TCEError.ERROR_CANNOTBE,"",e.getMessage());
			}
		}				
	}

	public ATCEServerOptions getOptions() {
		return m_options;
	}

	public IGUID getTemplateGuid() {
		// The fixed GUID is built once and cached in the field.
		if(m_guidTemplate==null)
			m_guidTemplate = AServerRuntime.theInstance().getGUIDFactory().createGUID("2ed57d10-68c8-11d7-5d85-000bcd25c95f");
		return m_guidTemplate;
	}

	public void addAddedModel(IGUID modelguid, IOID objectoid) {
		m_mapAlreadyAddedModel.put(modelguid,objectoid);
		
	}
	
	public boolean isAlreadyAddedModel(IGUID modelguid)
	{
		return m_mapAlreadyAddedModel.keySet().contains(modelguid);
	}

	public void removeAlreadyAddedModel(IGUID modelguid, IOID groupoid) {
		IOID testoid = m_mapAlreadyAddedModel.get(modelguid);
		// A model recorded under another group OID stays in the map, as does a model that was
		// never recorded.
		if(testoid!=null && testoid.equals(groupoid))		
			m_mapAlreadyAddedModel.remove(modelguid);
	}

	public void resetAddedModels() {
		m_mapAlreadyAddedModel.clear();		
	}

	public ITCEExtension getExtension() {
		
		return m_extension;
	}

	public String getErrorCodeResourceString(String name,boolean bWithErrorcode,String ... aReplacements) {
		if(bWithErrorcode)
			return m_errorcodebundle.getStringWithErrorCode(name,aReplacements);			
		else return m_errorcodebundle.getBundle().formatString(name, aReplacements);
	}

	public void setSynchronizedItem(ATCEObjDef objDef) 
	{
		m_setSynchronizedItems.add(new ATCEObject(objDef.getName()
												 ,objDef.getOid()
												 ,objDef.getSourceOid()
												 ,objDef.getParentOid()
												 ,objDef.getLevel()
												 ,objDef.getPosition()
												 ,0));
	}
	
	public ITCEObject[] getSynchronizedItems()
	{
		return m_setSynchronizedItems.toArray(new ITCEObject[m_setSynchronizedItems.size()]);
	}

	/**
	 * Example: two calls with ERROR_SOURCE_DEPTH_TO_LARGE for "A" then "B" keep only "A", while
	 * two calls with any other kind keep both names.
	 */
	public void setError(TCEError error,String objectname) {
		Collection<String> names = m_mapError.get(error);
		if(names==null)
		{
			names = new ArrayList<String>();
			m_mapError.put(error, names);
		}
		// depth and extension errors are recorded only once
		if((!(error==TCEError.ERROR_SOURCE_DEPTH_TO_LARGE || error==TCEError.ERROR_NOT_ALLOWED_BY_EXTENSION) || names.size()<=0))
			names.add(objectname);
	}	

	public boolean hasErrors() 
	{
		// True once setError has been called for any kind, because the key is added before the
		// once-only check.
		return m_mapError.size()>0;
	}

	public String getErrorMessage()
	{
		// Only object names are written, each followed by a newline; the error kinds themselves
		// are not written, and the order of kinds follows HashMap iteration.
		StringBuffer result = new StringBuffer();
		Iterator<TCEError> it = m_mapError.keySet().iterator();
		while(it.hasNext())
		{
			TCEError error = it.next();
			Collection<String> names = m_mapError.get(error);
			Iterator<String> it2 = names.iterator();
			while(it2.hasNext())
			{
				String name = it2.next();
				result.append(name);
				result.append("\n");
			}			
		}
		return result.toString();
	}
	
}
