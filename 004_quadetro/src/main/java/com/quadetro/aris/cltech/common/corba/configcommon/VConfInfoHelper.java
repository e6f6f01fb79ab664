/*
 * Marshals VConfInfo for CORBA. write sends the name and the description as wide strings, followed
 * by the locale id through LocaleId_tHelper. read rebuilds a new VConfInfo in the same order.
 * type() builds the matching three-member struct TypeCode on first use and caches it. insert and
 * extract move a VConfInfo into and out of an Any through these methods.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * <code>VConfInfo</code> IDL-definiert die Unterklasse der Entwickler Config Daten
 */
public final class VConfInfoHelper
{
    /**
     * Shared cache for type(); it stays null until the first call builds it.
     */
    private static TypeCode typeCode_;

    public static void insert(Any that, VConfInfo value){
        OutputStream output = that.create_output_stream();
        write(output, value);
        that.read_value(output.create_input_stream(), type());
    }

    public static VConfInfo extract(Any any){
        // Decoding happens only when the Any's TypeCode is equivalent to this one; otherwise
        // BAD_OPERATION is thrown.
        if (any.type().equivalent(type())) {
            InputStream input = any.create_input_stream();
            return read(input);
        }else{
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type(){
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            StructMember[] parameters = new StructMember[3];
            parameters[0] = new StructMember();
            parameters[0].name = "m_sName";
            parameters[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            parameters[1] = new StructMember();
            parameters[1].name = "m_sDesc";
            parameters[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            parameters[2] = new StructMember();
            parameters[2].name = "m_lLocaleId";
            parameters[2].type = LocaleId_tHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "VConfInfo", parameters);
        }
        return typeCode_;
    }

    public static String id(){
        return "IDL:configcommon/VConfInfo:1.0";
    }

    /**
     * Fields must be read in exactly the order that write emits them and type() lists them,
     * because the stream holds only the values.
     */
    public static VConfInfo read(InputStream input){
        VConfInfo value = new VConfInfo();
        value.m_sName = input.read_wstring();
        value.m_sDesc = input.read_wstring();
        value.m_lLocaleId = LocaleId_tHelper.read(input);
        return value;
    }

    public static void write(OutputStream output, VConfInfo value){
        output.write_wstring(value.m_sName);
        output.write_wstring(value.m_sDesc);
        LocaleId_tHelper.write(output, value.m_lLocaleId);
    }
}
