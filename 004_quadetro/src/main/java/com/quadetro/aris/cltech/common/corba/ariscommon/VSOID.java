/*
 * Abstract CORBA valuetype carrying a table id and two 32-bit values, streamed in the order
 * m_TableID, m_LVal, m_HVal as ushort, ulong, ulong. Its only truncatable repository id is
 * VSOIDHelper's id, and its TypeCode comes from VSOIDHelper.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public abstract class VSOID
	implements org.omg.CORBA.portable.StreamableValue 
{

	public short m_TableID;
	public int m_LVal;
	public int m_HVal;
	private static String[] _OB_truncatableIds_ = new String[] {VSOIDHelper.id()};

	public String[] _truncatable_ids()
	{
		return _OB_truncatableIds_;
	}	

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
			    m_TableID = in.read_ushort();
		    m_LVal = in.read_ulong();
		    m_HVal = in.read_ulong();
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
			    out.write_ushort(m_TableID);
		    out.write_ulong(m_LVal);
		    out.write_ulong(m_HVal);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VSOIDHelper.type();
	}

	
}
