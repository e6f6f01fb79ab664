/*
 * Mutable CORBA holder for one transfer struct, used for out and inout parameters. Reading,
 * writing and the type code all go through WebMethodHelper.
 */
package com.quadetro.aris.cltech.common.corba.method;

public final class WebMethodHolder implements org.omg.CORBA.portable.Streamable
{
  public WebMethod value;
  
  public WebMethodHolder()
  {
  }
  
  public WebMethodHolder(WebMethod initialValue)
  {
    value = initialValue;
  }
  
  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    // Reading replaces the held struct with a new one built from the stream.
    value = WebMethodHelper.read(i);
  }
  
  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    WebMethodHelper.write(o, value);
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return WebMethodHelper.type();
  }
}
