/*
 * Answers SOA designer queries and starts delete jobs for a session given by a numeric session id.
 * Most query methods build a SOACORBAObjectModelDataProvider over the session's database session,
 * call one lookup, copy the returned list into a typed array and dispose the provider in a finally
 * block, whether or not the lookup throws. The two BPEL lookups instead convert the node id to an
 * object id, read from a SoaBpelView and copy its server-side entries field by field into
 * transport structs. The delete methods check the session, then hand an action to
 * startDeleteAction, which starts it on a server task and returns an adapter over the result
 * object that was also passed to the action. The component also exposes a report extension root
 * object.
 */
package com.quadetro.aris.server.tl.soadesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation;
import com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI;
import com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultFactory;
import com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentBI;
import com.quadetro.aris.cltech.common.core.soadesigner.PortType;
import com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException;
import com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData;
import com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData;
import com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.soadesigner.SoaBpelView;
import com.quadetro.aris.server.bl.logic.soadesigner.SoaOperationServer;
import com.quadetro.aris.server.bl.logic.soadesigner.SoaPortTypeServer;
import com.quadetro.aris.server.bl.logic.soadesigner.SoaTypeDataServer;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.tl.soadesigner.delete.ASOADeleteServiceResult;
import com.quadetro.aris.server.tl.soadesigner.delete.SOADeleteComponentAction;
import com.quadetro.aris.server.tl.soadesigner.delete.SOADeleteServiceTypeAction;
import com.quadetro.aris.server.tl.soadesigner.delete.SOADeleteSoftwareServiceTypeAction;
import com.quadetro.aris.server.tl.soadesigner.scriptinterface.ValidationScriptInterfaceImpl;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;

import java.util.List;

public class SOADesignerComponent extends AArisWebComponent implements ISOADesignerComponentBI, IHaveReportExtension
{
  public SOADesignerComponent(String string)
  {
    super(string);
  }

  @Override
  public String getInterfaceName()
  {
    // The client interface name is a plain string literal, so it does not follow a rename of that
    // interface.
    return "com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponent";
  }

  @Override
  public String getSymbolicName()
  {
    return "SOADESIGNER";
  }

  @Override
  public AValueTypeInfo[] getValueTypes()
  {
    // No value types are registered; callers get an empty array, not null.
    return new AValueTypeInfo[0];
  }

  @Override
  public int getVersionNr() {
    return 1;
  }

  public SOAObjectData[] getMatchingServiceTypesForCapabilites(long sessionId, VNodeId[] capabilites) throws ServerException, SOAIdlException {
    // The provider starts as null so the finally block can tell whether construction succeeded; if
    // getArisDbSession or the constructor throws, there is nothing to dispose.
    SOACORBAObjectModelDataProvider dataProvider = null;
    try
    {
      dataProvider = new SOACORBAObjectModelDataProvider(getArisDbSession(sessionId));
      List result = dataProvider.getMatchingServiceTypesForCapabilities(capabilites);
      // Passing a presized array lets toArray fill it in place, and an empty result list yields an
      // empty array rather than null.
      return (SOAObjectData[])result.toArray(new SOAObjectData[result.size()]);
    }
    finally {
      if (dataProvider != null) dataProvider.dispose();
    }
  }

  public SOAObjectData[] getMatchingServiceTypesForFunction(long sessionId, VNodeId function) throws ServerException, SOAIdlException
  {
    SOACORBAObjectModelDataProvider dataProvider = null;
    try {
      dataProvider = new SOACORBAObjectModelDataProvider(getArisDbSession(sessionId));
      List result = dataProvider.getMatchingServiceTypesForFunction(function);
      return (SOAObjectData[])result.toArray(new SOAObjectData[result.size()]);
    }
    finally {
      if (dataProvider != null) dataProvider.dispose();
    }
  }

