/*
 * Maps the symbol number of a BPMN connectable object to an AAGEActivityType. getActivityType
 * tries the event, task, gateway and swim-lane lookups in that order, and a null from one lookup
 * is the signal to try the next. If all four return null it gives ACTIVITY_UNDEFINED. Gateway
 * results also depend on connection counts, through defineGatewayKind, and on the attributes
 * AT_BPMN_GATEWAY_TYPE and AT_TERMINATION_RULE. Automated tasks are handed to
 * AAutomatedTaskSymbolToActivityHelper, which can throw. getRuleEventType separately turns the
 * AT_RULE_EVENT_TYPE attribute into an AEventType.
 */
package com.quadetro.aris.server.bl.logic.age.datasource.diagram.bpmn.helper;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectableObject;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AEventType;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AGateway;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.IAGEProcessDataSource;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGEDeploymentFault;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;

/**
 * transforms symbols to activity types
 */
public class ASymbolToActivityHelper {

    /**
     * returns the AAGE activity type for symbols of event types
     */
    private static AAGEActivityType getEventActivityType(int iSymbolNum) {

        // Stays null for any symbol not listed, which tells getActivityType that this is not an
        // event symbol.
        AAGEActivityType activityType = null;
        switch (iSymbolNum) {
            case 841:
                activityType = AAGEActivityType.START;
                break;
            case 842:
                activityType = AAGEActivityType.INTERMEDIATE;
                break;
            case 843:
                activityType = AAGEActivityType.FINISH;
                break;
            // start events
            case 1225:
                activityType = AAGEActivityType.START_MESSAGE;
                break;
            case 1226:
                activityType = AAGEActivityType.START_TIMER;
                break;
            case 1227:
                activityType = AAGEActivityType.START_RULE;
                break;
            case 1228:
                activityType = AAGEActivityType.START_LINK;
                break;
            case 1229:
                activityType = AAGEActivityType.START_MULTIPLE;
                break;

            // intermediate events
            case 1230:
                activityType = AAGEActivityType.INTERMEDIATE_MESSAGE;
                break;
            case 1231:
                activityType = AAGEActivityType.INTERMEDIATE_TIMER;
                break;
            case 1232:
                activityType = AAGEActivityType.INTERMEDIATE_ERROR;
                break;
            case 1233:
                activityType = AAGEActivityType.INTERMEDIATE_CANCEL;
                break;
            case 1234:
                activityType = AAGEActivityType.INTERMEDIATE_COMPENSATION;
                break;
            case 1235:
                activityType = AAGEActivityType.INTERMEDIATE_RULE;
                break;
            case 1236:
                activityType = AAGEActivityType.INTERMEDIATE_LINK;
                break;
            case 1237:
                activityType = AAGEActivityType.INTERMEDIATE_MULTIPLE;
                break;

            // finish events
            case 1238:
                activityType = AAGEActivityType.FINISH_MESSAGE;
                break;
            case 1239:
                activityType = AAGEActivityType.FINISH_ERROR;
                break;
            case 1240:
                activityType = AAGEActivityType.FINISH_CANCEL;
                break;
            case 1241:
                activityType = AAGEActivityType.FINISH_COMPENSATION;
                break;
            case 1242:
                activityType = AAGEActivityType.FINISH_LINK;
                break;
            case 1243:
                activityType = AAGEActivityType.FINISH_MULTIPLE;
                break;
            case 1244:
                activityType = AAGEActivityType.FINISH_TERMINATE;
                break;
        }
        return activityType;
    }

    /**
     * returns the AAGE activity type for symbols of task types
     */
    private static AAGEActivityType getActivityTaskType(IConnectableObject connectableObject, int iSymbolNum,
            IAGEProcessDataSource dataSource) throws AAGETransformationException {

        // Null here means the symbol is not a task, so getActivityType goes on to the gateway
        // lookup.
        AAGEActivityType activityType = null;
        switch (iSymbolNum) {
            case 335:
                activityType = AAGEActivityType.ACTIVITY;
                break;
            case 1213:
                activityType = AAGEActivityType.ACTIVITY_SUB_PROC_COLLAPSED;
                break;
            case 1214:
                activityType = AAGEActivityType.ACTIVITY_SUB_PROC_EXPANDED;
                break;
            case 1388:
                // Only this symbol needs the data source. It can throw a transformation exception
                // with code 304, 305 or 306, and that exception reaches the caller of
                // getActivityType.
                activityType = AAutomatedTaskSymbolToActivityHelper.getAutomatedActivityTaskType(connectableObject,dataSource);
                break;
            // Two different symbols both map to the e-mail activity.
            case 1389:
            case 1419:
                activityType = AAGEActivityType.ACTIVITY_EMAIL;
                break;
            case 1387:
                activityType = AAGEActivityType.ACTIVITY_HUMAN_TASK;
                break;
        }
        return activityType;
    }

