/*
 * Holds a CoMinimalProfile array as a CORBA Streamable for out and inout parameters, and leaves
 * the wire format and TypeCode to CoMinimalProfileListHelper.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoMinimalProfileListHolder implements Streamable
{
  public CoMinimalProfile value[] = null;

  public CoMinimalProfileListHolder ()
  {
  }

  public CoMinimalProfileListHolder (CoMinimalProfile[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = CoMinimalProfileListHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    // value must be non-null here, since the helper's write reads value.length first.
    CoMinimalProfileListHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return CoMinimalProfileListHelper.type ();
  }

}
