/*
 * Moves VFontStyleSheetInfo structs to and from CORBA streams and Any values. write puts the five
 * fields out in a fixed order, and read takes them back in that same order. type builds a struct
 * TypeCode whose members list the same five fields in the same order, so all three must change
 * together. insert and extract wrap write and read around an Any. The TypeCode is built once and
 * kept in a static field.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : VFontStyleSheetInfo
 *
 */
public final class VFontStyleSheetInfoHelper {
    public VFontStyleSheetInfoHelper() {
    }

    /**
     * Marshals the struct into a stream made by the Any, then has the Any read those bytes back,
     * tagged with this struct's TypeCode.
     */
    public static void insert(Any any, VFontStyleSheetInfo vfontstylesheetinfo) {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, vfontstylesheetinfo);
        any.read_value(outputstream.create_input_stream(), type());
    }

    /**
     * Throws BAD_OPERATION when the Any holds a type not equivalent to this struct, instead of
     * misreading its bytes.
     */
    public static VFontStyleSheetInfo extract(Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    /**
     * Built on the first call and cached in typeCode_; later calls return the same TypeCode
     * object.
     */
    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();

            // The member order here must mirror read and write; nested member types come from the
            // helpers of those types.
            StructMember astructmember[] = new StructMember[5];
            astructmember[0] = new StructMember();
            astructmember[0].name = "m_FontStyleSheetId";
            astructmember[0].type = VNodeIdHelper.type();
            astructmember[1] = new StructMember();
            astructmember[1].name = "m_FontStyleSheetName";
            astructmember[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            astructmember[2] = new StructMember();
            astructmember[2].name = "m_IsStandard";
            astructmember[2].type = orb.get_primitive_tc(TCKind.tk_boolean);
            astructmember[3] = new StructMember();
            astructmember[3].name = "m_FontStyleNodes";
            astructmember[3].type = FontStyleNodeInfoListHelper.type();
            astructmember[4] = new StructMember();
            astructmember[4].name = "m_FontGUID";
            astructmember[4].type = VGUIDHelper.type();

            typeCode_ = orb.create_struct_tc(id(),"VFontStyleSheetInfo",astructmember);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:webdesigner/VFontStyleSheetInfo:1.0";
    }

    /**
     * Reads the id, the name as a wide string, the boolean flag, the node list and the GUID; a
     * stream with the fields in another order would yield wrong values.
     */
    public static VFontStyleSheetInfo read(InputStream inputstream) {
        VFontStyleSheetInfo vfontstylesheetinfo = new VFontStyleSheetInfo();
        vfontstylesheetinfo.m_FontStyleSheetId = VNodeIdHelper.read(inputstream);
        vfontstylesheetinfo.m_FontStyleSheetName = inputstream.read_wstring();
        vfontstylesheetinfo.m_IsStandard = inputstream.read_boolean();
        vfontstylesheetinfo.m_FontStyleNodes = FontStyleNodeInfoListHelper.read(inputstream);
        vfontstylesheetinfo.m_FontGUID = VGUIDHelper.read(inputstream);
        return vfontstylesheetinfo;
    }

    public static void write(OutputStream outputstream, VFontStyleSheetInfo vfontstylesheetinfo) {
        VNodeIdHelper.write(outputstream, vfontstylesheetinfo.m_FontStyleSheetId);
        outputstream.write_wstring(vfontstylesheetinfo.m_FontStyleSheetName);
        outputstream.write_boolean(vfontstylesheetinfo.m_IsStandard);
        FontStyleNodeInfoListHelper.write(outputstream, vfontstylesheetinfo.m_FontStyleNodes);
        VGUIDHelper.write(outputstream, vfontstylesheetinfo.m_FontGUID);
    }

    private static TypeCode typeCode_;
}
