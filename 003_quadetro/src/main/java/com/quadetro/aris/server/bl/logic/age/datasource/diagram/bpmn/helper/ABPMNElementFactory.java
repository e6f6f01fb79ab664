/*
 * Converts connectable objects and their connections from a diagram data source into typed BPMN
 * model objects and connections. The public buildActivity classifies an object and picks an event,
 * activity, gateway, swimlane or plain activity class for it. It then resolves the object's
 * incoming and outgoing connections through buildConnection, which in turn builds each
 * connection's source and target through buildActivity. Two ID-keyed caches, one for objects and
 * one for connections, make this mutual recursion end and ensure that each ID yields one shared
 * instance. setDiagram and setDataSource must be called before building, because every new object
 * reads both fields.
 */
package com.quadetro.aris.server.bl.logic.age.datasource.diagram.bpmn.helper;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.IARISOIDRef;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;
import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectableObject;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectionObject;
import com.quadetro.aris.server.bl.logic.age.model.ADiagram;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AActivity;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ABPMNConnection;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ABPMNObject;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ACancelEvent;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AComplexGateway;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AConditionConnection;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ADefaultConnection;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AEndEvent;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AErrorEvent;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AEvent;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AExclusiveDataGateway;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AExclusiveEventGateway;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AFlow;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AGateway;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AInclusiveGateway;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AIntermediateEvent;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ALane;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ALinkEvent;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AMessageEvent;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ANotificationType;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AParallelGateway;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.APool;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AProcess;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ARuleEvent;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ASequenceConnection;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AStartEvent;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ATaskActivity;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ATerminateEvent;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ATimerEvent;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.EProcessType;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ESubProcessType;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNConnection;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNObject;
import com.quadetro.aris.server.bl.logic.age.model.custom.AEmailActivity;
import com.quadetro.aris.server.bl.logic.age.model.custom.AHumanTaskActivity;
import com.quadetro.aris.server.bl.logic.age.model.custom.AScriptingActivity;
import com.quadetro.aris.server.bl.logic.age.model.custom.AWebServiceActivity;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.IAGEProcessDataSource;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGEDeploymentFault;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.commons.lang.StringUtils;

/**
 * This class builds BPMN objects and connections from connectable objects.<br/>
 * <p/>
 * Built objects are cached by ID, so that connection loops do not build the
 * same object twice.
 */
public class ABPMNElementFactory {
	/**
	 * Used only by getSubProcessType, to warn about a subprocess whose type is missing or not
	 * recognised.
	 */
	private static final Logger LOGGER = Logger.getLogger("com.quadetro.aris.age");

	/**
	 * Assigned to every newly built object in buildBPMNObject; rule events and the transformation
	 * errors read their diagram GUID and name from it.
	 */
	private ADiagram m_diagram;
	/**
	 * Passed to ASymbolToActivityHelper.getActivityType when classifying each newly built object.
	 */
	private IAGEProcessDataSource m_dataSource;

	/**
	 * Keyed by the source object's ID. The public buildActivity adds an entry before resolving
	 * connections, so recursive lookups find it. Nothing in the class removes entries, so results
	 * live as long as the factory.
	 */
	private final Map<IARISOIDRef, ABPMNObject> m_connectableCache = ACollections.<IARISOIDRef, ABPMNObject> newMap();
	/**
	 * Keyed by connection ID and filled only by buildConnection, which stores only non-null
	 * results.
	 */
	private final Map<IARISOIDRef, ABPMNConnection> m_connectionCache = ACollections
			.<IARISOIDRef, ABPMNConnection> newMap();

