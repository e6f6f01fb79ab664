/*
 * Checked exception that carries a numeric error code alongside the message and cause. Codes are
 * grouped by base: 0 to 2 are general, FILTER_BASE 100 plus 1 to 7 are the LIDL_FILTER codes,
 * ARISCONNECTION_BASE 200 plus 1 to 21 are the XI and ARIS codes, and TREE_BASE 300 plus 1 to 3
 * are the metadata lookup codes. The code is stored as given and returned unchanged by
 * getErrorCode.
 */
package com.quadetro.dl.lidl;

public class ALIDLException extends Exception {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible for as long as the fields
     * stay unchanged.
     */
    private static final long serialVersionUID = -2277628510192622659L;

    /**
     * These bases are package-private; a new code in a group must stay below the next base, for
     * example filter codes below 200, or it would collide with another group.
     */
    final static int FILTER_BASE = 100;
    final static int ARISCONNECTION_BASE = 200;
    final static int TREE_BASE = 300;

    /**
     * 0 serves as the code for an unknown error.
     */
    public final static int LIDL_ERROR_UNKNOWN = 0;

    public final static int LIDL_RECORD_LOCKED_EXCEPTION = 1;

    public final static int LIDL_EXTENSION_MERGE_EXCEPTION = 2;

    public final static int LIDL_FILTER_GET_RECORDS = ALIDLException.FILTER_BASE + 1;

    public final static int LIDL_FILTER_WRONG_OPERATOR = ALIDLException.FILTER_BASE + 2;

    public final static int LIDL_FILTER_WRONG_EXPRESSION = ALIDLException.FILTER_BASE + 3;

    public final static int LIDL_FILTER_NO_EXPRESSION = ALIDLException.FILTER_BASE + 4;

    public final static int LIDL_FILTER_XI_QUERY_SERVICE_EXCEPTION = ALIDLException.FILTER_BASE + 5;

    public final static int LIDL_FILTER_XI_USER_AUTHORIZATION_EXCEPTION = ALIDLException.FILTER_BASE + 6;

    public final static int LIDL_FILTER_XI_RESOURCE_EXCEPTION = ALIDLException.FILTER_BASE + 7;

    /**
     * This group starts at 201 and currently runs up to 221 with ARIS_CREATE_WITHOUT_SWCV; the
     * next free value there is ARISCONNECTION_BASE + 22.
     */
    public final static int XI_RESOURCE_EXCEPTION = ALIDLException.ARISCONNECTION_BASE + 1;

    public final static int XI_QUERY_SERVICE_EXCEPTION = ALIDLException.ARISCONNECTION_BASE + 2;

    public final static int XI_OA_PREMISSION_EXCEPTION = ALIDLException.ARISCONNECTION_BASE + 3;

    public final static int XI_OBJECT_ACCESS_EXCEPTION = ALIDLException.ARISCONNECTION_BASE + 4;

    public final static int XI_NOT_FOUND_EXCEPTION = ALIDLException.ARISCONNECTION_BASE + 5;

    public final static int XI_CHANGE_LIST_EXCEPTION = ALIDLException.ARISCONNECTION_BASE + 6;

    public final static int XI_ALREADY_EXISTS_EXCEPTION = ALIDLException.ARISCONNECTION_BASE + 7;

    public final static int XI_CONSISTENCY_EXCEPTION = ALIDLException.ARISCONNECTION_BASE + 8;

    public final static int XI_WARN_MESSAGE_EXCEPTION = ALIDLException.ARISCONNECTION_BASE + 9;

    public final static int XI_UPDATE_REFUSED_EXCEPTION = ALIDLException.ARISCONNECTION_BASE + 10;

    public final static int XI_OBJECT_LOCKED_EXCEPTION = ALIDLException.ARISCONNECTION_BASE + 11;

    public final static int XI_USER_AUTHORIZATION_EXCEPTION = ALIDLException.ARISCONNECTION_BASE + 12;

    public final static int XI_MAPPER_CREATE_RECORD_FROM_TRAMSFERCONTAINER_DATALINE =
            ALIDLException.ARISCONNECTION_BASE + 13;

    public final static int XI_MAPPER_GENERATE_OID = ALIDLException.ARISCONNECTION_BASE + 14;

    public final static int XI_MAPPER_GENERATE_GUID = ALIDLException.ARISCONNECTION_BASE + 15;

    public final static int XI_MAPPER_GET_POSITION_FROM_BLOB = ALIDLException.ARISCONNECTION_BASE + 16;

    public final static int XI_QUERY_HELPER_GET_ALL_XIFOLDER = ALIDLException.ARISCONNECTION_BASE + 17;

    public final static int XI_QUERY_HELPER_GET_XIFOLDER_BY_GUID = ALIDLException.ARISCONNECTION_BASE + 18;

    public final static int XI_QUERY_HELPER_OCC_WITHOUT_MODELSIZE = ALIDLException.ARISCONNECTION_BASE + 19;

    public final static int ARIS_DL_GENERIC_ACCESS_EXCEPTION = ALIDLException.ARISCONNECTION_BASE + 20;

    public final static int ARIS_CREATE_WITHOUT_SWCV = ALIDLException.ARISCONNECTION_BASE + 21;


    /**
     * This group occupies 301 to 303.
     */
    public final static int ARIS_OBJECT_METADATA_NOT_FOUND_EXCEPTION = ALIDLException.TREE_BASE + 1;

    public final static int ARIS_SCHEMA_NOT_FOUND_EXCEPTION = ALIDLException.TREE_BASE + 2;

    public final static int ARIS_FIELD_NOT_FOUND_EXCEPTION = ALIDLException.TREE_BASE + 3;

    /**
     * Stored as a long, although the constructor takes an int, which widens without loss.
     */
    private final long m_errorCode;

    /**
     * Message and cause are passed to Exception; as Throwable allows, the cause may be null.
     */
    public ALIDLException(int errorCode, String message, Exception excep) {
        super(message, excep);
        m_errorCode = errorCode;
    }

    public long getErrorCode() {
        return m_errorCode;
    }

}
