package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Helper class to insert and extract ParentWithNames objects from Any objects.
 * 
 */
public final class ParentWithNamesHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * Inserts the given value into the given Any object.
     * 
     * @param any Any object
     * @param value value to insert
     */
    public static void insert(org.omg.CORBA.Any any, ParentWithNames value) {
        // The value is marshalled and read back with the struct type code, so the Any carries data
        // and type together.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Extracts the wrapped value from the given Any object and returns it.
     * 
     * @param any Any object
     * @return wrapped value
     */
    public static ParentWithNames extract(org.omg.CORBA.Any any) {
        // Content whose type code is not equivalent throws BAD_OPERATION.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Returns the type code for this helper class.
     * 
     * @return type code
     */
    public static org.omg.CORBA.TypeCode type() {
        // Built once on first use and cached; nested member types come from the member helpers.
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Member order must match read and write: m_techNameCurrentName first, then
            // m_langNameMap.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_techNameCurrentName";
            members[0].type = TechNameCurrentNameHelper.type();
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_langNameMap";
            members[1].type = LangNameMapHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "ParentWithNames", members);
        }
        return typeCode_;
    }

    /**
     * Returns the ID for this helper class.
     * 
     * @return ID
     */
    public static String id() {
        return "IDL:bimodeler/ParentWithNames:1.0";
    }

    /**
     * Reads an object from the given input stream and returns it.
     * 
     * @param in input stream
     * @return object
     */
    public static ParentWithNames read(org.omg.CORBA.portable.InputStream in) {
        ParentWithNames rc = new ParentWithNames();
        rc.m_techNameCurrentName = TechNameCurrentNameHelper.read(in);
        rc.m_langNameMap = LangNameMapHelper.read(in);
        return rc;
    }

    /**
     * Writes the given object into the given output stream.
     * 
     * @param out output stream
     * @param value object to write
     */
    public static void write(org.omg.CORBA.portable.OutputStream out,
            ParentWithNames value) {
        // value must not be null; fields are written in the order the type code lists them.
        TechNameCurrentNameHelper.write(out, value.m_techNameCurrentName);
        LangNameMapHelper.write(out, value.m_langNameMap);
    }
}
