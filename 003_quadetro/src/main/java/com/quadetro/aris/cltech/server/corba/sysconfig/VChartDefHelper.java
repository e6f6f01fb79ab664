/*
 * Marshals VChartDef structs for CORBA: it builds the struct TypeCode, reads and writes the fields
 * on portable streams, and moves values into and out of an Any. insert and extract go through
 * write and read. type, read and write all rely on the same fixed field order: GUID, info list,
 * attribute type number list, four longs, then the template string. Changing the order or a field
 * type in one of them without the others breaks reading of streams written by the other side.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
* Helper class for : VChartDef
*/ 
public final class VChartDefHelper
{
    /**
    * Insert VChartDef into an any
    * @param a an any
    * @param t VChartDef value
    */
    public static void insert(org.omg.CORBA.Any a, VChartDef t)
    {
        // The value is written to a scratch output stream of the Any, then read back into the Any
        // together with the struct TypeCode, which both stores the data and sets the Any's type.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
    * Extract VChartDef from an any
    * 
    * @param a an any
    * @return the extracted VChartDef value
    */
    public static VChartDef extract(final org.omg.CORBA.Any a)
    {
        // Only an Any whose TypeCode is equivalent to the VChartDef TypeCode is accepted. Any
        // other content raises BAD_OPERATION instead of being misread from the stream.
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
     * Cached TypeCode, built on the first call to type() and returned unchanged afterwards.
     */
    private static org.omg.CORBA.TypeCode _tc = null;

    /**
    * Return the VChartDef TypeCode
    * @return a TypeCode
    */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_tc == null)
        {
            // The no-argument ORB.init() returns the singleton ORB, used here only as a TypeCode
            // factory.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[8];
            org.omg.CORBA.TypeCode _tcOf_members0 = null;
            _members0[0] = new org.omg.CORBA.StructMember();
            _members0[0].name = "m_Guid";

            _tcOf_members0 = com.quadetro.aris.cltech.server.corba.sysconfig.GuidDataHelper.type();
            _members0[0].type = _tcOf_members0;
            _members0[1] = new org.omg.CORBA.StructMember();
            _members0[1].name = "m_lstInfo";

            _tcOf_members0 = com.quadetro.aris.cltech.server.corba.sysconfig.BaseInfoList_tHelper.type();
            _members0[1].type = _tcOf_members0;
            _members0[2] = new org.omg.CORBA.StructMember();
            _members0[2].name = "m_lstAttrTypeNum";

            _tcOf_members0 = com.quadetro.aris.cltech.server.corba.sysconfig.AttrTypeNumList_tHelper.type();
            _members0[2].type = _tcOf_members0;
            _members0[3] = new org.omg.CORBA.StructMember();
            _members0[3].name = "m_shObjTypeNum";

            // The four int fields are declared as tk_long, the 32-bit CORBA integer that maps to
            // Java int, matching read_long and write_long below.
            _tcOf_members0 = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
            _members0[3].type = _tcOf_members0;
            _members0[4] = new org.omg.CORBA.StructMember();
            _members0[4].name = "m_shSortAttribut";

            _tcOf_members0 = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
            _members0[4].type = _tcOf_members0;
            _members0[5] = new org.omg.CORBA.StructMember();
            _members0[5].name = "m_shSorting";

            _tcOf_members0 = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
            _members0[5].type = _tcOf_members0;
            _members0[6] = new org.omg.CORBA.StructMember();
            _members0[6].name = "m_shChartType";

            _tcOf_members0 = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
            _members0[6].type = _tcOf_members0;
            _members0[7] = new org.omg.CORBA.StructMember();
            _members0[7].name = "m_sChartTemplate";

            // The template is a narrow tk_string, unlike the wide strings used inside VBaseInfo,
            // so read and write use read_string and write_string for it.
            _tcOf_members0 = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
            _members0[7].type = _tcOf_members0;
            _tc = orb.create_struct_tc(VChartDefHelper.id(), "VChartDef", _members0);
        }

        return _tc;
    }

    /**
    * Return the VChartDef IDL ID
    * @return an ID
    */
    public static String id()
    {
        return _id;
    }

    private final static String _id = "IDL:sysconfig/VChartDef:1.0";

    /**
    * Read VChartDef from a marshalled stream
    * @param istream the input stream
    * @return the readed VChartDef value
    */
    public static VChartDef read(final org.omg.CORBA.portable.InputStream istream)
    {
        VChartDef new_one = new VChartDef();
        // Fields are read in exactly the order write emits them, since the stream carries no field
        // names.
        new_one.m_Guid = GuidDataHelper.read(istream);
        new_one.m_lstInfo = BaseInfoList_tHelper.read(istream);
        new_one.m_lstAttrTypeNum = AttrTypeNumList_tHelper.read(istream);
        new_one.m_shObjTypeNum = istream.read_long();
        new_one.m_shSortAttribut = istream.read_long();
        new_one.m_shSorting = istream.read_long();
        new_one.m_shChartType = istream.read_long();
        new_one.m_sChartTemplate = istream.read_string();

        return new_one;
    }

    /**
    * Write VChartDef into a marshalled stream
    * @param ostream the output stream
    * @param value VChartDef value
    */
    public static void write(final org.omg.CORBA.portable.OutputStream ostream, final VChartDef value)
    {
        // value must not be null, because its fields are dereferenced directly, which throws
        // NullPointerException for a null value.
        GuidDataHelper.write(ostream, value.m_Guid);
        BaseInfoList_tHelper.write(ostream, value.m_lstInfo);
        AttrTypeNumList_tHelper.write(ostream, value.m_lstAttrTypeNum);
        ostream.write_long(value.m_shObjTypeNum);
        ostream.write_long(value.m_shSortAttribut);
        ostream.write_long(value.m_shSorting);
        ostream.write_long(value.m_shChartType);
        ostream.write_string(value.m_sChartTemplate);
    }

}
