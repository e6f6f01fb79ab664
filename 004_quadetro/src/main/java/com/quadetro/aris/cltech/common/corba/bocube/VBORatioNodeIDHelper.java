package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.TypeCode;

/**
 * A helper getting type <code>VBORatioNodeID</code>
 */
final public class VBORatioNodeIDHelper 
{
    /**
     * Built on the first call to type() and reused by every later call.
     */
    private static TypeCode typeCode_;

    /**
     * Insert the type <code>VBORatioNodeID</code> into an any
     * @param any  An any to insert into
     * @param that a value to insert into an any
     */
    public static void insert(org.omg.CORBA.Any any, VBORatioNodeID that)
    {
        any.insert_Value(that, type());
    }

    /**
     * Extracts the type <code>VBORatioNodeID</code> from an any
     * @param any an any to extract from
     * @return the extracted value for the given any
     */
    public static VBORatioNodeID extract(org.omg.CORBA.Any any)
    {
    	// Only an any whose typecode is equivalent to this value type is accepted; anything else
    	// ends in BAD_OPERATION below.
    	if (any.type().equivalent(type()))
    	{
    		java.io.Serializable that = any.extract_Value();
    		// A null value comes back as null. A value of any other class falls through to
    		// BAD_OPERATION.
    		if (that == null || that instanceof VBORatioNodeID)
    		{
    			return (VBORatioNodeID)that;
    		}
    	}
        throw new org.omg.CORBA.BAD_OPERATION();
    }


    /**
     * Get the <code>TypeCode</code>
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.ValueMember valueMembers[] = null;
            // The do/while(false) body runs exactly once; break only leaves the block.
            do
            {
                // Member names and order are part of the value typecode: m_sheetId, m_subjectIds,
                // m_kpiId. Reordering them changes equivalence with the peer's typecode.
                valueMembers = new org.omg.CORBA.ValueMember[3];
                valueMembers[0] = new org.omg.CORBA.ValueMember();
                valueMembers[0].name = "m_sheetId";
                valueMembers[0].type = VNodeIdHelper.type();
                valueMembers[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
                valueMembers[1] = new org.omg.CORBA.ValueMember();
                valueMembers[1].name = "m_subjectIds";
                valueMembers[1].type = NodeIdListHelper.type();
                valueMembers[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
                valueMembers[2] = new org.omg.CORBA.ValueMember();
                valueMembers[2].name = "m_kpiId";
                valueMembers[2].type = VNodeIdHelper.type();
                valueMembers[2].access = org.omg.CORBA.PUBLIC_MEMBER.value;
                break;
            }
            while(false);
            // VM_NONE with a null base type declares no custom or truncatable modifier and no
            // concrete base value.
            typeCode_ = orb.create_value_tc(id(), "VBORatioNodeID", org.omg.CORBA.VM_NONE.value, null, valueMembers);
        }
        return typeCode_;
    }

    /**
     * Get the <code>String</code> id of <code>VBORatioNodeID</code>
     */
    public static String id()
    {
        // This repository id is used for the typecode and for read_value/write_value, so it must
        // match the id the peer uses.
        return "IDL:bocube/VBORatioNodeID:1.0";
    }

    /**
     * Read <code>VBORatioNodeID</code> from a marshalled stream
     * @param istream the input stream
     * @return the readed <code>VBORatioNodeID</code> value
     */
    public static VBORatioNodeID read(org.omg.CORBA.portable.InputStream istream)
    {
    	// Value types need the CORBA 2.3 stream API. A plain portable stream is rejected with
    	// BAD_PARAM.
    	if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
		{
    		throw new org.omg.CORBA.BAD_PARAM();
		}
        return (VBORatioNodeID)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
    }


    /**
     * Write <code>VBORatioNodeID</code> into a marshalled stream
     * @param ostream the output stream
     * @param value <code>VBORatioNodeID</code> value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, VBORatioNodeID value)
    {
    	// Writing has the same CORBA 2.3 requirement, also enforced with BAD_PARAM.
    	if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
		{
    		throw new org.omg.CORBA.BAD_PARAM();
		}
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value, id());
    }

}
