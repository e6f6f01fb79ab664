/*
 * Marshals the four-flag VExportVolume struct to and from CORBA streams and Any values under the
 * repository id that id() returns. write and read emit and consume the flags in one fixed order.
 * type() lists the same members in that same order, so all three must change together. insert and
 * extract both go through type(), which builds the struct TypeCode on its first call and reuses
 * the cached one afterwards.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VExportVolumeHelper
{
    /**
     * Cached struct TypeCode; stays null until the first type() call builds it.
     */
    private static TypeCode typeCode_;

    /**
     * The value is encoded into a stream taken from the Any and then read back into the Any with
     * type(), so the Any ends up holding the encoded struct.
     */
    public static void insert(Any any, VExportVolume vexportvolume)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, vexportvolume);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static VExportVolume extract(Any any)
    {
        // A non-equivalent TypeCode throws BAD_OPERATION rather than decoding unrelated bytes as
        // four booleans.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember members[] = new StructMember[4];
            members[0] = new StructMember();
            members[0].name = "m_bShouldUseVolumeFlags";
            members[0].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[1] = new StructMember();
            members[1].name = "m_bUseInstances";
            members[1].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[2] = new StructMember();
            members[2].name = "m_bUseDynamic";
            members[2].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[3] = new StructMember();
            members[3].name = "m_bExportContentOfModelsInPackageTree";
            members[3].type = orb.get_primitive_tc(TCKind.tk_boolean);
            // Members are listed in the order read and write use; reordering them here alone would
            // leave the TypeCode disagreeing with the encoded bytes.
            typeCode_ = orb.create_struct_tc(id(), "VExportVolume", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:xmiexport/VExportVolume:1.0";
    }

    public static VExportVolume read(InputStream inputstream)
    {
        VExportVolume vexportvolume = new VExportVolume();
        // Each boolean is one CDR octet, taken in write's order: bytes 1,0,0,1 set only
        // m_bShouldUseVolumeFlags and m_bExportContentOfModelsInPackageTree.
        vexportvolume.m_bShouldUseVolumeFlags = inputstream.read_boolean();
        vexportvolume.m_bUseInstances = inputstream.read_boolean();
        vexportvolume.m_bUseDynamic = inputstream.read_boolean();
        vexportvolume.m_bExportContentOfModelsInPackageTree = inputstream.read_boolean();
        return vexportvolume;
    }

    public static void write(OutputStream outputstream, VExportVolume vexportvolume)
    {
        outputstream.write_boolean(vexportvolume.m_bShouldUseVolumeFlags);
        outputstream.write_boolean(vexportvolume.m_bUseInstances);
        outputstream.write_boolean(vexportvolume.m_bUseDynamic);
        outputstream.write_boolean(vexportvolume.m_bExportContentOfModelsInPackageTree);
    }
}
