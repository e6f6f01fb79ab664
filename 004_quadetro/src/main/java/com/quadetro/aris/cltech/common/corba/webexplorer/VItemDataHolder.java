/*
 * Carries a VItemData for CORBA out and inout parameters, and delegates marshalling and the
 * TypeCode to VItemDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VItemDataHolder
  implements Streamable
{
  public VItemData value;

  public VItemDataHolder()
  {
  }

  public VItemDataHolder(VItemData s)
  {
    this.value = s;
  }

  public void _read(InputStream istream)
  {
    // Replaces value with the one read; a stream that is not CORBA 2.3 raises BAD_PARAM from the
    // helper.
    this.value = VItemDataHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
    VItemDataHelper.write(ostream, this.value);
  }

  public TypeCode _type()
  {
    return VItemDataHelper.type();
  }
}
