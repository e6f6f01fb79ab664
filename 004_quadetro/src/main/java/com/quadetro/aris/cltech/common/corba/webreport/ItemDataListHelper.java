/*
 * Marshals ItemDataList, an unbounded CORBA sequence of VItemData, as a Java array. On the wire
 * the element count comes first, then each element written by VItemDataHelper, and the Any helpers
 * reuse the same read and write methods.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.webexplorer.VItemData;
import com.quadetro.aris.cltech.common.corba.webexplorer.VItemDataHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ItemDataListHelper
{
    private static TypeCode typeCode_;

    /**
     * Writes the array into a temporary stream, then reads it back into the Any under this alias
     * TypeCode, so the Any holds the value in marshalled form.
     */
    public static void insert(Any any, VItemData avitemdata[])
    {
        OutputStream _os = any.create_output_stream();
        write(_os, avitemdata);
        any.read_value(_os.create_input_stream(), type());
    }

    public static VItemData[] extract(Any any)
    {
        if(!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        else
            return read(any.create_input_stream());
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // A sequence bound of 0 means unbounded; the alias gives the sequence its repository
            // id and name.
            typeCode_ = orb.create_alias_tc(id(), "ItemDataList", orb.create_sequence_tc(0, VItemDataHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webreport/ItemDataList:1.0";
    }

    public static VItemData[] read(InputStream _is)
    {
        // The ulong element count is read into a Java int and used directly as the array size; a
        // count of 0 gives an empty array.
        VItemData avitemdata[] = new VItemData[_is.read_ulong()];
        for(int _o0 = 0; _o0 < avitemdata.length; _o0++)
            avitemdata[_o0] = VItemDataHelper.read(_is);

        return avitemdata;
    }

    /**
     * A null array throws NullPointerException when its length is read; each element is written in
     * index order after the count.
     */
    public static void write(OutputStream _os, VItemData avitemdata[])
    {
        int _len0 = avitemdata.length;
        _os.write_ulong(_len0);
        for(int _i0 = 0; _i0 < _len0; _i0++)
            VItemDataHelper.write(_os, avitemdata[_i0]);

    }
}
