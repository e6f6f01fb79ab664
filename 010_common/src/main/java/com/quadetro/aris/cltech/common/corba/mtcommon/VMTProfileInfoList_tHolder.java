/*
 * Streamable holder for a whole VMTProfileInfo array, using VMTProfileInfoList_tHelper, which
 * writes a count and then each element and reads the array back sized by that count.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public final class VMTProfileInfoList_tHolder implements org.omg.CORBA.portable.Streamable
{
    public VMTProfileInfo[] value;


  public VMTProfileInfoList_tHolder ()
  {
  }


  public VMTProfileInfoList_tHolder (VMTProfileInfo[] value)
  {
    this.value = value;
  }


  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = VMTProfileInfoList_tHelper.read (istream);
  }


  /**
   * value must not be null, since the helper takes its length.
   */
  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    VMTProfileInfoList_tHelper.write (ostream,value);
  }


  public org.omg.CORBA.TypeCode _type ()
  {
    return VMTProfileInfoList_tHelper.type ();
  }


}
