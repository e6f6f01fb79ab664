/*
 * Streamable holder around one PortalExportException. _read, _write and _type all forward to
 * PortalExportExceptionHelper, so the holder's wire format is exactly the helper's.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public final class PortalExportExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  public PortalExportException value = null;

  public PortalExportExceptionHolder ()
  {
  }

  public PortalExportExceptionHolder (PortalExportException initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PortalExportExceptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PortalExportExceptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PortalExportExceptionHelper.type ();
  }

}
