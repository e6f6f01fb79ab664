/*
 * Supports the IDL alias OIDList_t, a sequence of VSOID values. Reading and writing go straight to
 * VSOIDList_tHelper, while the TypeCode is an alias TypeCode with its own repository id that wraps
 * that helper's type. insert and extract pass the value through streams using this alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;

public final class OIDList_tHelper
{
  //--------------------------------------------------------------------------
  // Insert/Extract
  //--------------------------------------------------------------------------

  public static void insert(Any any, VSOID[] value)
  {
    // The array is marshalled into a temporary stream and read back into the Any with the alias
    // TypeCode, so the Any reports OIDList_t as its type.
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    write(os, value);
    InputStream is = os.create_input_stream();
    any.read_value(is, type());
  }
  
  public static VSOID[] extract(Any any)
  {
    // equivalent, unlike equal, ignores alias wrappers, so an Any holding the plain VSOID sequence
    // type is accepted as well; any other content raises BAD_OPERATION.
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    }
    else {
      throw new BAD_OPERATION();
    }
  }
  
  //--------------------------------------------------------------------------
  // TypeCode
  //--------------------------------------------------------------------------
  
  private static TypeCode typeCode_;

  public static TypeCode type()
  {
    if (typeCode_ == null) {
      // Built once from the element sequence TypeCode and cached; later calls reuse it.
      typeCode_ = ORB.init().create_alias_tc(id(), "OIDList_t", VSOIDList_tHelper.type());
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:xmiexport/OIDList_t:1.0";
  }

  //--------------------------------------------------------------------------
  // Read/Write
  //--------------------------------------------------------------------------

  public static VSOID[] read(InputStream is)
  {
    return VSOIDList_tHelper.read(is);
  }
  public static void write(org.omg.CORBA.portable.OutputStream os, VSOID[] value)
  {
    VSOIDList_tHelper.write(os, value);
  }
}
