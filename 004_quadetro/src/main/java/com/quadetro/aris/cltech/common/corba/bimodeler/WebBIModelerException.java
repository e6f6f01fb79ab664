package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Its three fields are marshalled by WebBIModelerExceptionHelper in the order error code, code
 * string, message.
 */
public final class WebBIModelerException extends org.omg.CORBA.UserException
{

  /**The error number used by the interface.*/
  public int m_lErrorCode = 0;

  /**The error number as a string.*/
  public String m_sErrorCodeString = null;

  /**Error message returned by the interface.*/
  public String m_sErrorMessage = null;

  public WebBIModelerException ()
  {
    // The message is the bare repository ID; the fields keep their defaults of 0 and null.
    super(WebBIModelerExceptionHelper.id());
  } // ctor

  public WebBIModelerException (int _m_lErrorCode, String _m_sErrorCodeString, 
                                String _m_sErrorMessage)
  {
    super(WebBIModelerExceptionHelper.id());
    m_lErrorCode = _m_lErrorCode;
    m_sErrorCodeString = _m_sErrorCodeString;
    m_sErrorMessage = _m_sErrorMessage;
  } // ctor


  public WebBIModelerException (String $reason, int _m_lErrorCode, 
                                String _m_sErrorCodeString, String _m_sErrorMessage)
  {
    // The message is the repository ID, a space, then the reason, as in
    // "IDL:bimodeler/WebBIModelerException:1.0 timeout".
    super(WebBIModelerExceptionHelper.id() + " " + $reason);
    m_lErrorCode = _m_lErrorCode;
    m_sErrorCodeString = _m_sErrorCodeString;
    m_sErrorMessage = _m_sErrorMessage;
  } // ctor

} // class WebBIModelerException
