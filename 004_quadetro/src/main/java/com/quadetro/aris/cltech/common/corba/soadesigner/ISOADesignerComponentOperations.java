/*
 * Declares the remote operations of the SOA designer component on top of those inherited from
 * IArisWebComponentOperations. Every operation takes a long connectionHandle as its first
 * argument. The query operations return SOAObjectData, SoaTypeData, PortType or occurrenceInfo
 * values and may throw ServerException or SOAIdlException. The three delete operations return an
 * IDeleteServiceResult and declare only ServerException.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

/**
 * The Corba interface to SOA Designer 
 * 
**/
public interface ISOADesignerComponentOperations extends com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations
{
  public SOAObjectData[] getMatchingServiceTypesForFunction(long connectionHandle, VNodeId function) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, SOAIdlException;

  /**
   * Takes an array of VNodeId, where getMatchingServiceTypesForFunction takes a single one.
   */
  public SOAObjectData[] getMatchingServiceTypesForCapabilites(long connectionHandle, VNodeId[] functions) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, SOAIdlException;

  public SOAObjectData[] getMatchingSoftwareServicesForFunction(long connectionHandle, VNodeId function, boolean includeInterfaces, boolean includeOperations) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, SOAIdlException;

  public SOAObjectData[] getMatchingSoftwareServicesForCapabilities(long connectionHandle, VNodeId[] functions) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, SOAIdlException;

  public SOAObjectData[] getTopLevelServices(long connectionHandle, int level, int version, boolean includeTypes) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, SOAIdlException;

  public SoaTypeData[] getTypeData(long connectionHandle, VNodeId objId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, SOAIdlException;

  public PortType[] getPortTypeData(long connectionHandle, VNodeId objId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, SOAIdlException;

  public SOAObjectData[] getAllObjects(long connectionHandle, int otypeId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, SOAIdlException;

  /**
   * Takes a whole SOAObjectData plus an array of object type ids, where the other queries take
   * VNodeId values or a single type id.
   */
  public SOAObjectData[] getAssociatedElements(long connectionHandle, SOAObjectData soaOData, int[] otypeId, int cxn, boolean isSource, boolean allWSDLData) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, SOAIdlException;

  /**
   * Returns a single SOAObjectData rather than an array, unlike the other query operations.
   */
  public SOAObjectData getSOAObjectData(long connectionHandle, VNodeId objId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, SOAIdlException;

  public occurrenceInfo[] getOccuringModels(long connectionHandle, VNodeId objId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, SOAIdlException;

  /**
   * Declares no SOAIdlException, so callers of the delete operations need to handle only
   * ServerException.
   */
  public IDeleteServiceResult deleteServiceTypes(long connectionHandle, VNodeId[] serviceTypes, boolean checkFunctionRefs, boolean deleteConnectedFunctionRefs, boolean ignoreConfirmation, boolean ignoreEventDrivenProcess) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

  public IDeleteServiceResult deleteSoftwareServiceTypes(long connectionHandle, VNodeId[] serviceTypes, boolean checkFunctionRefs, boolean deleteConnectedFunctionRefs, boolean ignoreConfirmation, boolean ignoreEventDrivenProcess) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

  /**
   * Takes a single checkRef flag instead of the checkFunctionRefs and deleteConnectedFunctionRefs
   * pair used by the two service deletions.
   */
  public IDeleteServiceResult deleteComponents(long connectionHandle, VNodeId[] componentTypes, boolean checkRef, boolean ignoreConfirmation, boolean ignoreEventDrivenProcess) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

}
