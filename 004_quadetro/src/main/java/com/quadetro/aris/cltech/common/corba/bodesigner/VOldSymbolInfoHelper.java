/*
 * Marshals a symbol definition struct to and from CORBA streams and Any values, and describes it
 * with a struct TypeCode. read and write walk the twelve fields in one fixed order. The member
 * list in type() must match that order too, because the stream carries no field names or tags.
 * Nested ids, KPI lists and user type lists are delegated to their own helpers.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VOldSymbolInfoHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(Any any, VOldSymbolInfo t) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, t);
        any.read_value(out.create_input_stream(), type());
    }

    public static VOldSymbolInfo extract(Any any) {
        // Only an Any whose TypeCode is equivalent to this struct's is read. Anything else raises
        // BAD_OPERATION.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        // The TypeCode is built on first use and cached in the static field. It is created from
        // the singleton ORB that the no-argument ORB.init() returns, so no application ORB is
        // needed.
        if (typeCode_ == null) {
            ORB origin = ORB.init();
            // The members appear in the same order as in read and write. The name is declared as a
            // wide string, and the seven ints as IDL long, a signed 32-bit value that matches Java
            // int.
            typeCode_ = origin.create_struct_tc(id(), "VOldSymbolInfo", (new org.omg.CORBA.StructMember[] {
                new org.omg.CORBA.StructMember("m_SymbolId", VNodeIdHelper.type(), null), new org.omg.CORBA.StructMember("m_isNode", origin.get_primitive_tc(TCKind.tk_boolean), null), new org.omg.CORBA.StructMember("m_SymbolName", origin.get_primitive_tc(TCKind.tk_wstring), null), new org.omg.CORBA.StructMember("m_SymbolNum", origin.get_primitive_tc(TCKind.tk_long), null), new org.omg.CORBA.StructMember("m_LineColor", origin.get_primitive_tc(TCKind.tk_long), null), new org.omg.CORBA.StructMember("m_FillColor", origin.get_primitive_tc(TCKind.tk_long), null), new org.omg.CORBA.StructMember("m_EdgeStyle", origin.get_primitive_tc(TCKind.tk_long), null), new org.omg.CORBA.StructMember("m_Priority", origin.get_primitive_tc(TCKind.tk_long), null), new org.omg.CORBA.StructMember("m_PrioOrder", origin.get_primitive_tc(TCKind.tk_long), null), new org.omg.CORBA.StructMember("m_RootOrder", origin.get_primitive_tc(TCKind.tk_long), null), new org.omg.CORBA.StructMember("m_KPIDefs", VKPIDefInfoListHelper.type(), null), new org.omg.CORBA.StructMember("m_UserTypes", NodeIdListHelper.type(), null)
            }));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:bodesigner/VOldSymbolInfo:1.0";
    }

    public static VOldSymbolInfo read(InputStream in) {
        VOldSymbolInfo _dstval0 = new VOldSymbolInfo();
        _dstval0.m_SymbolId = VNodeIdHelper.read(in);
        _dstval0.m_isNode = in.read_boolean();
        // The name travels as a wide string, matching write_wstring below.
        _dstval0.m_SymbolName = in.read_wstring();
        _dstval0.m_SymbolNum = in.read_long();
        _dstval0.m_LineColor = in.read_long();
        _dstval0.m_FillColor = in.read_long();
        _dstval0.m_EdgeStyle = in.read_long();
        _dstval0.m_Priority = in.read_long();
        _dstval0.m_PrioOrder = in.read_long();
        _dstval0.m_RootOrder = in.read_long();
        // The KPI list is encoded by VKPIDefInfoListHelper as a count followed by its elements,
        // and the user type list comes after it.
        _dstval0.m_KPIDefs = VKPIDefInfoListHelper.read(in);
        _dstval0.m_UserTypes = NodeIdListHelper.read(in);
        return _dstval0;
    }

    public static void write(OutputStream out, VOldSymbolInfo s) {
        // Fields are written in exactly the order in which read consumes them. Reordering either
        // side corrupts every field after the change.
        VNodeIdHelper.write(out, s.m_SymbolId);
        out.write_boolean(s.m_isNode);
        out.write_wstring(s.m_SymbolName);
        out.write_long(s.m_SymbolNum);
        out.write_long(s.m_LineColor);
        out.write_long(s.m_FillColor);
        out.write_long(s.m_EdgeStyle);
        out.write_long(s.m_Priority);
        out.write_long(s.m_PrioOrder);
        out.write_long(s.m_RootOrder);
        VKPIDefInfoListHelper.write(out, s.m_KPIDefs);
        NodeIdListHelper.write(out, s.m_UserTypes);
    }

}
