/*
 * Wraps a single ScriptAdminLockException as an org.omg.CORBA.portable.Streamable, so ORB code can
 * read, write and describe it; all three operations delegate to ScriptAdminLockExceptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class ScriptAdminLockExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * _read replaces this reference wholesale rather than updating the held object.
   */
  public com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException value = null;

  public ScriptAdminLockExceptionHolder ()
  {
  }

  public ScriptAdminLockExceptionHolder (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ScriptAdminLockExceptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ScriptAdminLockExceptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ScriptAdminLockExceptionHelper.type ();
  }

}
