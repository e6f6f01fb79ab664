/*
 * Static CORBA helper for the extended model info valuetype. It puts the value into an Any and
 * takes it out, reads and writes it on version 2.3 streams under its repository id, and lazily
 * builds its TypeCode, which nests the base VModelInfo TypeCode as its supertype.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper;

public final class VModelInfoExHelper {

    public static void insert(org.omg.CORBA.Any a, VModelInfoEx s) {
        a.insert_Value(s,type());
    }

    /**
     * The value is returned only when the Any's TypeCode is equivalent to this one and the payload
     * is null or a VModelInfoEx; anything else throws BAD_OPERATION.
     */
    public static VModelInfoEx extract(org.omg.CORBA.Any a) {
        if ( a.type().equivalent( type() ) ) {
            java.io.Serializable valueObj = a.extract_Value();
            if (valueObj == null || valueObj instanceof VModelInfoEx) {
                return (VModelInfoEx)valueObj;
            }
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /**
     * Built on first call, then cached in typeCode_.
     */
    public static org.omg.CORBA.TypeCode type() {
      if (typeCode_ == null )
      {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Two own members, in the same order _read and _write use. The base fields come from
            // superType, not from this array.
            org.omg.CORBA.ValueMember[] _members = new org.omg.CORBA.ValueMember[2];

            _members[0] = new org.omg.CORBA.ValueMember();
            _members[0].name = "m_iSymbolNum";
            _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;

            _members[1] = new org.omg.CORBA.ValueMember();
            _members[1].name = "m_occOID";
            _members[1].type = VActionObjectIdHelper.type();
            _members[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;

            org.omg.CORBA.TypeCode superType = VModelInfoHelper.type();

            // VM_NONE marks a plain valuetype without a custom or truncatable modifier.
            typeCode_ = orb.create_value_tc( id(), "VModelInfoEx", org.omg.CORBA.VM_NONE.value,
                    superType, _members);
          }

          return typeCode_;
    }

    public static String id() {
        return "IDL:webdesigner/VModelInfoEx:1.0";
    }

    /**
     * Valuetype reading needs the 2.3 stream API; an older stream raises BAD_PARAM.
     */
    public static VModelInfoEx read(org.omg.CORBA.portable.InputStream istream) {
        if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }

        return ( VModelInfoEx ) ((org.omg.CORBA_2_3.portable.InputStream) istream).read_value( id());
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
                                                        VModelInfoEx s) {
        // Writing likewise requires a 2.3 stream; otherwise it throws BAD_PARAM.
        if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }

        ((org.omg.CORBA_2_3.portable.OutputStream) ostream).write_value(s, id() );
    }

}
