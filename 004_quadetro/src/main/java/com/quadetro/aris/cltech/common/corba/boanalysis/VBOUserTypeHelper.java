/*
 * Marshals the VBOUserType CORBA value type, inserting it into and extracting it from an Any,
 * reading and writing it on CORBA 2.3 streams by repository id, and describing it with a TypeCode.
 * type() builds that TypeCode on the first call and caches it in _tc. insert and extract both call
 * type(), so the first Any operation also builds the cache. The stream methods use only id(), not
 * the TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOUserTypeHelper
{

    public static void insert(Any _an, VBOUserType _s)
    {
        // The Any is tagged with the full value TypeCode from type(), which is what extract later
        // compares against.
        _an.insert_Value(_s, type());
    }

    public static VBOUserType extract(Any _an)
    {
        // An Any whose TypeCode is not equivalent falls through to BAD_OPERATION instead of
        // attempting a cast.
        if(_an.type().equivalent(type()))
        {
            Serializable serializable = _an.extract_Value();
            // A null value passes this check and is returned as null, so callers must handle a
            // null result.
            if(serializable == null || serializable instanceof VBOUserType)
            {
                return (VBOUserType)serializable;
            }
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        // Only the first call builds the TypeCode; later calls return the cached instance.
        if(_tc == null)
        {
            // The no-argument ORB.init() returns the singleton ORB, which is used here only as a
            // TypeCode factory.
            org.omg.CORBA.ORB orb = ORB.init();
            // The array order is the order in which the TypeCode lists the five state members.
            org.omg.CORBA.ValueMember avaluemember[] = new org.omg.CORBA.ValueMember[5];
            avaluemember[0] = new ValueMember();
            avaluemember[0].name = "m_NodeId";
            avaluemember[0].type = VActionObjectIdHelper.type();
            // 1 is the CORBA PUBLIC_MEMBER visibility; every member below uses it.
            avaluemember[0].access = 1;
            avaluemember[1] = new ValueMember();
            avaluemember[1].name = "m_Name";
            // Both string members are wide strings, and m_iStyleId is a 32-bit IDL long.
            avaluemember[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            avaluemember[1].access = 1;
            avaluemember[2] = new ValueMember();
            avaluemember[2].name = "m_Pattern";
            avaluemember[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
            avaluemember[2].access = 1;
            avaluemember[3] = new ValueMember();
            avaluemember[3].name = "m_iStyleId";
            avaluemember[3].type = orb.get_primitive_tc(TCKind.tk_long);
            avaluemember[3].access = 1;
            avaluemember[4] = new ValueMember();
            avaluemember[4].name = "m_calcNode";
            avaluemember[4].type = VBOCalcNodeHelper.type();
            avaluemember[4].access = 1;
            // The inherited base TypeCode comes from VBOItemTypeHelper, and modifier 0 marks this
            // as an ordinary value type.
            TypeCode typecode = VBOItemTypeHelper.type();
            _tc = orb.create_value_tc(id(), "VBOUserType", (short)0, typecode, avaluemember);
        }
        return _tc;
    }

    public static String id()
    {
        return _id;
    }

    public static VBOUserType read(InputStream istream)
    {
        // read_value by repository id exists only on CORBA 2.3 streams, so any other stream raises
        // BAD_PARAM.
        if(!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
        {
            throw new BAD_PARAM();
        }
        return (VBOUserType)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
    }

    public static void write(OutputStream ostream, VBOUserType value)
    {
        // write_value also needs a CORBA 2.3 stream; a plain stream raises BAD_PARAM before
        // anything is written.
        if(!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new BAD_PARAM();
        }
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value, id());
    }

    /**
     * This repository id is shared by id(), the TypeCode and both stream methods.
     */
    private static String _id = "IDL:boanalysis/VBOUserType:1.0";
    private static TypeCode _tc;

}
