/*
 * Marshals the report-result struct for CORBA. write and read stream the three fields in one fixed
 * order. insert and extract move a value into and out of an Any. type builds the matching struct
 * TypeCode once and caches it. The member order in the TypeCode, in write and in read must stay
 * identical, because the stream carries no field names.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AVBReportResultHelper
{

    public static void insert(Any any, AVBReportResult avbreportresult)
    {
        // The value is written to a stream the Any creates, then read back into the Any tagged
        // with this struct's TypeCode.
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, avbreportresult);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static AVBReportResult extract(Any any)
    {
        // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other raises
        // BAD_OPERATION.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        // Built on first use and kept in typeCode_. Both byte fields use the octet-list type and
        // the message is a wide string.
        if(typeCode_ == null)
        {
            // The ORB serves only as a TypeCode factory here.
            ORB orb = ORB.init();
            StructMember members[] = new StructMember[3];
            members[0] = new StructMember();
            members[0].name = "m_zipResultFiles";
            members[0].type = octetlistHelper.type();
            members[1] = new StructMember();
            members[1].name = "m_xmlResult";
            members[1].type = octetlistHelper.type();
            members[2] = new StructMember();
            members[2].name = "m_sErrorMessage";
            members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
            typeCode_ = orb.create_struct_tc(id(), "AVBReportResult", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:reportadapter/AVBReportResult:1.0";
    }

    public static AVBReportResult read(InputStream inputstream)
    {
        AVBReportResult avbreportresult = new AVBReportResult();
        avbreportresult.m_zipResultFiles = octetlistHelper.read(inputstream);
        avbreportresult.m_xmlResult = octetlistHelper.read(inputstream);
        avbreportresult.m_sErrorMessage = inputstream.read_wstring();
        return avbreportresult;
    }

    public static void write(OutputStream outputstream, AVBReportResult avbreportresult)
    {
        octetlistHelper.write(outputstream, avbreportresult.m_zipResultFiles);
        octetlistHelper.write(outputstream, avbreportresult.m_xmlResult);
        outputstream.write_wstring(avbreportresult.m_sErrorMessage);
    }

    private static TypeCode typeCode_;
}
