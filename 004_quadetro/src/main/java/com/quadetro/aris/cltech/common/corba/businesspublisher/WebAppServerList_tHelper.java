/*
 * Marshals an unbounded sequence of VBPWebAppServerInfo, named WebAppServerList_t, and moves it
 * into and out of Any values. The sequence is encoded as an unsigned long count followed by each
 * element in the layout VBPWebAppServerInfoHelper uses. insert and extract go through read and
 * write.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.BAD_OPERATION;

/**
* <BR>ID: BPBU <EN>List of Web App server infos</EN>
* <p>
* Definition in IDL:<p>
*
* typedef sequence<VBPWebAppServerInfo> WebAppServerList_t;
*/
public final class WebAppServerList_tHelper
{

  //--// Members //------------------------------------------------------------
  private static org.omg.CORBA.TypeCode typeCode_;

  //--// Interface methods //--------------------------------------------------

  public static void insert (org.omg.CORBA.Any any, VBPWebAppServerInfo[] val)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, val);
    any.read_value(out.create_input_stream(), type());
  } // insert

  public static VBPWebAppServerInfo[] extract (org.omg.CORBA.Any any)
  {
    if (any.type().equivalent(type()))
      {
        return read(any.create_input_stream());
      }
    else
      {
        throw new BAD_OPERATION();
      } // if

  } // extract

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
        // A bound of 0 makes the sequence unbounded, and the alias wraps it under this list's
        // repository id.
        typeCode_ =
          orb.create_alias_tc(WebAppServerList_tHelper.id(), "WebAppServerList_t",
                  orb.create_sequence_tc(0, VBPWebAppServerInfoHelper.type()));
      } // if
    return typeCode_;
  } // type

  public static String id ()
  {
    return "IDL:businesspublisher/WebAppServerList_t:1.0";
  } // id

  public static VBPWebAppServerInfo[] read (org.omg.CORBA.portable.InputStream in)
  {
    VBPWebAppServerInfo[] result;

    // The count read first sets the array length, so exactly that many structs are decoded next.
    int size = in.read_ulong();
    result = new VBPWebAppServerInfo[size];
    for (int i = 0; i < size; i++)
      {
        result[i] = VBPWebAppServerInfoHelper.read(in);
      } // for
    return result;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream out, VBPWebAppServerInfo[] value)
  {
    int size = value.length;
    // An array of two entries is written as count 2 followed by two wide strings; an empty array
    // writes only count 0.
    out.write_ulong(size);
    for (int i = 0; i < size; i++)
      {
        VBPWebAppServerInfoHelper.write(out, value[i]);
      } // for
  } // write

} // class WebAppServerList_tHelper
