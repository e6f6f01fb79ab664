/*
 * Marshals exClientLicenseNotUnique over CORBA as two strings in fixed order, the repository ID
 * and then m_sNotUniqueKey, and read and write must keep that order. insert and extract wrap the
 * same encoding in an Any tagged with the exception TypeCode. type builds that TypeCode on its
 * first call and caches it in typeCode_.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

final public class exClientLicenseNotUniqueHelper
{
    private static TypeCode typeCode_ = null;

    //  Insert/Extract
    public static void insert(org.omg.CORBA.Any a, exClientLicenseNotUnique that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        // The Any's value is set by reading back the bytes just written, together with the
        // exception TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    public static exClientLicenseNotUnique extract(org.omg.CORBA.Any a)
    {
        if ( !a.type().equivalent(type()) )
            throw new org.omg.CORBA.BAD_OPERATION();
        return read(a.create_input_stream());
    }

    // Get Typecode
    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // One member, a string named m_sNotUniqueKey, describes the single field that write
            // puts after the ID.
            StructMember[] smExClientLicenseNotUnique = new StructMember[1];
            smExClientLicenseNotUnique[0] = new StructMember();
            smExClientLicenseNotUnique[0].name = "m_sNotUniqueKey";
            smExClientLicenseNotUnique[0].type = orb.get_primitive_tc(TCKind.tk_string);
            typeCode_ = orb.create_exception_tc(exClientLicenseNotUniqueHelper.id(), "exClientLicenseNotUnique",
                smExClientLicenseNotUnique);
        }
        return typeCode_;
    }

    // Get Repository ID
    public static String id() { return "IDL:licenseservice/ILicenseService/exClientLicenseNotUnique:1.0";}

    //  Read
    public static exClientLicenseNotUnique read(org.omg.CORBA.portable.InputStream in)
    {
        exClientLicenseNotUnique _exClientLicenseNotUnique = null;
        String _exId = in.read_string();
        // An ID other than this exception's own raises MARSHAL before the key is read.
        if (!id().equals(_exId))
            throw new org.omg.CORBA.MARSHAL();
        _exClientLicenseNotUnique = new exClientLicenseNotUnique();
        _exClientLicenseNotUnique.m_sNotUniqueKey = in.read_string();
        return _exClientLicenseNotUnique;
    }

    //  Write
    public static void write(OutputStream out, exClientLicenseNotUnique that)
    {
        out.write_string(id());
        out.write_string(that.m_sNotUniqueKey);
    }
}
