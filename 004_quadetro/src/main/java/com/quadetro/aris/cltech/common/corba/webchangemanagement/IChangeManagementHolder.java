/*
 * Wraps one IChangeManagement reference in a mutable box so it can be passed as an out or inout
 * argument, with marshalling and the TypeCode delegated to IChangeManagementHelper.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for: IChangeManagement
 * 
 */
public final class IChangeManagementHolder implements Streamable
{

  /**
   * This field is public and reassignable; _read replaces it with whatever the stream yields,
   * which may be null.
   */
  public IChangeManagement value;

  // --------------------------------------------------------------------------

  public IChangeManagementHolder()
  {
  }

  // --------------------------------------------------------------------------

  public IChangeManagementHolder(IChangeManagement initial)
  {
    value = initial;
  }

  // --------------------------------------------------------------------------

  public void _read(InputStream in)
  {
    value = IChangeManagementHelper.read(in);
  }

  // --------------------------------------------------------------------------------

  public void _write(OutputStream out)
  {
    IChangeManagementHelper.write(out, value);
  }

  // --------------------------------------------------------------------------------

  public TypeCode _type()
  {
    // This returns the same cached TypeCode as the helper, so holders and Any values agree on the
    // type.
    return IChangeManagementHelper.type();
  }

}
