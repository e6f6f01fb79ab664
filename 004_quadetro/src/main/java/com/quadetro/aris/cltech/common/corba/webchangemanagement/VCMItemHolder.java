/*
 * Streamable holder for one VCMItem, the CORBA form for out and inout arguments; reading, writing
 * and the TypeCode delegate to VCMItemHelper, so streams must be CORBA 2.3 ones.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VCMItemHolder implements Streamable
{
  public VCMItem value;
  public VCMItemHolder() { }
  public VCMItemHolder( VCMItem initialValue ) { this.value = initialValue; }
  public void _read( InputStream input ) { value = VCMItemHelper.read(input); }
  public void _write( OutputStream output ) { VCMItemHelper.write( output, value); }
  public TypeCode _type() { return VCMItemHelper.type(); }
}
