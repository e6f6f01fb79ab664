package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Static helper for the VFontStyleSheetActionObject value type. It handles the TypeCode, Any
 * access and stream marshalling under one repository id.
 */
public final class VFontStyleSheetActionObjectHelper {
/**
* insert our CORBA struct to a "any"
* @param any "any"
* @param vfontstylesheetactionobject our CORBA struct
*/
public static void insert(org.omg.CORBA.Any any, VFontStyleSheetActionObject vfontstylesheetactionobject) {
        any.insert_Value(vfontstylesheetactionobject, type());
    }

/**
* extract our CORBA struct from a "any"
* @param any "any"
* @return the CORBA struct
*/
public static VFontStyleSheetActionObject extract(org.omg.CORBA.Any any) {
        // The TypeCode is checked first, so a mismatched Any fails with BAD_OPERATION instead of a
        // ClassCastException.
        if(any.type().equivalent(type())) {
            java.io.Serializable serializable = any.extract_Value();
            // A null value is returned as null, and a value of another class is rejected.
            if(serializable == null || (serializable instanceof VFontStyleSheetActionObject)) {
                return (VFontStyleSheetActionObject)serializable;
            } else {
                throw new org.omg.CORBA.BAD_OPERATION();
            }
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /** Retrieve a CORBA TypeCode for the corresponding struct */
    public static org.omg.CORBA.TypeCode type() {
        // The TypeCode is built once and cached in __typeCode for later calls.
        if(__typeCode==null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            //build up the members array of the corba struct, which says the name, type and access of the properties
            org.omg.CORBA.ValueMember[] __members = new org.omg.CORBA.ValueMember[1];
            //create the descriptor for field: m_bDefaultStyleSheet
            __members[0] = new org.omg.CORBA.ValueMember();
            __members[0].name = "m_bDefaultStyleSheet";
            // The only member of its own is the boolean flag. Inherited members come from the
            // ancestor type code.
            __members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            __members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            //get the corresponding typecode of the superclass
            org.omg.CORBA.TypeCode ancestor_tc = VAttrDefObjectActionObjectHelper.type();
            // The ancestor is VAttrDefObjectActionObject. VM_NONE marks the value as not custom,
            // not abstract and not truncatable.
            __typeCode = orb.create_value_tc(id(),"VFontStyleSheetActionObject",org.omg.CORBA.VM_NONE.value,ancestor_tc,__members);
        }
        return __typeCode;
    }

    private static org.omg.CORBA.TypeCode __typeCode ;
/**
* get the repository id for our CORBA struct
* @return repository id
*/
    static public String id() {
        return "IDL:webactionobject/VFontStyleSheetActionObject:1.0";
    }

/**
* read the corba struct from a input stream and transforms it to the "real" CORBA struct
* @param inputstream input stream
* @return the CORBA struct
*/
    public static VFontStyleSheetActionObject read(org.omg.CORBA.portable.InputStream inputstream) {
        // Only CORBA 2.3 streams can read value types. Other streams fail with BAD_PARAM.
        if(inputstream instanceof org.omg.CORBA_2_3.portable.InputStream) {
            return (VFontStyleSheetActionObject)((org.omg.CORBA_2_3.portable.InputStream)inputstream).read_value(id());
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

/**
* write our CORBA struct to a output stream
* @param outputstream output stream
* @param vfontstylesheetactionobject our CORBA struct
*/
    public static void write(org.omg.CORBA.portable.OutputStream outputstream, VFontStyleSheetActionObject vfontstylesheetactionobject) {
        // Writing needs a CORBA 2.3 stream, just as reading does.
        if(outputstream instanceof org.omg.CORBA_2_3.portable.OutputStream) {
            ((org.omg.CORBA_2_3.portable.OutputStream)outputstream).write_value(vfontstylesheetactionobject,id());
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

}

/* end of class */
