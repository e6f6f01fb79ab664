/*
 * Constant integer IDs for the SOA Designer use cases, all in the 46xxx range and numbered
 * consecutively from 46001 to 46033 without gaps. Each value must stay unique, since the compiler
 * does not detect two constants sharing a number.
 */
package com.quadetro.aris.server.bl.logic.soadesigner;

/**
 * Is the namespace for all SOA Designer usecase IDs.
 * The ID ranges are as followed:
 *
 * 46XXX ... SOA Designer
 *
 */
public interface IUseCaseIDs {

    // SOA Designer
    public static final int UCID_GET_TECH_TERM = 46001;
    public static final int UCID_FROM_OBJ_TO_OBJ = 46002;
    /**
     * UCID_GROUP_PATH (46003) and UCID_GROUP_PATHS (46014) are distinct IDs despite the
     * near-identical names.
     */
    public static final int UCID_GROUP_PATH = 46003;
    public static final int UCID_LOAD_DIR_PARAMS = 46004;
    public static final int UCID_GET_OBJECTS_BY_TYPE = 46005;
    public static final int UCID_FROM_OBJ_TO_OBJ_AND_ATTR = 46006;
    public static final int UCID_GET_OCC_MODELS = 46007;
    public static final int UCID_GET_DEF_AND_ATTR = 46008;
    /**
     * UCID_FIND_GUID (46009) and UCID_FIND_GUIDS (46032) are likewise separate IDs.
     */
    public static final int UCID_FIND_GUID = 46009 ;
    public static final int UCID_FROM_OBJ_TO_OBJ_OCCUR = 46010 ;
    public static final int UCID_GET_OBJECTS_BY_TYPE_WITH_ATTRS = 46011;
    public static final int UCID_GET_ASSOCIATED_OBJECTS_OUTGOING_WITH_ATTRS = 46012;
    public static final int UCID_GET_ASSOCIATED_OBJECTS_INCOMING_WITH_ATTRS = 46013;
    public static final int UCID_GROUP_PATHS = 46014;
    public static final int UCID_GET_OBJDEFS_BY_OIDS = 46015;
    public static final int UCID_GET_CXNOCCS_BY_MODEL_OID = 46016;
    public static final int UCID_FIND_USAGES_FROM_CXN = 46017;
    public static final int UCID_FIND_USAGES_WITHOUT_OCCS = 46018;
    public static final int UCID_GET_MATCHING_SERVICES_BY_CAP = 46019;
    public static final int UCID_GET_MATCHING_SOFTWARE_SERVICES_BY_CAP = 46020;
    public static final int UCID_GET_MATCHING_SERVICE_TYPES = 46021;
    public static final int UCID_GET_DATA_AND_CAPS_OF_FUNCTION = 46022;
    public static final int UCID_GET_TOPLEVEL_SERVICES = 46023;
    public static final int UCID_GET_OBJDEFS_BY_TYPE_AND_SYMBOLNUM = 46024;
    public static final int UCID_GET_OBJDEFS_BY_TYPE_AND_CXN = 46025;
    public static final int UCID_GET_SERVICES_CONNECTED_TO_COMPONENT = 46026;
    public static final int UCID_GET_CAPABILITIES_OF_SOFTWARE_SERVICES = 46027;
    public static final int UCID_GET_CAPS_OF_FUNCTION = 46028;
    public static final int UCID_GET_PARAMETER_OF_CLASSES = 46029;
    public static final int UCID_GET_DATA_OF_FUNCTION = 46030;
    public static final int UCID_GET_CLASSES_OF_DATA = 46031;
    public static final int UCID_FIND_GUIDS = 46032;
    /**
     * Highest assigned value; a new use case would take 46034 to keep the sequence unbroken.
     */
    public static final int UCID_GET_ASTS_OF_PARAMETERS = 46033;
}
