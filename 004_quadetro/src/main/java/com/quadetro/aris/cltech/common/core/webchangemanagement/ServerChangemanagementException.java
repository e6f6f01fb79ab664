package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Exception for IChangeManagementBI
 */
public class ServerChangemanagementException extends Exception implements ICLObject
{
	/**
	 * Error code of the Exception.
	 */
	public int m_shErrorCode;

	/**
	 * Error message of the Exception.
	 */
	public String m_sErrorMessage;

	/**
	 * Constructor for ServerChangemanagementException.
	 */
	public ServerChangemanagementException() {	super();   }

	/**
 	 * Constructor for ServerChangemanagementException.
 	 * @param pMsg message of the Exception
 	 * @param pErrorCode error code for this Exception
 	 * @param pErrorMessage error message for this Exception
 	 */
 	public ServerChangemanagementException( String pMsg, int pErrorCode, String pErrorMessage) {
   		// getMessage() returns pMsg. pErrorMessage is kept only in m_sErrorMessage, so the two may
   		// differ.
   		super(pMsg);
   		this.m_shErrorCode = pErrorCode;
   		this.m_sErrorMessage = pErrorMessage;
	}

	/**
 	* Constructor for ServerChangemanagementException.
 	* @param pErrorCode error code for this Exception
 	* @param pErrorMessage error message for this Exception
 	*/
	public ServerChangemanagementException (int pErrorCode, String pErrorMessage) {
	   	// Here getMessage() returns null. The code and text exist only in the two fields.
	   	super();
	   	this.m_shErrorCode = pErrorCode;
	   	this.m_sErrorMessage = pErrorMessage;
	}


	// the cause is wrapped by AException; if that fails, the cause is left unset
	public synchronized Throwable initCause(Throwable pCause) {
		// A null cause returns early without calling the super method, so the cause stays
		// uninitialized and a later call may still set it.
		if (pCause == null) {return this;}
		// Throwable.initCause may be called only once. A second call, or passing this exception
		// itself, throws inside the try and is swallowed here.
		try	{return super.initCause(AException.createException(pCause));}
		catch (Throwable t)	{return this;}
	}

}
