package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Holder class for : SystemfilterNotEditableException
 * 
 */
public final class SystemfilterNotEditableExceptionHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or by _read().
   */
  public SystemfilterNotEditableException value;
  /**
   * Constructs holder instance
   */
  public SystemfilterNotEditableExceptionHolder()
  {
  }
  /**
   * Constructs holder instance with init value
   * @param initial exception
   */
  public SystemfilterNotEditableExceptionHolder(
    SystemfilterNotEditableException initial)
  {
    value = initial;
  }
  /**
   * Read from InputStream
   * @param in inputstream
   */
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    // Assigns a new instance. If the helper throws MARSHAL, the previous value is left in place.
    value = SystemfilterNotEditableExceptionHelper.read(in);
  }
  /**
   * Write to OutputStream
   * @param out outputstream
   */
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    // Writes only the repository id, so the value's message does not travel.
    SystemfilterNotEditableExceptionHelper.write(out, value);
  }
  /**
   * Get type of exception
   * @return typecode
   */
  public org.omg.CORBA.TypeCode _type()
  {
    return SystemfilterNotEditableExceptionHelper.type();
  }
}