	/**
	 * Copies identity, name, symbol and type numbers, attributes and linked-object types into a
	 * plain carrier, then classifies it. The typed builders switch on the activity type set here
	 * to choose the concrete class.
	 */
	private ABaseBPMNObject buildBPMNObject(IConnectableObject connectableObject) throws AAGETransformationException {
		ABaseBPMNObject bpmnObject = new ABaseBPMNObject(connectableObject.getID(), connectableObject.getDefGUID(),
				connectableObject.getOccGUID());
		bpmnObject.setName(connectableObject.getName());
		bpmnObject.setSymbolNum(connectableObject.getSymbolNum());
		bpmnObject.setTypeNum(connectableObject.getTypeNum());
		bpmnObject.setAttributes(connectableObject.getAttributes());
		bpmnObject.setLinkedObjectsTypes(connectableObject.getLinkedObjectsTypes());
		bpmnObject.setDiagram(m_diagram);
		bpmnObject.setActivityType(ASymbolToActivityHelper.getActivityType(connectableObject, m_dataSource));
		return bpmnObject;
	}
	/**
	 * Set properties: timer cycle, timer definition date, scheduling period, terminating
	 */
	private void setTimerProperties(AEvent event, IConnectableObject connectableObject){
		// The timer values are stored as raw attribute strings with no parsing. Only the
		// terminating flag is converted, via Boolean.valueOf, so a missing value or anything other
		// than "true" (in any case) gives false.
		event.setTimerCycle(connectableObject.getAttribute("AT_BPMN_TIMECYCLE"));
		event.setTimerDate(connectableObject.getAttribute("AT_BPMN_TIMEDATE"));
		event.setSchedulingPeriod(connectableObject.getAttribute("AT_SCHEDULING_PERIOD"));
		event.setTerminating(Boolean.valueOf(connectableObject.getAttribute("AT_CANCEL_ACTIVITY")));
	}

	/**
	 * Set properties associated to error handling (retry cycles and delay)
	 */
	private void setRetryProperties(AFlow flow) throws AAGETransformationException {
		// Reads from the flow's own attributes, which were copied in buildBPMNObject. A blank
		// value leaves the property untouched, and an unparsable one is dropped silently. For
		// example, "3" sets cycles to 3, while "abc" or "99999999999" (beyond int range) leaves
		// cycles unset. The delay is parsed as a long, so it accepts larger numbers.
		String cyclesStr = flow.getAttribute("AT_REM");
		if (!StringUtils.isBlank(cyclesStr)) {
			try {
				int cyclesInt = Integer.parseInt(cyclesStr);
				flow.setCycles(Integer.valueOf(cyclesInt));
			} catch (NumberFormatException e) {
				// -- just ignore
			}
		}
		String delayStr = flow.getAttribute("AT_DESC");
		if (!StringUtils.isBlank(delayStr)) {
			try {
				long delayLong = Long.parseLong(delayStr);
				flow.setDelay(Long.valueOf(delayLong));
			} catch (NumberFormatException e) {
				// -- just ignore
			}
		}
	}

	/**
	 * Maps each event activity type to its event class, and several types can share one class:
	 * START and START_MULTIPLE both give AStartEvent, and message start, finish and intermediate
	 * events all give AMessageEvent. Returns null for non-event types so that the caller can try
	 * the next builder.
	 */
	private ABPMNObject buildEvent(IConnectableObject connectableObject, IBPMNObject bpmnObject)
			throws AAGETransformationException {
		ABPMNObject result = null;
		switch (bpmnObject.getActivityType()) {
		case START:
		case START_MULTIPLE:
			result = AStartEvent.newInstance(bpmnObject);
			break;
		case START_MESSAGE:
			result = AMessageEvent.newInstance(bpmnObject);
			break;
		case START_TIMER:
			result = ATimerEvent.newInstance(bpmnObject);
			// Start and intermediate timer events alike take their cycle, date, period and
			// terminating flag from the source object's attributes.
			setTimerProperties((AEvent) result, connectableObject);
			break;
		case START_RULE:
			result = ARuleEvent.newInstance(bpmnObject);
			break;
		case START_LINK:
			result = ALinkEvent.newInstance(bpmnObject);
			break;
		case FINISH:
		case FINISH_COMPENSATION:
		case FINISH_MULTIPLE:
			result = AEndEvent.newInstance(bpmnObject);
			break;
		case FINISH_MESSAGE:
			result = AMessageEvent.newInstance(bpmnObject);
			break;
		case FINISH_ERROR:
			result = AErrorEvent.newInstance(bpmnObject);
			break;
		case FINISH_CANCEL:
			result = ACancelEvent.newInstance(bpmnObject);
			break;
		case FINISH_LINK:
			result = ALinkEvent.newInstance(bpmnObject);
			break;
		case FINISH_TERMINATE:
			result = ATerminateEvent.newInstance(bpmnObject);
			break;
		case INTERMEDIATE:
		case INTERMEDIATE_COMPENSATION:
		case INTERMEDIATE_MULTIPLE:
			result = AIntermediateEvent.newInstance(bpmnObject);
			break;
		case INTERMEDIATE_MESSAGE:
			result = AMessageEvent.newInstance(bpmnObject);
			break;
		case INTERMEDIATE_TIMER:
			result = ATimerEvent.newInstance(bpmnObject);
			setTimerProperties((AEvent) result, connectableObject);
			break;
		case INTERMEDIATE_ERROR:
			result = AErrorEvent.newInstance(bpmnObject);
			break;
		case INTERMEDIATE_CANCEL:
			result = ACancelEvent.newInstance(bpmnObject);
			break;
		case INTERMEDIATE_RULE:
			// The rule event type depends on the source object and on the GUID of the diagram
			// assigned in buildBPMNObject.
			result = ARuleEvent.newInstance(bpmnObject);
			((AEvent) result).setEventType(ASymbolToActivityHelper.getRuleEventType(connectableObject,
					((AEvent) result).getDiagram().getDefGUID()));
			break;
		case INTERMEDIATE_LINK:
			result = ALinkEvent.newInstance(bpmnObject);
			break;
		default:
			// -- not an event
			break;
		}
		return result;
	}

