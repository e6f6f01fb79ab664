/*
 * Marshals the VLocationInfo struct for CORBA. write sends the host name as a wide string and then
 * the port as a narrow string, read consumes them in the same order, and type() caches a struct
 * TypeCode that declares the same two members. insert and extract move a value into and out of an
 * Any through these methods.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VLocationInfoHelper
{
    /**
     * Built once by type() and reused afterwards.
     */
    private static TypeCode typeCode_;

    public static void insert(Any a, VLocationInfo that)
        {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
        }


    public static VLocationInfo extract(Any a)
        {
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());

        throw new BAD_OPERATION();
        }


    public static TypeCode type()
        {
        if (typeCode_ == null)
            {
            ORB _orb = ORB.init();

            StructMember members[] = new StructMember[2];

            members[0] = new StructMember();
            members[0].name = "m_sHostname";
            // The host name is declared tk_wstring and the port tk_string; these kinds must stay
            // paired with the wstring and string stream calls in read and write, because the two
            // encodings differ on the wire.
            members[0].type = _orb.get_primitive_tc(TCKind.tk_wstring);

            members[1] = new StructMember();
            members[1].name = "m_sPort";
            members[1].type = _orb.get_primitive_tc(TCKind.tk_string);

            typeCode_ = _orb.create_struct_tc(id(), "VLocationInfo", members);
            }

        return typeCode_;
        }       



    public static String id()
        {
        return "IDL:aris/VLocationInfo:1.0";
        }


    public static VLocationInfo read(InputStream _in_)
        {
        VLocationInfo _result = new VLocationInfo();

        _result.m_sHostname = _in_.read_wstring();
        _result.m_sPort = _in_.read_string();

        return _result;
        }


    public static void write(OutputStream _out_, VLocationInfo _s_)
        {
        _out_.write_wstring(_s_.m_sHostname);
        _out_.write_string(_s_.m_sPort);
        }
}
