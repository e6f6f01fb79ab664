/*
 * Turns a VMTExecutionOptions struct into CORBA stream data and back, wraps it in an Any, and
 * describes it with a TypeCode. write and read handle the twenty fields in one fixed order.
 * Primitive fields use stream calls directly. GUIDs, GUID lists, object ids, user properties,
 * initial values and template lists go through their own helper classes. insert and extract build
 * on write and read through an Any, and extract first checks the Any's TypeCode. type() builds the
 * struct TypeCode once and keeps it in a static field, and its member order must match the order
 * used by read and write.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.web.ModelInitialValuesHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMTExecutionOptionsHelper {
    /**
     * Null until the first call to type(), then reused by every later call, including the ones
     * made by insert and extract.
     */
    private static TypeCode typeCode_;

    /**
     * Writes the struct into a new output stream taken from the Any. It then reads that stream
     * back into the Any under type(), so the Any ends up holding both the encoded fields and their
     * TypeCode.
     */
    public static void insert(Any any, VMTExecutionOptions that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Equivalence compares TypeCode structure, so an Any from another struct with the same layout
     * also passes. On a mismatch, BAD_OPERATION is thrown before any field is read.
     */
    public static VMTExecutionOptions extract(Any any) {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new BAD_OPERATION();
    }

    /**
     * Members 0 to 19 describe the encoded layout of the struct. A name or type that falls out of
     * step with read or write makes the Any's TypeCode describe data it does not hold.
     */
    public static TypeCode type() {
        if (typeCode_ == null) {
            // The no-argument ORB.init() returns the singleton ORB, which is used here only as a
            // factory for TypeCodes.
            ORB orb = ORB.init();
            // The array size must equal the number of members filled in below, because an unset
            // slot would stay null inside the struct TypeCode.
            StructMember members[] = new StructMember[20];
            members[0] = new StructMember();
            members[0].name = "m_bDoMerge";
            members[0].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[1] = new StructMember();
            members[1].name = "m_bMergeTargetPreserved";
            members[1].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[2] = new StructMember();
            members[2].name = "m_bMergeAttributes";
            members[2].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[3] = new StructMember();
            members[3].name = "m_bMarkMergedItems";
            members[3].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[4] = new StructMember();
            members[4].name = "m_bMergeCreatesNewVersion";
            members[4].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[5] = new StructMember();
            members[5].name = "m_bMergeInteractiveMode";
            members[5].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[6] = new StructMember();
            members[6].name = "m_bJoinAssignments";
            members[6].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[7] = new StructMember();
            members[7].name = "m_bCreateDefaultConnections";
            members[7].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[8] = new StructMember();
            members[8].name = "m_MergeModelGuids";
            // For composite fields, each field type's helper supplies its own TypeCode, so nested
            // types are built or reused through those helpers.
            members[8].type = VGUIDList_tHelper.type();
            members[9] = new StructMember();
            members[9].name = "n_bConsiderAssignments";
            members[9].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[10] = new StructMember();
            members[10].name = "m_lAssignmentLevel";
            // IDL unsigned long maps to a Java int, so a wire value of 4294967295 is seen in Java
            // as -1.
            members[10].type = orb.get_primitive_tc(TCKind.tk_ulong);
            members[11] = new StructMember();
            members[11].name = "n_RuleSetGuid";
            members[11].type = VGUIDHelper.type();
            members[12] = new StructMember();
            members[12].name = "n_TargetGroupOid";
            members[12].type = VSOIDHelper.type();
            members[13] = new StructMember();
            members[13].name = "m_bWriteAsXmlFile";
            members[13].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[14] = new StructMember();
            members[14].name = "m_sPathSelectedDtd";
            // tk_wstring marks a wide string, which matches the read_wstring and write_wstring
            // calls used for this field.
            members[14].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[15] = new StructMember();
            members[15].name = "m_UserProperties";
            members[15].type = VMTUserPropertyListHelper.type();
            members[16] = new StructMember();
            members[16].name = "m_ExcludeRuleGuids";
            members[16].type = VGUIDList_tHelper.type();
            members[17] = new StructMember();
            members[17].name = "m_InitialValues";
            members[17].type = ModelInitialValuesHelper.type();
            members[18] = new StructMember();
            members[18].name = "m_TemplateInfoList";
            members[18].type = VTemplateInformationList_tHelper.type();
            members[19] = new StructMember();
            members[19].name = "m_bDoSemanticChecks";
            members[19].type = orb.get_primitive_tc(TCKind.tk_boolean);
            // Combines the repository id from id(), the struct name and the twenty members into
            // one struct TypeCode.
            typeCode_ = orb.create_struct_tc(VMTExecutionOptionsHelper.id(), "VMTExecutionOptions", members);
        }
        return typeCode_;
    }

    /**
     * The repository id for the struct, which is also what create_struct_tc records in the
     * TypeCode.
     */
    public static String id() {
        return "IDL:mtexecution/VMTExecutionOptions:1.0";
    }

    /**
     * CDR carries no field tags. This order must therefore match write exactly: if one read is out
     * of place, every field after it is decoded from the wrong bytes.
     */
    public static VMTExecutionOptions read(InputStream in) {
        VMTExecutionOptions that = new VMTExecutionOptions();
        that.m_bDoMerge = in.read_boolean();
        that.m_bMergeTargetPreserved = in.read_boolean();
        that.m_bMergeAttributes = in.read_boolean();
        that.m_bMarkMergedItems = in.read_boolean();
        that.m_bMergeCreatesNewVersion = in.read_boolean();
        that.m_bMergeInteractiveMode = in.read_boolean();
        that.m_bJoinAssignments = in.read_boolean();
        that.m_bCreateDefaultConnections = in.read_boolean();
        that.m_MergeModelGuids = VGUIDList_tHelper.read(in);
        that.n_bConsiderAssignments = in.read_boolean();
        // An unsigned 32-bit value read into a signed int, so values of 2^31 or more come back
        // negative.
        that.m_lAssignmentLevel = in.read_ulong();
        that.n_RuleSetGuid = VGUIDHelper.read(in);
        that.n_TargetGroupOid = VSOIDHelper.read(in);
        that.m_bWriteAsXmlFile = in.read_boolean();
        that.m_sPathSelectedDtd = in.read_wstring();
        that.m_UserProperties = VMTUserPropertyListHelper.read(in);
        that.m_ExcludeRuleGuids = VGUIDList_tHelper.read(in);
        that.m_InitialValues = ModelInitialValuesHelper.read(in);
        that.m_TemplateInfoList = VTemplateInformationList_tHelper.read(in);
        that.m_bDoSemanticChecks = in.read_boolean();
        return that;
    }

    /**
     * Mirrors read step for step. Composite fields are handed to their helpers, which write their
     * own nested layout inside this stream.
     */
    public static void write(OutputStream out, VMTExecutionOptions that) {
        out.write_boolean(that.m_bDoMerge);
        out.write_boolean(that.m_bMergeTargetPreserved);
        out.write_boolean(that.m_bMergeAttributes);
        out.write_boolean(that.m_bMarkMergedItems);
        out.write_boolean(that.m_bMergeCreatesNewVersion);
        out.write_boolean(that.m_bMergeInteractiveMode);
        out.write_boolean(that.m_bJoinAssignments);
        out.write_boolean(that.m_bCreateDefaultConnections);
        VGUIDList_tHelper.write(out, that.m_MergeModelGuids);
        out.write_boolean(that.n_bConsiderAssignments);
        // The int is sent as the unsigned 32-bit wire value, so -1 here goes out as 4294967295.
        out.write_ulong(that.m_lAssignmentLevel);
        VGUIDHelper.write(out, that.n_RuleSetGuid);
        VSOIDHelper.write(out, that.n_TargetGroupOid);
        out.write_boolean(that.m_bWriteAsXmlFile);
        out.write_wstring(that.m_sPathSelectedDtd);
        VMTUserPropertyListHelper.write(out, that.m_UserProperties);
        VGUIDList_tHelper.write(out, that.m_ExcludeRuleGuids);
        ModelInitialValuesHelper.write(out, that.m_InitialValues);
        VTemplateInformationList_tHelper.write(out, that.m_TemplateInfoList);
        out.write_boolean(that.m_bDoSemanticChecks);
    }

}
