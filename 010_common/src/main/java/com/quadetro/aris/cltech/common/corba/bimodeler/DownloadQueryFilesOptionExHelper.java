/*
 * Marshals DownloadQueryFilesOptionEx on CORBA streams and into Any values. write and read handle
 * the fields in the fixed order flag, DMS path, system path, server path. That order must match
 * the member order of the struct TypeCode that type() builds. insert and extract wrap the same
 * stream methods around an Any, and the TypeCode is built once and cached in a static field.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class DownloadQueryFilesOptionExHelper
{
    /**
     * Stays null until the first call to type() fills it; every later call returns the same
     * object.
     */
    private static TypeCode typeCode_ = null;

    public static void insert( Any any, DownloadQueryFilesOptionEx value )
    {
        OutputStream os = any.create_output_stream();
        write( os, value );
        // Reading the just-written bytes back into the Any with type() sets both its contents and
        // its TypeCode, which extract later checks.
        any.read_value( os.create_input_stream(), type() );
    }

    public static DownloadQueryFilesOptionEx extract( Any any )
    {
        // An Any holding some other type is refused with BAD_OPERATION before any bytes are read.
        if ( any.type().equivalent( type() ) )
        {
            return read( any.create_input_stream() );
        }
        else
        {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        if ( typeCode_ == null )
        {
            // ORB.init() with no arguments returns the singleton ORB, used here only as a factory
            // for TypeCodes.
            ORB orb = ORB.init();
            StructMember [] members = new StructMember[4];
            members[0] = new StructMember();
            members[0].name = "m_bUseDMS";
            members[0].type = orb.get_primitive_tc( TCKind.tk_boolean );
            members[1] = new StructMember();
            members[1].name = "m_dmsPath";
            members[1].type = orb.get_primitive_tc( TCKind.tk_wstring );
            members[2] = new StructMember();
            members[2].name = "m_systemPath";
            members[2].type = orb.get_primitive_tc( TCKind.tk_wstring );
            members[3] = new StructMember();
            members[3].name = "m_serverPath";
            members[3].type = orb.get_primitive_tc( TCKind.tk_wstring );
            typeCode_ = orb.create_struct_tc( DownloadQueryFilesOptionExHelper.id(), "DownloadQueryFilesOptionEx", members );
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bimodeler/DownloadQueryFilesOptionEx:1.0";
    }

    public static DownloadQueryFilesOptionEx read( InputStream is )
    {
        DownloadQueryFilesOptionEx result = new DownloadQueryFilesOptionEx();
        // The reads must follow the exact order of write; swapping two of the wstring reads would
        // still parse but would put the paths in the wrong fields.
        result.m_bUseDMS = is.read_boolean();
        result.m_dmsPath = is.read_wstring();
        result.m_systemPath = is.read_wstring();
        result.m_serverPath = is.read_wstring();
        return result;
    }

    public static void write( OutputStream os, DownloadQueryFilesOptionEx value )
    {
        os.write_boolean( value.m_bUseDMS );
        os.write_wstring( value.m_dmsPath );
        os.write_wstring( value.m_systemPath );
        os.write_wstring( value.m_serverPath );
    }
}
