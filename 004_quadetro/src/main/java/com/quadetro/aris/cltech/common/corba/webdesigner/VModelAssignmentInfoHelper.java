package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Marshalling helper for VModelAssignmentInfo. It handles Any insertion and extraction, the type code, and
 * stream reads and writes by repository id.
 */
public final class VModelAssignmentInfoHelper {

    public static void insert(org.omg.CORBA.Any a, VModelAssignmentInfo s) {
        a.insert_Value(s,type());
    }

    public static VModelAssignmentInfo extract(org.omg.CORBA.Any a) {
        // Extraction requires an equivalent type code. Null passes through; any other class raises
        // BAD_OPERATION.
        if ( a.type().equivalent( type() ) ) {
            java.io.Serializable valueObj = a.extract_Value();
            if (valueObj == null || valueObj instanceof VModelAssignmentInfo) {
                return (VModelAssignmentInfo)valueObj;
            }
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static org.omg.CORBA.TypeCode type() {
        // Built once on first call and cached. Only m_iModelTypeNum and m_sIdentifier are declared here; inherited
        // members come from VArisInfoHelper's type code as supertype.
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.ValueMember[] _members = new org.omg.CORBA.ValueMember[2];

            _members[0] = new org.omg.CORBA.ValueMember();
            _members[0].name = "m_iModelTypeNum";
            _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;

            _members[1] = new org.omg.CORBA.ValueMember();
            _members[1].name = "m_sIdentifier";
            _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;

            org.omg.CORBA.TypeCode superType = VArisInfoHelper.type();

            typeCode_ = orb.create_value_tc( id(), "VModelAssignmentInfo", org.omg.CORBA.VM_NONE.value,
                    superType, _members);
          }

          return typeCode_;
    }

    public static String id() {
        return "IDL:webdesigner/VModelAssignmentInfo:1.0";
    }

    public static VModelAssignmentInfo read(org.omg.CORBA.portable.InputStream istream) {
        // Value types need a CORBA 2.3 stream, so an older stream raises BAD_PARAM.
        if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }

        // The concrete class is chosen by whatever value factory is registered for this repository
        // id.
        return ( VModelAssignmentInfo ) ((org.omg.CORBA_2_3.portable.InputStream) istream).read_value( id());
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
                                                        VModelAssignmentInfo s) {
        if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }

        ((org.omg.CORBA_2_3.portable.OutputStream) ostream).write_value(s, id() );
    }

}
