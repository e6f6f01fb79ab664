/*
 * Marshals the mtadmin alias VMTProfileInfo, which reuses the mtcommon VMTProfileInfo type under
 * the mtadmin repository id. The alias type code wraps the mtcommon helper's type code and is
 * cached after first use. read and write delegate entirely to that helper, so both modules share
 * one wire format. insert goes through a scratch output stream, and extract checks type
 * equivalence before reading.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfo;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Generated from IDL alias "VMTProfileInfo"
 */
public final class VMTProfileInfoHelper
{
  private static TypeCode typeCode_;

  public VMTProfileInfoHelper()
  {
  }

  public static void insert(Any any, VMTProfileInfo val)
  {
    OutputStream os = any.create_output_stream();
    write(os, val);
    // Reading the scratch stream back with this alias type code is what makes the Any report the
    // mtadmin id.
    any.read_value(os.create_input_stream(), type());
}

  public static VMTProfileInfo extract(Any any)
  {
    // A non-equivalent type code raises BAD_OPERATION, so nothing is read from a mismatched Any.
    if (!any.type().equivalent(type()))
      {
        throw new BAD_OPERATION();
      }
    return read(any.create_input_stream());
  }

  public static TypeCode type()
  {
        if (typeCode_ == null)
          {
            // get the global scope ORB to create a typecode
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(VMTProfileInfoHelper.id(),
              "VMTProfileInfo",
              com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper.type());
          }
    return typeCode_;
  }

  public static String id()
  {
        return "IDL:mtadmin/VMTProfileInfo:1.0";
  }
  

  public static VMTProfileInfo read(InputStream is)
  {
        return com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper.read( is);
  }

  public static void write(OutputStream os, VMTProfileInfo val)
  {
	  com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoHelper.write( os, val);
  }
}
