/*
 * Struct with a single 64-bit Id field, which is 0 unless the constructor is given a value.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class TextDef implements org.omg.CORBA.portable.IDLEntity
{
  public long Id = (long)0;

  public TextDef ()
  {
  } // ctor

  public TextDef (long _Id)
  {
    Id = _Id;
  } // ctor

} // class TextDef
