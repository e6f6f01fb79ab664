/*
 * Marshals AttrKind values as their number in a CORBA ulong. It also builds, once, an enum
 * TypeCode that lists the ten kind names.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AttrKindHelper
{
    public static void insert(Any a, AttrKind that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static AttrKind extract(Any a)
    {
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    private static TypeCode typeCode_;

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            {
                // The names must stay in the order of the AttrKind numbers, because an enum
                // TypeCode takes each member's position as its value.
                typeCode_ = orb.create_enum_tc(id(), "AttrKind", (new String[] {
                    "TEXTDEF", "LONGDEF", "DOUBLEDEF", "TIMEDEF", "DATEDEF", "TIMESTAMPDEF", "PERIODDEF", "DOUBLEANDLONGDEF", "GUIDANDLONGDEF", "TEXTANDLONGDEF"
                }));
            }
        }

        return typeCode_;
    }

    public static String id()
    {
        return "IDL:attributedefinition/AttrKind:1.0";
    }

    public static AttrKind read(InputStream _in)
    {
        AttrKind _vv = null;
        // A number outside 0..9 makes from_int throw BAD_PARAM. A ulong above the int range
        // arrives negative and is rejected the same way.
        _vv = AttrKind.from_int(_in.read_ulong());
        return _vv;
    }

    public static void write(OutputStream _out, AttrKind _val)
    {
        // A null value throws NullPointerException.
        _out.write_ulong(_val.value());
    }

}
