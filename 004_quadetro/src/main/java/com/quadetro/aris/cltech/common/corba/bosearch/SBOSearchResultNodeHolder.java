/*
 * Holder for one SBOSearchResultNode that lets the ORB stream a struct passed as out or inout:
 * _read replaces the public value field, _write sends it, and both, along with _type, defer to
 * SBOSearchResultNodeHelper.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import org.omg.CORBA.TypeCode;

public final class SBOSearchResultNodeHolder implements org.omg.CORBA.portable.Streamable
{
  public SBOSearchResultNode value;

  public SBOSearchResultNodeHolder() {}
  public SBOSearchResultNodeHolder(SBOSearchResultNode initial) { value = initial; }
  public void _read(org.omg.CORBA.portable.InputStream i) { value = SBOSearchResultNodeHelper.read(i); }
  public void _write(org.omg.CORBA.portable.OutputStream o) { SBOSearchResultNodeHelper.write(o,value); }
  public TypeCode _type() { return SBOSearchResultNodeHelper.type(); }
}