  /**
   * The two flags are forwarded unchanged to the provider, which decides how they filter the
   * matching services.
   */
  public SOAObjectData[] getMatchingSoftwareServicesForFunction(long sessionId, VNodeId function, boolean markedFunctions, boolean inputMessages) throws ServerException, SOAIdlException
  {
    SOACORBAObjectModelDataProvider dataProvider = null;
    try
    {
      dataProvider = new SOACORBAObjectModelDataProvider(getArisDbSession(sessionId));
      List result = dataProvider.getMatchingSoftwareServicesForFunction(function, markedFunctions, inputMessages);
      return (SOAObjectData[])result.toArray(new SOAObjectData[result.size()]);
    }
    finally {
      if (dataProvider != null) dataProvider.dispose();
    }

  }

  @Override
  public SOAObjectData[] getMatchingSoftwareServicesForCapabilities(long sessionId, VNodeId[] businessServiceIds) throws ServerException, SOAIdlException {
    SOACORBAObjectModelDataProvider dataProvider = null;
    try
    {
      dataProvider = new SOACORBAObjectModelDataProvider(getArisDbSession(sessionId));
      List result = dataProvider.getMatchingSoftwareServicesForCapabilities(businessServiceIds);
      return (SOAObjectData[])result.toArray(new SOAObjectData[result.size()]);
    }
    finally {
      if (dataProvider != null) dataProvider.dispose();
    }
  }

  /**
   * Only type and modelType reach the provider lookup.
   */
  public SOAObjectData[] getTopLevelServices(long sessionId, int type, int modelType, boolean byCap) throws ServerException, SOAIdlException
  {
    SOACORBAObjectModelDataProvider dataProvider = null;
    try
    {
      dataProvider = new SOACORBAObjectModelDataProvider(getArisDbSession(sessionId));
      List result = dataProvider.getTopLevelServices(type, modelType);
      return (SOAObjectData[])result.toArray(new SOAObjectData[result.size()]);
    } finally {
      if (dataProvider != null) dataProvider.dispose();
    }
  }

  /**
   * Any exception from the id conversion is caught and turned into a null return rather than
   * passed on. A null answer from the view also gives null; otherwise the result holds one
   * SoaTypeData per view entry, in the same order.
   */
  public SoaTypeData[] getTypeData(long sessionId, VNodeId objectId)
    throws ServerException
  {
    IOID aOID;
    try
    {
      aOID = AConvertor.toAOID(objectId.toVSOID(), AServerRuntime.theInstance().getOIDFactory());
    } catch (Exception e) {
      return null;
    }
    SoaBpelView dataProvider = new SoaBpelView(sessionId);
    SoaTypeDataServer[] s = dataProvider.getVariableType(aOID);
    if (s == null) return null;
    try {
    SoaTypeData[] r = new SoaTypeData[s.length];
    for (int x = 0; x < s.length; x++) {
      // Each transport struct gets the type name, namespace name, variable type, parent identifier
      // and id of the matching server entry.
      r[x] = new SoaTypeData();
      r[x].typeName = s[x].getTypeName();
      r[x].nsName = s[x].getNamespaceName();
      r[x].varType = s[x].getVarType();
      r[x].parentIdentifier = s[x].getParentIdentifier();
      r[x].id = s[x].getIdAsVNodeId();
    }
    return r;
    } finally {
      dataProvider.dispose();
    }
  }