    private static AAGEActivityType getSimpleGatewayTypeFork(IConnectableObject connectableObject) {
        // Used for the generic gateway symbol 853. A missing attribute gives the plain fork type.
        String gatewayType = connectableObject.getAttribute("AT_BPMN_GATEWAY_TYPE");
        AAGEActivityType type;
        if (gatewayType == null) {
            type = AAGEActivityType.GATEWAY_FORK;
        } else {
            // The attribute must hold a decimal integer, or NumberFormatException escapes. Numbers
            // not listed give plain GATEWAY_FORK. For example, "1356" gives GATEWAY_FORK_OR and
            // "1400" gives GATEWAY_FORK.
            switch (Integer.parseInt(gatewayType)) {
                case 1354:
                    type = AAGEActivityType.GATEWAY_FORK_XOR_DATA;
                    break;
                case 1355:
                    type = AAGEActivityType.GATEWAY_FORK_XOR_EVENT;
                    break;
                case 1356:
                    type = AAGEActivityType.GATEWAY_FORK_OR;
                    break;
                case 1353:
                    type = AAGEActivityType.GATEWAY_FORK_COMPLEX;
                    break;
                case 1357:
                    type = AAGEActivityType.GATEWAY_FORK_AND;
                    break;
                default:
                    type = AAGEActivityType.GATEWAY_FORK;
                    break;
            }
        }
        return type;
    }

    /**
     * Mirrors getSimpleGatewayTypeFork with the same attribute codes, but returns the JOIN
     * variants. A missing attribute gives GATEWAY_JOIN.
     */
    private static AAGEActivityType getSimpleGatewayTypeJoin(IConnectableObject connectableObject) {
        String gatewayType = connectableObject.getAttribute("AT_BPMN_GATEWAY_TYPE");
        AAGEActivityType type;
        if (gatewayType == null) {
            type = AAGEActivityType.GATEWAY_JOIN;
        } else {
            switch (Integer.parseInt(gatewayType)) {
                case 1354:
                    type = AAGEActivityType.GATEWAY_JOIN_XOR_DATA;
                    break;
                case 1355:
                    type = AAGEActivityType.GATEWAY_JOIN_XOR_EVENT;
                    break;
                case 1356:
                    type = AAGEActivityType.GATEWAY_JOIN_OR;
                    break;
                case 1353:
                    type = AAGEActivityType.GATEWAY_JOIN_COMPLEX;
                    break;
                case 1357:
                    type = AAGEActivityType.GATEWAY_JOIN_AND;
                    break;
                default:
                    type = AAGEActivityType.GATEWAY_JOIN;
                    break;
            }
        }
        return type;
    }

    /**
     * returns the AAGE activity type for symbols of gateway types
     */
    public static AAGEActivityType getGatewayType(IConnectableObject connectableObject, int iSymbolNum) {
        AAGEActivityType activityType = null;
        // Fork or join is decided from connection counts before the symbol is checked, so this
        // runs for every symbol that reaches this method.
        AGateway.Kind kind = ASymbolToActivityHelper.defineGatewayKind(connectableObject);
        if (AGateway.Kind.FORK == kind) {
            switch (iSymbolNum) {
                // Only the generic symbol 853 looks at the gateway-type attribute. The specific
                // symbols 1255 to 1259 fix the type whatever that attribute says.
                case 853:
                    activityType = getSimpleGatewayTypeFork(connectableObject);
                    break;
                case 1255:
                    activityType = AAGEActivityType.GATEWAY_FORK_XOR_DATA;
                    break;
                case 1256:
                    activityType = AAGEActivityType.GATEWAY_FORK_XOR_EVENT;
                    break;
                case 1257:
                    activityType = AAGEActivityType.GATEWAY_FORK_OR;
                    break;
                case 1258:
                    activityType = AAGEActivityType.GATEWAY_FORK_COMPLEX;
                    break;
                case 1259:
                    activityType = AAGEActivityType.GATEWAY_FORK_AND;
                    break;
            }
        } else {
            // The JOIN branch also covers a gateway with equal incoming and outgoing counts.
            switch (iSymbolNum) {
                case 853:
                    activityType = getSimpleGatewayTypeJoin(connectableObject);
                    break;
                case 1255:
                    activityType = AAGEActivityType.GATEWAY_JOIN_XOR_DATA;
                    break;
                case 1256:
                    activityType = AAGEActivityType.GATEWAY_JOIN_XOR_EVENT;
                    break;
                case 1257:
                    activityType = AAGEActivityType.GATEWAY_JOIN_OR;
                    break;
                case 1258:
                    activityType = AAGEActivityType.GATEWAY_JOIN_COMPLEX;
                    break;
                case 1259:
                    activityType = AAGEActivityType.GATEWAY_JOIN_AND;
                    break;
            }
        }

        // a set termination rule overrides the gateway type
        if (Boolean.valueOf(connectableObject.getAttribute("AT_TERMINATION_RULE"))) {
            // This check runs after both switches. A non-gateway symbol with the attribute set
            // therefore also gets GATEWAY_JOIN_CD, and getActivityType then skips the swim-lane
            // lookup.
            activityType = AAGEActivityType.GATEWAY_JOIN_CD;
        }

        return activityType;
    }

