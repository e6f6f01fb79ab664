/*
 * Supplies the CORBA plumbing for the VCMItem value type: its repository id, a TypeCode, Any
 * insertion and extraction, and stream read and write. The TypeCode is built once and cached, then
 * drives both the type check in extract and the Any insertion. Read and write pass the repository
 * id so the stream marshals the value as that type.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

public final class VCMItemHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;
    public static void insert( org.omg.CORBA.Any any, VCMItem value )
    {
        any.insert_Value( value, type() );
    }
    public static VCMItem extract( org.omg.CORBA.Any any )
    {
        // A type mismatch and a non-null payload of another class both end in BAD_OPERATION; a
        // null value is returned as null.
        if ( any.type().equivalent( type() ) )
        {
            java.io.Serializable value = any.extract_Value();
            if ( value == null )
                return null;
            else if ( value instanceof VCMItem )
                return (VCMItem)value;
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }
    public static org.omg.CORBA.TypeCode type()
    {
        // Built on first use and cached; member order matters, since it is the layout the TypeCode
        // describes and what the equivalence check in extract compares against.
        if (typeCode_ == null)
		{
		  org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
		  org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[11];
		  members[0] = new org.omg.CORBA.ValueMember();
		  members[0].name = "m_Id";
		  members[0].type = VNodeIdHelper.type();
		  // Access 1 marks each member public in CORBA's value-member access convention.
		  members[0].access = 1;
		  members[1] = new org.omg.CORBA.ValueMember();
		  members[1].name = "m_NameId";
		  members[1].type = VNodeIdHelper.type();
		  members[1].access = 1;
		  members[2] = new org.omg.CORBA.ValueMember();
		  members[2].name = "m_lClassId";
		  // tk_long is a 32-bit IDL long; the wstring members below are wide strings.
		  members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
		  members[2].access = 1;
		  members[3] = new org.omg.CORBA.ValueMember();
		  members[3].name = "m_lTypeNum";
		  members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
		  members[3].access = 1;
		  members[4] = new org.omg.CORBA.ValueMember();
		  members[4].name = "m_sName";
		  members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
		  members[4].access = 1;
		  members[5] = new org.omg.CORBA.ValueMember();
		  members[5].name = "m_sIdentifier";
		  members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
		  members[5].access = 1;
		  members[6] = new org.omg.CORBA.ValueMember();
		  members[6].name = "m_sTypeName";
		  members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
		  members[6].access = 1;
		  members[7] = new org.omg.CORBA.ValueMember();
		  members[7].name = "m_sState";
		  members[7].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
		  members[7].access = 1;
		  members[8] = new org.omg.CORBA.ValueMember();
		  members[8].name = "m_sDeadLine";
		  members[8].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
		  members[8].access = 1;
		  members[9] = new org.omg.CORBA.ValueMember();
		  members[9].name = "m_sPriority";
		  members[9].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
		  members[9].access = 1;
		  members[10] = new org.omg.CORBA.ValueMember();
		  members[10].name = "m_sResponsible";
		  members[10].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
		  members[10].access = 1;
		  // VM_NONE and a null concrete base declare a plain value type with no base type.
		  typeCode_ = orb.create_value_tc(id(), "VCMItem", org.omg.CORBA.VM_NONE.value, null, members);
		}
		return typeCode_;
    }
    public static String id()
    {
        // Must stay identical to the string VCMItemConvertor compares CLIDs against, or that
        // converter stops copying VCMItem objects itself.
        return "IDL:webchangemanagement/VCMItem:1.0";
    }
    public static VCMItem read( org.omg.CORBA.portable.InputStream istream )
    {
        // Value types can only be read through the CORBA 2.3 stream API, so any other stream is
        // rejected with BAD_PARAM; write applies the same rule.
        if ( ! (istream instanceof org.omg.CORBA_2_3.portable.InputStream) )
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return (VCMItem)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
    }
    public static void write( org.omg.CORBA.portable.OutputStream ostream, VCMItem value )
    {
        if ( ! (ostream instanceof org.omg.CORBA_2_3.portable.OutputStream) )
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value( value, id() );
    }
}
