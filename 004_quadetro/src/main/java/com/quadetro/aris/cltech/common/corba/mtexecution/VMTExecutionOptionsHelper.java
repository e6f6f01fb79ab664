/*
 * Marshals VMTExecutionOptions to and from CDR streams and CORBA Any values, and supplies its IDL
 * type code. write and read handle the twenty members in one fixed order, which must match both
 * the member order of the type code and the order the peer uses, since the stream carries no
 * member names. insert goes through write and then has the Any read the bytes back under the type
 * code; extract checks the Any's type code first and then calls read. type() builds the struct
 * type code once and caches it in a static field that insert, extract and the Holder all use.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

/**
 * ADT VMTExecutionOptions.
 */

public final class VMTExecutionOptionsHelper
{
    //=== private members ======================================================

    private static org.omg.CORBA.TypeCode typeCode_;

    //=== public methods =======================================================

    public static void insert(org.omg.CORBA.Any any, VMTExecutionOptions value)
    {
        // The Any supplies its own output stream; the value is encoded there and read back so the
        // Any ends up holding the encoded value paired with this type code.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();

        VMTExecutionOptionsHelper.write(out, value);

        org.omg.CORBA.portable.InputStream in = out.create_input_stream();

        any.read_value(in, VMTExecutionOptionsHelper.type());
    }

    public static VMTExecutionOptions extract(org.omg.CORBA.Any any)
    {
        // An Any holding any other type is rejected with BAD_OPERATION before reading, since read
        // would otherwise take foreign bytes for this struct.
        if (!any.type().equivalent(VMTExecutionOptionsHelper.type()))
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        org.omg.CORBA.portable.InputStream in = any.create_input_stream();

        return VMTExecutionOptionsHelper.read(in);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Built on the first call only; later calls return the cached TypeCode from typeCode_.
        if (typeCode_ == null)
        {
            // ORB.init() with no arguments gives the singleton ORB, used here only as a factory
            // for primitive and struct type codes.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

            // Twenty members, indexes 0 to 19, in the same order as read and write; adding a field
            // means growing this array and keeping all three orders in step.
            org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[20];

            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_bDoMerge";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_bMergeTargetPreserved";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_bMergeAttributes";
            members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "m_bMarkMergedItems";
            members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            members[4] = new org.omg.CORBA.StructMember();
            members[4].name = "m_bMergeCreatesNewVersion";
            members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            members[5] = new org.omg.CORBA.StructMember();
            members[5].name = "m_bMergeInteractiveMode";
            members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            members[6] = new org.omg.CORBA.StructMember();
            members[6].name = "m_bJoinAssignments";
            members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            members[7] = new org.omg.CORBA.StructMember();
            members[7].name = "m_bCreateDefaultConnections";
            members[7].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            members[8] = new org.omg.CORBA.StructMember();
            members[8].name = "m_MergeModelGuids";
            // Sequence and struct members take their type codes from their own helpers instead of
            // primitive kinds.
            members[8].type = VGUIDList_tHelper.type();

            members[9] = new org.omg.CORBA.StructMember();
            members[9].name = "n_bConsiderAssignments";
            members[9].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            members[10] = new org.omg.CORBA.StructMember();
            members[10].name = "m_lAssignmentLevel";
            // Declared tk_ulong although the Java field is an int; read_ulong and write_ulong pass
            // the 32 bits unchanged, so values above 2147483647 appear negative in Java.
            members[10].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);

            members[11] = new org.omg.CORBA.StructMember();
            members[11].name = "n_RuleSetGuid";
            members[11].type = VGUIDHelper.type();

            members[12] = new org.omg.CORBA.StructMember();
            members[12].name = "n_TargetGroupOid";
            members[12].type = VSOIDHelper.type();

            members[13] = new org.omg.CORBA.StructMember();
            members[13].name = "m_bWriteAsXmlFile";
            members[13].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            members[14] = new org.omg.CORBA.StructMember();
            members[14].name = "m_sPathSelectedDtd";
            // tk_wstring matches read_wstring and write_wstring below; a narrow string kind here
            // would make the type code disagree with the encoded bytes.
            members[14].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

            members[15] = new org.omg.CORBA.StructMember();
            members[15].name = "m_UserProperties";
            members[15].type = VMTUserPropertyListHelper.type();

            members[16] = new org.omg.CORBA.StructMember();
            members[16].name = "m_ExcludeRuleGuids";
            members[16].type = VGUIDList_tHelper.type();

            members[17] = new org.omg.CORBA.StructMember();
            members[17].name = "m_InitialValues";
            members[17].type = com.quadetro.aris.cltech.common.corba.web.ModelInitialValuesHelper.type();

            members[18] = new org.omg.CORBA.StructMember();
            members[18].name = "m_TemplateInfoList";
            members[18].type = VTemplateInformationListHelper.type();

            members[19] = new org.omg.CORBA.StructMember();
            members[19].name = "m_bDoSemanticChecks";
            members[19].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            // The repository id from id() and the name VMTExecutionOptions identify the struct,
            // and extract compares incoming Any type codes against this one.
            typeCode_ = orb.create_struct_tc(VMTExecutionOptionsHelper.id(), "VMTExecutionOptions", members);
        }

