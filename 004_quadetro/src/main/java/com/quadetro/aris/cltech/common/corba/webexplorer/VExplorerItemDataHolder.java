/*
 * Carries a VExplorerItemData for CORBA out and inout parameters, and leaves marshalling and the
 * TypeCode to VExplorerItemDataHelper so both use one encoding.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VExplorerItemDataHolder
  implements Streamable
{
  public VExplorerItemData value;

  public VExplorerItemDataHolder()
  {
  }

  public VExplorerItemDataHolder(VExplorerItemData s)
  {
    this.value = s;
  }

  public void _read(InputStream istream)
  {
    // Replaces value with the one read; a stream that is not CORBA 2.3 raises BAD_PARAM from the
    // helper.
    this.value = VExplorerItemDataHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
    VExplorerItemDataHelper.write(ostream, this.value);
  }

  public TypeCode _type()
  {
    return VExplorerItemDataHelper.type();
  }
}
