package com.quadetro.aris.cltech.common.corba.scimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class : provides helper methods useful to manipulate this type.
 */
public final class VSOIDHelper {

  /**
   * Insert a VSOID into an Any object.
   */
  public static void insert(Any self, VSOID value) {
    // Stored as a value through insert_Value rather than marshaled through write; extract reads it
    // back with extract_Value.
    self.insert_Value(value, type());
  }

  /**
   * Extract a VSOID from an Any object.
   */
  public static VSOID extract(Any self) {
    if (self.type().equivalent(type())) {
      java.io.Serializable obj = self.extract_Value();
      // A null value is returned as null; a non-VSOID value or a non-equivalent TypeCode throws
      // BAD_OPERATION.
      if ((obj == null) || (obj instanceof VSOID)) {
        return (VSOID) obj;
      }
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  /**
   * Cached <code>TypeCode</code> object corresponding to this helper.
   */
  private static TypeCode _type = null;
  
  /**
   * Return the <code>TypeCode</code> object corresponding to this helper.
   */
  public static TypeCode type() {
    if (_type == null) {
      ORB orb = ORB.init();
      // Alias of the ariscommon VSOID TypeCode under this module's repository id; read and write
      // delegate there, so both types share one wire format.
      _type = orb.create_alias_tc(id(), "VSOID",
              com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type());
    }
    return _type;
  }

  /**
   * Return The Repository ID for this type.
   */
  public static String id() {
    return "IDL:scimport/VSOID:1.0";
  }

  /**
   * Read a VSOID from the stream.
   */
  public static VSOID read(InputStream _in) {
    return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(_in);
  }

  /**
   * Write a VSOID to the stream.
   */
  public static void write(OutputStream _out, VSOID _s) {
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(_out, _s);
  }
}
