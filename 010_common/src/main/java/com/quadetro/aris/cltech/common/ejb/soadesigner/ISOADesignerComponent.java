/*
 * Declares the remote EJB interface for the SOA designer component. Its query methods return
 * arrays of SOAObjectData, SoaTypeData, PortType or occurrenceInfo, or a single SOAObjectData, for
 * model nodes named by VNodeId, and its delete methods return a StubHolder. Every method takes a
 * String key and a long id first and can throw ServerException and RemoteException; the query
 * methods can also throw SOAIdlException. ISOADesignerComponentAdapter calls these methods,
 * supplies the key itself, and converts arguments and results between these ejb-package types and
 * the core-package types.
 */
package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;

import java.rmi.RemoteException;

public interface ISOADesignerComponent extends IArisWebComponent {

   /**
    * The single-node queries take one VNodeId, while the capability variants below take an array
    * of them. The adapter converts its callers' core VNodeId values before they reach this
    * signature.
    */
   SOAObjectData[] getMatchingServiceTypesForFunction(String key, long id, VNodeId nodeId) throws ServerException, SOAIdlException, RemoteException;
   SOAObjectData[] getMatchingServiceTypesForCapabilites(String key, long id, VNodeId nodeIds[]) throws ServerException, SOAIdlException, RemoteException;
   SOAObjectData[] getMatchingSoftwareServicesForFunction(String key, long id, VNodeId nodeId, boolean option1, boolean option2) throws ServerException, SOAIdlException, RemoteException;
   SOAObjectData[] getMatchingSoftwareServicesForCapabilities(String key, long id, VNodeId nodeIds[]) throws ServerException, SOAIdlException, RemoteException;
   SOAObjectData[] getTopLevelServices(String key, long id, int value1, int value2, boolean option) throws ServerException, SOAIdlException, RemoteException;
   SoaTypeData[] getTypeData(String key, long id, VNodeId nodeId) throws ServerException, SOAIdlException, RemoteException;
   PortType[] getPortTypeData(String key, long id, VNodeId nodeId) throws ServerException, SOAIdlException, RemoteException;
   SOAObjectData[] getAllObjects(String key, long id, int value) throws ServerException, SOAIdlException, RemoteException;
   SOAObjectData[] getAssociatedElements(String key, long id, SOAObjectData soaObjectData, int types[], int value, boolean option1, boolean option2) throws ServerException, SOAIdlException, RemoteException;
   SOAObjectData getSOAObjectData(String key, long id, VNodeId nodeId) throws ServerException, SOAIdlException, RemoteException;
   occurrenceInfo[] getOccuringModels(String key, long id, VNodeId nodeId) throws ServerException, SOAIdlException, RemoteException;
   /**
    * Unlike the query methods, the three delete methods declare no SOAIdlException, so the adapter
    * has no catch for it. The adapter turns their StubHolder result into an
    * IDeleteServiceResultBI.
    */
   StubHolder deleteServiceTypes(String key, long id, VNodeId nodeIds[], boolean option1, boolean option2, boolean option3, boolean option4) throws ServerException, RemoteException;
   StubHolder deleteSoftwareServiceTypes(String key, long id, VNodeId nodeIds[], boolean option1, boolean option2, boolean option3, boolean option4) throws ServerException, RemoteException;
   StubHolder deleteComponents(String key, long id, VNodeId nodeIds[], boolean option1, boolean option2, boolean option3) throws ServerException, RemoteException;
}
