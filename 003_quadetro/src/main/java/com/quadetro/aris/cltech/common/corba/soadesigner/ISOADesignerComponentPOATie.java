/*
 * Implements the skeleton by delegation rather than inheritance: every operation the POA skeleton
 * dispatches is forwarded unchanged to an ISOADesignerComponentOperations object held in a field.
 * That delegate is supplied at construction and can be replaced later through _delegate(...). An
 * optional POA given to the two-argument constructor overrides the default POA reported for this
 * servant.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.PortableServer.POA;

public class ISOADesignerComponentPOATie extends ISOADesignerComponentPOA
{	
	// instance variables
	
	private ISOADesignerComponentOperations _ob_delegate_ = null;
	/**
	 * Stays null unless the two-argument constructor is used, in which case _default_POA falls
	 * back to the inherited default.
	 */
	private POA _ob_poa_ = null;
	
	// delegating
	
	public SOAObjectData[] getMatchingServiceTypesForFunction(long sessionId, VNodeId functionId) throws ServerException, SOAIdlException
	{
		// Each forwarding method dereferences _ob_delegate_ directly, so a null delegate produces
		// a NullPointerException on the first request.
		return _ob_delegate_.getMatchingServiceTypesForFunction(sessionId,functionId);
	}
	
	public SOAObjectData[] getMatchingServiceTypesForCapabilites(long sessionId, VNodeId[] capabilitySet) throws ServerException, SOAIdlException
	{
		return _ob_delegate_.getMatchingServiceTypesForCapabilites(sessionId,capabilitySet);
	}
	
	/**
	 * onlyActive and onlyProductive receive the two booleans the skeleton reads as approved and
	 * productive; only their position links them.
	 */
	public SOAObjectData[] getMatchingSoftwareServicesForFunction(long sessionId, VNodeId functionId, boolean onlyActive, boolean onlyProductive) throws ServerException, SOAIdlException
	{
		return _ob_delegate_.getMatchingSoftwareServicesForFunction(sessionId,functionId,onlyActive,onlyProductive);
	}
	
	public SOAObjectData[] getMatchingSoftwareServicesForCapabilities(long sessionId, VNodeId[] capabilitySet) throws ServerException, SOAIdlException
	{
		return _ob_delegate_.getMatchingSoftwareServicesForCapabilities(sessionId,capabilitySet);
	}
	
	public SOAObjectData[] getTopLevelServices(long sessionId, int modelId, int filter, boolean searchInSubModels) throws ServerException, SOAIdlException
	{
		return _ob_delegate_.getTopLevelServices(sessionId,modelId,filter,searchInSubModels);
	}
	
	public SoaTypeData[] getTypeData(long sessionId, VNodeId entityGuid) throws ServerException, SOAIdlException
	{
		return _ob_delegate_.getTypeData(sessionId,entityGuid);
	}
	
	public PortType[] getPortTypeData(long sessionId, VNodeId entityGuid) throws ServerException, SOAIdlException
	{
		return _ob_delegate_.getPortTypeData(sessionId,entityGuid);
	}
	
	public SOAObjectData[] getAllObjects(long sessionId, int filter) throws ServerException, SOAIdlException
	{
		return _ob_delegate_.getAllObjects(sessionId,filter);
	}
	
	public SOAObjectData[] getAssociatedElements(long sessionId, SOAObjectData startObject, int[] associationTypes, int depth, boolean startAsSource, boolean startAsTarget) throws ServerException, SOAIdlException
	{
		return _ob_delegate_.getAssociatedElements(sessionId,startObject,associationTypes,depth,startAsSource,startAsTarget);
	}
	
	public SOAObjectData getSOAObjectData(long sessionId, VNodeId entityGuid) throws ServerException, SOAIdlException
	{
		return _ob_delegate_.getSOAObjectData(sessionId,entityGuid);
	}
	
	public occurrenceInfo[] getOccuringModels(long sessionId, VNodeId guid) throws ServerException, SOAIdlException
	{
		return _ob_delegate_.getOccuringModels(sessionId,guid);
	}
	
	/**
	 * The delete operations declare only ServerException, matching the single catch in their
	 * skeleton handlers.
	 */
	public IDeleteServiceResult deleteServiceTypes(long sessionId, VNodeId[] componentIds, boolean checkInstances, boolean checkRemoveFromModels, boolean removeFromModels, boolean sendToForeignServer) throws ServerException
	{
		return _ob_delegate_.deleteServiceTypes(sessionId,componentIds,checkInstances,checkRemoveFromModels,removeFromModels,sendToForeignServer);
	}
	
	public IDeleteServiceResult deleteSoftwareServiceTypes(long sessionId, VNodeId[] componentIds, boolean checkInstances, boolean checkRemoveFromModels, boolean removeFromModels, boolean resetPublish) throws ServerException
	{
		return _ob_delegate_.deleteSoftwareServiceTypes(sessionId,componentIds,checkInstances,checkRemoveFromModels,removeFromModels,resetPublish);
	}
	
	public IDeleteServiceResult deleteComponents(long sessionId, VNodeId[] componentIds, boolean checkInstances, boolean checkRemoveFromModels, boolean removeFromModels) throws ServerException
	{
		return _ob_delegate_.deleteComponents(sessionId,componentIds,checkInstances,checkRemoveFromModels,removeFromModels);
	}
	
	public IArisComponent getArisComponent(String compIdString) throws ServerException
	{
		return _ob_delegate_.getArisComponent(compIdString);
	}
	
	/**
	 * Carries no IDL exceptions; any runtime exception from the delegate propagates out of the
	 * skeleton's dispatch.
	 */
	public int getVersionNr()
	{
		return _ob_delegate_.getVersionNr();
	}
	
	
	// Constructors
	
	public ISOADesignerComponentPOATie(ISOADesignerComponentOperations delegate)
	{
		// Leaves _ob_poa_ null, so _default_POA uses the inherited behaviour.
		_ob_delegate_ = delegate;
	}
	
	public ISOADesignerComponentPOATie(ISOADesignerComponentOperations delegate, POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}
	
	// accessors
	
	public ISOADesignerComponentOperations _delegate()
	{
		return _ob_delegate_;
	}
	
	/**
	 * Replaces the target for all subsequent forwarded calls; requests already running keep using
	 * whichever delegate they read.
	 */
	public void _delegate(ISOADesignerComponentOperations delegate)
	{
		_ob_delegate_ = delegate;
	}
	
	public POA _default_POA()
	{
		// Returns the POA given at construction if there is one, otherwise the one the inherited
		// implementation supplies.
		if (_ob_poa_ != null)
		{
			return _ob_poa_;
		}
		else
		{
			return super._default_POA();
		}
	}

}
