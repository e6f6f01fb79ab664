/*
 * Streamable container for a QueryType used as an out or inout parameter; QueryTypeHelper does its
 * encoding, decoding and TypeCode.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class QueryTypeHolder implements Streamable
{
  public QueryType value = null;

  public QueryTypeHolder ()
  {
  }

  public QueryTypeHolder (final QueryType initial)
  {
    value = initial;
  }

  public void _read (final InputStream in)
  {
    value = QueryTypeHelper.read (in);
  }

  public void _write (final OutputStream out)
  {
    // value must be set before writing, because the helper calls value() on it.
    QueryTypeHelper.write (out,value);
  }

  public TypeCode _type ()
  {
    return QueryTypeHelper.type ();
  }

}
