/*
 * Streamable holder for a LinkList_t int array, used by the ORB for out and inout arguments.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LinkList_tHolder
  implements Streamable
{
  public int[] value;

  public LinkList_tHolder()
  {
  }

  public LinkList_tHolder(int[] initial)
  {
    this.value = initial;
  }

  public void _read(InputStream i) {
    // Reads a fresh array through LinkList_tHelper and drops whatever value held before.
    this.value = LinkList_tHelper.read(i);
  }

  public void _write(OutputStream o) {
    LinkList_tHelper.write(o, this.value);
  }

  public TypeCode _type() {
    return LinkList_tHelper.type();
  }
}
