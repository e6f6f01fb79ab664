/*
 * Streamable holder for DBExclusiveLockExist, used for out and inout passing. Reading, writing and
 * the TypeCode all go through DBExclusiveLockExistHelper, so a stream round trip keeps the
 * exception type but not any reason text.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class DBExclusiveLockExistHolder implements Streamable
{
  public DBExclusiveLockExist value = null;

  public DBExclusiveLockExistHolder ()
  {
  }

  public DBExclusiveLockExistHolder (DBExclusiveLockExist initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = DBExclusiveLockExistHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    DBExclusiveLockExistHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return DBExclusiveLockExistHelper.type ();
  }

}