  @Override
  public PortType[] getPortTypeData(long sessionId, VNodeId objectId) throws ServerException
  {
    IOID aOID;
    try
    {
      aOID = AConvertor.toAOID(objectId.toVSOID(), AServerRuntime.theInstance().getOIDFactory());
    } catch (Exception e) {
      return null;
    }
    SoaBpelView dataProvider = new SoaBpelView(sessionId);
    List pt = dataProvider.getPartnerLinkData(aOID);
    if (pt == null) return null;
    try {
    PortType[] r = new PortType[pt.size()];
    for (int i = 0; i < pt.size(); i++) {
      r[i] = new PortType();
      // The lists are raw, so each element is cast; an element of another class would throw
      // ClassCastException.
      SoaPortTypeServer ps = (SoaPortTypeServer) pt.get(i);
      r[i].name = ps.getName();
      r[i].ptId = ps.getPortTypeIdAsVNodeId();
      List pol = ps.getOperations();
      r[i].operationList = new BpelOperation[pol.size()];
      for (int j = 0; j < pol.size(); j++) {
        SoaOperationServer po = (SoaOperationServer) pol.get(j);
        r[i].operationList[j] = new BpelOperation();
        r[i].operationList[j].name = po.getName();
        r[i].operationList[j].inputParameterName = po.getInputParameterName();
        r[i].operationList[j].inputParameterType = po.getInputParameterType();
        r[i].operationList[j].outputParameterName = po.getOutputParameterName();
        r[i].operationList[j].outputParameterType = po.getOutputParameterType();
        r[i].operationList[j].opId = po.getOperationIdAsVNodeId();
      }
    }
    return r;
    } finally {
      dataProvider.dispose();
    }
  }

  /**
   * The type code is passed straight to the provider; the method only converts its list into an
   * array.
   */
  public SOAObjectData[] getAllObjects(long sessionId, int type) throws ServerException, SOAIdlException
  {
    SOACORBAObjectModelDataProvider dataProvider = null;
    try
    {
      dataProvider = new SOACORBAObjectModelDataProvider(getArisDbSession(sessionId));
      List result = dataProvider.getAllObjects(type);
      return (SOAObjectData[])result.toArray(new SOAObjectData[result.size()]);
    } finally {
      if (dataProvider != null) dataProvider.dispose();
    }
  }

  @Override
  public SOAObjectData[] getAssociatedElements(long sessionId, SOAObjectData nodeToCompareTo, int[] nodeTypesToCompare, int outgoingAssociationType, boolean checkModelName, boolean getCompared) throws ServerException, SOAIdlException {
    SOACORBAObjectModelDataProvider dataProvider = null;
    try
    {
      dataProvider = new SOACORBAObjectModelDataProvider(getArisDbSession(sessionId));
      List result = dataProvider.getAssociatedElements(nodeToCompareTo, nodeTypesToCompare, outgoingAssociationType, checkModelName, getCompared);
      return (SOAObjectData[])result.toArray(new SOAObjectData[result.size()]);
    }
    finally {
      if (dataProvider != null) dataProvider.dispose();
    }
  }

  @Override
  public SOAObjectData getSOAObjectData(long sessionId, VNodeId id) throws ServerException, SOAIdlException {
    SOACORBAObjectModelDataProvider dataProvider = null;
    try {
      dataProvider = new SOACORBAObjectModelDataProvider(getArisDbSession(sessionId));
      return dataProvider.createSOAObjectData(id);
    }
    finally {
      if (dataProvider != null) dataProvider.dispose();
    }
  }

  @Override
  public occurrenceInfo[] getOccuringModels(long sessionId, VNodeId id) throws ServerException, SOAIdlException
  {
    SOACORBAObjectModelDataProvider dataProvider = null;
    try
    {
      dataProvider = new SOACORBAObjectModelDataProvider(getArisDbSession(sessionId));
      // Unlike getTypeData, the id conversion here is not wrapped in its own catch, so a failure
      // leaves the method, with the provider still disposed by finally.
      List result = dataProvider.getOccuringModels(AConvertor.toAOID(id.toVSOID(), AServerRuntime.theInstance().getOIDFactory()));
      return (occurrenceInfo[])result.toArray(new occurrenceInfo[result.size()]);
    }
    finally {
      if (dataProvider != null) dataProvider.dispose();
    }
  }