	/**
	 * Returns null for types that are not activities or subprocesses. A collapsed subprocess whose
	 * linked-object count is not 1 raises AAGETransformationException. An email activity with an
	 * unrecognised symbol raises an unchecked IllegalArgumentException instead.
	 */
	private ABPMNObject buildActivity(IConnectableObject connectableObject, IBPMNObject bpmnObject)
			throws AAGETransformationException {
		ABPMNObject result = null;
		switch (bpmnObject.getActivityType()) {
		case ACTIVITY:
			result = ATaskActivity.newInstance(bpmnObject);
			break;
		case ACTIVITY_SUB_PROC_COLLAPSED:
			// -- a collapsed subprocess must reference exactly one called process
			if (bpmnObject.getLinkedObjects(178).size() != 1) {
				// The error carries the object's name, its definition and occurrence GUIDs, and
				// the diagram's name and GUID. The deployment fault points at the diagram and this
				// occurrence.
				ADiagram diagram = bpmnObject.getDiagram();
				AAGETransformationException e = new AAGETransformationException(
						302, new Object[] {
								bpmnObject.getName(), bpmnObject.getDefGUID().getExtString(),
								bpmnObject.getOccGUID().getExtString(), diagram.getName(),
								diagram.getDefGUID().getExtString() });
				e.setDeploymentFault(new AAGEDeploymentFault(diagram.getDefGUID(), bpmnObject.getOccGUID()));
				throw e;
			}
			AProcess process = AProcess.newInstance(bpmnObject);
			process.setSubProcessType(getSubProcessType(connectableObject));
			result = process;
			break;
		case ACTIVITY_SUB_PROC_EXPANDED:
			// This reuses the variable declared in the collapsed case, whose scope spans the whole
			// switch, so removing or moving that case requires declaring it here. Expanded
			// subprocesses skip the linked-object count check.
			process = AProcess.newInstance(bpmnObject);
			process.setSubProcessType(getSubProcessType(connectableObject));
			result = process;
			break;
		case ACTIVITY_EMAIL:
			AEmailActivity emailActivity = AEmailActivity.newInstance(bpmnObject);
			// The notification type comes from the symbol number, not from an attribute: 1389
			// gives EMAIL and 1419 gives PROMPT_MSG. Any other symbol throws out of the public
			// buildActivity.
			switch (connectableObject.getSymbolNum()) {
			case 1389:
				emailActivity.setNotificationType(ANotificationType.EMAIL);
				break;
			case 1419:
				emailActivity.setNotificationType(ANotificationType.PROMPT_MSG);
				break;
			default:
				throw new IllegalArgumentException("Unsupported email type");
			}
			result = emailActivity;
			break;
		case ACTIVITY_HUMAN_TASK:
			result = AHumanTaskActivity.newInstance(bpmnObject);
			break;
		case ACTIVITY_WEB_SERVICE:
			result = AWebServiceActivity.newInstance(bpmnObject);
			break;
		case ACTIVITY_SCRIPTING:
			AScriptingActivity scriptingActivity = AScriptingActivity.newInstance(bpmnObject);
			scriptingActivity.setScriptBody(connectableObject.getAttribute("AT_BPMN_SCRIPT"));
			result = scriptingActivity;
			break;
		default:
			// -- not activity
			break;
		}
		return result;
	}

