/*
 * Streamable wrapper that lets a VMTPatternInfo travel as an out or inout CORBA parameter. _read
 * replaces value with a freshly read struct, and _write and _type delegate to
 * VMTPatternInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

/**
 *	Generated from IDL struct "VMTPatternInfo".
 */
public final class VMTPatternInfoHolder 
    implements org.omg.CORBA.portable.Streamable
{
  public VMTPatternInfo value;

  public VMTPatternInfoHolder() {
    this(null);
  } // ctor

  public VMTPatternInfoHolder(VMTPatternInfo initialValue) {
    value = initialValue;
  } // ctor

  public void _read(org.omg.CORBA.portable.InputStream is) {
    value = VMTPatternInfoHelper.read(is);
  } // _read

  public void _write(org.omg.CORBA.portable.OutputStream os) {
    VMTPatternInfoHelper.write(os,value);
  } // _write

  public org.omg.CORBA.TypeCode _type() {
    return VMTPatternInfoHelper.type();
  } // _type

} // class VMTPatternInfoHolder
