/*
 * Marshals DbInfo to and from CORBA streams and Any values. type() builds a struct TypeCode with
 * two wide-string members. read and write handle the same two fields in the same order, database
 * name first and schema name second.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

public final class DbInfoHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any a, DbInfo that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        org.omg.CORBA.TypeCode _tcOf_that = type();
        write(out, that);
        a.read_value(out.create_input_stream(), _tcOf_that);
    }

    public static DbInfo extract(org.omg.CORBA.Any a) {
        // extract reads only when the Any's TypeCode is equivalent to this struct's, and any other
        // content raises BAD_OPERATION.
        if (a.type().equivalent(type())) {
            return read(a.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        // The struct TypeCode is built on the first call and cached in _type.
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[2];
            {
                _members[0] = new org.omg.CORBA.StructMember();
                _members[0].name = "m_sDbName";
                _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            }
            {
                _members[1] = new org.omg.CORBA.StructMember();
                _members[1].name = "m_sDbSchemaName";
                _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            }
            _type = orb.create_struct_tc(id(), "DbInfo", _members);
        }
        return _type;
    }

    public static String id() {
        return "IDL:databaseadministration/DbInfo:1.0";
    }

    public static DbInfo read(org.omg.CORBA.portable.InputStream in) {
        DbInfo that = new DbInfo();
        // The field order here must match write and the member order in type(), or the two names
        // would be swapped on the wire.
        that.m_sDbName = in.read_wstring();
        that.m_sDbSchemaName = in.read_wstring();
        return that;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, DbInfo that) {
        out.write_wstring(that.m_sDbName);
        out.write_wstring(that.m_sDbSchemaName);
    }
}