	/**
	 * "1360" gives Embedded and "1361" gives Independent. A missing attribute or another number,
	 * such as "1400", logs a warning and falls back to Embedded, so the result is never null. A
	 * present but non-numeric value throws NumberFormatException from Integer.valueOf, which is
	 * not caught here.
	 */
	private ESubProcessType getSubProcessType(IConnectableObject connectableObject) {
		String subprocessTypeStr = connectableObject.getAttribute("AT_BPMN_SUB_PROC_TYPE");
		ESubProcessType subprocessType = null;

		if (subprocessTypeStr != null) {
			switch (Integer.valueOf(subprocessTypeStr)) {
			case 1360:
				subprocessType = ESubProcessType.Embedded;
				break;
			case 1361:
				subprocessType = ESubProcessType.Independent;
				break;
			}
		}
		if (subprocessType == null) {
			LOGGER.warning(String.format(
					"Subprocess \"%s\" does not have process type specified. Will be treated as EMBEDDED.",
					connectableObject.getName()));
			subprocessType = ESubProcessType.Embedded;
		}
		return subprocessType;
	}

	/**
	 * The gateway kind is computed once, before the switch, and handed to whichever class matches.
	 * The fork and join types of one family share a class and differ only by this kind.
	 * buildConnection may later override it for XOR-data and inclusive gateways.
	 */
	private ABPMNObject buildGateway(IConnectableObject connectableObject, IBPMNObject bpmnObject) {
		AGateway.Kind gatewayKind = ASymbolToActivityHelper.defineGatewayKind(connectableObject);
		ABPMNObject result = null;

		switch (bpmnObject.getActivityType()) {
		case GATEWAY_FORK:
		case GATEWAY_JOIN:
		case GATEWAY_JOIN_CD:
			result = AGateway.newInstance(bpmnObject, gatewayKind);
			break;
		case GATEWAY_FORK_XOR_DATA:
		case GATEWAY_JOIN_XOR_DATA:
			result = AExclusiveDataGateway.newInstance(bpmnObject, gatewayKind);
			break;
		case GATEWAY_FORK_XOR_EVENT:
		case GATEWAY_JOIN_XOR_EVENT:
			result = AExclusiveEventGateway.newInstance(bpmnObject, gatewayKind);
			break;
		case GATEWAY_FORK_OR:
		case GATEWAY_JOIN_OR:
			result = AInclusiveGateway.newInstance(bpmnObject, gatewayKind);
			break;
		case GATEWAY_FORK_AND:
		case GATEWAY_JOIN_AND:
			result = AParallelGateway.newInstance(bpmnObject, gatewayKind);
			break;
		case GATEWAY_FORK_COMPLEX:
		case GATEWAY_JOIN_COMPLEX:
			result = AComplexGateway.newInstance(bpmnObject, gatewayKind);
			break;
		default:
			// -- not gateway
			break;
		}

		return result;
	}

	/**
	 * A pool's process type comes from AT_BPMN_POOL_TYPE: 1403 gives Private, 1404 Abstract and
	 * 1405 Collaboration. Any other number leaves it unset, and a non-numeric value throws
	 * NumberFormatException. Lanes take no extra properties.
	 */
	private ABPMNObject buildSwimLane(IConnectableObject connectableObject, IBPMNObject bpmnObject) {
		ABPMNObject result = null;
		switch (bpmnObject.getActivityType()) {
		case POOL:
			APool pool = APool.newInstance(bpmnObject);
			String poolTypeStr = connectableObject.getAttribute("AT_BPMN_POOL_TYPE");
			if (poolTypeStr != null) {
				switch (Integer.valueOf(poolTypeStr)) {
				case 1404:
					pool.setProcessType(EProcessType.Abstract);
					break;
				case 1405:
					pool.setProcessType(EProcessType.Collaboration);
					break;
				case 1403:
					pool.setProcessType(EProcessType.Private);
					break;
				}
			}
			result = pool;
			break;
		case LANE:
			result = ALane.newInstance(bpmnObject);
			break;
		default:
			break;
		}
		return result;
	}

	/**
	 * A plain concrete carrier built by buildBPMNObject and passed as the template to the typed
	 * newInstance factories.
	 */
	private static class ABaseBPMNObject extends ABPMNObject implements IBPMNObject {

