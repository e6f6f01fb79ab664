/*
 * Marshals the VBPMethodFilterList_t alias, a sequence of VGUID, to and from CORBA streams and Any
 * values. write puts the element count as an unsigned long and then each VGUID through
 * VGUIDHelper, and read consumes the same layout in the same order. type builds the alias
 * TypeCode, which insert uses to tag an Any and extract uses to check one.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBPMethodFilterList_tHelper {
    
    /**
     * type() sets this on its first call and returns it on later calls.
     */
    private static TypeCode typeCode_;
    
    public static void insert(Any u, VGUID val[]) {
        OutputStream os = u.create_output_stream();
        write(os, val);
        u.read_value(os.create_input_stream(), type());
    }
    
    public static VGUID[] extract(Any u) {
        if (!u.type().equivalent(type())) 
        { 
            throw new BAD_OPERATION(); 
        }
        return read(u.create_input_stream());
    }
    
    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded.
            typeCode_ = orb.create_alias_tc(id(), "VBPMethodFilterList_t", orb.create_sequence_tc(0, VGUIDHelper.type()));
        }
        return typeCode_;
    }
    
    public static String id() {
        return "IDL:businesspublisher/VBPMethodFilterList_t:1.0";
    }
    
    public static VGUID[] read(InputStream is) {
        VGUID val[];
        { int length = is.read_ulong ();
          val = new VGUID[length];
          for (int i_ = 0; i_ < length; i_ ++) {
              val[i_] = VGUIDHelper.read (is);
          }
      }
        return val;
    }
    
    /**
     * val must not be null, since its length is read first.
     */
    public static void write(OutputStream os, VGUID val[]) {
        { int length = val.length;
          os.write_ulong (length);
          for (int i_ = 0; i_ < length; i_ ++) {
              VGUIDHelper.write (os, val[i_]);
          }
      }
    }
    
}
