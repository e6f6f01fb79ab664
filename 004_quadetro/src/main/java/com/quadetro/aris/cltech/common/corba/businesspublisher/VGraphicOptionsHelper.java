/*
 * Defines businesspublisher's VGraphicOptions as an alias of the graphicsprovider VGraphicOptions
 * type. read and write pass through to the graphicsprovider helper, so the encoding is the same as
 * for the aliased type. insert and extract reuse read and write by encoding into a temporary
 * stream.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.graphicsprovider.VGraphicOptions;

/**
* <BR>ID: BPBU <EN>Graphic options</EN><DE>Grafikoptionen</DE>
*/
public final class VGraphicOptionsHelper
{

  //--// Members //------------------------------------------------------------
  private static org.omg.CORBA.TypeCode typeCode_;

  //--// Interface methods //--------------------------------------------------

  public static void insert (org.omg.CORBA.Any any, VGraphicOptions val)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, val);
    // Reading the encoded bytes back into the Any tags them with the alias TypeCode rather than
    // the graphicsprovider one.
    any.read_value(out.create_input_stream(), type());
  } // insert

  public static VGraphicOptions extract (org.omg.CORBA.Any any)
  {
    // Only an Any whose TypeCode is equivalent to this alias is decoded; anything else raises
    // BAD_OPERATION.
    if (any.type().equivalent(type()))
      {
        return read(any.create_input_stream());
      }
    else
      {
        throw new org.omg.CORBA.BAD_OPERATION();
      } // if

  } // extract

  public static org.omg.CORBA.TypeCode type ()
  {
    // Built lazily on the first call and reused on later calls.
    if (typeCode_ == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
        typeCode_ =
          orb.create_alias_tc(VGraphicOptionsHelper.id(), "VGraphicOptions",
                  com.quadetro.aris.cltech.common.corba.graphicsprovider.VGraphicOptionsHelper.type());
      } // if
    return typeCode_;
  } // type

  public static String id ()
  {
    return "IDL:businesspublisher/VGraphicOptions:1.0";
  } // id

  public static VGraphicOptions read (org.omg.CORBA.portable.InputStream in)
  {
    return com.quadetro.aris.cltech.common.corba.graphicsprovider.VGraphicOptionsHelper.read(in);
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream out, VGraphicOptions value)
  {
    com.quadetro.aris.cltech.common.corba.graphicsprovider.VGraphicOptionsHelper.write(out, value);
  } // write

} // class VGraphicOptionsHelper
