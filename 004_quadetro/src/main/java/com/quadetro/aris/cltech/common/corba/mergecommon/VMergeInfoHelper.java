/*
 * Marshals VMergeInfo to and from CORBA streams and Any values, and builds its struct TypeCode.
 * The TypeCode is created on the first call to type() and cached in typeCode_. Its five members
 * are composed from the TypeCodes of VDatabaseInfoHelper, VMergeOptionsHelper and
 * LocaleId_tHelper. read and write walk the same five fields in the same order as those members:
 * source database, target database, options, GUI locale id, then source database locale id. Each
 * nested part is handled by its own helper on the shared stream.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMergeInfoHelper
{
    private static TypeCode typeCode_ = null;

    public VMergeInfoHelper()
    {
    }

    public static void insert(Any any, VMergeInfo value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        // Reads the written bytes back into the Any, so it carries both the value and this
        // struct's TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static VMergeInfo extract(Any any)
    {
        // An Any whose TypeCode is not equivalent to this struct causes BAD_OPERATION.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            // ORB.init() with no arguments gives the singleton ORB, used here only as a TypeCode
            // factory.
            ORB orb = ORB.init();
            StructMember members[] = new StructMember[5];
            members[0] = new StructMember();
            members[0].name = "m_SourceDatabase";
            members[0].type = com.quadetro.aris.cltech.common.corba.mergecommon.VDatabaseInfoHelper.type();
            members[1] = new StructMember();
            members[1].name = "m_TargetDatabase";
            members[1].type = com.quadetro.aris.cltech.common.corba.mergecommon.VDatabaseInfoHelper.type();
            members[2] = new StructMember();
            members[2].name = "m_MergeOptions";
            members[2].type = com.quadetro.aris.cltech.common.corba.mergecommon.VMergeOptionsHelper.type();
            members[3] = new StructMember();
            members[3].name = "m_GUILocaleId";
            members[3].type = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.type();
            members[4] = new StructMember();
            members[4].name = "m_SourceDatabaseLocaleId";
            members[4].type = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "VMergeInfo", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:mergecommon/VMergeInfo:1.0";
    }

    public static VMergeInfo read(InputStream in)
    {
        VMergeInfo value = new VMergeInfo();
        // Fields are read in write order; source and target share a type, so swapping these two
        // lines would silently exchange the databases rather than fail.
        value.m_SourceDatabase = com.quadetro.aris.cltech.common.corba.mergecommon.VDatabaseInfoHelper.read(in);
        value.m_TargetDatabase = com.quadetro.aris.cltech.common.corba.mergecommon.VDatabaseInfoHelper.read(in);
        value.m_MergeOptions = com.quadetro.aris.cltech.common.corba.mergecommon.VMergeOptionsHelper.read(in);
        value.m_GUILocaleId = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.read(in);
        value.m_SourceDatabaseLocaleId = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.read(in);
        return value;
    }

    public static void write(OutputStream out, VMergeInfo value)
    {
        // m_SourceDatabase and m_TargetDatabase must be non-null, since VDatabaseInfoHelper.write
        // reads their session id field directly.
        com.quadetro.aris.cltech.common.corba.mergecommon.VDatabaseInfoHelper.write(out, value.m_SourceDatabase);
        com.quadetro.aris.cltech.common.corba.mergecommon.VDatabaseInfoHelper.write(out, value.m_TargetDatabase);
        com.quadetro.aris.cltech.common.corba.mergecommon.VMergeOptionsHelper.write(out, value.m_MergeOptions);
        com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.write(out, value.m_GUILocaleId);
        com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.write(out, value.m_SourceDatabaseLocaleId);
    }
}
