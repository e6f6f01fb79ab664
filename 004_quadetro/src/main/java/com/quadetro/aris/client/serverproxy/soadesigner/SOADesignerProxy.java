/*
 * Client-side proxy that forwards SOA designer queries and deletions to a server business-logic
 * component and turns the answers into client objects. Every call first resolves a database
 * session id from the given context through the server-access handler and converts client node ids
 * into VNodeId values. It then calls the component from getSOADesignerComponent, which is fetched
 * once and cached. Query methods map SOAIdlException to SOAException and any other failure to a
 * logged, localized unknown-error SOAException. Delete, port-type and type-data methods wrap
 * failures in SOADesignerProxyExcpetion, and the delete methods also drive the caller's progress
 * and always end it.
 */
package com.quadetro.aris.client.serverproxy.soadesigner;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.soadesigner.properties.ASOADesignerProxyResourceBundle;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI;
import com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentBI;
import com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHelper;
import com.quadetro.aris.cltech.common.core.soadesigner.PortType;
import com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException;
import com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData;
import com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData;
import com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType;
import com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceSearchOptions;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.aris.cscommon.progress.AResultConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

public final class SOADesignerProxy implements IServerProxy, ISOADesignerProxy {

    public AServerProxyType getProxyType() {
	return AServerProxyType.SOADESIGNER;
    }

    /**
     * Returns the server's array unchanged; a null or empty capability list is sent as an empty
     * VNodeId array.
     */
    public SOAObjectData[] getMatchingServiceTypesForCapabilities(IDatabaseContext dbContext, List<INodeId> capabilityList)
	    throws SOAException {
	// SOAIdlException is caught before the general handler so server-reported SOA errors keep
	// their own SOAException, while everything else goes through createUnknownErrorException,
	// including the No connection exception from getDBSessionId.
	try {
	    return getSOADesignerComponent().getMatchingServiceTypesForCapabilites(getDBSessionId(dbContext), getVNodeIdsFromNodeIds(capabilityList));
	} catch (SOAIdlException e) {
	    throw new SOAException(e);
	} catch (Exception e) {
	    throw createUnknownErrorException(e);
	}
    }

    public SOAObjectData[] getMatchingServiceTypesForFunction(IDatabaseContext dbContext, INodeId function) throws SOAException {
	try {
	    return getSOADesignerComponent().getMatchingServiceTypesForFunction(getDBSessionId(dbContext), ANodeIdFactory.createVNodeId(function));
	} catch (SOAIdlException e) {
	    throw new SOAException(e);
	} catch (Exception e) {
	    throw createUnknownErrorException(e);
	}
    }

    /**
     * firstLevel and lastLevel are passed through unchecked, and the fourth server argument is
     * fixed to true.
     */
    public SOAObjectData[] getTopLevelServices(IDatabaseContext dbContext, int firstLevel, int lastLevel) throws SOAException {
	try {
	    return getSOADesignerComponent().getTopLevelServices(getDBSessionId(dbContext), firstLevel, lastLevel, true);
	} catch (SOAIdlException e) {
	    throw new SOAException(e);
	} catch (Exception e) {
	    throw createUnknownErrorException(e);
	}
    }

    /**
     * Deletes the listed service types on the server, passing the four flags through, and pulls
     * progress from the server result into the caller's progress before converting the deleted
     * objects. The result holds node ids for the deleted objects plus the action outcome copied by
     * AResultConverter. Any failure in these steps is wrapped in SOADesignerProxyExcpetion, so a
     * normal return is never null.
     */
    public ASOADeleteResult deleteServiceTypes(IDatabaseContext dbContext, List<INodeId> serviceTypeList, boolean delReferences,
	    boolean delOccurrences, boolean delDependents, boolean delRelations, IProgress progress)
	    throws SOADesignerProxyExcpetion {
	ASOADeleteResultImpl result = null;

	try {
	    IDeleteServiceResultBI successResult = getSOADesignerComponent().deleteServiceTypes(getDBSessionId(dbContext),
		    getVNodeIdsFromNodeIds(serviceTypeList), delReferences, delOccurrences, delDependents, delRelations);
	    new AProgressPuller(successResult, progress).pullProgressEx();

	    result = new ASOADeleteResultImpl(convertDeletedObjectsIntoNodeIds(successResult.getDeletedObjects(), dbContext));
	    AResultConverter.convertCLActionResultIntoIActionResult(successResult, result);
	} catch (Exception e) {
	    throw new SOADesignerProxyExcpetion(e);
	} finally {
	    // Runs on success and on failure, so the caller's progress is ended even when the wrapped
	    // exception is thrown.
	    progress.ending();
	}

	return result;
    }

