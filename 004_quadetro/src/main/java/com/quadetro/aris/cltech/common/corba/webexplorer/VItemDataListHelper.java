/*
 * Marshals the VItemDataList IDL sequence, which Java carries as a VItemData array, to and from
 * CORBA streams and Any values. write emits the element count as an unsigned long, then each
 * element through VItemDataHelper, and read consumes that same layout, so the two must stay in
 * step. type() builds the alias TypeCode on first use and caches it for insert and extract.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VItemDataListHelper {

    private static TypeCode typeCode;

    public VItemDataListHelper() {
    }

    public static void insert(Any any, VItemData[] value) {
        OutputStream outputStream = any.create_output_stream();
        write(outputStream, value);
        // The written bytes are read back into the Any together with the alias TypeCode, so the
        // Any holds both the data and its type.
        any.read_value(outputStream.create_input_stream(), type());
    }

    public static VItemData[] extract(Any any) {
        if (!any.type().equivalent(type()))
            throw new BAD_OPERATION();

        return read(any.create_input_stream());
    }

    public static TypeCode type() {
        if (typeCode == null) {
            ORB orb = ORB.init();

            // A sequence bound of 0 means unbounded; the alias names that sequence under this
            // repository id.
            typeCode = orb.create_alias_tc("IDL:webexplorer/VItemDataList:1.0", "VItemDataList", orb
                    .create_sequence_tc(0, VItemDataHelper.type()));

        }
        return typeCode;
    }

    public static String id() {
        return "IDL:webexplorer/VItemDataList:1.0";
    }

    public static VItemData[] read(InputStream inputStream) {
        int sz = inputStream.read_ulong();
        VItemData[] value = new VItemData[sz];
        for (int i = 0; i < sz; i++) {
            value[i] = VItemDataHelper.read(inputStream);
        }
        return value;
    }

    public static void write(OutputStream outputStream, VItemData[] value) {
        // value must be non-null, because its length is taken before anything is written.
        int pos = value.length;
        outputStream.write_ulong(pos);
        for (int i = 0; i < pos; i++) {
            VItemDataHelper.write(outputStream, value[i]);
        }

    }
}
