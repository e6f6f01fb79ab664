/*
 * Marshals the symbol struct to and from CORBA streams and Any values, and supplies its TypeCode.
 * read and write move the fourteen members in one fixed order, which is the same order type()
 * declares them in. All three must change together, or a reader and a writer fall out of step.
 * insert and extract go through an Any by writing the value to a stream and reading it back under
 * type(), and extract refuses an Any whose type is not equivalent.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSymbolInfoHelper {
    /**
     * Struct TypeCode built by the first call to type() and reused after that.
     */
    private static TypeCode typeCode_;

    /**
     * Writes the struct into a stream created by the Any, then loads that stream back into the Any
     * tagged with this struct's TypeCode, replacing what the Any held.
     */
    public static void insert(Any any, VSymbolInfo vsymbolinfo) {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, vsymbolinfo);
        any.read_value(outputstream.create_input_stream(), type());
    }

    /**
     * Throws BAD_OPERATION when the Any's TypeCode is not equivalent to this struct's; otherwise
     * it decodes the members with read.
     */
    public static VSymbolInfo extract(Any any) {
        if (!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(any.create_input_stream());
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            // ORB.init() with no arguments returns the singleton ORB, which serves here only as a
            // TypeCode factory.
            ORB orb = ORB.init();
            // Member order and kinds here must match read and write: tk_long maps to a Java int,
            // tk_short to a short and tk_wstring to a String, while members 0, 12 and 13 take
            // their TypeCodes from the nested helpers.
            StructMember members[] = new StructMember[14];
            members[0] = new StructMember();
            members[0].name = "m_SymbolId";
            members[0].type = VNodeIdHelper.type();
            members[1] = new StructMember();
            members[1].name = "m_isNode";
            members[1].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[2] = new StructMember();
            members[2].name = "m_SymbolName";
            members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[3] = new StructMember();
            members[3].name = "m_SymbolNum";
            members[3].type = orb.get_primitive_tc(TCKind.tk_long);
            members[4] = new StructMember();
            members[4].name = "m_LineColor";
            members[4].type = orb.get_primitive_tc(TCKind.tk_long);
            members[5] = new StructMember();
            members[5].name = "m_FillColor";
            members[5].type = orb.get_primitive_tc(TCKind.tk_long);
            members[6] = new StructMember();
            members[6].name = "m_EdgeStyle";
            members[6].type = orb.get_primitive_tc(TCKind.tk_long);
            members[7] = new StructMember();
            members[7].name = "m_orthognal";
            members[7].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[8] = new StructMember();
            members[8].name = "m_LineWidth";
            members[8].type = orb.get_primitive_tc(TCKind.tk_short);
            members[9] = new StructMember();
            members[9].name = "m_Priority";
            members[9].type = orb.get_primitive_tc(TCKind.tk_long);
            members[10] = new StructMember();
            members[10].name = "m_PrioOrder";
            members[10].type = orb.get_primitive_tc(TCKind.tk_long);
            members[11] = new StructMember();
            members[11].name = "m_RootOrder";
            members[11].type = orb.get_primitive_tc(TCKind.tk_long);
            members[12] = new StructMember();
            members[12].name = "m_KPIDefs";
            members[12].type = VKPIDefInfoListHelper.type();
            members[13] = new StructMember();
            members[13].name = "m_UserTypes";
            members[13].type = NodeIdListHelper.type();
            // The struct TypeCode carries the repository id from id(), and extract compares each
            // Any against it.
            typeCode_ = orb.create_struct_tc(id(), "VSymbolInfo", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:bodesigner/VSymbolInfo:1.0";
    }

    /**
     * Reads members in declaration order, with the nested id and the two lists read by their own
     * helpers. A stream written with a different member order or different types decodes into
     * wrong values or fails.
     */
    public static VSymbolInfo read(InputStream inputstream) {
        VSymbolInfo vsymbolinfo = new VSymbolInfo();
        vsymbolinfo.m_SymbolId = VNodeIdHelper.read(inputstream);
        vsymbolinfo.m_isNode = inputstream.read_boolean();
        vsymbolinfo.m_SymbolName = inputstream.read_wstring();
        vsymbolinfo.m_SymbolNum = inputstream.read_long();
        vsymbolinfo.m_LineColor = inputstream.read_long();
        vsymbolinfo.m_FillColor = inputstream.read_long();
        vsymbolinfo.m_EdgeStyle = inputstream.read_long();
        vsymbolinfo.m_orthognal = inputstream.read_boolean();
        vsymbolinfo.m_LineWidth = inputstream.read_short();
        vsymbolinfo.m_Priority = inputstream.read_long();
        vsymbolinfo.m_PrioOrder = inputstream.read_long();
        vsymbolinfo.m_RootOrder = inputstream.read_long();
        vsymbolinfo.m_KPIDefs = VKPIDefInfoListHelper.read(inputstream);
        vsymbolinfo.m_UserTypes = NodeIdListHelper.read(inputstream);
        return vsymbolinfo;
    }

    /**
     * Writes in the same order that read expects. A null struct throws NullPointerException on the
     * first member access.
     */
    public static void write(OutputStream outputstream, VSymbolInfo vsymbolinfo) {
        VNodeIdHelper.write(outputstream, vsymbolinfo.m_SymbolId);
        outputstream.write_boolean(vsymbolinfo.m_isNode);
        outputstream.write_wstring(vsymbolinfo.m_SymbolName);
        outputstream.write_long(vsymbolinfo.m_SymbolNum);
        outputstream.write_long(vsymbolinfo.m_LineColor);
        outputstream.write_long(vsymbolinfo.m_FillColor);
        outputstream.write_long(vsymbolinfo.m_EdgeStyle);
        outputstream.write_boolean(vsymbolinfo.m_orthognal);
        outputstream.write_short(vsymbolinfo.m_LineWidth);
        outputstream.write_long(vsymbolinfo.m_Priority);
        outputstream.write_long(vsymbolinfo.m_PrioOrder);
        outputstream.write_long(vsymbolinfo.m_RootOrder);
        VKPIDefInfoListHelper.write(outputstream, vsymbolinfo.m_KPIDefs);
        NodeIdListHelper.write(outputstream, vsymbolinfo.m_UserTypes);
    }
}
