/*
 * Marshals the VBOTemplateInfo struct for CORBA: write and read move its four fields through a
 * portable stream, type() builds the matching struct TypeCode, and insert and extract carry the
 * same encoding inside an Any. The stream holds no field names, so read, write and the member list
 * in type() must keep the same order: name, description, node id, then the long list.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

public final class VBOTemplateInfoHelper
{
    /**
     * Cached TypeCode, null until the first call to type(); later calls return this same object.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /**
     * Insert VBOTemplateInfo into an Any object
     */
    public static void insert(org.omg.CORBA.Any any, VBOTemplateInfo s)
    {
        // Encodes the struct into a stream made by the Any, then loads those bytes back into the
        // Any together with the struct TypeCode, so the Any holds both the value and its type.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract VBOTemplateInfo from an Any object
     */
    public static VBOTemplateInfo extract(org.omg.CORBA.Any any)
    {
        // Decodes only when the Any's TypeCode is equivalent to this struct's; any other content
        // raises BAD_OPERATION instead of being misread.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Get the TypeCode object for VBOTemplateInfo
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb_ = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members_ = new org.omg.CORBA.StructMember[4];
            members_[0] = new org.omg.CORBA.StructMember();
            members_[0].name = "m_Name";
            members_[0].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members_[1] = new org.omg.CORBA.StructMember();
            members_[1].name = "m_Desc";
            members_[1].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

            members_[2] = new org.omg.CORBA.StructMember();
            members_[2].name = "m_NodeId";
            // Nested members reuse the TypeCodes of VNodeIdHelper and longlistHelper, so building
            // this TypeCode also builds theirs.
            members_[2].type = VNodeIdHelper.type();
            members_[3] = new org.omg.CORBA.StructMember();
            members_[3].name = "m_SbjTypeNums";
            members_[3].type = longlistHelper.type();
            
            typeCode_ = orb_.create_struct_tc(id(), "VBOTemplateInfo", members_);
        }
        return typeCode_;
    }

    /**
     * Get the type id of VBOTemplateInfo
     */
    public static String id()
    {
        return "IDL:boanalysis/VBOTemplateInfo:1.0";
    }

    /**
     * Read VBOTemplateInfo from a stream
     */
    public static VBOTemplateInfo read(org.omg.CORBA.portable.InputStream in)
    {
        // Fields are consumed in exactly the order write emits them; reordering either method
        // alone would shift every later field.
        VBOTemplateInfo s = new VBOTemplateInfo();
        s.m_Name = in.read_wstring();
        s.m_Desc = in.read_wstring();
        s.m_NodeId = VNodeIdHelper.read(in);
        s.m_SbjTypeNums = longlistHelper.read(in);
        return s;
    }

    /**
     * Write VBOTemplateInfo to a stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, VBOTemplateInfo s)
    {
        out.write_wstring(s.m_Name);
        out.write_wstring(s.m_Desc);
        VNodeIdHelper.write(out, s.m_NodeId);
        longlistHelper.write(out, s.m_SbjTypeNums);
    }
}