  /**
   * The database session is looked up first, and an unknown id throws a server exception with code
   * 40605 before any result or action is created. The same ASOADeleteServiceResult is given to the
   * action and to startDeleteAction, so the returned adapter wraps the very object the action was
   * built with.
   */
  public IDeleteServiceResultBI deleteServiceTypes(long sessionId, VNodeId[] serviceTypeIds,
                                                   boolean deleteContainedServiceTypes, boolean deleteSubFolders,
                                                   boolean returnOnError, boolean returnOnError2)
    throws ServerException
  {
    ADbSession dbSession = ADbSession.getDbSession(sessionId);
    if (dbSession == null) {
      throw AServerExceptionFactory.createServerException("invalid dbsession", 40605);
    }
    // The plain session is what the server task and the object deactivator need, while
    // getArisDbSession supplies the database session handed to the action.
    ASession session = dbSession.getSession();
    ASOADeleteServiceResult result = new ASOADeleteServiceResult();
    return startDeleteAction(session, result, new SOADeleteServiceTypeAction(getArisDbSession(sessionId), "DELETE_SERVICE_TYPE_ACTION", result, serviceTypeIds, deleteContainedServiceTypes, deleteSubFolders, returnOnError, returnOnError2));
  }

  public IDeleteServiceResultBI deleteSoftwareServiceTypes(long sessionId, VNodeId[] serviceTypeIds, boolean deleteContainedSoftwareServiceTypes, boolean deleteOccurrenceFolders, boolean markedFunction, boolean inputMessage)
    throws ServerException
  {
    ADbSession dbSession = ADbSession.getDbSession(sessionId);
    if (dbSession == null) {
      throw AServerExceptionFactory.createServerException("invalid dbsession", 40605);
    }
    ASession session = dbSession.getSession();
    ASOADeleteServiceResult result = new ASOADeleteServiceResult();
    // The action is named by this string, and the four flags are passed on in the order the
    // action's constructor takes them.
    return startDeleteAction(session, result, new SOADeleteSoftwareServiceTypeAction(getArisDbSession(sessionId), "DELETE_SOFTWARE_SERVICE_TYPE_ACTION", result, serviceTypeIds, deleteContainedSoftwareServiceTypes, deleteOccurrenceFolders, markedFunction, inputMessage));
  }

  public IDeleteServiceResultBI deleteComponents(long sessionId, VNodeId[] componentIds, boolean deleteContainedComponents, boolean deleteSubFolders, boolean returnOnError)
    throws ServerException
  {
    ADbSession dbSession = ADbSession.getDbSession(sessionId);
    if (dbSession == null) {
      throw AServerExceptionFactory.createServerException("invalid dbsession", 40605);
    }
    ASession session = dbSession.getSession();
    ASOADeleteServiceResult result = new ASOADeleteServiceResult();
    // The component delete takes a single returnOnError flag, unlike the service type delete,
    // which passes two.
    return startDeleteAction(session, result, new SOADeleteComponentAction(getArisDbSession(sessionId), "DELETE_COMPONENT_ACTION", result, componentIds, deleteContainedComponents, deleteSubFolders, returnOnError));
  }

  /**
   * The adapter is created and registered with the session's object deactivators before the action
   * starts, so it already exists and is set up for deactivation with the session by the time the
   * action runs. Callers receive the adapter, not the raw result object.
   */
  private IDeleteServiceResultBI startDeleteAction(ASession session, IDeleteServiceResultBI serviceResult, AAction action)
  {
    ABLServerTask restoreSessionTask = new ABLServerTask(session, true);

    IDeleteServiceResultBI deleteResultAdapter = IDeleteServiceResultFactory.createAdapter(getProfile(), serviceResult);
    session.addObjectDeactivator(new AObjectDeactivator((IAdapter)deleteResultAdapter));

    restoreSessionTask.start(action);

    return deleteResultAdapter;
  }

  /**
   * Has no body, so deleting the component releases nothing here; each query disposes its own
   * provider or view.
   */
  public void delete()
  {
  }

  public IReportExtension getRootObject()
  {
    // A new ValidationScriptInterfaceImpl is created on every call; no instance is kept.
    return new ValidationScriptInterfaceImpl();
  }

  public String getRootObjectName()
  {
    // The root object from getRootObject is exposed under this name.
    return "SOA";
  }
}
