/*
 * Marshals the mtadmin alias VMTNameAndDescription, which reuses the mtcommon
 * VMTNameAndDescription struct under its own repository id. The type method builds an alias type
 * code around the mtcommon helper's type code on first use and caches it in a static field. read
 * and write pass straight through to the mtcommon helper, so both aliases share one wire format.
 * insert and extract move values into and out of a CORBA Any through those same stream methods.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Generated from IDL alias "VMTNameAndDescription"
 */
public final class VMTNameAndDescriptionHelper
{
  /**
   * Alias type code, null until type is first called and then reused by every later call.
   */
  private static TypeCode typeCode_;

  public VMTNameAndDescriptionHelper()
  {
  }

  public static void insert(Any any, VMTNameAndDescription val)
  {
    OutputStream os = any.create_output_stream();
    write(os, val);
    // The value goes to a scratch stream first and is then read back into the Any with this alias
    // type code, so the Any carries the mtadmin id rather than the mtcommon one.
    any.read_value(os.create_input_stream(), type());
}

  public static VMTNameAndDescription extract(Any any)
  {
    // A type code that is not equivalent raises BAD_OPERATION before any bytes are read.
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
            typeCode_ = orb.create_alias_tc(VMTNameAndDescriptionHelper.id(),
              "VMTNameAndDescription",
              com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHelper.type());
          }
    return typeCode_;
  }

  public static String id()
  {
        return "IDL:mtadmin/VMTNameAndDescription:1.0";
  }
  

  public static VMTNameAndDescription read(InputStream is)
  {
        return com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHelper.read( is);
  }

  public static void write(OutputStream os, VMTNameAndDescription val)
  {
	  com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHelper.write( os, val);
  }
}
