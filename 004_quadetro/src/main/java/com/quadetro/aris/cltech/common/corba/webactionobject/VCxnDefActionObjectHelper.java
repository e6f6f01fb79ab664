/*
 * Supplies the CORBA support for the VCxnDefActionObject value type: its repository id, a TypeCode
 * built on the base type's, Any insertion and extraction, and stream read and write. Reading and
 * writing key on id(), while insert, extract and the Holder rely on type().
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

/** Helper class for member <code>webactionobject::VCxnDefActionObject</code>/type <code>webactionobject/VCxnDefActionObject:1.0</code>. */
public final class VCxnDefActionObjectHelper {

  public static void insert(org.omg.CORBA.Any a, VCxnDefActionObject t) {
     a.insert_Value(t, type());
    }

    public static VCxnDefActionObject extract(org.omg.CORBA.Any a) {
        if ( !a.type().equivalent( type() ) ) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        Serializable s = a.extract_Value();
        // A null value is accepted and returned as null; a value of any other type fails even when
        // the TypeCode matched.
        if (s == null || s instanceof VCxnDefActionObject) {
          return (VCxnDefActionObject)s;
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode typeCode_;

    public static org.omg.CORBA.TypeCode type() {
        // The TypeCode is built on first use and then cached; it declares no members of its own
        // and uses VCxnDefBaseActionObject's TypeCode as its concrete base.
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[0];
            org.omg.CORBA.TypeCode baseTC = VCxnDefBaseActionObjectHelper.type();
            typeCode_ = orb.create_value_tc(id(), "VCxnDefActionObject", org.omg.CORBA.VM_NONE.value, baseTC, members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:webactionobject/VCxnDefActionObject:1.0";
    }

    public static VCxnDefActionObject read(org.omg.CORBA.portable.InputStream _in) {
        // Value types can only be read through the CORBA 2.3 stream API, so an older stream is
        // refused with BAD_PARAM; write applies the same rule.
        if (!(_in instanceof org.omg.CORBA_2_3.portable.InputStream)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return (VCxnDefActionObject)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(id());
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, VCxnDefActionObject _s) {
        if (!(_out instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(_s, id());
    }
}
