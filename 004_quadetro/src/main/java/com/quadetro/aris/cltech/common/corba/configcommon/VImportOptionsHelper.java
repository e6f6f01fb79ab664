/*
 * Marshals VImportOptions for CORBA. write and read stream the fields in a fixed order, type
 * lazily builds the matching struct type code, and insert and extract use those three to wrap a
 * value in an Any or take it out. The order of fields in write, read and the member array in type
 * must be identical, because the stream holds only positional values with no field names. The
 * locale id is the only field handed to another helper, LocaleId_tHelper, for both its encoding
 * and its type code.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class VImportOptionsHelper
{
    // Internal TypeCode value
    private static org.omg.CORBA.TypeCode _tc = null;

    /**
     * Encodes s into a scratch output stream, then loads those bytes into the Any together with
     * the struct type code, so the Any ends up holding both the value and its type.
     */
    public static void insert (org.omg.CORBA.Any a, VImportOptions s)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        write (out, s);
        a.read_value (out.create_input_stream (), type ());
    }
    public static VImportOptions extract ( org.omg.CORBA.Any a )
    {
        // Type codes are compared with equivalent, which disregards names and aliases, so a
        // structurally matching Any passes. Any other type raises BAD_OPERATION rather than
        // returning null.
        if ( a.type().equivalent(type()) ) {
            return read (a.create_input_stream ());
        }
        else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        // The type code is built once and cached; later calls return the same object.
        if (_tc == null)
        {
            // The argument-less ORB.init returns the singleton ORB, which here serves only as a
            // type-code factory.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
            // The struct has ten members, indices 0 to 9, listed in the same order that read and
            // write use.
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [10];
            org.omg.CORBA.TypeCode _tcOf_members0 = null;
            _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
            _members0[0] =
                new org.omg.CORBA.StructMember (
                    "m_bPreviewOnly",
                    _tcOf_members0,
                    null);
            _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
            _members0[1] =
                new org.omg.CORBA.StructMember (
                    "m_bOverwrite",
                    _tcOf_members0,
                    null);
            _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
            _members0[2] =
                new org.omg.CORBA.StructMember (
                    "m_bOverwriteFonts",
                    _tcOf_members0,
                    null);
            _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
            _members0[3] =
                new org.omg.CORBA.StructMember (
                    "m_bOverwriteSymbols",
                    _tcOf_members0,
                    null);

            _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
            _members0[4] =
                new org.omg.CORBA.StructMember (
                    "m_bOverwriteModels",
                    _tcOf_members0,
                    null);

            _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
            _members0[5] =
                new org.omg.CORBA.StructMember (
                    "m_bOverwriteAttributes",
                    _tcOf_members0,
                    null);

            _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
            _members0[6] =
                new org.omg.CORBA.StructMember (
                    "m_bImportMethodExt",
                    _tcOf_members0,
                    null);

            _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
            _members0[7] =
                new org.omg.CORBA.StructMember (
                    "m_bOverwriteRenames",
                    _tcOf_members0,
                    null);

            _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
            _members0[8] =
                new org.omg.CORBA.StructMember (
                    "m_bOverwriteReassigns",
                    _tcOf_members0,
                    null);

            // The locale id takes its type code from LocaleId_tHelper, so this member advertises
            // whatever type that helper declares.
            _tcOf_members0 = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.type();
            _members0[9] =
                new org.omg.CORBA.StructMember (
                    "m_GUILocaleId",
                    _tcOf_members0,
                    null);

            _tc = orb.create_struct_tc (VImportOptionsHelper.id (), "VImportOptions", _members0);
        }
        return _tc;
    }

    public static String id ()
    {
        return _id;
    }

    private final static String _id =
        "IDL:configcommon/VImportOptions:1.0";

    /**
     * Fills a fresh struct by reading nine booleans and then the locale id, exactly mirroring
     * write. Reordering only one side would shift every later field.
     */
    public static VImportOptions read (org.omg.CORBA.portable.InputStream istream)
    {
        VImportOptions value = new VImportOptions ();
        value.m_bPreviewOnly = istream.read_boolean ();
        value.m_bOverwrite = istream.read_boolean ();
        value.m_bOverwriteFonts = istream.read_boolean ();
        value.m_bOverwriteSymbols = istream.read_boolean ();
        value.m_bOverwriteModels = istream.read_boolean ();
        value.m_bOverwriteAttributes = istream.read_boolean ();
        value.m_bImportMethodExt = istream.read_boolean ();
        value.m_bOverwriteRenames = istream.read_boolean ();
        value.m_bOverwriteReassigns = istream.read_boolean ();
        value.m_GUILocaleId = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.read (istream);
        return value;
    }

    /**
     * value must not be null, since every field is read from it directly.
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, VImportOptions value)
    {
        ostream.write_boolean (value.m_bPreviewOnly);
        ostream.write_boolean (value.m_bOverwrite);
        ostream.write_boolean (value.m_bOverwriteFonts);
        ostream.write_boolean (value.m_bOverwriteSymbols);
        ostream.write_boolean (value.m_bOverwriteModels);
        ostream.write_boolean (value.m_bOverwriteAttributes);
        ostream.write_boolean (value.m_bImportMethodExt);
        ostream.write_boolean (value.m_bOverwriteRenames);
        ostream.write_boolean (value.m_bOverwriteReassigns);
        com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.write (ostream, value.m_GUILocaleId);
    }

} // class VImportOptionsHelper
