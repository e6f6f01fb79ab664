package com.quadetro.aris.server.bl.logic.locking;

/**
 * <p>
 * Title: Locking Server
 * </p>
 * <p>
 * Description: This class represents the result of a locking operation.
 * </p>
 */
public class ALockOperationInfo
{
	/** no error occured */
	public static final int SUCCESSFUL = 42000;
	/** user misses the Save in Groups functional privilege */
	public static final int NO_FUNCTIONAL_PRIVILEGE_LOCK = 42001;
	/** user misses the Save functional privilege */
	public static final int NO_WRITE_ACCESS = 42002;
	/** Lock was already set by another user. */
	public static final int ALREADY_LOCKED = 42003;
	/** the couldn't locked all objects, some of them are already locked */
	public static final int NOT_ALL_OBJDEFS_COULD_BE_LOCKED = 42004;
	/** the cancel operation was triggered by the user */
	public static final int USER_CANCEL = 42005;
	/** saved failed */
	public static final int SAVE_FAILED = 42006;
	/** the execution of a database query was not successful */
	public static final int DATABASE_QUERY_FAILED = 42007;
	/** This special object was locked by the model. */
	public static final int UNLOCK_OBJDEF_NOT_POSSIBLE_LOCKED_BY_MODEL = 42008;
	/** Model contains objects which are filtered. */
	public static final int MODEL_CONTAINS_FILTERED_ELEMENTS = 42009;
	/** unknown error */
	public static final int UNKNOWN_ERROR = 42010;
	/** Locking user was not found. */
	public static final int LOCKING_USER_NOT_FOUND = 42011;

	/** the error code */
	private int m_errorCode;
	/** the error message */
	private String m_errorMessage;

	/**
	 * Creates an instance of this class and sets the execution parameters.
	 * 
	 * @param errorCode
	 *            the error code
	 * @param errorMessage
	 *            the error message
	 */
	public ALockOperationInfo(int errorCode, String errorMessage)
	{
		// Any int is accepted, including values outside the defined constants. errorMessage may be
		// null.
		m_errorCode = errorCode;
		m_errorMessage = errorMessage;
	}

	/**
	 * Getter for the error code, 42000 if no error occurred and any other value if there were problems.
	 * 
	 * @return the error code
	 */
	public int getErrorCode()
	{
		// The defined codes run from 42000 to 42011, and only 42000 means success.
		return m_errorCode;
	}

	/**
	 * Getter for the error message.
	 * 
	 * @return the error message
	 */
	public String getErrorMessage()
	{
		// May be null, because the constructor does not check it.
		return m_errorMessage;
	}
}
