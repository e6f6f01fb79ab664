/*
 * Holds one CoMinimalRuleKind as a CORBA Streamable for out and inout parameters, and hands _read,
 * _write and _type to CoMinimalRuleKindHelper.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoMinimalRuleKindHolder implements Streamable
{
  public CoMinimalRuleKind value = null;

  public CoMinimalRuleKindHolder ()
  {
  }

  public CoMinimalRuleKindHolder (CoMinimalRuleKind initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = CoMinimalRuleKindHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    // value must be non-null, since the helper reads its fields directly.
    CoMinimalRuleKindHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return CoMinimalRuleKindHelper.type ();
  }

}
