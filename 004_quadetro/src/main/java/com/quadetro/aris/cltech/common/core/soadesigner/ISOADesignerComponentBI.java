/*
 * Declares the operations of the SOA designer component. Its queries find service types, software
 * services, top-level services, type and port-type data, objects, and their associations or
 * occurrences, and three further methods delete elements in bulk. Every method takes a long
 * context id first and addresses elements by VNodeId, an array of them, or a SOAObjectData. The
 * queries declare both ServerException and SOAIdlException. The delete methods declare only
 * ServerException and return an IDeleteServiceResultBI that reports progress and the deleted
 * objects.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public interface ISOADesignerComponentBI extends IArisWebComponentBI
{
  public abstract SOAObjectData[] getMatchingServiceTypesForFunction(long contextId, VNodeId nodeId)
    throws ServerException, SOAIdlException;
  public abstract SOAObjectData[] getMatchingServiceTypesForCapabilites(long contextId, VNodeId nodeIds[])
    throws ServerException, SOAIdlException;
  public abstract SOAObjectData[] getMatchingSoftwareServicesForFunction(long contextId, VNodeId nodeId, boolean option1, boolean option2)
    throws ServerException, SOAIdlException;
  public abstract SOAObjectData[] getMatchingSoftwareServicesForCapabilities(long contextId, VNodeId nodeIds[])
    throws ServerException, SOAIdlException;
  public abstract SOAObjectData[] getTopLevelServices(long contextId, int first, int second, boolean option)
    throws ServerException, SOAIdlException;
  public abstract SoaTypeData[] getTypeData(long contextId, VNodeId nodeId)
    throws ServerException, SOAIdlException;
  /**
   * Returns PortType entries for the given node, each carrying its list of BpelOperation and its
   * own node id.
   */
  public abstract PortType[] getPortTypeData(long contextId, VNodeId nodeId)
    throws ServerException, SOAIdlException;
  public abstract SOAObjectData[] getAllObjects(long contextId, int typeNum)
    throws ServerException, SOAIdlException;
  /**
   * Takes the starting element as a full SOAObjectData rather than a VNodeId, together with an
   * array of type numbers.
   */
  public abstract SOAObjectData[] getAssociatedElements(long contextId, SOAObjectData soaObjectData, int typeNums[], int value, boolean option1, boolean option2)
    throws ServerException, SOAIdlException;
  public abstract SOAObjectData getSOAObjectData(long contextId, VNodeId nodeId)
    throws ServerException, SOAIdlException;
  public abstract occurrenceInfo[] getOccuringModels(long contextId, VNodeId nodeId)
    throws ServerException, SOAIdlException;
  /**
   * Each delete method takes several node ids at once and reports its outcome through the returned
   * progress result rather than through SOAIdlException.
   */
  public abstract IDeleteServiceResultBI deleteServiceTypes(long contextId, VNodeId nodeIds[], boolean option1, boolean option2, boolean option3, boolean option4)
    throws ServerException;
  public abstract IDeleteServiceResultBI deleteSoftwareServiceTypes(long contextId, VNodeId nodeIds[], boolean option1, boolean option2, boolean option3, boolean option4)
    throws ServerException;
  public abstract IDeleteServiceResultBI deleteComponents(long contextId, VNodeId nodeIds[], boolean option1, boolean option2, boolean option3)
    throws ServerException;
}
