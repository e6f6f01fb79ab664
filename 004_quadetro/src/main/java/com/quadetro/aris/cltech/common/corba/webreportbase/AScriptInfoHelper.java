/*
 * Marshals AScriptInfo structs to and from CORBA streams and Any values, and describes their
 * layout as a struct TypeCode. write and read move the eighteen members in one fixed order, and
 * type() lists the same members in the same order. The three must change together, or data read
 * back lands in the wrong fields. insert and extract sit on top of them, going through a stream
 * owned by the Any and the cached TypeCode. Nested lists are handed to longlistHelper and
 * wstringlistHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AScriptInfoHelper
{
    /**
     * Struct TypeCode that type() builds on its first call. It stays null until then and is reused
     * afterwards by insert, extract and later type() calls.
     */
    private static TypeCode typeCode_;

    /**
     * Writes info to an output stream the Any creates, then has the Any read that data back tagged
     * with this struct's TypeCode, which replaces whatever the Any held before.
     */
    public static void insert(Any any, AScriptInfo info)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, info);
        any.read_value(outputstream.create_input_stream(), type());
    }

    /**
     * Decodes the struct held in any only if its TypeCode is equivalent to type(). An Any holding
     * a different type raises BAD_OPERATION and is not read.
     */
    public static AScriptInfo extract(Any any)
    {
        if(any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    /**
     * Returns the cached struct TypeCode. On the first call it builds it with the singleton ORB
     * that ORB.init() returns when called without arguments, which serves only as a TypeCode
     * factory.
     */
    public static TypeCode type()
    {
        if(typeCode_ == null) {
            ORB orb = ORB.init();
            // Eighteen members, indexed 0 to 17. Their order must equal the field order used by
            // read and write.
            StructMember astructmember[] = new StructMember[18];
            astructmember[0] = new StructMember();
            astructmember[0].name = "version";
            astructmember[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            astructmember[1] = new StructMember();
            astructmember[1].name = "ItemKind";
            astructmember[1].type = orb.get_primitive_tc(TCKind.tk_long);
            astructmember[2] = new StructMember();
            astructmember[2].name = "itemTypes";
            // Sequence member TypeCodes come from the list helpers, so building this TypeCode also
            // runs their type().
            astructmember[2].type = longlistHelper.type();
            astructmember[3] = new StructMember();
            astructmember[3].name = "componentID";
            astructmember[3].type = orb.get_primitive_tc(TCKind.tk_long);
            astructmember[4] = new StructMember();
            astructmember[4].name = "m_nScriptID";
            astructmember[4].type = orb.get_primitive_tc(TCKind.tk_wstring);
            astructmember[5] = new StructMember();
            astructmember[5].name = "extraItemTypes";
            astructmember[5].type = wstringlistHelper.type();
            astructmember[6] = new StructMember();
            astructmember[6].name = "outputFormat";
            astructmember[6].type = longlistHelper.type();
            astructmember[7] = new StructMember();
            astructmember[7].name = "scriptlanguage";
            astructmember[7].type = orb.get_primitive_tc(TCKind.tk_long);
            astructmember[8] = new StructMember();
            astructmember[8].name = "language";
            astructmember[8].type = orb.get_primitive_tc(TCKind.tk_wstring);
            astructmember[9] = new StructMember();
            astructmember[9].name = "filter";
            astructmember[9].type = orb.get_primitive_tc(TCKind.tk_wstring);
            astructmember[10] = new StructMember();
            astructmember[10].name = "filename";
            astructmember[10].type = orb.get_primitive_tc(TCKind.tk_wstring);
            astructmember[11] = new StructMember();
            astructmember[11].name = "key";
            astructmember[11].type = orb.get_primitive_tc(TCKind.tk_wstring);
            astructmember[12] = new StructMember();
            astructmember[12].name = "title";
            astructmember[12].type = orb.get_primitive_tc(TCKind.tk_wstring);
            astructmember[13] = new StructMember();
            astructmember[13].name = "subject";
            astructmember[13].type = orb.get_primitive_tc(TCKind.tk_wstring);
            astructmember[14] = new StructMember();
            astructmember[14].name = "author";
            astructmember[14].type = orb.get_primitive_tc(TCKind.tk_wstring);
            astructmember[15] = new StructMember();
            astructmember[15].name = "company";
            astructmember[15].type = orb.get_primitive_tc(TCKind.tk_wstring);
            astructmember[16] = new StructMember();
            astructmember[16].name = "description";
            astructmember[16].type = orb.get_primitive_tc(TCKind.tk_wstring);
            astructmember[17] = new StructMember();
            astructmember[17].name = "category";
            astructmember[17].type = wstringlistHelper.type();
            // This repository id and struct name are what the equivalent() check in extract
            // compares against.
            typeCode_ = orb.create_struct_tc(id(), "AScriptInfo", astructmember);
        }
        return typeCode_;
    }

    /**
     * Repository id of this IDL struct, which type() embeds in the TypeCode.
     */
    public static String id()
    {
        return "IDL:webreportbase/AScriptInfo:1.0";
    }

    /**
     * Builds a new AScriptInfo by reading each member in the exact order write emits them:
     * wstrings become Java Strings and longs become ints. The stream must be positioned at the
     * struct's first member.
     */
    public static AScriptInfo read(InputStream inputstream)
    {
        AScriptInfo ascriptinfo = new AScriptInfo();
        ascriptinfo.version = inputstream.read_wstring();
        ascriptinfo.ItemKind = inputstream.read_long();
        ascriptinfo.itemTypes = longlistHelper.read(inputstream);
        ascriptinfo.componentID = inputstream.read_long();
        ascriptinfo.m_nScriptID = inputstream.read_wstring();
        ascriptinfo.extraItemTypes = wstringlistHelper.read(inputstream);
        ascriptinfo.outputFormat = longlistHelper.read(inputstream);
        ascriptinfo.scriptlanguage = inputstream.read_long();
        ascriptinfo.language = inputstream.read_wstring();
        ascriptinfo.filter = inputstream.read_wstring();
        ascriptinfo.filename = inputstream.read_wstring();
        ascriptinfo.key = inputstream.read_wstring();
        ascriptinfo.title = inputstream.read_wstring();
        ascriptinfo.subject = inputstream.read_wstring();
        ascriptinfo.author = inputstream.read_wstring();
        ascriptinfo.company = inputstream.read_wstring();
        ascriptinfo.description = inputstream.read_wstring();
        ascriptinfo.category = wstringlistHelper.read(inputstream);
        return ascriptinfo;
    }

    /**
     * Writes every member of ascriptinfo in declaration order, with no header or length for the
     * struct itself, so a reader must already know this layout, as read does.
     */
    public static void write(OutputStream outputstream, AScriptInfo ascriptinfo)
    {
        outputstream.write_wstring(ascriptinfo.version);
        outputstream.write_long(ascriptinfo.ItemKind);
        longlistHelper.write(outputstream, ascriptinfo.itemTypes);
        outputstream.write_long(ascriptinfo.componentID);
        outputstream.write_wstring(ascriptinfo.m_nScriptID);
        wstringlistHelper.write(outputstream, ascriptinfo.extraItemTypes);
        longlistHelper.write(outputstream, ascriptinfo.outputFormat);
        outputstream.write_long(ascriptinfo.scriptlanguage);
        outputstream.write_wstring(ascriptinfo.language);
        outputstream.write_wstring(ascriptinfo.filter);
        outputstream.write_wstring(ascriptinfo.filename);
        outputstream.write_wstring(ascriptinfo.key);
        outputstream.write_wstring(ascriptinfo.title);
        outputstream.write_wstring(ascriptinfo.subject);
        outputstream.write_wstring(ascriptinfo.author);
        outputstream.write_wstring(ascriptinfo.company);
        outputstream.write_wstring(ascriptinfo.description);
        wstringlistHelper.write(outputstream, ascriptinfo.category);
    }

}
