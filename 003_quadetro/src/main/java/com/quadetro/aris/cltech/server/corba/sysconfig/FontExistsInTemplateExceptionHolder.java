package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Holder class for FontExistsInTemplateException
 * @see FontExistsInTemplateException
 * @see FontExistsInTemplateExceptionHelper
 */

public final class FontExistsInTemplateExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  //
  // Internal FontExistsInTemplateException  value
  //
  public com.quadetro.aris.cltech.server.corba.sysconfig.FontExistsInTemplateException  value;

  //
  // Holder instance initialized to null
  //
  public FontExistsInTemplateExceptionHolder()
  {
    // The holder starts with null so it can act as an out parameter that _read fills later.
    value = null;
  }

  //
  // Holder instance initialized to instance of  FontExistsInTemplateException 
  //
  public FontExistsInTemplateExceptionHolder(com.quadetro.aris.cltech.server.corba.sysconfig.FontExistsInTemplateException  initialValue)
  {
    value = initialValue;
  }

  //
  // Read FontExistsInTemplateException  from a marshalled stream
  //
  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    // This replaces value with a new exception. Reading throws MARSHAL if the stream's repository
    // id is not this exception's.
    value = FontExistsInTemplateExceptionHelper.read(i);
  }

  //
  // Write  FontExistsInTemplateException  into a marshalled stream
  //
  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    // Only the repository id is written. The held exception's own message does not go onto the
    // stream.
    FontExistsInTemplateExceptionHelper.write(o, value);
  }

  //
  // Return the FontExistsInTemplateException  TypeCode
  //
  public org.omg.CORBA.TypeCode _type()
  {
    return FontExistsInTemplateExceptionHelper.type();
  }

}
