package com.quadetro.aris.cltech.common.corba.businesspublisher;

/**
* <BR>ID: BPBU <EN>List of Web App server infos</EN>
* <p>
* Definition in IDL:<p>
*
* typedef sequence<VBPWebAppServerInfo> WebAppServerList_t;
*/
public final class WebAppServerList_tHolder
	implements org.omg.CORBA.portable.Streamable
{

  //--// Members //------------------------------------------------------------
  public VBPWebAppServerInfo[] value;

  //--// Constructors //-------------------------------------------------------
  public WebAppServerList_tHolder ()
  {
  } // ctor

  /**
   * The array is held as given, not copied.
   */
  public WebAppServerList_tHolder (VBPWebAppServerInfo[] initial)
  {
    value = initial;
  } // ctor

  //--// Interface methods //--------------------------------------------------

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    // Replaces the held array with a fresh one sized by the count on the stream.
    value = WebAppServerList_tHelper.read(in);
  } // _read

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    // value must be non-null when written, because the helper reads its length.
    WebAppServerList_tHelper.write(out, value);
  } // _write

  public org.omg.CORBA.TypeCode _type ()
  {
    // Reports the alias type code for the list, not the bare sequence type.
    return WebAppServerList_tHelper.type();
  } // _type

} // class WebAppServerList_tHolder
