/*
 * Streamable holder that carries one VMTProfileInfo for CORBA out and inout parameters, handing
 * its reading, writing and type code to VMTProfileInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public final class VMTProfileInfoHolder implements org.omg.CORBA.portable.Streamable
{
    public VMTProfileInfo value;


  public VMTProfileInfoHolder ()
  {
  }


  public VMTProfileInfoHolder (VMTProfileInfo value)
  {
    this.value = value;
  }


  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = VMTProfileInfoHelper.read (istream);
  }


  /**
   * value must be set first, because the helper reads its fields.
   */
  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    VMTProfileInfoHelper.write (ostream,value);
  }


  public org.omg.CORBA.TypeCode _type ()
  {
    return VMTProfileInfoHelper.type ();
  }


}
