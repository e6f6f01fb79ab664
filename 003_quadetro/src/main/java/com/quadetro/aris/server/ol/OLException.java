package com.quadetro.aris.server.ol;

import com.quadetro.aris.common.AException;
import com.quadetro.dl.DLException;

/**
 * Represents exceptions raised by the object layer.
 */
public class OLException extends AException {

    /**
     * Kept apart from the superclass message because getMessage() and toString() return this
     * field. The text passed together with a predecessor therefore wins over the predecessor's own
     * message.
     */
    private String m_sMessage;
    // Base
    static final int OL_BASE = 20000;

    // Error codes
    public static final int EX_OL_INVALID_SERVER_NAME = 20001;
    /**
     * Codes run in sequence up from OL_BASE + 1; for example EX_OL_UNKNOWN_EXCEPTION is 20000 +
     * 14.
     */
    public static final int EX_OL_INVALID_TRANSACTIONID = 20002;
    public static final int EX_OL_INVALID_USECASEID = 20003;
    public static final int EX_OL_INVALID_PARAMETER = 20004;
    public static final int EX_OL_INVALID_ITEMKIND = 20005;
    public static final int EX_OL_INVALID_RELATIONSHIPID = 20006;
    public static final int EX_OL_INVALID_ITEMKIND_FOR_RELATION = 20007;
    public static final int EX_OL_INVALID_OBJECT = 20008;
    public static final int EX_OL_ERROR_RELATIONSHIP_METADATA = 20009;
    public static final int EX_OL_ERROR_USECASE_METADATA = 20010;
    public static final int EX_OL_METHOD_NOT_IMPLEMENTED = 20011;
    public static final int EX_OL_INVALID_DATABASE_VERSION = 20012;
    public static final int EX_OL_OBJECT_NOT_EXIST_IN_RELATION = 20013;
    public static final int EX_OL_UNKNOWN_EXCEPTION = 20014;
    public static final int EX_OL_OBJECT_NOT_EXIST_IN_OBJECTNET = 20015;
    public static final int INVALID_OBJECT_FOR_RELATION = 20016;
    public static final int NO_ARISDATABASES_IN_SERVER = 20017;
    public static final int EX_OL_DLRECORD_LOCKED_EXCEPTION = 20018;
    public static final int EX_OL_DLSCHEMA_MISMATCHED_EXCEPTION = 20019;
    public static final int EX_OL_DATABASE_ALREADY_EXISTS = 20020;
    public static final int EX_OL_UNKNOWN_SCHEMA_NAME = 20021;
    public static final int EX_OL_SCHEMA_OBJECT_MANAGER_CLASS_NOT_FOUND = 20022;
    public static final int EX_OL_SCHEMA_TOO_OLD = 20023;
    public static final int EX_OL_SCHEMA_TOO_NEW = 20024;

    // Severities
    public static final int SEVERITY_HIGH = 1;
    /**
     * A lower number means a higher severity: SEVERITY_HIGH is 1 and SEVERITY_WARNING is 4.
     */
    public static final int SEVERITY_MEDIUM = 2;
    public static final int SEVERITY_LOW = 3;
    public static final int SEVERITY_WARNING = 4;

    /**
     * Creates a new instance of this class with the specified Error code and message string.
     */
    public OLException(int errCode, String pMessage) {
        super(errCode, pMessage);
        m_sMessage = pMessage;
    }

    /**
     * Creates a new instance of this class with the specified Error code, message string and predecessor.
     */
    public OLException(int errCode, String sMessage, Exception predecessor) {
        // The superclass gets only the code and the predecessor; the message is stored only here.
        super(errCode, predecessor);
        m_sMessage = sMessage;
    }

    /**
     * Creates a new instance of this class with the specified Error code and predecessor.
     */
    public OLException(int errCode, Exception predecessor) {
        super(errCode, predecessor);
        // A null predecessor gives an empty message, never null.
        m_sMessage = predecessor == null ? "" : predecessor.getMessage();
    }

    /**
     * Creates a new instance of this class for a DLException
     * 
     * @param ex
     */
    public OLException(DLException ex) {
        // Uses error code 0 rather than one of the EX_OL codes. The message comes from the
        // DLException, or is empty when it is null.
        super(0L, ex);
        m_sMessage = ex!=null ? ex.getMessage() : "";
    }
    
    public String toString() {
        return "OLException: " + m_sMessage;
    }

    public String getMessage() {
        return m_sMessage;
    }
    
}
