/*
 * Static CORBA helper for the base model info valuetype. It wraps the value in an Any and unwraps
 * it with a type check, reads and writes it on version 2.3 streams under its repository id, and
 * caches a TypeCode whose supertype is the VArisInfo TypeCode. VModelInfoExHelper uses this
 * TypeCode as the base of its own.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VModelInfoHelper {

    public static void insert(org.omg.CORBA.Any a, VModelInfo s) {
        a.insert_Value(s,type());
    }

    /**
     * The value is returned only when the TypeCodes are equivalent and the payload is null or a
     * VModelInfo; otherwise it throws BAD_OPERATION.
     */
    public static VModelInfo extract(org.omg.CORBA.Any a) {
        if ( a.type().equivalent( type() ) ) {
            java.io.Serializable valueObj = a.extract_Value();
            if (valueObj == null || valueObj instanceof VModelInfo) {
                return (VModelInfo)valueObj;
            }
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // There is a single own member here; inherited members come from superType.
            org.omg.CORBA.ValueMember[] _members = new org.omg.CORBA.ValueMember[1];

            _members[0] = new org.omg.CORBA.ValueMember();
            _members[0].name = "m_iModelTypeNum";
            _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;

            org.omg.CORBA.TypeCode superType = VArisInfoHelper.type();

            // The TypeCode is created once and cached; later calls return the same object.
            typeCode_ = orb.create_value_tc( id(), "VModelInfo", org.omg.CORBA.VM_NONE.value,
                    superType, _members);
          }

          return typeCode_;
    }

    public static String id() {
        return "IDL:webdesigner/VModelInfo:1.0";
    }

    public static VModelInfo read(org.omg.CORBA.portable.InputStream istream) {
        // Older streams lack read_value by repository id, so they are rejected with BAD_PARAM.
        if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }

        return ( VModelInfo ) ((org.omg.CORBA_2_3.portable.InputStream) istream).read_value( id());
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
                                                        VModelInfo s) {
        // Writing a valuetype likewise needs the 2.3 output stream API; older streams are rejected
        // with BAD_PARAM.
        if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }

        ((org.omg.CORBA_2_3.portable.OutputStream) ostream).write_value(s, id() );
    }

}
