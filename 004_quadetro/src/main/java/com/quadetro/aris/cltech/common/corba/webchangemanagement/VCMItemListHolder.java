/*
 * Streamable holder for a VCMItem array, the CORBA form for out and inout VCMItemList arguments;
 * reading, writing and the TypeCode all delegate to VCMItemListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VCMItemListHolder implements Streamable
{
  public VCMItem[] value;
  public VCMItemListHolder() { }
  public VCMItemListHolder( VCMItem[] initialValue ) { this.value = initialValue; }
  public void _read( InputStream input ) { value = VCMItemListHelper.read(input); }
  public void _write( OutputStream output ) { VCMItemListHelper.write( output, value); }
  public TypeCode _type() { return VCMItemListHelper.type(); }
}
