/*
 * Wraps one error record so it can pass as a CORBA out or inout parameter, handing reading,
 * writing and TypeCode lookup to VErrorMessagesHelper.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VErrorMessagesHolder implements Streamable
{
  /**
   * Stays null after the no-argument constructor; _write hands it directly to the helper.
   */
  public com.quadetro.aris.cltech.common.corba.bpel.VErrorMessages value = null;

  public VErrorMessagesHolder ()
  {
  }

  public VErrorMessagesHolder (com.quadetro.aris.cltech.common.corba.bpel.VErrorMessages initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = VErrorMessagesHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    VErrorMessagesHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return VErrorMessagesHelper.type ();
  }

}
