package com.quadetro.aris.cltech.common.corba.solar;

/**
 * CORBA helper for the SpecialOption.
 */
public final class SpecialOptionHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * Insert SpecialOption into an Any Object.
     *
     * @param any
     * @param element
     */
    public static void insert(org.omg.CORBA.Any any, SpecialOption element) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, element);
        any.read_value(out.create_input_stream(), type());
    } // insert

    /**
     * Extract SpecialOption from an Any Object.
     *
     * @param any
     * @return SpecialOption
     */
    public static SpecialOption extract(org.omg.CORBA.Any any) {
        if (!any.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return read(any.create_input_stream());
    } // extract

    /**
     * Get the SpecialOption TypeCode object.
     *
     * @return SpecialOption TypeCode
     */
    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Two members in stream order: a wide string, then a boolean. read() and write() must
            // keep this order.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_sTemplateGuid";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_bRelayoutFad";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            // The repository id from id() and this member list form the identity that extract()
            // checks.
            typeCode_ = orb.create_struct_tc(id(), "SpecialOption", members);
        }
        return typeCode_;
    } // type

    /**
     * Get the SpecialOption id.
     *
     * @return IDL: id
     */
    public static String id() {
        return "IDL:solar/SpecialOption:1.0";
    } // id

    /**
     * Read SpecialOption from an input stream.
     *
     * @param in
     * @return SpecialOption
     */
    public static SpecialOption read(org.omg.CORBA.portable.InputStream in) {
        // The boolean follows the string on the stream, matching type() and write().
        SpecialOption element = new SpecialOption();
        element.m_sTemplateGuid = in.read_wstring();
        element.m_bRelayoutFad = in.read_boolean();
        return element;
    } // read

    /**
     * Write SpecialOption to an output stream.
     *
     * @param out
     * @param element
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, SpecialOption element) {
        out.write_wstring(element.m_sTemplateGuid);
        out.write_boolean(element.m_bRelayoutFad);
    } // write

} // class SpecialOptionHelper
