/*
 * Carries a VBPInterfaceLanguageInfo array as a CORBA out or inout parameter. Reading, writing and
 * the TypeCode are delegated to InterfaceLanguageList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class InterfaceLanguageList_tHolder implements Streamable
{
  /**
   * Stays null until it is set or read. Writing while it is null fails in the helper, which reads
   * the array length first.
   */
  public VBPInterfaceLanguageInfo [] value;

  public InterfaceLanguageList_tHolder ()
  {
  }
  public InterfaceLanguageList_tHolder (VBPInterfaceLanguageInfo [] initial)
  {
    value = initial;
  }

  public void _read (InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.businesspublisher.InterfaceLanguageList_tHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.businesspublisher.InterfaceLanguageList_tHelper.write (o,value);
  }

  public TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.businesspublisher.InterfaceLanguageList_tHelper.type ();
  }

}
