/*
 * Describes and streams the VExportProperties2 struct for CORBA. read and write walk the seven
 * fields in the same fixed order that type() lists them in, and each nested field is handled by
 * its own helper. insert and extract move a struct into and out of an Any by round-tripping it
 * through a stream, using type() for the type code.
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

public final class VExportProperties2Helper
{
    /**
     * Built on the first call to type() and then reused.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any a, VExportProperties2 that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        // The struct is first marshalled into a stream created by the Any, then read back into the
        // Any together with its type code.
        a.read_value(out.create_input_stream(), type());
    }

    public static VExportProperties2 extract(Any a)
    {
        // Extracting from an Any whose type code is not equivalent to this struct's raises
        // BAD_OPERATION instead of misreading the bytes.
        if (!a.type().equivalent(type()))
        {
            throw new BAD_OPERATION();
        }
        return read(a.create_input_stream());
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();

            // Member order here must match read and write; reordering only one of them would shift
            // every later field on the wire.
            StructMember[] members = new StructMember[7];
            members[0] = new StructMember();
            members[0].name = "m_LoginInfo";
            members[0].type = VLoginInfoHelper.type();
            members[1] = new StructMember();
            members[1].name = "m_SelectedItem";
            members[1].type = VSOIDHelper.type();
            members[2] = new StructMember();
            members[2].name = "m_Languages";
            members[2].type = OIDList_tHelper.type();
            members[3] = new StructMember();
            members[3].name = "m_ExportConfiguration";
            members[3].type = VExportConfigurationHelper.type();
            members[4] = new StructMember();
            members[4].name = "m_ExportVolume";
            members[4].type = VExportVolumeHelper.type();
            members[5] = new StructMember();
            members[5].name = "m_nUMLVersion";
            // tk_long is the 32-bit IDL integer, matching the Java int field and the read_long and
            // write_long calls below.
            members[5].type = orb.get_primitive_tc(TCKind.tk_long);
            members[6] = new StructMember();
            members[6].name = "m_nXMIVersion";
            members[6].type = orb.get_primitive_tc(TCKind.tk_long);
            typeCode_ = orb.create_struct_tc(id(), "VExportProperties2", members);
        }
        return typeCode_;
    }

    public static String id()
    {
          return "IDL:xmiexport/VExportProperties2:1.0";
    }

    public static VExportProperties2 read(InputStream in)
    {
        VExportProperties2 symbol = new VExportProperties2();
        symbol.m_LoginInfo = VLoginInfoHelper.read(in);
        symbol.m_SelectedItem = VSOIDHelper.read(in);
        symbol.m_Languages = OIDList_tHelper.read(in);
        symbol.m_ExportConfiguration = VExportConfigurationHelper.read(in);
        symbol.m_ExportVolume = VExportVolumeHelper.read(in);
        symbol.m_nUMLVersion = in.read_long();
        symbol.m_nXMIVersion = in.read_long();
        return symbol;
    }

    public static void write(OutputStream out, VExportProperties2 that)
    {
        VLoginInfoHelper.write(out, that.m_LoginInfo);
        VSOIDHelper.write(out, that.m_SelectedItem);
        OIDList_tHelper.write(out, that.m_Languages);
        VExportConfigurationHelper.write(out, that.m_ExportConfiguration);
        VExportVolumeHelper.write(out, that.m_ExportVolume);
        out.write_long(that.m_nUMLVersion);
        out.write_long(that.m_nXMIVersion);
    }

}