		private ABaseBPMNObject(IARISOIDRef id, IARISGUIDRef defGuid, IARISGUIDRef occGuid) {
			super(id, defGuid, occGuid);
		}

	}

	/**
	 * A concrete connection carrier holding the ID, the definition GUID and the already built
	 * endpoints. buildConnection passes it to the condition, default or sequence factory.
	 */
	private static class ABaseBPMNConnection extends ABPMNConnection implements IBPMNConnection {

		private ABaseBPMNConnection(IARISOIDRef id, IARISGUIDRef defGuid, IBPMNObject source, IBPMNObject target) {
			super(id, defGuid, source, target);
		}

	}

	/**
	 * Returns one entry per input connection, in input order, reusing cached connections.
	 * buildConnection repeats the cache check, so the lookup here only saves a call.
	 */
	private Collection<IBPMNConnection> addConnections(Collection<IConnectionObject> connections)
			throws AAGETransformationException {
		Collection<IBPMNConnection> bpmnConnections = new ArrayList<IBPMNConnection>(connections.size());
		for (IConnectionObject connection : connections) {
			IBPMNConnection bpmnConnection = m_connectionCache.get(connection.getID());
			if (null == bpmnConnection) {
				bpmnConnection = buildConnection(connection);
			}
			bpmnConnections.add(bpmnConnection);
		}
		return bpmnConnections;
	}

	/**
	 * Returns the cached object for a known ID. Otherwise it tries the event, activity, gateway
	 * and swimlane builders in that order and takes the first non-null result. Any type that none
	 * of them handles, including ACTIVITY_UNDEFINED, becomes a plain AActivity.
	 */
	public IBPMNObject buildActivity(IConnectableObject connectableObject) throws AAGETransformationException {
		IARISOIDRef connectableObjectID = connectableObject.getID();
		ABPMNObject result = m_connectableCache.get(connectableObjectID);
		if (result != null) {
			return result;
		}

		IBPMNObject bpmnObject = buildBPMNObject(connectableObject);

		result = buildEvent(connectableObject, bpmnObject);
		if (result == null) {
			result = buildActivity(connectableObject, bpmnObject);
		}
		if (result == null) {
			result = buildGateway(connectableObject, bpmnObject);
		}
		if (result == null) {
			result = buildSwimLane(connectableObject, bpmnObject);
		}
		// -- undefined
		if (result == null) {
			result = AActivity.newInstance(bpmnObject);
		}

		// caching b/c connections can include loop
		m_connectableCache.put(connectableObjectID, result);

		// check for retry properties
		if (result instanceof AFlow) {
			// Only AFlow results get retry cycles and delay.
			setRetryProperties((AFlow) result);
		}

		// The cache entry made above must already exist here. Otherwise, a connection whose source
		// or target is this object would rebuild the object through buildConnection and recurse
		// without end.
		Collection<IBPMNConnection> incomingConnections = addConnections(connectableObject.getIncomingConnections());
		Collection<IBPMNConnection> outgoingConnections = addConnections(connectableObject.getOutgoingConnections());
		// An object with no connections in either direction is rejected unless it is
		// ACTIVITY_UNDEFINED. The error has the same arguments and deployment fault as the
		// collapsed-subprocess error.
		if ((incomingConnections.size() == 0) && (outgoingConnections.size() == 0)
				&& AAGEActivityType.ACTIVITY_UNDEFINED != bpmnObject.getActivityType()) {
			ADiagram diagram = bpmnObject.getDiagram();
			AAGETransformationException e = new AAGETransformationException(342, new Object[] {
					bpmnObject.getName(), bpmnObject.getDefGUID().getExtString(), bpmnObject.getOccGUID().getExtString(),
							diagram.getName(), diagram.getDefGUID().getExtString() });
			e.setDeploymentFault(new AAGEDeploymentFault(diagram.getDefGUID(), bpmnObject.getOccGUID()));
			throw e;
		}
		// Connections are attached only after both lists are complete. While neighbours are built
		// recursively, they can fetch this object from the cache before its connections are set.
		result.setIncomingConnections(incomingConnections);
		result.setOutgoingConnections(outgoingConnections);

		return result;
	}

