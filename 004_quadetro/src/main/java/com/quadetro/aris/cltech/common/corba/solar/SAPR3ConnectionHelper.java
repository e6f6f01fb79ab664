/*
 * Marshals the sixteen-field SAP connection struct for CORBA. write emits each field as a wide
 * string in a fixed order, read rebuilds a new struct by consuming them in that same order, and
 * type lazily builds a struct TypeCode whose members list the fields in that order too. insert and
 * extract wrap write and read so the struct can travel inside an Any, tagged with that TypeCode.
 * Because the stream carries no field names, the member order in type, read and write must stay
 * identical.
 */
package com.quadetro.aris.cltech.common.corba.solar;

/**
 * CORBA helper for the SAPR3Connection.
 */
public final class SAPR3ConnectionHelper {

    /**
     * Cached struct TypeCode, left null until the first call to type and then reused by every
     * later call, including those from insert, extract and the holder's _type.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * Insert SAPR3Connection into an Any Object.
     *
     * @param any
     * @param element
     */
    public static void insert(org.omg.CORBA.Any any, SAPR3Connection element) {
        // The struct is first marshalled into a scratch stream from the Any itself, then
        // read_value loads those bytes back into the Any together with this struct's TypeCode, so
        // a later extract can recognise the contents.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, element);
        any.read_value(out.create_input_stream(), type());
    } // insert

    /**
     * Extract SAPR3Connection from an Any Object.
     *
     * @param any
     * @return SAPR3Connection
     */
    public static SAPR3Connection extract(org.omg.CORBA.Any any) {
        // Decoding is attempted only when the Any's TypeCode is equivalent to this struct's; any
        // other content raises BAD_OPERATION instead of being read field by field as wrong data.
        if (!any.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return read(any.create_input_stream());
    } // extract

    /**
     * Get the SAPR3Connection TypeCode object.
     *
     * @return SAPR3Connection TypeCode
     */
    public static org.omg.CORBA.TypeCode type() {
        // Only the first call builds the TypeCode; the argument-less ORB.init serves here just as
        // a factory for primitive and struct TypeCodes.
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // One member per struct field, sixteen in all, indexed in the same order as read and
            // write; each is tk_wstring to match the read_wstring and write_wstring calls.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[16];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_sClient";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_sUser";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_sPassword";
            members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "m_sLanguage";
            members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[4] = new org.omg.CORBA.StructMember();
            members[4].name = "m_sSysNr";
            members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[5] = new org.omg.CORBA.StructMember();
            members[5].name = "m_sAppServer";
            members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[6] = new org.omg.CORBA.StructMember();
            members[6].name = "m_sSapRouterString";
            members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[7] = new org.omg.CORBA.StructMember();
            members[7].name = "m_sOrigin";
            members[7].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[8] = new org.omg.CORBA.StructMember();
            members[8].name = "m_sRouter2";
            members[8].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[9] = new org.omg.CORBA.StructMember();
            members[9].name = "m_sRouterChoice";
            members[9].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[10] = new org.omg.CORBA.StructMember();
            members[10].name = "m_sDescription";
            members[10].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[11] = new org.omg.CORBA.StructMember();
            members[11].name = "m_sMSSrvName";
            members[11].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[12] = new org.omg.CORBA.StructMember();
            members[12].name = "m_sMSSysName";
            members[12].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[13] = new org.omg.CORBA.StructMember();
            members[13].name = "m_sMSSrvPort";
            members[13].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[14] = new org.omg.CORBA.StructMember();
            members[14].name = "m_sUrl";
            members[14].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[15] = new org.omg.CORBA.StructMember();
            members[15].name = "m_sWebServiceUrl";
            members[15].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            // The repository id from id and the member array together identify the struct, which
            // is what extract compares against.
            typeCode_ = orb.create_struct_tc(id(), "SAPR3Connection", members);
        }
        return typeCode_;
    } // type

    /**
     * Get the SAPR3Connection id.
     *
     * @return IDL: id
     */
    public static String id() {
        // Same repository id as the struct class's _ob_id constant.
        return "IDL:solar/SAPR3Connection:1.0";
    } // id

    /**
     * Read SAPR3Connection from an input stream.
     *
     * @param in
     * @return SAPR3Connection
     */
    public static SAPR3Connection read(org.omg.CORBA.portable.InputStream in) {
        // Fields are consumed in exactly the order write produces them; if write put m_sUser
        // before m_sClient while this order stayed, the client field would receive the user name
        // and every later field would shift as well.
        SAPR3Connection element = new SAPR3Connection();
        element.m_sClient = in.read_wstring();
        element.m_sUser = in.read_wstring();
        element.m_sPassword = in.read_wstring();
        element.m_sLanguage = in.read_wstring();
        element.m_sSysNr = in.read_wstring();
        element.m_sAppServer = in.read_wstring();
        element.m_sSapRouterString = in.read_wstring();
        element.m_sOrigin = in.read_wstring();
        element.m_sRouter2 = in.read_wstring();
        element.m_sRouterChoice = in.read_wstring();
        element.m_sDescription = in.read_wstring();
        element.m_sMSSrvName = in.read_wstring();
        element.m_sMSSysName = in.read_wstring();
        element.m_sMSSrvPort = in.read_wstring();
        element.m_sUrl = in.read_wstring();
        element.m_sWebServiceUrl = in.read_wstring();
        return element;
    } // read

    /**
     * Write SAPR3Connection to an output stream.
     *
     * @param out
     * @param element
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, SAPR3Connection element) {
        // element must not be null, since each line dereferences it; the write order here must
        // match both read and the member list in type.
        out.write_wstring(element.m_sClient);
        out.write_wstring(element.m_sUser);
        out.write_wstring(element.m_sPassword);
        out.write_wstring(element.m_sLanguage);
        out.write_wstring(element.m_sSysNr);
        out.write_wstring(element.m_sAppServer);
        out.write_wstring(element.m_sSapRouterString);
        out.write_wstring(element.m_sOrigin);
        out.write_wstring(element.m_sRouter2);
        out.write_wstring(element.m_sRouterChoice);
        out.write_wstring(element.m_sDescription);
        out.write_wstring(element.m_sMSSrvName);
        out.write_wstring(element.m_sMSSysName);
        out.write_wstring(element.m_sMSSrvPort);
        out.write_wstring(element.m_sUrl);
        out.write_wstring(element.m_sWebServiceUrl);
    } // write

} // class SAPR3ConnectionHelper
