/*
 * Static predicates sort integer object and connection type numbers into BPMN categories by fixed
 * membership tests, next to fixed sizes for laying out pools and lanes. The composite checks are
 * built from the base ones: a container is a pool, a lane, or type 1214 or 1218; a flow object is
 * an activity, an event or a gateway; an event is a start, intermediate or end event. A connection
 * type number picks the auto-creation mode. Nothing is stored between calls.
 */
package com.quadetro.aris.common.designerbase.bpmn;

public class ABPMNMethod {

    /**
     * isSequenceFlow scans this array in a loop, so the order of the entries does not change its
     * result.
     */
    static final int[] SEQUENCE_FLOW_CONNECTION_TYPES = new int[]{477, 43, 48, 44, 118, 116, 117, 54};

    public static final int G_CONTAINER_SAFETY_SPACE = 0;
    public static final int PLACE_FOR_POOL_HEADER_LEFT = 150;
    public static final int PLACE_FOR_POOL_HEADER_TOP = 100;
    public static final int INITIAL_POOL_WIDTH = 2000;
    public static final int INITIAL_POOL_HEIGHT = 600;
    /**
     * Evaluates to 2000 - 150 = 1850, which leaves the pool header strip free. It is written with
     * the literal 2000, so it does not follow INITIAL_POOL_WIDTH if that constant changes.
     */
    public static final int INITIAL_LANE_WIDTH = 2000-PLACE_FOR_POOL_HEADER_LEFT;
    public static final int INITIAL_LANE_HEIGHT = 300;
    public static final int MIN_LANE_SIZE = 150;

    /**
     * Types 1214 and 1218 also pass isActivity, so they count both as containers and as flow
     * objects.
     */
    static boolean isExpandedSubProcessOrTransaction(int typeNum) {
        return  typeNum == 1214 || typeNum == 1218;
    }

    static boolean isBPMNContainerObject(int typeNum) {
        return isBPMNPoolOrLane(typeNum) || isExpandedSubProcessOrTransaction(typeNum);
    }

    static boolean isBPMNPoolOrLane(int typeNum) {
        return isPool(typeNum) || isLane(typeNum);
    }

    static boolean isPool(int typeNum) {
        return typeNum == 864;
    }

    static boolean isLane(int typeNum) {
        return typeNum == 865;
    }

    /**
     * For example, 853 passes isGateway and so counts as a flow object, while 864 (a pool) passes
     * none of the three checks.
     */
    static boolean isFlowObject(int typeNum) {
        return isActivity(typeNum) || isEvent(typeNum) || isGateway(typeNum);
    }

    static boolean isEvent(int typeNum) {
        return isStartEvent(typeNum) || isIntermediateEvent(typeNum) || isEndEvent(typeNum);
    }

    static boolean isActivity(int typeNum) {
        return typeNum == 335 || typeNum == 1213 || typeNum == 1214 || typeNum ==  1218 || typeNum == 1221;
    }

    static boolean isGateway(int typeNum) {
        return  typeNum == 853 || typeNum == 1259 || typeNum == 1258 || typeNum == 1255 || typeNum == 1256 || typeNum == 1257;
    }

    static boolean isStartEvent(int typeNum) {
        return typeNum == 841 || typeNum == 1225 || typeNum == 1227 || typeNum == 1229 || typeNum == 1228 || typeNum == 1226;
    }

    static boolean isEndEvent(int typeNum) {
        return   typeNum == 843 || typeNum == 1238 || typeNum ==  1243  || typeNum ==  1244 || typeNum ==  1242;
    }

    static boolean isIntermediateEvent(int typeNum) {
        return typeNum == 842 || typeNum == 1230 || typeNum ==  1236  || typeNum ==  1231;
    }

    /**
     * Each of the three types also belongs to a category: 841 is a start event, 842 an
     * intermediate event and 843 an end event.
     */
    static boolean isUnspecifiedEvent(int typeNum) {
        return typeNum == 842 || typeNum == 841 || typeNum ==  843;
    }

    /**
     * Likewise, 1225 is a start event, 1230 an intermediate event and 1238 an end event.
     */
    static boolean isMessageEvent(int typeNum) {
        return typeNum == 1225 || typeNum ==  1230 || typeNum ==  1238;
    }

    /**
     * Only the connection type decides; the source and target numbers are ignored.
     */
    static boolean isAnnotationAssociation(int srcNum, int trgNum, int cxnTypeNum) {
        return cxnTypeNum ==  700;
    }

    /**
     * check only the connection type
     */
    static boolean isSequenceFlow(int srcNum, int trgNum, int cxnTypeNum) {
        for (int type : SEQUENCE_FLOW_CONNECTION_TYPES) {
            if (cxnTypeNum == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Type 87 maps to TRG_SURROUNDS_SRC, type 697 to BOUNDARY_OBJECTS, and every other type to
     * NO_AUTOMATICAL_CREATION. AUTO_CREATE_AND_DELETE_FOR_SRC_SURROUNDS_TRG is never returned
     * here.
     */
    static ACxnAutoCreationMode getBPMNConnectionAutoCreationMode(int cxnTypeNum) {
        ACxnAutoCreationMode mode;
        if (cxnTypeNum == 87) {
            mode = ACxnAutoCreationMode.AUTO_CREATE_AND_DELETE_FOR_TRG_SURROUNDS_SRC;
        } else if (cxnTypeNum == 697) {
            mode = ACxnAutoCreationMode.AUTO_CREATE_AND_DELETE_FOR_BOUNDARY_OBJECTS;
        } else {
            mode = ACxnAutoCreationMode.NO_AUTOMATICAL_CREATION;
        }
        return mode;
    }

    /**
     * Every type except 1216 is accepted. The helper class uses this for the target of a type 87
     * connection.
     */
    static boolean isValidContainer(int typeNum) {
        return typeNum != 1216;
    }
}
