/*
 * Wraps an int array so it can serve as a CORBA out or inout parameter, with all marshalling and
 * its type code handled by UserDefModelTypeNumList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Holder class for : UserDefModelTypeNumList_t
 * 
 */
public final class UserDefModelTypeNumList_tHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned, and it must be set before _write, because the helper reads its length.
   */
  public int[] value = null;
  
  public UserDefModelTypeNumList_tHolder()
  {
  }
  
  public UserDefModelTypeNumList_tHolder( int[] initial )
  {
    this.value = initial;
  }
  
  public void _read( org.omg.CORBA.portable.InputStream i )
  {
    value = UserDefModelTypeNumList_tHelper.read( i );
  }
  
  public void _write( org.omg.CORBA.portable.OutputStream o )
  {
    UserDefModelTypeNumList_tHelper.write( o, value );
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return UserDefModelTypeNumList_tHelper.type();
  }
  
}
