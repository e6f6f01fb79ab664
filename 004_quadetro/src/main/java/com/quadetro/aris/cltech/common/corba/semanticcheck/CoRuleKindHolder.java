/*
 * Wraps one CoRuleKind so it can serve as a CORBA out or inout parameter. Reading, writing and the
 * TypeCode are all delegated to CoRuleKindHelper.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoRuleKindHolder
  implements Streamable
{
  // member
  public CoRuleKind value;

  public CoRuleKindHolder()
  {
  }

  public CoRuleKindHolder( CoRuleKind _clType )
  {
    value = _clType;
  }

  public void _read( InputStream istream )
  {
    // Reading replaces the held reference with a newly built CoRuleKind. It never changes the old
    // one.
    value = CoRuleKindHelper.read( istream );
  }

  public void _write( OutputStream ostream )
  {
    CoRuleKindHelper.write( ostream, value );
  }

  public TypeCode _type()
  {
    return CoRuleKindHelper.type();
  }
}
