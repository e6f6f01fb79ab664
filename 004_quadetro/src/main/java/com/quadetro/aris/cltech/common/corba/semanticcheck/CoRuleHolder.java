/*
 * Wraps a single CoRule so it can be passed as a CORBA out or inout parameter. Its Streamable
 * methods hand reading, writing and the TypeCode to CoRuleHelper.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoRuleHolder
  implements Streamable
{
  // member
  public CoRule value;

  public CoRuleHolder()
  {
  }

  public CoRuleHolder( CoRule _clType )
  {
    value = _clType;
  }

  public void _read( InputStream istream )
  {
    // Reading replaces the held reference with a newly built CoRule. It does not fill in the old
    // object.
    value = CoRuleHelper.read( istream );
  }

  public void _write( OutputStream ostream )
  {
    CoRuleHelper.write( ostream, value );
  }

  public TypeCode _type()
  {
    return CoRuleHelper.type();
  }
}