        return typeCode_;
    }

    public static java.lang.String id()
    {
        // Same string as the _ob_id constant in VMTExecutionOptions.
        return "IDL:mtexecution/VMTExecutionOptions:1.0";
    }

    public static VMTExecutionOptions read(org.omg.CORBA.portable.InputStream in)
    {
        // Reads into a new struct made by the no-argument constructor; members are consumed in
        // type-code order, and a stream whose members come in another order would be misread
        // without any error.
        VMTExecutionOptions value = new VMTExecutionOptions();

        value.m_bDoMerge = in.read_boolean();
        value.m_bMergeTargetPreserved = in.read_boolean();
        value.m_bMergeAttributes = in.read_boolean();
        value.m_bMarkMergedItems = in.read_boolean();
        value.m_bMergeCreatesNewVersion = in.read_boolean();
        value.m_bMergeInteractiveMode = in.read_boolean();
        value.m_bJoinAssignments = in.read_boolean();
        value.m_bCreateDefaultConnections = in.read_boolean();
        value.m_MergeModelGuids = VGUIDList_tHelper.read(in);
        value.n_bConsiderAssignments = in.read_boolean();
        value.m_lAssignmentLevel = in.read_ulong();
        value.n_RuleSetGuid = VGUIDHelper.read(in);
        value.n_TargetGroupOid = VSOIDHelper.read(in);
        value.m_bWriteAsXmlFile = in.read_boolean();
        value.m_sPathSelectedDtd = in.read_wstring();
        value.m_UserProperties = VMTUserPropertyListHelper.read(in);
        value.m_ExcludeRuleGuids = VGUIDList_tHelper.read(in);
        value.m_InitialValues = com.quadetro.aris.cltech.common.corba.web.ModelInitialValuesHelper.read(in);
        value.m_TemplateInfoList = VTemplateInformationListHelper.read(in);
        value.m_bDoSemanticChecks = in.read_boolean();

        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VMTExecutionOptions value)
    {
        // Writes the members in exactly the order read consumes them, handing nested object fields
        // to the stream and to their sub-helpers as they are.
        out.write_boolean(value.m_bDoMerge);
        out.write_boolean(value.m_bMergeTargetPreserved);
        out.write_boolean(value.m_bMergeAttributes);
        out.write_boolean(value.m_bMarkMergedItems);
        out.write_boolean(value.m_bMergeCreatesNewVersion);
        out.write_boolean(value.m_bMergeInteractiveMode);
        out.write_boolean(value.m_bJoinAssignments);
        out.write_boolean(value.m_bCreateDefaultConnections);
        VGUIDList_tHelper.write(out, value.m_MergeModelGuids);
        out.write_boolean(value.n_bConsiderAssignments);
        out.write_ulong(value.m_lAssignmentLevel);
        VGUIDHelper.write(out, value.n_RuleSetGuid);
        VSOIDHelper.write(out, value.n_TargetGroupOid);
        out.write_boolean(value.m_bWriteAsXmlFile);
        out.write_wstring(value.m_sPathSelectedDtd);
        VMTUserPropertyListHelper.write(out, value.m_UserProperties);
        VGUIDList_tHelper.write(out, value.m_ExcludeRuleGuids);
        com.quadetro.aris.cltech.common.corba.web.ModelInitialValuesHelper.write(out, value.m_InitialValues);
        VTemplateInformationListHelper.write(out, value.m_TemplateInfoList);
        out.write_boolean(value.m_bDoSemanticChecks);
    }

}
