/*
 * Streamable wrapper that lets a VMTPatternInfo array travel as an out or inout CORBA parameter.
 * _read replaces value with a newly read array, and _write and _type delegate to
 * VMTPatternInfoList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

/**
 *	Generated from IDL alias "VMTPatternInfoList_t".
 */
public final class VMTPatternInfoList_tHolder 
    implements org.omg.CORBA.portable.Streamable
{
  public VMTPatternInfo [] value;

  public VMTPatternInfoList_tHolder() {
    this(null);
  } // ctor

  public VMTPatternInfoList_tHolder(VMTPatternInfo [] initialValue) {
    value = initialValue;
  } // ctor

  public void _read(org.omg.CORBA.portable.InputStream is) {
    value = VMTPatternInfoList_tHelper.read(is);
  } // _read

  public void _write(org.omg.CORBA.portable.OutputStream os) {
    VMTPatternInfoList_tHelper.write(os,value);
  } // _write

  public org.omg.CORBA.TypeCode _type() {
    return VMTPatternInfoList_tHelper.type();
  } // _type

} // class VMTPatternInfoList_tHolder