    /**
     * returns the AAGE activity type for symbols of swim lane types
     */
    public static AAGEActivityType getSwimLaneType(IConnectableObject connectableObject, int iSymbolNum) {

        // Only the pool and lane symbols match. Any other symbol gives null.
        AAGEActivityType activityType = null;
        switch (iSymbolNum) {
            case 864:
                activityType = AAGEActivityType.POOL;
                break;
            case 865:
                activityType = AAGEActivityType.LANE;
                break;
        }
        return activityType;
    }

    /**
     * defines the AAGE Activity Type for the given connectableObject
     */
    public static AAGEActivityType getActivityType(IConnectableObject connectableObject, IAGEProcessDataSource dataSource)
            throws AAGETransformationException {

        int iSymbolNum = connectableObject.getSymbolNum();

        // Event symbols are checked first. Since symbol numbers do not overlap between the
        // lookups, the order mainly matters because the task lookup may throw and the gateway
        // lookup reads attributes.
        AAGEActivityType activityType = ASymbolToActivityHelper.getEventActivityType(iSymbolNum);
        if (activityType == null) {
            activityType = ASymbolToActivityHelper.getActivityTaskType(connectableObject, iSymbolNum, dataSource);
        }
        if (activityType == null) {
            activityType = ASymbolToActivityHelper.getGatewayType(connectableObject, iSymbolNum);
        }
        if (activityType == null) {
            activityType = ASymbolToActivityHelper.getSwimLaneType(connectableObject, iSymbolNum);
        }

        if (activityType == null) {
            // An unrecognised symbol is not an error. It gets this fallback type instead.
            activityType = AAGEActivityType.ACTIVITY_UNDEFINED;
        }
        return activityType;
    }

    /**
     * Only the four rule codes below are accepted. Anything else, including a missing or
     * non-numeric attribute, raises code 301 with a deployment fault for the given model GUID.
     */
    public static AEventType getRuleEventType(IConnectableObject connectableObject,
            IARISGUIDRef modelGuid) throws AAGETransformationException {
        String ruleTypeNum = connectableObject
                .getAttribute("AT_RULE_EVENT_TYPE");
        int value;
        try {
            // Integer.valueOf(null) also throws NumberFormatException, so a missing attribute
            // takes the catch path, and the parse failure is kept as the cause.
            value = Integer.valueOf(ruleTypeNum);
        } catch (NumberFormatException ex) {
            AAGETransformationException exception = new AAGETransformationException(301, ex,
                    new Object[]{connectableObject.getName(), connectableObject.getDefGUID()
                    .getExtString(), connectableObject.getOccGUID().getExtString()});
            exception.setDeploymentFault(new AAGEDeploymentFault(modelGuid, connectableObject.getOccGUID()));
            throw exception;
        }
        if (5831 == value) {
            return AEventType.RULE_ESCALATED;
        } else if (5832 == value) {
            return AEventType.RULE_REMINDER;
        } else if (5830 == value) {
            return AEventType.RULE_ASSIGNED;
        } else if (5839 == value) {
            return AEventType.RULE_EXECUTED;
        } else {
            // Same message parameters and deployment fault as the parse failure, but with no cause
            // because the number itself was valid.
            AAGETransformationException exception = new AAGETransformationException(301,
                    new Object[]{connectableObject.getName(), connectableObject.getDefGUID()
                    .getExtString(), connectableObject.getOccGUID().getExtString()});
            exception.setDeploymentFault(new AAGEDeploymentFault(modelGuid, connectableObject.getOccGUID()));
            throw exception;
        }
    }
    
    /**
     * Null connection lists count as zero. For example, 1 incoming and 2 outgoing gives FORK,
     * while 1 and 1, or 2 and 1, give JOIN.
     */
    public static AGateway.Kind defineGatewayKind(IConnectableObject connectableObject) {
        int i = connectableObject.getIncomingConnections() == null ? 0 : connectableObject.getIncomingConnections().size();
        int o = connectableObject.getOutgoingConnections() == null ? 0 : connectableObject.getOutgoingConnections().size();
        return i < o ? AGateway.Kind.FORK : AGateway.Kind.JOIN;
    }
    
}
