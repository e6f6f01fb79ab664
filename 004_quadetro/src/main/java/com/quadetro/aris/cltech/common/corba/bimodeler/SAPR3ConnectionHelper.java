/*
 * Marshals the SAPR3Connection struct for CORBA. read and write move its sixteen fields as wide
 * strings in a fixed order, type() describes that layout as a struct type code, and insert and
 * extract move a value into and out of an Any. The member order in type(), read and write has to
 * agree, because the stream carries no field names, only the values in sequence.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public final class SAPR3ConnectionHelper
{
  /**
   * Cached struct type code, built on the first type() call and returned on every later call.
   */
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert( org.omg.CORBA.Any a, SAPR3Connection that )
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write( out, that );
    // Copies the freshly written bytes back into the Any with this struct's type code, replacing
    // whatever the Any held before.
    a.read_value( out.create_input_stream(), type() );
  }

  public static SAPR3Connection extract( org.omg.CORBA.Any a )
  {
    // Rejects an Any whose type code is not equivalent to this struct's, throwing BAD_OPERATION
    // before any bytes are read.
    if( ! a.type().equivalent( type() ) )
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return read( a.create_input_stream() );
  }

  public static org.omg.CORBA.TypeCode type()
  {
    org.omg.CORBA.StructMember[] members = null;
    // Only the first call builds the type code; later calls go straight to the cached value.
    if( typeCode_ == null )
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // One StructMember per field, sixteen in all, each typed as a wide string to match
      // read_wstring and write_wstring.
      members = new org.omg.CORBA.StructMember[16];
      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = "m_sClient";
      members[0].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      members[1] = new org.omg.CORBA.StructMember();
      members[1].name = "m_sUser";
      members[1].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      members[2] = new org.omg.CORBA.StructMember();
      members[2].name = "m_sPassword";
      members[2].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      members[3] = new org.omg.CORBA.StructMember();
      members[3].name = "m_sLanguage";
      members[3].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      members[4] = new org.omg.CORBA.StructMember();
      members[4].name = "m_sSysNr";
      members[4].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      members[5] = new org.omg.CORBA.StructMember();
      members[5].name = "m_sAppServer";
      members[5].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      members[6] = new org.omg.CORBA.StructMember();
      members[6].name = "m_sSapRouterString";
      members[6].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      members[7] = new org.omg.CORBA.StructMember();
      members[7].name = "m_sOrigin";
      members[7].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      members[8] = new org.omg.CORBA.StructMember();
      members[8].name = "m_sRouter2";
      members[8].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      members[9] = new org.omg.CORBA.StructMember();
      members[9].name = "m_sRouterChoice";
      members[9].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      members[10] = new org.omg.CORBA.StructMember();
      members[10].name = "m_sDescription";
      members[10].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      members[11] = new org.omg.CORBA.StructMember();
      members[11].name = "m_sMSSrvName";
      members[11].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      members[12] = new org.omg.CORBA.StructMember();
      members[12].name = "m_sMSSysName";
      members[12].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      members[13] = new org.omg.CORBA.StructMember();
      members[13].name = "m_sMSSrvPort";
      members[13].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      members[14] = new org.omg.CORBA.StructMember();
      members[14].name = "m_sUrl";
      members[14].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      members[15] = new org.omg.CORBA.StructMember();
      members[15].name = "m_sWebServiceUrl";
      members[15].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      // The struct type code ties the member list to the repository id from id() and to the name
      // SAPR3Connection.
      typeCode_ = orb.create_struct_tc( id(), "SAPR3Connection", members );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:bimodeler/SAPR3Connection:1.0";
  }

  /**
   * Creates a new struct on each call, so each read returns a separate object.
   */
  public static SAPR3Connection read( org.omg.CORBA.portable.InputStream in )
  {
    // Fields are read in declaration order, from m_sClient to m_sWebServiceUrl; reading them in
    // any other order would assign each value to the wrong field without raising an error.
    SAPR3Connection that = new SAPR3Connection();
    that.m_sClient          = in.read_wstring();
    that.m_sUser            = in.read_wstring();
    that.m_sPassword        = in.read_wstring();
    that.m_sLanguage        = in.read_wstring();
    that.m_sSysNr           = in.read_wstring();
    that.m_sAppServer       = in.read_wstring();
    that.m_sSapRouterString = in.read_wstring();
    that.m_sOrigin          = in.read_wstring();
    that.m_sRouter2         = in.read_wstring();
    that.m_sRouterChoice    = in.read_wstring();
    that.m_sDescription     = in.read_wstring();
    that.m_sMSSrvName       = in.read_wstring();
    that.m_sMSSysName       = in.read_wstring();
    that.m_sMSSrvPort       = in.read_wstring();
    that.m_sUrl             = in.read_wstring();
    that.m_sWebServiceUrl   = in.read_wstring();

    return that;
  }

  public static void write( org.omg.CORBA.portable.OutputStream out, SAPR3Connection that )
  {
    // Writes the sixteen fields in exactly the order that read consumes them and type() declares
    // them; a null that reference throws NullPointerException on the first field access.
    out.write_wstring( that.m_sClient           );
    out.write_wstring( that.m_sUser             );
    out.write_wstring( that.m_sPassword         );
    out.write_wstring( that.m_sLanguage         );
    out.write_wstring( that.m_sSysNr            );
    out.write_wstring( that.m_sAppServer        );
    out.write_wstring( that.m_sSapRouterString  );
    out.write_wstring( that.m_sOrigin           );
    out.write_wstring( that.m_sRouter2          );
    out.write_wstring( that.m_sRouterChoice     );
    out.write_wstring( that.m_sDescription      );
    out.write_wstring( that.m_sMSSrvName        );
    out.write_wstring( that.m_sMSSysName        );
    out.write_wstring( that.m_sMSSrvPort        );
    out.write_wstring( that.m_sUrl              );
    out.write_wstring( that.m_sWebServiceUrl    );
  }
}
