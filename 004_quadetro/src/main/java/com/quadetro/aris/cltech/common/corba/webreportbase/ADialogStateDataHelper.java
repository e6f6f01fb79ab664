/*
 * Marshals dialog state records to and from CORBA streams and Any values, and describes them with
 * a struct TypeCode under the repository id that id() returns. write and read handle the five
 * fields in one fixed order, and type() lists the same members in that order. The three must
 * change together, or peers will disagree on the layout.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class ADialogStateDataHelper
{
    /**
     * Built on the first call to type() and reused by every later call.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, ADialogStateData item)
    {
        // The value is written into a fresh stream and read back through read_value with this
        // TypeCode, so the Any holds both the encoded struct and its type.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, item);
        any.read_value(out.create_input_stream(), type());
    } // insert

    public static ADialogStateData extract(org.omg.CORBA.Any any)
    {
        // An Any holding any other type is rejected with BAD_OPERATION before decoding starts.
        if(!any.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return read(any.create_input_stream());
    } // extract

    public static org.omg.CORBA.TypeCode type()
    {
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_controlData";
            members[0].type = com.quadetro.aris.cltech.common.corba.webreportbase.AControlValueListHelper.type();
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_nPage";
            // tk_long is the 32-bit CORBA integer, which matches the Java int field and the
            // read_long and write_long calls below.
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_bDestroyDialog";
            members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			members[3] = new org.omg.CORBA.StructMember();
			members[3].name = "m_sDialogTitle";
			members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			members[4] = new org.omg.CORBA.StructMember();
			members[4].name = "m_bDialogTitleChanged";
			members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            typeCode_ = orb.create_struct_tc(id(), "ADialogStateData", members);
        } // if
        return typeCode_;
    } // type

    public static String id()
    {
        return "IDL:webreportbase/ADialogStateData:1.0";
    } // id

    public static ADialogStateData read(org.omg.CORBA.portable.InputStream in)
    {
        ADialogStateData item = new ADialogStateData();
        item.m_controlData = com.quadetro.aris.cltech.common.corba.webreportbase.AControlValueListHelper.read(in);
        item.m_nPage = in.read_long();
        item.m_bDestroyDialog = in.read_boolean();
		// The title travels as a wide string, as the TypeCode declares.
		item.m_sDialogTitle = in.read_wstring();
		item.m_bDialogTitleChanged = in.read_boolean();
        return item;
    } // read

    public static void write(org.omg.CORBA.portable.OutputStream out, ADialogStateData item)
    {
        com.quadetro.aris.cltech.common.corba.webreportbase.AControlValueListHelper.write(out, item.m_controlData);
        out.write_long(item.m_nPage);
        out.write_boolean(item.m_bDestroyDialog);
		out.write_wstring(item.m_sDialogTitle);
		out.write_boolean(item.m_bDialogTitleChanged);
    } // write

}
