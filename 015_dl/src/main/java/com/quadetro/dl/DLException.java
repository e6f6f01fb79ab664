package com.quadetro.dl;

/**
 * Base of all data layer exceptions. It pairs a numeric error code from the constants below with
 * the message.
 */
public class DLException extends java.lang.Exception {
    private static final long serialVersionUID = 115987983637683186L;
    /**
     * Stored as long, although every constructor takes an int code.
     */
    private final long m_errorCode;
    private final String m_sMessage;

    /** Internal error of the data access layer, mostly programming mistakes. */
    public static final int EX_INTERNAL_ERROR = 0;

    /** Record lock could not be obtained because it is already locked (B-Tree full). */
    public static final int EX_RECORD_LOCK_NOT_OBTAINED = 1;

    /** Generic database access error, network problems etc. */
    public static final int EX_GENERIC_ACCESS_ERROR = 2;

    /** Error during parsing a QPL query. */
    public static final int EX_QPL_PARSE_ERROR = 3;

    /** Error during parameter setting before execution. */
    public static final int EX_QPL_SET_PARAM_ERROR = 4;

    /**
     * Wrong type of transaction used (i.e. query statement with an create transaction, ...).<br>
     * Has to be checked on the caller side that such errors do not occure.
     */
    public static final int EX_QPL_WRONG_TA_TYPE = 5;

    /** Null constraint violation. */
    public static final int EX_UPD_MANDATORY_FIELD_IS_NULL_ERROR = 7;

    /** Execute error (e.g. network problems) */
    public static final int EX_UPD_EXECUTE_ERROR = 8;

    /**
     * Wrong type of transaction used (i.e. query statement with an create transaction, ...).<br>
     * Has to be checked on the caller side that such errors do not occure.
     */
    public static final int EX_UPD_WRONG_TA_TYPE = 9;

    /**
     * Example case: The user application that connects to the database does not provide the correct parameters to get
     * a database handle (database not accessible) (schema etc.).
     */
    public static final int EX_ARIS_DATABASE_WRONG_SCHEMA = 10;

    /** State of the transaction is not the desired one, for example state is not COMMITTED when committing. */
    public static final int EX_TA_WRONG_STATE = 11;

    /**
     * Transaction records could not be created during createTA() because the components of the IDLOID could not be
     * resolved.
     */
    public static final int EX_TA_DB_NOT_FOUND_ON_LOCK_SERVICE = 12;

    /** An API method was called with a null parameter although a non null value was expected. */
    public static final int EX_NULL_PARAM_NOT_ALLOWED = 13;

    /** DLException was thrown when a connection could not be obtained to the DBMS. */
    public static final int EX_CONNECTION_NOT_OBTAINED = 14;

    /** Unique constraint violation. */
    public static final int EX_UPD_UNIQUE_CONSTRAINT_VIOLATION_ERROR = 15;

    /** Foreign key constraint violation. */
    public static final int EX_UPD_FOREIGN_KEY_CONSTRAINT_VIOLATION_ERROR = 16;

    /**
     * Problems during create the OIDs for the record, e.g. it is not possible to set the pk columns of the OID because
     * of an unknown column type etc.
     */
    public static final int EX_OID_CREATION_ERROR = 17;

    /** createDatabase() didn't finish successfully because the database exists already. */
    public static final int EX_DATABASE_ALREADY_EXISTS = 18;

    /** Creating a transaction is currently disabled. */
    public static final int EX_CREATE_TRANSACTION_DISABLED = 19;

    /** There are active transactions on the database. */
    public static final int EX_ACTIVE_TRANSACTIONS_EXIST = 20;

    /**
     * Exception occures during runinng createDatabase() when a SQLException occured in commit, indicating that this
     * operation is not possible.
     */
    public static final int EX_CREATE_DATABASE_INTERNAL_LIMIT_EXCEEDED = 21;

    /** When a connection can not be established. */
    public static final int EX_CONNECTION_ISSUE = 22;

    /** When lockDBExclusively() is called but the database is already locked. */
    public static final int EX_DB_EXCLUSIVE_LOCKED = 23;

    /** When connection.commit() failed. */
    public static final int EX_COMMIT_FAILED = 24;

    /** When connection.rollback() failed. */
    public static final int EX_ROLLBACK_FAILED = 25;

    /** Name of the database does not match the characteristics given to site */
    public static final int EX_CREATE_DATABASE_BAD_NAME = 26;

    /** DLDATABASE entry could not be created when creating a database on Oracle because the dbstock is full */
    public static final int EX_CREATE_DATABASE_NO_SCHEMA_LEFT_IN_DBSTOCK = 27;

