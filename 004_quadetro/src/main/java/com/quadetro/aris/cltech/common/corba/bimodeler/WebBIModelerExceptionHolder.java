package com.quadetro.aris.cltech.common.corba.bimodeler;

/** Exception with an error code. 
    It is returned in case of an error in the interface.*/

public final class WebBIModelerExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until set by the constructor, by a caller or by _read.
   */
  public WebBIModelerException value = null;

  public WebBIModelerExceptionHolder ()
  {
  }

  public WebBIModelerExceptionHolder (WebBIModelerException initialValue)
  {
    value = initialValue;
  }

  /**
   * When the stream lacks the repository ID, MARSHAL is thrown and value is left unchanged.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = WebBIModelerExceptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WebBIModelerExceptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WebBIModelerExceptionHelper.type ();
  }

}
