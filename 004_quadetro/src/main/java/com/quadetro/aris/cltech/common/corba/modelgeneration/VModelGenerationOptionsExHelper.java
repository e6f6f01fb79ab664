/*
 * Marshals VModelGenerationOptionsEx to and from CORBA streams and Any values, and describes it
 * with a TypeCode. read and write process the sixteen fields in one fixed order, which matches the
 * member order built in createTC, and a peer decoding the stream relies on that order. insert and
 * extract route through write and read. type() builds the TypeCode once and caches it in typeCode_
 * for every later caller, including the holder.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;

public final class VModelGenerationOptionsExHelper
{
//{{{ Section: 'public_methods'

       /**
     * Insert <code>VModelGenerationOptionsEx</code> into <code>Any</code> object.
     * @param any destination <code>Any</code> object.
     * @param struct source <code>VModelGenerationOptionsEx</code> object.
     */
    public static void insert(org.omg.CORBA.Any any, VModelGenerationOptionsEx struct) {
        // The struct is encoded into a stream obtained from the Any and then read back with the
        // TypeCode. The read_value call is what stores both the value and its type in the Any.
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, struct);
        org.omg.CORBA.portable.InputStream input = output.create_input_stream();
        any.read_value(input, type());  // marshal
    }

    /**
     * Get <code>VModelGenerationOptionsEx</code> from <code>Any</code> object.
     * @param any source <code>Any</code> object.
     */
    public static VModelGenerationOptionsEx extract(org.omg.CORBA.Any any) {
        // Compares TypeCodes by structural equivalence, not identity. Any other type raises
        // BAD_OPERATION instead of decoding mismatched bytes.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Get the TypeCode
     */
    public static org.omg.CORBA.TypeCode type() {
        // The first call builds the TypeCode and stores it; later calls return the cached
        // instance.
        if (typeCode_ == null) {
            typeCode_ = createTC();
        }
       return typeCode_;
    }

    /**
     * Get the type ID.
     */
    public static String id() {
        // Repository id; createTC passes it as the id of the struct TypeCode.
        return "IDL:modelgeneration/VModelGenerationOptionsEx:1.0";
    }

    /**
     * Read method.
     *
     * @param input  InputStream to read from.
     */
    public static VModelGenerationOptionsEx read(org.omg.CORBA.portable.InputStream input) {
        // Fields are read in exactly the order write emits them. Reading one out of order would
        // misalign every later field in the stream.
        VModelGenerationOptionsEx tmp = new VModelGenerationOptionsEx();
        tmp.m_bObjDefModus = input.read_boolean();
        tmp.m_bOnlyCxnsWithOccs = input.read_boolean();
        tmp.m_bMultipleOccs = input.read_boolean();
        tmp.m_bInputCxns = input.read_boolean();
        tmp.m_nHierarchyDepth = input.read_short();
        tmp.m_lstModels = VSOIDListHelper.read(input);
        tmp.m_lstObjects = VSOIDListHelper.read(input);
        tmp.m_sModelName = input.read_wstring();
        // An IDL long is 32 bits, matching the Java int field.
        tmp.m_nModelType = input.read_long();
        tmp.m_TargetGroupOID = VSOIDHelper.read(input);
        tmp.m_bOpenModel = input.read_boolean();
        tmp.m_nExpandModelDepth = input.read_short();
        tmp.m_nObjDefLinkDepth = input.read_short();
        tmp.m_nExpandModelDepthProcess = input.read_short();
        tmp.m_bOptimize = input.read_boolean();
        // The locale id is decoded by LocaleId_tHelper, mirroring the write side.
        tmp.m_nGUILocaleId = LocaleId_tHelper.read(input);

        return tmp;   // return read value
    }

    /**
     * Write method.
     *
     * @param output OutputStream to write to.
     * @param struct object to be written.
     */
    public static void write(org.omg.CORBA.portable.OutputStream output, VModelGenerationOptionsEx struct) {
    	  // The emission order must equal the order in read and the member order in createTC.
    	  output.write_boolean(struct.m_bObjDefModus);
          output.write_boolean(struct.m_bOnlyCxnsWithOccs);
          output.write_boolean(struct.m_bMultipleOccs);
          output.write_boolean(struct.m_bInputCxns);
          output.write_short(struct.m_nHierarchyDepth);
          VSOIDListHelper.write(output, struct.m_lstModels);
          VSOIDListHelper.write(output, struct.m_lstObjects);
          output.write_wstring(struct.m_sModelName);
          output.write_long(struct.m_nModelType);
          VSOIDHelper.write(output, struct.m_TargetGroupOID);
          output.write_boolean(struct.m_bOpenModel);
          output.write_short(struct.m_nExpandModelDepth);
          output.write_short(struct.m_nObjDefLinkDepth);
          output.write_short(struct.m_nExpandModelDepthProcess);
          output.write_boolean(struct.m_bOptimize);
          LocaleId_tHelper.write(output, struct.m_nGUILocaleId);
    }

    /**
     * Create the TypeCodeImpl.
     */
    private static org.omg.CORBA.TypeCode createTC() {
        // ORB.init() with no arguments returns the singleton ORB, which is enough for creating
        // TypeCodes.
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
        // Sixteen members, one per struct field, indexed in the same order as read and write.
        org.omg.CORBA.StructMember[] structMembers = new org.omg.CORBA.StructMember[16];

        structMembers[0] = new org.omg.CORBA.StructMember();
        structMembers[0].name = "m_bObjDefModus";
        structMembers[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
        structMembers[1] = new org.omg.CORBA.StructMember();
        structMembers[1].name = "m_bOnlyCxnsWithOccs";
        structMembers[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
        structMembers[2] = new org.omg.CORBA.StructMember();
        structMembers[2].name = "m_bMultipleOccs";
        structMembers[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
        structMembers[3] = new org.omg.CORBA.StructMember();
        structMembers[3].name = "m_bInputCxns";
        structMembers[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
        structMembers[4] = new org.omg.CORBA.StructMember();
        structMembers[4].name = "m_nHierarchyDepth";
        structMembers[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
        structMembers[5] = new org.omg.CORBA.StructMember();
        structMembers[5].name = "m_lstModels";
        // Nested types take their TypeCodes from their own helpers, so the description matches how
        // those values are marshalled.
        structMembers[5].type = VSOIDListHelper.type();
        structMembers[6] = new org.omg.CORBA.StructMember();
        structMembers[6].name = "m_lstObjects";
        structMembers[6].type = VSOIDListHelper.type();
        structMembers[7] = new org.omg.CORBA.StructMember();
        structMembers[7].name = "m_sModelName";
        structMembers[7].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
        structMembers[8] = new org.omg.CORBA.StructMember();
        structMembers[8].name = "m_nModelType";
        structMembers[8].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
        structMembers[9] = new org.omg.CORBA.StructMember();
        structMembers[9].name = "m_TargetGroupOID";
        structMembers[9].type = VSOIDHelper.type();
        structMembers[10] = new org.omg.CORBA.StructMember();
        structMembers[10].name = "m_bOpenModel";
        structMembers[10].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
        structMembers[11] = new org.omg.CORBA.StructMember();
        structMembers[11].name = "m_nExpandModelDepth";
        structMembers[11].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
        structMembers[12] = new org.omg.CORBA.StructMember();
        structMembers[12].name = "m_nObjDefLinkDepth";
        structMembers[12].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
        structMembers[13] = new org.omg.CORBA.StructMember();
        structMembers[13].name = "m_nExpandModelDepthProcess";
        structMembers[13].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
        structMembers[14] = new org.omg.CORBA.StructMember();
        structMembers[14].name = "m_bOptimize";
        structMembers[14].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
        structMembers[15] = new org.omg.CORBA.StructMember();
        structMembers[15].name = "m_nGUILocaleId";
        structMembers[15].type = LocaleId_tHelper.type();
        // The id from id() becomes the TypeCode's repository id, which extract checks through
        // equivalent().
        return orb.create_struct_tc(VModelGenerationOptionsExHelper.id(), "VModelGenerationOptionsEx", structMembers);
    }
//}}}
//{{{ Section: 'private'

    private static org.omg.CORBA.TypeCode typeCode_ = null;
//}}}

}
