package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper;

/**
 * Static helper for the VFontStyleNodeActionObject value type. It builds the TypeCode and handles
 * Any insertion and extraction and stream marshalling under one repository id.
 */
public final class VFontStyleNodeActionObjectHelper {
/**
* insert our CORBA struct to a "any"
* @param any "any"
* @param vfontstylenodeactionobject our CORBA struct
*/
public static void insert(org.omg.CORBA.Any any, VFontStyleNodeActionObject vfontstylenodeactionobject) {
        any.insert_Value(vfontstylenodeactionobject, type());
    }

/**
* extract our CORBA struct from a "any"
* @param any "any"
* @return the CORBA struct
*/
public static VFontStyleNodeActionObject extract(org.omg.CORBA.Any any) {
        // The TypeCode is checked before extracting. An Any holding any other type fails with
        // BAD_OPERATION, not a ClassCastException.
        if(any.type().equivalent(type())) {
            java.io.Serializable serializable = any.extract_Value();
            // A null value is let through and returned as null. A non-null value of another class
            // is rejected.
            if(serializable == null || (serializable instanceof VFontStyleNodeActionObject)) {
                return (VFontStyleNodeActionObject)serializable;
            } else {
                throw new org.omg.CORBA.BAD_OPERATION();
            }
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /** Retrieve a CORBA TypeCode for the corresponding struct */
    public static org.omg.CORBA.TypeCode type() {
        // The TypeCode is built on the first call and cached in __typeCode. Later calls return the
        // same instance.
        if(__typeCode==null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            //build up the members array of the corba struct, which says the name, type and access of the properties
            org.omg.CORBA.ValueMember[] __members = new org.omg.CORBA.ValueMember[3];
            //create the descriptor for field: m_Font
            __members[0] = new org.omg.CORBA.ValueMember();
            // There are three members, in the order m_Font, m_Language, m_FontStyleSheet. The last
            // two both use the VNodeId type code.
            __members[0].name = "m_Font";
            __members[0].type = VLogFontHelper.type();
            __members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            //create the descriptor for field: m_Language
            __members[1] = new org.omg.CORBA.ValueMember();
            __members[1].name = "m_Language";
            __members[1].type = VNodeIdHelper.type();
            __members[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            //create the descriptor for field: m_FontStyleSheet
            __members[2] = new org.omg.CORBA.ValueMember();
            __members[2].name = "m_FontStyleSheet";
            __members[2].type = VNodeIdHelper.type();
            __members[2].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            //get the corresponding typecode of the superclass
            org.omg.CORBA.TypeCode ancestor_tc = VActionObjectHelper.type();
            // The ancestor type code ties this value to VActionObject. VM_NONE marks the value as
            // not custom, not abstract and not truncatable.
            __typeCode = orb.create_value_tc(id(),"VFontStyleNodeActionObject",org.omg.CORBA.VM_NONE.value,ancestor_tc,__members);
        }
        return __typeCode;
    }

    private static org.omg.CORBA.TypeCode __typeCode ;
/**
* get the repository id for our CORBA struct
* @return repository id
*/
static public String id() {
        // Repository id used for marshalling, for the TypeCode, and as the truncatable id.
        return "IDL:webactionobject/VFontStyleNodeActionObject:1.0";
    }

/**
* read the corba struct from a input stream and transforms it to the "real" CORBA struct
* @param inputstream input stream
* @return the CORBA struct
*/
public static VFontStyleNodeActionObject read(org.omg.CORBA.portable.InputStream inputstream) {
        // Reading value types needs the CORBA 2.3 stream API. A plain portable stream is rejected
        // with BAD_PARAM.
        if(inputstream instanceof org.omg.CORBA_2_3.portable.InputStream) {
            return (VFontStyleNodeActionObject)((org.omg.CORBA_2_3.portable.InputStream)inputstream).read_value(id());
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

/**
* write our CORBA struct to a output stream
* @param outputstream output stream
* @param vfontstylenodeactionobject our CORBA struct
*/
public static void write(org.omg.CORBA.portable.OutputStream outputstream, VFontStyleNodeActionObject vfontstylenodeactionobject) {
        // Writing follows the same rule as read: only CORBA 2.3 streams can carry value types.
        if(outputstream instanceof org.omg.CORBA_2_3.portable.OutputStream) {
            ((org.omg.CORBA_2_3.portable.OutputStream)outputstream).write_value(vfontstylenodeactionobject,id());
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

}

/* end of class */
