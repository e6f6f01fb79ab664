/*
 * Marshals the VImportOptions struct for CORBA. type() builds and caches its TypeCode, write and
 * read move the ten fields to and from a portable stream, and insert and extract use the same
 * stream code to put the struct into an Any or take it out. The member order in type(), write and
 * read is the same: nine booleans followed by the locale id. All three must change together, or
 * the wire layout and the TypeCode disagree.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for struct VImportOptions .
 */
public final class VImportOptionsHelper
{
    /**
     * Built on the first call to type() and reused after that.
     */
    private static TypeCode typeCode_;

    /** insert (org.omg.CORBA.Any anAny, VImportOptions that) */
    public static void insert(Any anAny, VImportOptions that)
    {
        // The struct is written to a stream made by the Any, then read_value loads that stream
        // into the Any together with this TypeCode.
        OutputStream out = anAny.create_output_stream();
        write(out, that);
        anAny.read_value(out.create_input_stream(), type());
    }

    /** extract (org.omg.CORBA.Any anAny) */
    public static VImportOptions extract(Any anAny)
    {
        // Only an Any whose TypeCode is equivalent to this struct's is read; any other content
        // throws BAD_OPERATION.
        if (anAny.type().equivalent(type()))
            return read(anAny.create_input_stream());
        throw new BAD_OPERATION();
    }

    /** type () */
    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            // ORB.init() with no arguments gives the default singleton ORB, used here only as a
            // factory for TypeCodes.
            ORB orb = ORB.init();
            StructMember[] members = new StructMember[10];
            members[0] = new StructMember();
            members[0].name = "m_bPreviewOnly";
            members[0].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[1] = new StructMember();
            members[1].name = "m_bOverwrite";
            members[1].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[2] = new StructMember();
            members[2].name = "m_bOverwriteFonts";
            members[2].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[3] = new StructMember();
            members[3].name = "m_bOverwriteSymbols";
            members[3].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[4] = new StructMember();
            members[4].name = "m_bOverwriteModels";
            members[4].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[5] = new StructMember();
            members[5].name = "m_bOverwriteAttributes";
            members[5].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[6] = new StructMember();
            members[6].name = "m_bImportMethodExt";
            members[6].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[7] = new StructMember();
            members[7].name = "m_bOverwriteRenames";
            members[7].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[8] = new StructMember();
            members[8].name = "m_bOverwriteReassigns";
            members[8].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[9] = new StructMember();
            members[9].name = "m_GUILocaleId";
            // The last member takes its TypeCode from LocaleId_tHelper instead of a primitive
            // kind.
            members[9].type = LocaleId_tHelper.type();
            // The repository id from id() names the IDL struct this TypeCode describes.
            typeCode_ = orb.create_struct_tc(id(), "VImportOptions", members);
        }
        return typeCode_;
    }

    /** id () */
    public static String id()
    {
        return "IDL:sysconfig/VImportOptions:1.0";
    }

    /** read (org.omg.CORBA.portable.InputStream in) */
    public static VImportOptions read(InputStream in)
    {
        // Fields are read in exactly the order write emits them; reading out of order would shift
        // every later value.
        VImportOptions result = new VImportOptions();
        result.m_bPreviewOnly = in.read_boolean();
        result.m_bOverwrite = in.read_boolean();
        result.m_bOverwriteFonts = in.read_boolean();
        result.m_bOverwriteSymbols = in.read_boolean();
        result.m_bOverwriteModels = in.read_boolean();
        result.m_bOverwriteAttributes = in.read_boolean();
        result.m_bImportMethodExt = in.read_boolean();
        result.m_bOverwriteRenames = in.read_boolean();
        result.m_bOverwriteReassigns = in.read_boolean();
        result.m_GUILocaleId = LocaleId_tHelper.read(in);
        return result;
    }

    /** write (org.omg.CORBA.portable.OutputStream out, VImportOptions that) */
    public static void write(OutputStream out, VImportOptions that)
    {
        out.write_boolean(that.m_bPreviewOnly);
        out.write_boolean(that.m_bOverwrite);
        out.write_boolean(that.m_bOverwriteFonts);
        out.write_boolean(that.m_bOverwriteSymbols);
        out.write_boolean(that.m_bOverwriteModels);
        out.write_boolean(that.m_bOverwriteAttributes);
        out.write_boolean(that.m_bImportMethodExt);
        out.write_boolean(that.m_bOverwriteRenames);
        out.write_boolean(that.m_bOverwriteReassigns);
        LocaleId_tHelper.write(out, that.m_GUILocaleId);
    }

}
