/*
 * Marshals a HandshakeSapSoftwareCompInfo as a CORBA struct of five wide strings. read and write
 * move the fields in one fixed order, and insert and extract use them to fill or unpack an Any.
 * type() builds the struct TypeCode on first call and caches it in a static field. The member list
 * in type(), the read order and the write order must all match.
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

public final class HandshakeSapSoftwareCompInfoHelper {
    private static TypeCode typeCode;

    public static void insert(final Any any, final HandshakeSapSoftwareCompInfo value) {
        final OutputStream create_output_stream = any.create_output_stream();
        write(create_output_stream, value);
        // The scratch stream must be fully written before create_input_stream is called, because
        // read_value loads the Any from exactly those bytes under the struct TypeCode.
        any.read_value(create_output_stream.create_input_stream(), type());
    }

    public static HandshakeSapSoftwareCompInfo extract(final Any any) {
        // Only an Any whose TypeCode is equivalent to this struct is read; any other type throws
        // BAD_OPERATION.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (HandshakeSapSoftwareCompInfoHelper.typeCode == null) {
            final ORB init = ORB.init();
            // The members are listed in the same order that read and write use, so a field added
            // or moved must change all three places together.
            final StructMember[] array = new StructMember[5];
            array[0] = new StructMember();
            array[0].name = "m_sName";
            // tk_wstring matches the read_wstring and write_wstring calls, so each field travels
            // as a wide string.
            array[0].type = init.get_primitive_tc(TCKind.tk_wstring);
            array[1] = new StructMember();
            array[1].name = "m_sRelease";
            array[1].type = init.get_primitive_tc(TCKind.tk_wstring);
            array[2] = new StructMember();
            array[2].name = "m_sLevel";
            array[2].type = init.get_primitive_tc(TCKind.tk_wstring);
            array[3] = new StructMember();
            array[3].name = "m_sHighestSupportPackage";
            array[3].type = init.get_primitive_tc(TCKind.tk_wstring);
            array[4] = new StructMember();
            array[4].name = "m_sDescription";
            array[4].type = init.get_primitive_tc(TCKind.tk_wstring);
            // The struct TypeCode carries the repository id from id(), and assigning it to the
            // static field means later calls skip this setup.
            HandshakeSapSoftwareCompInfoHelper.typeCode = init.create_struct_tc(id(), "HandshakeSapSoftwareCompInfo", array);
        }
        return HandshakeSapSoftwareCompInfoHelper.typeCode;
    }

    public static String id() {
        return "IDL:bimodeler/HandshakeSapSoftwareCompInfo:1.0";
    }

    public static HandshakeSapSoftwareCompInfo read(final InputStream inputStream) {
        // Fields are filled in the order write emits them, because the stream carries no field
        // names.
        final HandshakeSapSoftwareCompInfo handshakeSapSoftwareCompInfo = new HandshakeSapSoftwareCompInfo();
        handshakeSapSoftwareCompInfo.m_sName = inputStream.read_wstring();
        handshakeSapSoftwareCompInfo.m_sRelease = inputStream.read_wstring();
        handshakeSapSoftwareCompInfo.m_sLevel = inputStream.read_wstring();
        handshakeSapSoftwareCompInfo.m_sHighestSupportPackage = inputStream.read_wstring();
        handshakeSapSoftwareCompInfo.m_sDescription = inputStream.read_wstring();
        return handshakeSapSoftwareCompInfo;
    }

    public static void write(final OutputStream outputStream,
                             final HandshakeSapSoftwareCompInfo handshakeSapSoftwareCompInfo) {
        // A null struct throws NullPointerException when its first field is read.
        outputStream.write_wstring(handshakeSapSoftwareCompInfo.m_sName);
        outputStream.write_wstring(handshakeSapSoftwareCompInfo.m_sRelease);
        outputStream.write_wstring(handshakeSapSoftwareCompInfo.m_sLevel);
        outputStream.write_wstring(handshakeSapSoftwareCompInfo.m_sHighestSupportPackage);
        outputStream.write_wstring(handshakeSapSoftwareCompInfo.m_sDescription);
    }
}