    /**
     * Same flow as deleteServiceTypes, but it calls the server's software-service-type deletion.
     */
    public ASOADeleteResult deleteSoftwareServiceTypes(IDatabaseContext dbContext, List<INodeId> serviceTypeList,
	    boolean delReferences, boolean delOccurrences, boolean delDependents, boolean delRelations,
	    IProgress progress) throws SOADesignerProxyExcpetion {
	ASOADeleteResultImpl result = null;

	try {
	    IDeleteServiceResultBI successResult = getSOADesignerComponent().deleteSoftwareServiceTypes(getDBSessionId(dbContext),
		    getVNodeIdsFromNodeIds(serviceTypeList), delReferences, delOccurrences, delDependents, delRelations);
	    new AProgressPuller(successResult, progress).pullProgressEx();

	    result = new ASOADeleteResultImpl(convertDeletedObjectsIntoNodeIds(successResult.getDeletedObjects(), dbContext));
	    AResultConverter.convertCLActionResultIntoIActionResult(successResult, result);
	} catch (Exception e) {
	    throw new SOADesignerProxyExcpetion(e);
	} finally {
	    progress.ending();
	}

	return result;
    }

    /**
     * Same flow as deleteServiceTypes, with three deletion flags and no relations flag.
     */
    public ASOADeleteResult deleteComponents(IDatabaseContext dbContext, List<INodeId> componentServiceList, boolean delReferences,
	    boolean delOccurrences, boolean delDependents, IProgress progress) throws SOADesignerProxyExcpetion {
	ASOADeleteResultImpl result = null;

	try {
	    IDeleteServiceResultBI successResult = getSOADesignerComponent().deleteComponents(getDBSessionId(dbContext),
		    getVNodeIdsFromNodeIds(componentServiceList), delReferences, delOccurrences, delDependents);
	    new AProgressPuller(successResult, progress).pullProgressEx();

	    result = new ASOADeleteResultImpl(convertDeletedObjectsIntoNodeIds(successResult.getDeletedObjects(), dbContext));
	    AResultConverter.convertCLActionResultIntoIActionResult(successResult, result);
	} catch (Exception e) {
	    throw new SOADesignerProxyExcpetion(e);
	} finally {
	    progress.ending();
	}

	return result;
    }

    /**
     * Maps the option onto the last two server flags: structural gives (false, true), semantical
     * gives (true, false) and the combined option gives (true, true). Any other option returns
     * null. A null option makes the enum switch throw NullPointerException, which ends in the
     * unknown-error SOAException.
     */
    public SOAObjectData[] searchMatchingSoftwareServicesForFunction(IDatabaseContext dbContext, INodeId function,
	    SOASoftwareServiceSearchOptions option) throws SOAException {
	SOAObjectData[] data = null;
	try {
	    switch (option) {
	    case STRUCTURAL_SEARCH:
		data = getSOADesignerComponent().getMatchingSoftwareServicesForFunction(getDBSessionId(dbContext),
			ANodeIdFactory.createVNodeId(function), false, true);
		break;
	    case SEMANTICAL_SEARCH:
		data = getSOADesignerComponent().getMatchingSoftwareServicesForFunction(getDBSessionId(dbContext),
			ANodeIdFactory.createVNodeId(function), true, false);
		break;
	    case STRUCTURAL_AND_SEMANTICAL_SEARCH:
		data = getSOADesignerComponent().getMatchingSoftwareServicesForFunction(getDBSessionId(dbContext),
			ANodeIdFactory.createVNodeId(function), true, true);
		break;
	    default:
		return null;
	    }
	    return data;
	} catch (SOAIdlException e) {
	    throw new SOAException(e);
	} catch (Exception e) {
	    throw createUnknownErrorException(e);
	}
    }

    public SOAObjectData[] searchMatchingSoftwareServicesForCapabilities(IDatabaseContext dbContext, List<INodeId> capabilityList)
	    throws SOAException {
	try {
	    return getSOADesignerComponent().getMatchingSoftwareServicesForCapabilities(getDBSessionId(dbContext), getVNodeIdsFromNodeIds(capabilityList));
	} catch (SOAIdlException e) {
	    throw new SOAException(e);
	} catch (Exception e) {
	    throw createUnknownErrorException(e);
	}
    }

    /**
     * Takes a VNodeId directly, so unlike the other queries no node-id conversion happens here.
     */
    public occurrenceInfo[] getOccurringModels(IDatabaseContext dbContext, VNodeId nodeId) throws SOAException {
	try {
	    return getSOADesignerComponent().getOccuringModels(getDBSessionId(dbContext), nodeId);
	} catch (SOAIdlException e) {
	    throw new SOAException(e);
	} catch (Exception e) {
	    throw createUnknownErrorException(e);
	}
    }

