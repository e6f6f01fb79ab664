package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
* Helper class for : VBaseInfo
*/ 
public final class VBaseInfoHelper
{
    /**
    * Insert VBaseInfo into an any
    * @param a an any
    * @param t VBaseInfo value
    */
    public static void insert(org.omg.CORBA.Any a, VBaseInfo t)
    {
        // The value is marshalled into a scratch stream and then read back into the Any together
        // with the TypeCode, so the Any carries both.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
    * Extract VBaseInfo from an any
    * 
    * @param a an any
    * @return the extracted VBaseInfo value
    */
    public static VBaseInfo extract(final org.omg.CORBA.Any a)
    {
        // Only an Any whose TypeCode is equivalent to this struct is read. Anything else throws
        // BAD_OPERATION rather than misreading the stream.
        if ( a.type().equivalent( type() ) )
        {
            return read( a.create_input_stream() );
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Built on the first call to type() and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode _tc = null;

    /**
    * Return the VBaseInfo TypeCode
    * @return a TypeCode
    */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_tc == null)
        {
            // This ORB serves only as a TypeCode factory here.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Member names, order and kinds must match read(), write() and the peer's IDL, or
            // equivalence checks and unmarshalling will disagree.
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[3];
            org.omg.CORBA.TypeCode _tcOf_members0 = null;
            _members0[0] = new org.omg.CORBA.StructMember();
            _members0[0].name = "m_sName";

            _tcOf_members0 = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
            _members0[0].type = _tcOf_members0;
            _members0[1] = new org.omg.CORBA.StructMember();
            _members0[1].name = "m_sDesc";

            _tcOf_members0 = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
            _members0[1].type = _tcOf_members0;
            _members0[2] = new org.omg.CORBA.StructMember();
            _members0[2].name = "m_nLocaleId";

            _tcOf_members0 = com.quadetro.aris.cltech.server.corba.sysconfig.LocaleId_tHelper.type();
            _members0[2].type = _tcOf_members0;
            _tc = orb.create_struct_tc(VBaseInfoHelper.id(), "VBaseInfo", _members0);
        }

        return _tc;
    }

    /**
    * Return the VBaseInfo IDL ID
    * @return an ID
    */
    public static String id()
    {
        return _id;
    }

    private final static String _id = "IDL:sysconfig/VBaseInfo:1.0";

    /**
    * Read VBaseInfo from a marshalled stream
    * @param istream the input stream
    * @return the readed VBaseInfo value
    */
    public static VBaseInfo read(final org.omg.CORBA.portable.InputStream istream)
    {
        VBaseInfo new_one = new VBaseInfo();

        // Fields are read in the order write() sends them: name, description, locale id. Both
        // strings are wide strings.
        new_one.m_sName = istream.read_wstring();
        new_one.m_sDesc = istream.read_wstring();
        new_one.m_nLocaleId = LocaleId_tHelper.read(istream);

        return new_one;
    }

    /**
    * Write VBaseInfo into a marshalled stream
    * @param ostream the output stream
    * @param value VBaseInfo value
    */
    public static void write(final org.omg.CORBA.portable.OutputStream ostream, final VBaseInfo value)
    {
        // A null value throws NullPointerException here.
        ostream.write_wstring(value.m_sName);
        ostream.write_wstring(value.m_sDesc);
        LocaleId_tHelper.write(ostream, value.m_nLocaleId);
    }

}
