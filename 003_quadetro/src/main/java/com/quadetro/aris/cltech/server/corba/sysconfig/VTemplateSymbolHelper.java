/*
 * Marshals VTemplateSymbol for CORBA. The write and read methods stream the thirteen fields in a
 * fixed order, and type() builds the matching struct TypeCode once and caches it. The insert and
 * extract methods move a value into and out of an Any by way of those three methods. The field
 * order in write, read and the members array must be the same and must match the peer's IDL,
 * because the stream carries no field names. The two list fields go through AttrPortList_tHelper
 * and AttrStyleList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VTemplateSymbolHelper
{
	/**
	 * Cached TypeCode; it is null until type() first builds it.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;
	
	
	//== Stubless casting
	
	/** insert into Any (stubless casting)
	 */
	public static void insert(org.omg.CORBA.Any any, VTemplateSymbol t)
	{
		// The value is encoded into a scratch stream and then loaded into the Any together with
		// its TypeCode, replacing whatever the Any held.
		org.omg.CORBA.portable.OutputStream oStream = any.create_output_stream();
		VTemplateSymbolHelper.write(oStream, t);
		any.read_value(oStream.create_input_stream(), VTemplateSymbolHelper.type());
	}
	
	/** extract from Any (stubless casting)
	 */
	public static VTemplateSymbol extract(org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode is equivalent to this struct's is decoded; anything else, an
		// empty Any included, raises BAD_OPERATION.
		if (any.type().equivalent(VTemplateSymbolHelper.type())) {
			return VTemplateSymbolHelper.read(any.create_input_stream());
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}
	
	/** return the TypeCode for VTemplateSymbol
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		// singleton
		if (VTemplateSymbolHelper.typeCode_ == null) {
			// The singleton ORB from the no-argument init suffices, since it serves only as a
			// TypeCode factory here.
			org.omg.CORBA.ORB orb_ = org.omg.CORBA.ORB.init();
		
			org.omg.CORBA.StructMember[] members_ = new org.omg.CORBA.StructMember[13];

			members_[0] = new org.omg.CORBA.StructMember();
			members_[0].name = "m_lMask";
			// m_lMask alone is an unsigned long, so it is streamed with write_ulong and
			// read_ulong. A Java int carries the same 32 bits, so masks above 2147483647 appear
			// negative on this side.
			members_[0].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);

			members_[1] = new org.omg.CORBA.StructMember();
			members_[1].name = "m_lSymbolNum";
			members_[1].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

			members_[2] = new org.omg.CORBA.StructMember();
			members_[2].name = "m_lColor";
			members_[2].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

			members_[3] = new org.omg.CORBA.StructMember();
			members_[3].name = "m_lColor2";
			members_[3].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

			members_[4] = new org.omg.CORBA.StructMember();
			members_[4].name = "m_lBrushType";
			members_[4].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

			members_[5] = new org.omg.CORBA.StructMember();
			members_[5].name = "m_bShade";
			members_[5].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

			members_[6] = new org.omg.CORBA.StructMember();
			members_[6].name = "m_lSizeX";
			members_[6].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

			members_[7] = new org.omg.CORBA.StructMember();
			members_[7].name = "m_lSizeY";
			members_[7].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

			members_[8] = new org.omg.CORBA.StructMember();
			members_[8].name = "m_lBorderColor";
			members_[8].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

			members_[9] = new org.omg.CORBA.StructMember();
			members_[9].name = "m_lBorderWidth";
			members_[9].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

			members_[10] = new org.omg.CORBA.StructMember();
			members_[10].name = "m_lBorderStyle";
			members_[10].type = orb_.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

			members_[11] = new org.omg.CORBA.StructMember();
			members_[11].name = "m_lstAttrPort";
			members_[11].type = com.quadetro.aris.cltech.server.corba.sysconfig.AttrPortList_tHelper.type();

			members_[12] = new org.omg.CORBA.StructMember();
			members_[12].name = "m_lstAttrStyle";
			members_[12].type = com.quadetro.aris.cltech.server.corba.sysconfig.AttrStyleList_tHelper.type();

			// The struct TypeCode takes id() and the members in index order, and that order must
			// track the read and write order below.
			VTemplateSymbolHelper.typeCode_ = orb_.create_struct_tc(VTemplateSymbolHelper.id(), "VTemplateSymbol", members_);
		} 
		
		return VTemplateSymbolHelper.typeCode_;
	}
	
	/** returns the repository id for VTemplateSymbol
	 */
	public static String id()
	{
		// Matches the _ob_id constant in VTemplateSymbol.
		return "IDL:sysconfig/VTemplateSymbol:1.0";
        }
	
	/** read VTemplateSymbol from stream
	 */
	public static VTemplateSymbol read(org.omg.CORBA.portable.InputStream iStream)
	{
		// Fields are read in the sequence that write emits them; reading one out of order would
		// misalign every later field.
		VTemplateSymbol result = new VTemplateSymbol();

		result.m_lMask = iStream.read_ulong();
		result.m_lSymbolNum = iStream.read_long();
		result.m_lColor = iStream.read_long();
		result.m_lColor2 = iStream.read_long();
		result.m_lBrushType = iStream.read_long();
		result.m_bShade = iStream.read_boolean();
		result.m_lSizeX = iStream.read_long();
		result.m_lSizeY = iStream.read_long();
		result.m_lBorderColor = iStream.read_long();
		result.m_lBorderWidth = iStream.read_long();
		result.m_lBorderStyle = iStream.read_long();
		result.m_lstAttrPort = com.quadetro.aris.cltech.server.corba.sysconfig.AttrPortList_tHelper.read(iStream);
		result.m_lstAttrStyle = com.quadetro.aris.cltech.server.corba.sysconfig.AttrStyleList_tHelper.read(iStream);
		return result;
	}
	
	/** write VTemplateSymbol into the stream
	 */
	public static void write(org.omg.CORBA.portable.OutputStream oStream, VTemplateSymbol s)
	{
		// s must be non-null, because the first field access throws NullPointerException
		// otherwise.
		oStream.write_ulong(s.m_lMask);
		oStream.write_long(s.m_lSymbolNum);
		oStream.write_long(s.m_lColor);
		oStream.write_long(s.m_lColor2);
		oStream.write_long(s.m_lBrushType);
		oStream.write_boolean(s.m_bShade);
		oStream.write_long(s.m_lSizeX);
		oStream.write_long(s.m_lSizeY);
		oStream.write_long(s.m_lBorderColor);
		oStream.write_long(s.m_lBorderWidth);
		oStream.write_long(s.m_lBorderStyle);
		com.quadetro.aris.cltech.server.corba.sysconfig.AttrPortList_tHelper.write(oStream, s.m_lstAttrPort);
		com.quadetro.aris.cltech.server.corba.sysconfig.AttrStyleList_tHelper.write(oStream, s.m_lstAttrStyle);
	}
	
}