    public SOAObjectData getSOAObjectData(IDatabaseContext dbContext, INodeId dbNodeID) throws SOAException {
	try {
	    VNodeId vNodeId = ANodeIdFactory.createVNodeId(dbNodeID);
	    return getSOADesignerComponent().getSOAObjectData(getDBSessionId(dbContext), vNodeId);
	} catch (SOAIdlException e) {
	    throw new SOAException(e);
	} catch (Exception e) {
	    throw createUnknownErrorException(e);
	}
    }

    /**
     * The single type is wrapped in a one-element array because the server call takes an int array
     * of types.
     */
    public SOAObjectData[] getAssociatedObjects(IDatabaseContext dbContext, SOAObjectData objData, int type, int level,
	    boolean downwards, boolean upwards) throws SOAException {
	try {
	    return getSOADesignerComponent().getAssociatedElements(getDBSessionId(dbContext), objData, new int[] { type },
		    level, downwards, upwards);
	} catch (SOAIdlException e) {
	    throw new SOAException(e);
	} catch (Exception e) {
	    throw createUnknownErrorException(e);
	}
    }

    public SOAObjectData[] getAllObjects(IDatabaseContext dbContext, int type) throws SOAException {
	try {
	    return getSOADesignerComponent().getAllObjects(getDBSessionId(dbContext), type);
	} catch (SOAIdlException e) {
	    throw new SOAException(e);
	} catch (Exception e) {
	    throw createUnknownErrorException(e);
	}
    }

    /**
     * Logs the failure at severe level. It returns a SOAException whose message is
     * UNKNOWN_SERVER_ERROR.ERR from this package's bundle for the interface locale of client
     * container 0, with the original exception kept as its cause.
     */
    private SOAException createUnknownErrorException(Exception e) {
	IClientLogger.Logger.severe(e, e.getMessage());

	IResourceBundle bundle = ASOADesignerProxyResourceBundle
		.getBundle(AARISClientContainer.getContainer(0).getLocaleController()
			.getInterfaceLocale());
	return new SOAException(bundle.getString("UNKNOWN_SERVER_ERROR.ERR"), e);
    }

    /**
     * Converts each node id in list order through ANodeIdFactory; a null or empty list yields an
     * empty array rather than null, so server calls always get an array.
     */
    private VNodeId[] getVNodeIdsFromNodeIds(List<INodeId> nodeIds) {
	VNodeId[] idArray = new VNodeId[0];
	if (nodeIds != null && nodeIds.size() != 0) {
	    idArray = new VNodeId[nodeIds.size()];
	    int nodeIdsSize = nodeIds.size();
	    for (int i = 0; i < nodeIdsSize; i++) {
		idArray[i] = ANodeIdFactory.createVNodeId(nodeIds.get(i));
	    }
	    return idArray;
	}
	return new VNodeId[0];
    }

    /**
     * Builds client port types from the server's records, giving each port type and each of its
     * operations a name, parameter names and types, and an OBJDEF node id in the given context. An
     * empty server array returns null, not an empty array. A ServerException goes to the
     * constructor that uses the server's error message, while other failures keep their own
     * message.
     */
    public SoaPortTypeClient[] getPortTypeData(IDatabaseContext context, INodeId serviceType) throws SOADesignerProxyExcpetion {
	VNodeId serviceID = ANodeIdFactory.createVNodeId(serviceType);

	try {
	    PortType[] portTypes = getSOADesignerComponent().getPortTypeData(getDBSessionId(context), serviceID);

	    if (portTypes.length == 0) {
		return null;
	    }

	    SoaPortTypeClient[] portTypeArray = new SoaPortTypeClient[portTypes.length];

	    for (int i = 0; i < portTypes.length; i++) {
		SoaPortTypeClient portType = new SoaPortTypeClient();
		portType.setName(portTypes[i].name);
		portType.setPortTypeId(ANodeIdFactory.createNodeId(portTypes[i].ptId, ANodeKind.OBJDEF, context));
		// Operations are added in server order; their setters replace null or empty strings with
		// the localized untitled text.
		for (int j = 0; j < portTypes[i].operationList.length; j++) {
		    SoaOperationClient operation = new SoaOperationClient();
		    operation.setName(portTypes[i].operationList[j].name);
		    operation.setInputParameterName(portTypes[i].operationList[j].inputParameterName);
		    operation.setInputParameterType(portTypes[i].operationList[j].inputParameterType);
		    operation.setOutputParameterName(portTypes[i].operationList[j].outputParameterName);
		    operation.setOutputParameterType(portTypes[i].operationList[j].outputParameterType);
		    operation.setOperationId(ANodeIdFactory.createNodeId(portTypes[i].operationList[j].opId, ANodeKind.OBJDEF,
			    context));
		    portType.addOperation(operation);
		}
		portTypeArray[i] = portType;
	    }
	    return portTypeArray;
	} catch (ServerException e) {
	    throw new SOADesignerProxyExcpetion(e);
	} catch (Exception e1) {
	    throw new SOADesignerProxyExcpetion(e1);
	}
    }

