/*
 * Carries one model-to-symbol struct as a CORBA Streamable so it can be passed as an out or inout
 * argument. Reading, writing and the TypeCode are all delegated to the helper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.portable.Streamable;

/** Holder class for : VConfAssignModelToSymbol
*
*/
public final class VConfAssignModelToSymbolHolder
  implements Streamable
{
  public VConfAssignModelToSymbol value = null;

  public VConfAssignModelToSymbolHolder()
  {
  }

  public VConfAssignModelToSymbolHolder( VConfAssignModelToSymbol initial )
  {
    value = initial;
  }

  public void _read( org.omg.CORBA.portable.InputStream in )
  {
    value = VConfAssignModelToSymbolHelper.read( in );
  }

  public void _write( org.omg.CORBA.portable.OutputStream out )
  {
    // A null value reaches the helper's write, which dereferences it and so throws
    // NullPointerException.
    VConfAssignModelToSymbolHelper.write( out, value );
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VConfAssignModelToSymbolHelper.type();
  }
}
