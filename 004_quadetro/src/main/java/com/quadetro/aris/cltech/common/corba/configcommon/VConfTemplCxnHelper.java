package com.quadetro.aris.cltech.common.corba.configcommon;

/** 
* Helper class for : VConfTemplCxn*/
public final class VConfTemplCxnHelper
{

	/**
	 * Built on the first call to type() and reused after that.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	/*
	 * Insert/Extract
	 */

	/** 
	* Insert method for VConfTemplCxn
	* @param a an <code>Any</code> to insert the VConfTemplCxn into.
	*/
	public static void insert(org.omg.CORBA.Any a,
			VConfTemplCxn that)
	{
		// The struct is encoded into a scratch stream first so the Any can take the bytes together
		// with the type code from type().
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	/** 
	* Extract method for VConfTemplCxn
	* @param a an <code>Any</code> to extract the VConfTemplCxn from.
	* @return VConfTemplCxn object extracted.
	*/
	public static VConfTemplCxn extract(org.omg.CORBA.Any a)
	{
		// Only an equivalent type code is decoded. Any other type in the Any raises BAD_OPERATION.
		if (a.type().equivalent(type()))
		{
			return read(a.create_input_stream());
		}
		else
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	/*
	 * Type
	 */

	/** 
	* Return the typecode for VConfTemplCxn
	* @return typecode for VConfTemplCxn
	*/
	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// There are nine members, in the same order as read() and write(). m_lMask is tk_ulong
			// while every other scalar is tk_long, and these kinds must match the read_ulong and
			// read_long calls below.
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[9];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "m_lMask";
			members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "m_lCxnTypeNum";
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[2] = new org.omg.CORBA.StructMember();
			members[2].name = "m_lCxnColor";
			members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[3] = new org.omg.CORBA.StructMember();
			members[3].name = "m_lCxnWidth";
			members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[4] = new org.omg.CORBA.StructMember();
			members[4].name = "m_lCxnStyle";
			members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[5] = new org.omg.CORBA.StructMember();
			members[5].name = "m_lSourceArrow";
			members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[6] = new org.omg.CORBA.StructMember();
			members[6].name = "m_lTargetArrow";
			members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[7] = new org.omg.CORBA.StructMember();
			members[7].name = "m_lstAttrPort";
			members[7].type = ConfAttrPortList_tHelper.type();
			members[8] = new org.omg.CORBA.StructMember();
			members[8].name = "m_lstAttrStyle";
			members[8].type = ConfAttrStyleList_tHelper.type();
			// Type codes compare by this repository id. It matches the _ob_id kept in
			// VConfTemplCxn.
			typeCode_ = orb.create_struct_tc(id(), "VConfTemplCxn", members);
		}
		return typeCode_;
	}

	/*
	 * Id
	 */

	/** 
	* Return the repository id for VConfTemplCxn
	* @return the repository id for VConfTemplCxn
	*/
	public static java.lang.String id()
	{
		return "IDL:configcommon/VConfTemplCxn:1.0";
	}

	/*
	 * Read struct
	 */

	/** 
	* Read method for VConfTemplCxn
	* @param in an <code>InputStream</code> to read the VConfTemplCxn from.
	* @return VConfTemplCxn object read.
	*/
	public static VConfTemplCxn read(org.omg.CORBA.portable.InputStream in)
	{
		VConfTemplCxn that = new VConfTemplCxn();
		// read_ulong returns a Java int, so an unsigned 4294967295 on the wire arrives as -1.
		that.m_lMask = in.read_ulong();
		that.m_lCxnTypeNum = in.read_long();
		that.m_lCxnColor = in.read_long();
		that.m_lCxnWidth = in.read_long();
		that.m_lCxnStyle = in.read_long();
		that.m_lSourceArrow = in.read_long();
		that.m_lTargetArrow = in.read_long();
		that.m_lstAttrPort = ConfAttrPortList_tHelper.read(in);
		that.m_lstAttrStyle = ConfAttrStyleList_tHelper.read(in);
		return that;
	}

	/*
	 * Write struct
	 */

	/** 
	* Write method for VConfTemplCxn
	* @param out an <code>OutputStream</code> to write the VConfTemplCxn into.
	* @param that VConfTemplCxn object to write.
	*/
	public static void write(org.omg.CORBA.portable.OutputStream out,
			VConfTemplCxn that)
	{
		// Fields are written in the exact order read() expects; reordering either method corrupts
		// every later field. m_lMask goes out as unsigned, with the int bits unchanged.
		out.write_ulong(that.m_lMask);
		out.write_long(that.m_lCxnTypeNum);
		out.write_long(that.m_lCxnColor);
		out.write_long(that.m_lCxnWidth);
		out.write_long(that.m_lCxnStyle);
		out.write_long(that.m_lSourceArrow);
		out.write_long(that.m_lTargetArrow);
		ConfAttrPortList_tHelper.write(out, that.m_lstAttrPort);
		ConfAttrStyleList_tHelper.write(out, that.m_lstAttrStyle);
	}

}