    /**
     * Adds one SoaTypeDataClient per server record in array order, so list position i matches
     * server record i, which the hierarchy relies on when it reads parentIdentifier as a list
     * index. A null array returns null, while an empty array returns an empty hierarchy.
     * SOAIdlException becomes the SOA-model SOAException, and other failures become
     * SOADesignerProxyExcpetion.
     */
    public SoaTypeDataHierarchy getTypeData(IDatabaseContext context, INodeId serviceType) throws SOADesignerProxyExcpetion,
	    com.quadetro.aris.common.soa.soaom.SOAException {
	SoaTypeDataHierarchy dataHier = new SoaTypeDataHierarchy();

	VNodeId serviceID = ANodeIdFactory.createVNodeId(serviceType);
	try {
	    SoaTypeData[] types = getSOADesignerComponent().getTypeData(getDBSessionId(context), serviceID);

	    if (types == null) {
		return null;
	    }

	    for (int i = 0; i < types.length; i++) {
		SoaTypeDataClient data = new SoaTypeDataClient();
		data.setTypeName(types[i].typeName);
		data.setVarType(types[i].varType);
		data.setParentIdentifier(types[i].parentIdentifier);
		data.setNamespaceName(types[i].nsName);
		data.setNodeId(ANodeIdFactory.createNodeId(types[i].id, ANodeKind.OBJDEF, context));
		dataHier.addType(data);
	    }
	    return dataHier;
	} catch (ServerException e) {
	    throw new SOADesignerProxyExcpetion(e);
	} catch (SOAIdlException soaIdlEx) {
	    throw new com.quadetro.aris.common.soa.soaom.SOAException(soaIdlEx);
	} catch (Exception e1) {
	    throw new SOADesignerProxyExcpetion(e1);
	}
    }

    /**
     * Reads the session id from the handler's database access for this context. Any Throwable,
     * errors included, is rethrown as a checked Exception with the message No connection and the
     * original as its cause.
     */
    private long getDBSessionId(IDatabaseContext dbContext) throws Exception {
	try {
	    return serverAccessHandler.getDatabaseAccess(dbContext).getDBSessionId();
	} catch (Throwable t) {
	    throw new Exception("No connection", t); //$NON-NLS-1$
	}
    }

    /**
     * Records with element type number -1 or 0 become node ids built from id, kind and context
     * only. Any other number is passed on together with an empty string argument. The kind comes
     * from each record's class-id constant, and order follows the server array. A null array
     * throws NullPointerException, which the delete methods wrap.
     */
    private List<INodeId> convertDeletedObjectsIntoNodeIds(VSOIDWithType[] deletedObjects, IDatabaseContext dbContext) {
	List<INodeId> nodeIds = new ArrayList<INodeId>();
	for (VSOIDWithType vSOIDwT : deletedObjects) {
	    if (vSOIDwT.m_ElementTypeNumber == -1 || vSOIDwT.m_ElementTypeNumber == 0) {
		nodeIds.add(ANodeIdFactory.createNodeId(vSOIDwT.m_Vsoid,
			ANodeKind.getFromClassIDConstant(vSOIDwT.m_classIdConstant), dbContext));
	    } else {
		nodeIds.add(ANodeIdFactory.createNodeId(vSOIDwT.m_Vsoid,
			ANodeKind.getFromClassIDConstant(vSOIDwT.m_classIdConstant), vSOIDwT.m_ElementTypeNumber, "", //$NON-NLS-1$
			dbContext));
	    }
	}
	return nodeIds;
    }

    /**
     * Tries to fetch and narrow the component at construction; a ServerException leaves the field
     * null, so getSOADesignerComponent retries on first use and throws there.
     */
    public SOADesignerProxy(IServerAccessHandler serverAccess) {
	this.serverAccessHandler = serverAccess;
	try {
	    this.soaDesignerComponentBI = ISOADesignerComponentHelper.narrow(serverAccess
		    .getBLComponent(AServerProxyType.SOADESIGNER));
	} catch (ServerException e) {
	}
    }

    /**
     * Fetches and narrows the component only while the cached field is null; once it is set, every
     * later call reuses it.
     */
    private ISOADesignerComponentBI getSOADesignerComponent() throws ServerException {
	if (this.soaDesignerComponentBI == null) {
	    this.soaDesignerComponentBI = ISOADesignerComponentHelper.narrow(this.serverAccessHandler
		    .getBLComponent(AServerProxyType.SOADESIGNER));
	}
	return this.soaDesignerComponentBI;
    }

    /**
     * Cached server component, null until a fetch succeeds.
     */
    private ISOADesignerComponentBI soaDesignerComponentBI = null;

    private final IServerAccessHandler serverAccessHandler;
}
