/*
 * Streamable holder for one VBPWebAppServerInfo, so the struct can be passed as an out or inout
 * CORBA argument. Reading, writing and the type all delegate to VBPWebAppServerInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public final class VBPWebAppServerInfoHolder
	implements org.omg.CORBA.portable.Streamable
{

  //--// Members //------------------------------------------------------------
  public VBPWebAppServerInfo value;

  //--// Constructors //-------------------------------------------------------
  public VBPWebAppServerInfoHolder ()
  {
  } // ctor

  public VBPWebAppServerInfoHolder (VBPWebAppServerInfo initial)
  {
    value = initial;
  } // ctor

  //--// Interface methods //--------------------------------------------------

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    // Replaces the held value with a new object decoded from the stream.
    value = VBPWebAppServerInfoHelper.read(in);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    VBPWebAppServerInfoHelper.write(out, value);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    return VBPWebAppServerInfoHelper.type();
  } // _type

} // class VBPWebAppServerInfoHolder
