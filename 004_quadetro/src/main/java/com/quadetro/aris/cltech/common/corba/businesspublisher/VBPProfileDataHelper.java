/*
 * Marshals VBPProfileData to and from CORBA streams and Any values. write and read walk the
 * thirteen fields in one fixed order and delegate the two int lists to ScaleList_tHelper and
 * LinkList_tHelper. Because the stream layout follows that order, the two methods must change
 * together. type builds a struct TypeCode once, listing the same members in the same order, and
 * caches it. insert tags an Any with that TypeCode, and extract rejects any Any whose type is not
 * equivalent.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBPProfileDataHelper {
    
    /**
     * Set on the first type() call and reused afterwards.
     */
    private static TypeCode typeCode_;
    
    public static void insert(Any u, VBPProfileData val) {
        OutputStream os = u.create_output_stream();
        write(os, val);
        // The Any gets its value by reading back what write just produced, tagged with this
        // struct's TypeCode.
        u.read_value(os.create_input_stream(), type());
    }
    
    public static VBPProfileData extract(Any u) {
        if (!u.type().equivalent(type())) 
        { 
            // Thrown when the Any holds a value of another type, before any bytes are read.
            throw new BAD_OPERATION(); 
        }
        return read(u.create_input_stream());
    }
    
    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // Holds thirteen entries, one per field, in the same order as read and write; if the
            // orders differed, the TypeCode would describe a different layout from the stream.
            StructMember members[] = new StructMember[13];
            members[0] = new StructMember();
            members[0].name = "m_sProfileName";
            // Both strings are IDL wide strings, matching read_wstring and write_wstring below.
            members[0].type =  orb.get_primitive_tc(TCKind.tk_wstring);
            members[1] = new StructMember();
            members[1].name = "m_sProfileDescription";
            members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[2] = new StructMember();
            members[2].name = "m_bUsePrintScale";
            members[2].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[3] = new StructMember();
            members[3].name = "m_nInitialScale";
            // An IDL long is 32 bits, which matches the Java int field.
            members[3].type = orb.get_primitive_tc(TCKind.tk_long);
            members[4] = new StructMember();
            members[4].name = "m_ScaleValues";
            // The two int arrays take their TypeCodes from their own helpers instead of a
            // primitive kind.
            members[4].type = ScaleList_tHelper.type();
            members[5] = new StructMember();
            members[5].name = "m_bBlackWhite";
            members[5].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[6] = new StructMember();
            members[6].name = "m_bTransparent";
            members[6].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[7] = new StructMember();
            members[7].name = "m_nModelSort";
            members[7].type = orb.get_primitive_tc(TCKind.tk_short);
            members[8] = new StructMember();
            members[8].name = "m_nObjectSort";
            members[8].type = orb.get_primitive_tc(TCKind.tk_short);
            members[9] = new StructMember();
            members[9].name = "m_nAttributeSort";
            members[9].type = orb.get_primitive_tc(TCKind.tk_short);
            members[10] = new StructMember();
            members[10].name = "m_LinkList";
            members[10].type = LinkList_tHelper.type();
            members[11] = new StructMember();
            members[11].name = "m_bCopyDocuments";
            members[11].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[12] = new StructMember();
            members[12].name = "m_bTempFNames";
            members[12].type = orb.get_primitive_tc(TCKind.tk_boolean);
            typeCode_ = orb.create_struct_tc(id(), "VBPProfileData", members);
        }
        return typeCode_;
    }
    
    public static String id() {
        return "IDL:businesspublisher/VBPProfileData:1.0";
    }
    
    public static VBPProfileData read(InputStream is) {
        VBPProfileData val = new VBPProfileData();
        // Fields are read strictly in the order write sends them; reading one out of turn would
        // shift every later value.
        val.m_sProfileName = is.read_wstring();
        val.m_sProfileDescription = is.read_wstring();
        val.m_bUsePrintScale = is.read_boolean();
        val.m_nInitialScale = is.read_long();
        val.m_ScaleValues = ScaleList_tHelper.read(is);
        val.m_bBlackWhite = is.read_boolean();
        val.m_bTransparent = is.read_boolean();
        val.m_nModelSort = is.read_short();
        val.m_nObjectSort = is.read_short();
        val.m_nAttributeSort = is.read_short();
        val.m_LinkList = LinkList_tHelper.read(is);
        val.m_bCopyDocuments = is.read_boolean();
        val.m_bTempFNames = is.read_boolean();
        return val;
    }
    
    /**
     * val must not be null, since each field is read from it directly.
     */
    public static void write(OutputStream os, VBPProfileData val) {
        os.write_wstring(val.m_sProfileName);
        os.write_wstring(val.m_sProfileDescription);
        os.write_boolean(val.m_bUsePrintScale);
        os.write_long(val.m_nInitialScale);
        ScaleList_tHelper.write(os, val.m_ScaleValues);
        os.write_boolean(val.m_bBlackWhite);
        os.write_boolean(val.m_bTransparent);
        os.write_short(val.m_nModelSort);
        os.write_short(val.m_nObjectSort);
        os.write_short(val.m_nAttributeSort);
        LinkList_tHelper.write(os, val.m_LinkList);
        os.write_boolean(val.m_bCopyDocuments);
        os.write_boolean(val.m_bTempFNames);
    }
    
}