	/**
	 * Returns the cached connection for a known ID. Otherwise it resolves both endpoints, then
	 * chooses the connection class from the sequence-flow condition attribute.
	 */
	public ABPMNConnection buildConnection(IConnectionObject connectionObject) throws AAGETransformationException {
		IARISOIDRef connectionObjectID = connectionObject.getID();
		ABPMNConnection result = m_connectionCache.get(connectionObjectID);
		if (result != null) {
			return result;
		}

		IConnectableObject sourceObject = connectionObject.getSource();
		IARISOIDRef sourceObjectID = sourceObject.getID();
		// Endpoints come from the cache or are built, so each endpoint ID maps to one instance
		// that is shared by all of its connections.
		IBPMNObject source = m_connectableCache.get(sourceObjectID);
		if (source == null) {
			source = buildActivity(sourceObject);
		}

		IConnectableObject targetObject = connectionObject.getTarget();
		IARISOIDRef targetObjectID = targetObject.getID();
		IBPMNObject target = m_connectableCache.get(targetObjectID);
		if (target == null) {
			target = buildActivity(targetObject);
		}
		// Building the source or target can build this connection through them.
		result = m_connectionCache.get(connectionObjectID);
		// Example trace for a connection c from A to B: buildActivity(A) caches A and calls
		// buildConnection(c). That call builds B, whose incoming list calls buildConnection(c)
		// again with both ends cached, so c is built and cached there. Back in the outer call,
		// this check finds c and returns the same instance.
		if (result != null) {
			return result;
		}

		ABaseBPMNConnection bpmnConnection = new ABaseBPMNConnection(connectionObject.getID(),
				connectionObject.getDefGUID(), source, target);
		bpmnConnection.setName(connectionObject.getName());
		bpmnConnection.setTypeNum(connectionObject.getTypeNum());

		String conditionStr = connectionObject.getAttribute("AT_BPMN_SEQ_FLOW_CONDITION");

		if (conditionStr != null) {
			// "1377" gives a condition connection and "1378" a default connection. Any other
			// number leaves the result null, so nothing is cached and null is returned. A blank or
			// non-numeric value throws NumberFormatException from parseInt. A missing attribute
			// gives a sequence connection.
			switch (Integer.parseInt(conditionStr)) {
			case 1377:
				AConditionConnection conditionConnection = AConditionConnection.newInstance(bpmnConnection);
				conditionConnection.setConditionExpression(connectionObject
						.getAttribute("AT_BPMN_CONDITION_EXPRESSION"));
				// -- XOR-gateway leftovers
				IBPMNObject conditionConnectionSource = conditionConnection.getSource();
				if (conditionConnectionSource instanceof AExclusiveDataGateway) {
					AExclusiveDataGateway exclusiveGateway = (AExclusiveDataGateway) conditionConnectionSource;
					// A conditional outgoing flow marks its XOR-data or inclusive source gateway
					// as a fork. This overrides the kind and activity type chosen when the gateway
					// was built.
					exclusiveGateway.setKind(AGateway.Kind.FORK);
					exclusiveGateway.setActivityType(AAGEActivityType.GATEWAY_FORK_XOR_DATA);
				}
				// -- OR-gateway leftovers
				if (conditionConnectionSource instanceof AInclusiveGateway) {
					AInclusiveGateway inclusiveGateway = (AInclusiveGateway) conditionConnectionSource;
					inclusiveGateway.setKind(AGateway.Kind.FORK);
					inclusiveGateway.setActivityType(AAGEActivityType.GATEWAY_FORK_OR);
				}
				result = conditionConnection;
				break;
			case 1378:
				result = ADefaultConnection.newInstance(bpmnConnection);
				break;
			}
		} else {
			// -- treated as sequence
			result = ASequenceConnection.newInstance(bpmnConnection);
		}

		// A null result is not cached, so a later call with the same ID repeats the whole build.
		if (result != null) {
			m_connectionCache.put(connectionObjectID, result);
		}
		return result;
	}

	/**
	 * Only objects built after this call get the new diagram. Cached objects keep the diagram they
	 * were built with and are still returned by ID.
	 */
	public void setDiagram(ADiagram diagram) {
		m_diagram = diagram;
	}

	/**
	 * Affects the classification only of objects built after this call; cached objects are not
	 * reclassified.
	 */
	public void setDataSource(IAGEProcessDataSource dataSource) {
		m_dataSource = dataSource;
	}

}
