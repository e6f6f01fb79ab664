/*
 * Converts Language structs to and from CORBA streams and Any values. type() caches a struct
 * TypeCode of five members, the last of which reuses FontHelper.type(). read and write handle the
 * fields in that same order and pass the nested Font to FontHelper. insert stores the value
 * through the Any's stream under type(), and extract checks TypeCode equivalence before reading.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LanguageHelper
{
    /**
     * Cached struct TypeCode, built on the first type() call.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, Language language)
    {
        OutputStream os = any.create_output_stream();
        write(os, language);
        any.read_value(os.create_input_stream(), type());
    }

    public static Language extract(Any any)
    {
        if(any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            // Content that is not a Language raises BAD_OPERATION.
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        if(typeCode_ == null) {
            ORB orb = ORB.init();
            StructMember _members[] = new StructMember[5];
            _members[0] = new StructMember();
            _members[0].name = "Id";
            _members[0].type = orb.get_primitive_tc(TCKind.tk_longlong);
            _members[1] = new StructMember();
            _members[1].name = "familiyId";
            _members[1].type = orb.get_primitive_tc(TCKind.tk_longlong);
            _members[2] = new StructMember();
            _members[2].name = "localeId";
            _members[2].type = orb.get_primitive_tc(TCKind.tk_long);
            _members[3] = new StructMember();
            _members[3].name = "codePage";
            _members[3].type = orb.get_primitive_tc(TCKind.tk_short);
            _members[4] = new StructMember();
            _members[4].name = "defaultFont";
            // The nested Font TypeCode comes from FontHelper, so it must agree with how FontHelper
            // reads and writes a Font.
            _members[4].type = FontHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "Language", _members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:transfer/Language:1.0";
    }

    public static Language read(InputStream is)
    {
        Language language = new Language();
        language.Id = is.read_longlong();
        language.familiyId = is.read_longlong();
        language.localeId = is.read_long();
        language.codePage = is.read_short();
        // defaultFont is read last, after the short codePage, matching write; the whole Font is
        // consumed from the same stream.
        language.defaultFont = FontHelper.read(is);
        return language;
    }

    public static void write(OutputStream os, Language language)
    {
        os.write_longlong(language.Id);
        os.write_longlong(language.familiyId);
        os.write_long(language.localeId);
        os.write_short(language.codePage);
        FontHelper.write(os, language.defaultFont);
    }
}