    /** Database is not found on lock service */
    public static final int EX_DATABASE_NOT_FOUND = 28;

    /** SQLExceptin thrown when not enough memory is available. */
    public static final int EX_NOT_ENOUGH_MEMORY = 30;

    /** Operation aborted by user, for example rollback transaction does not allow that some records are rolled back. */
    public static final int EX_OPERATION_ABORTED_BY_USER = 40;

    /** This exception is thrown when trying to start an archiving process although one is already running. */
    public static final int EX_ARCHIVING_ALREADY_RUNNING = 41;

    /** This exception is thrown if a timeout has been exceeded during a running process. */
    public static final int EX_TIMEOUT_EXCEPTION = 42;

    /** This exception is thrown if trying to change the DBMS password. */
    public static final int EX_CHANGE_OF_DBMS_PASSWORD_NOT_SUPPORTED = 43;
    
    /** This exception is thrown if trying to change the transaction ID of a running or saved transaction. */
    public static final int EX_CHANGE_OF_TRANSACTION_ID_NOT_SUPPORTED = 44;
    
    /** This exception is thrown if a conflict occurs upon merging multiple model extensions during transaction commit. */
    public static final int EX_EXTENSION_MERGE_CONFLICT = 45;
    
    /** DiffUtility equivalent of EX_ARIS_DATABASE_WRONG_SCHEMA. */
    public static final int EX_ARIS_DATABASE_NO_SCHEMA = 201;

    // error codes for backup and restore tools should start counting at 300.

    /** There is an internal error during backup or restore. */
    public static final int EX_BACKUP_INTERNAL = 301;

    /** During a restore an archive with an version different to the current version was given. */
    public static final int EX_BACKUP_WRONG_ARCHIVE_VERSION = 302;

    /**
     * Archive that should be used during backup/restore is not present (e.g. configuration file did not contain the
     * information about it).
     */
    public static final int EX_BACKUP_ARCHIVE_NOT_FOUND = 303;

    /** Corrupt archive found during backup/restore. */
    public static final int EX_BACKUP_CORRUPT_ARCHIVE = 304;

    /**
     * This exception is thrown if the restore expects an archive File while it is the other one or vice versa (e.g.
     * restore an archived backup with restoreDatabase of DLDatabaseAdmin).
     */
    public static final int EX_BACKUP_WRONG_ARCHIVE_TYPE = 305;

    /** Thrown if the backup file cannot be created and the backup process should stop. */
    public static final int EX_BACKUP_CANNOT_CREATE_BACKUPFILE = 306;

    /** Thrown if the restore into an existing db failed, but the db is still empty, so the user can create it. */
    public static final int EX_BACKUP_RESTORE_INTO_EXISTING_DB_FAILED_SO_IT_IS_EMPTY_YET = 307;

    /** Thrown if the imported data of the database could not be converted because of incompatibilities. */
    public static final int EX_BACKUP_RESTORE_CANNOT_CONVERT_DATABASE = 308;

    /** Thrown if a full backup of an archived database cannot be made. */
    public static final int EX_BACKUP_CANNOT_MAKE_ARCHIVED_BACKUPFILE_FROM_BASIC_DATABASE = 309;
    
    /**
     * Shares the value 0 with EX_INTERNAL_ERROR, so getErrorCode cannot tell the two apart.
     */
    public static final int EX_TODO = 0;

    /**
     * The code is not checked. Any int, including values not listed above, is accepted as given.
     */
    public DLException(int errorCode, String message, Throwable e) {
        super(message, e);
        m_errorCode = errorCode;
        m_sMessage = message;
    }

    /**
     * No cause is set, so getCause returns null unless initCause is called later.
     */
    public DLException(int errorCode, String s) {
        super(s);
        m_errorCode = errorCode;
        m_sMessage = s;
    }

    /**
     * A message without a code is reported as EX_INTERNAL_ERROR, so getErrorCode returns 0.
     */
    public DLException(String s) {
        this(EX_INTERNAL_ERROR, s);
    }
    
    /**
     * Same default code as above, with a cause attached.
     */
    public DLException(String s, Throwable e) {
        this(EX_INTERNAL_ERROR, s, e);
    }

    /**
     * Always prints the "DLException" prefix, even for subclasses, and leaves out the error code
     * and the cause.
     */
    public String toString() {
        return "DLException: " + m_sMessage;
    }

    /**
     * Returns the int code widened to long. Comparing it with the int constants still matches.
     */
    public long getErrorCode() {
        return m_errorCode;
    }

    /**
     * Returns the stored text unchanged. This is null when the caller passed null.
     */
    public String getMessage() {
        return m_sMessage;
    }
}
