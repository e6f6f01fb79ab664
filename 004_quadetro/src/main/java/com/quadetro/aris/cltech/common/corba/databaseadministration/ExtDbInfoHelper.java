/*
 * Marshals ExtDbInfo structs for CORBA. write emits m_DbInfo through DbInfoHelper and then the
 * boolean, and read consumes them in that same order, so the two must change together. insert and
 * extract move a struct into and out of an Any using the struct TypeCode that type() builds once
 * and caches.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class ExtDbInfoHelper {

    private static TypeCode typeCode_ = null;
    
    public static void insert(Any a, ExtDbInfo t) {
        OutputStream out = a.create_output_stream();
        ExtDbInfoHelper.write(out, t);
        // Reading the just-written stream back into the Any stores the value together with its
        // TypeCode.
        a.read_value(out.create_input_stream(), ExtDbInfoHelper.type());
    }
    
    public static ExtDbInfo extract(Any a) {
        if (a.type().equivalent(ExtDbInfoHelper.type())) {
            return ExtDbInfoHelper.read(a.create_input_stream());
        }
        // Thrown when the Any holds some other type.
        throw new BAD_OPERATION();
    }
        public static TypeCode type()
    {
        // Built on first call from DbInfoHelper's TypeCode plus a boolean member, then reused.
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();

            StructMember sm[];
            sm = new StructMember[2];
            sm[0] = new StructMember();
            sm[0].name = "m_DbInfo";
            sm[0].type = DbInfoHelper.type();
            
            sm[1] = new StructMember();
            sm[1].name = "m_Versioned";
            sm[1].type = orb.get_primitive_tc(TCKind.tk_boolean);
            
            typeCode_ = orb.create_struct_tc(ExtDbInfoHelper.id(), "ExtDbInfo", sm);
        }
        return typeCode_;
    }
    public static String id() {
        return "IDL:databaseadministration/ExtDbInfo:1.0";
    }

    public static ExtDbInfo read(InputStream in) {
        ExtDbInfo result = new ExtDbInfo();
        
        result.m_DbInfo = DbInfoHelper.read(in);
        result.m_Versioned = in.read_boolean();
        
        return result;
    }

    
    /**
     * t must not be null, since its fields are read directly.
     */
    public static void write(OutputStream out, ExtDbInfo t) {    
        DbInfoHelper.write(out, t.m_DbInfo);
        out.write_boolean(t.m_Versioned);
        
    }
    
}
