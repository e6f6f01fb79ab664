/*
 * Wraps a VUserDefModel array so it can travel as a CORBA out or inout parameter, with reading,
 * writing and its type code all delegated to UserDefModelList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Holder class for : UserDefModelList_t
 * 
 */
public final class UserDefModelList_tHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null, so it must be assigned before _write, which reads its length.
   */
  public VUserDefModel[] value = null;
  
  public UserDefModelList_tHolder()
  {
  }
  
  public UserDefModelList_tHolder( VUserDefModel[] initial )
  {
    this.value = initial;
  }
  
  public void _read( org.omg.CORBA.portable.InputStream i )
  {
    value = UserDefModelList_tHelper.read( i );
  }
  
  public void _write( org.omg.CORBA.portable.OutputStream o )
  {
    UserDefModelList_tHelper.write( o, value );
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return UserDefModelList_tHelper.type();
  }
  
}
