package com.quadetro.aris.cltech.common.corba.solar;

/**
*	WebSolar exception carrying an error code, its string form and a message.
*/
public final class WebSolarException
extends org.omg.CORBA.UserException
{

	/**
	 * Chaining to the no-arg constructor leaves the exception message as the bare repository id.
	 */
	private static final String _ob_id = "IDL:solar/WebSolarException:1.0";

	/* constructors */

	public WebSolarException() {
	super(WebSolarExceptionHelper.id());
	}

	public WebSolarException(int _m_lErrorCode, String _m_sErrorCodeString, 
	String _m_sErrorMessage) {
	this();
	this.m_lErrorCode = _m_lErrorCode;
	this.m_sErrorCodeString = _m_sErrorCodeString;
	this.m_sErrorMessage = _m_sErrorMessage;
	}

	/**
	 * The message is the repository id, a space, then the reason, e.g.
	 * "IDL:solar/WebSolarException:1.0 timeout".
	 */
	public WebSolarException(java.lang.String $reason, int _m_lErrorCode, String _m_sErrorCodeString, 
	String _m_sErrorMessage) {
	super(WebSolarExceptionHelper.id() + " " + $reason);
	this.m_lErrorCode = _m_lErrorCode;
	this.m_sErrorCodeString = _m_sErrorCodeString;
	this.m_sErrorMessage = _m_sErrorMessage;
	}
	/* instance variables */

	/**
	*	
	*	<br>
	*	WebSolar error ID
	*/
	public int m_lErrorCode;
	
	/**
	*	
	*	<br>
	*	WebSolar error ID string
	*/
	 public String m_sErrorCodeString;
	
	/**
	*	
	*	<br>
	*	WebSolar error message
	*	according to the error id
	*/
	 public String m_sErrorMessage;

}
