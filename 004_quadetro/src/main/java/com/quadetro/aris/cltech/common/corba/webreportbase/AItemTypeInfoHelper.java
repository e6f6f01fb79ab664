/*
 * Marshals item type records to and from CORBA streams and Any values, and supplies their struct
 * TypeCode. read, write and type() all use the same order, type number first and then name, which
 * is the wire layout peers rely on.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class AItemTypeInfoHelper
{
    /**
     * Filled lazily by type() and returned on every later call.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, AItemTypeInfo item)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, item);
        // Reading the encoded bytes back with this TypeCode is what stores both the value and its
        // type in the Any.
        any.read_value(out.create_input_stream(), type());
    } // insert

    public static AItemTypeInfo extract(org.omg.CORBA.Any any)
    {
        // An Any of another type is rejected with BAD_OPERATION.
        if(!any.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return read(any.create_input_stream());
    } // extract

    public static org.omg.CORBA.TypeCode type()
    {
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "nItemType";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "sItemTypeName";
            // The name is a wide string, matching write_wstring and read_wstring below.
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            typeCode_ = orb.create_struct_tc(id(), "AItemTypeInfo", members);
        } // if
        return typeCode_;
    } // type

    public static String id()
    {
        return "IDL:webreportbase/AItemTypeInfo:1.0";
    } // id

    public static AItemTypeInfo read(org.omg.CORBA.portable.InputStream in)
    {
        AItemTypeInfo item = new AItemTypeInfo();
        item.nItemType = in.read_long();
        item.sItemTypeName = in.read_wstring();
        return item;
    } // read

    public static void write(org.omg.CORBA.portable.OutputStream out, AItemTypeInfo item)
    {
        out.write_long(item.nItemType);
        out.write_wstring(item.sItemTypeName);
    } // write

}
