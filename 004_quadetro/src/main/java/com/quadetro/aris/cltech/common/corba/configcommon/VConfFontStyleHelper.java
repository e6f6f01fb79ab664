/*
 * Marshals the VConfFontStyle struct for CORBA. write and read move its four fields through a CDR
 * stream in a fixed order: locale id, log font, colour as a long and name as a wide string. type()
 * builds the matching struct TypeCode on first use and keeps it in typeCode_. insert and extract
 * pack a value into an Any and get it back, and both go through write/read and type(). The field
 * order in read, write and type() must stay identical, because the stream carries only values and
 * no field names.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * <code>VConfFontStyle</code> IDL-definiert den Font-Style
 */
public final class VConfFontStyleHelper
{
    /**
     * Cached TypeCode, null until the first type() call builds it; it is static, so every caller
     * in the JVM shares it.
     */
    private static TypeCode typeCode_;

    /**
     * Serialises value into a stream created by the Any, then has the Any read it back under this
     * TypeCode; a null value fails inside write when its fields are accessed.
     */
    public static void insert(Any that, VConfFontStyle value){
        OutputStream output = that.create_output_stream();
        write(output, value);
        that.read_value(output.create_input_stream(), type());
    }

    /**
     * Only an Any whose TypeCode is equivalent to type() is decoded; any other throws
     * BAD_OPERATION rather than returning null.
     */
    public static VConfFontStyle extract(Any any){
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
            // Four members, listed in the same order that read and write use.
            StructMember[] parameters = new StructMember[4];
            parameters[0] = new StructMember();
            parameters[0].name = "m_lLocaleId";
            parameters[0].type = LocaleId_tHelper.type();
            parameters[1] = new StructMember();
            parameters[1].name = "m_LogFont";
            parameters[1].type = VLogFontHelper.type();
            parameters[2] = new StructMember();
            parameters[2].name = "m_lColor";
            parameters[2].type = orb.get_primitive_tc(TCKind.tk_long);
            parameters[3] = new StructMember();
            parameters[3].name = "m_sName";
            parameters[3].type = orb.get_primitive_tc(TCKind.tk_wstring);
            typeCode_ = orb.create_struct_tc(id(), "VConfFontStyle", parameters);
        }
        return typeCode_;
    }

    public static String id(){
        return "IDL:configcommon/VConfFontStyle:1.0";
    }

    public static VConfFontStyle read(InputStream input){
        VConfFontStyle value = new VConfFontStyle();
        value.m_lLocaleId = LocaleId_tHelper.read(input);
        value.m_LogFont = VLogFontHelper.read(input);
        value.m_lColor = input.read_long();
        value.m_sName = input.read_wstring();
        return value;
    }

    public static void write(OutputStream output, VConfFontStyle value){
        LocaleId_tHelper.write(output, value.m_lLocaleId);
        VLogFontHelper.write(output, value.m_LogFont);
        output.write_long(value.m_lColor);
        output.write_wstring(value.m_sName);
    }
}
