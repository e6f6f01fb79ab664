/*
 * Marshals the layout struct to and from CORBA streams and Any values, and describes it with a
 * type code. write and read move the twenty fields in one fixed order and put no field names on
 * the stream. They must therefore stay in step with each other and with the member list built in
 * type(). insert and extract wrap an Any by combining write or read with type(), and the holder
 * class delegates to the same methods.
 */
package com.quadetro.aris.cltech.common.corba.layoutoptions;

public final class VLayoutParamsHelper
{
	/**
	 * Caches the struct type code, which is built on the first call to type() and reused after
	 * that.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert(org.omg.CORBA.Any any, VLayoutParams s)
	{
		// The struct is first written to a fresh stream obtained from the Any. read_value then
		// loads those bytes into the Any together with the type code, so the Any carries both the
		// data and its type.
		org.omg.CORBA.portable.OutputStream out = 
			any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}
	
	public static VLayoutParams extract(org.omg.CORBA.Any any)
	{
		// Reads only an Any whose type code is equivalent to this struct's; any other Any raises
		// BAD_OPERATION instead of having its bytes read as this struct.
		if (any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}
	
	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			// The no-argument init returns the singleton ORB, which is used here only as a factory
			// for type codes.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Builds twenty members, one per struct field, in wire order; IDL long is a 32-bit
			// value that maps to Java int, and boolean maps to boolean.
			org.omg.CORBA.StructMember[] m = new org.omg.CORBA.StructMember[20];
			m[0] = new org.omg.CORBA.StructMember();
			m[0].name = "m_nAlgoNum";
			m[0].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			m[1] = new org.omg.CORBA.StructMember();
			m[1].name = "m_bMakeSpace";
			m[1].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			m[2] = new org.omg.CORBA.StructMember();
			m[2].name = "m_nArrangeSatellites";
			m[2].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			m[3] = new org.omg.CORBA.StructMember();
			m[3].name = "m_nAlgorithm";
			m[3].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			m[4] = new org.omg.CORBA.StructMember();
			m[4].name = "m_nQuality";
			m[4].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			m[5] = new org.omg.CORBA.StructMember();
			m[5].name = "m_nGapNum";
			m[5].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			m[6] = new org.omg.CORBA.StructMember();
			m[6].name = "m_nRootPosition";
			m[6].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			m[7] = new org.omg.CORBA.StructMember();
			m[7].name = "m_nLongestPathPosition";
			m[7].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			m[8] = new org.omg.CORBA.StructMember();
			m[8].name = "m_nRootDown";
			m[8].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			m[9] = new org.omg.CORBA.StructMember();
			m[9].name = "m_nXSpaces";
			m[9].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			m[10] = new org.omg.CORBA.StructMember();
			m[10].name = "m_nYSpaces";
			m[10].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			m[11] = new org.omg.CORBA.StructMember();
			m[11].name = "m_bHorizontal";
			m[11].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			m[12] = new org.omg.CORBA.StructMember();
			m[12].name = "m_nGoToVertical";
			m[12].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			m[13] = new org.omg.CORBA.StructMember();
			m[13].name = "m_bOptimzeLanes";
			m[13].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			m[14] = new org.omg.CORBA.StructMember();
			m[14].name = "m_bScale";
			m[14].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			m[15] = new org.omg.CORBA.StructMember();
			m[15].name = "m_bReducePorts";
			m[15].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			m[16] = new org.omg.CORBA.StructMember();
			m[16].name = "m_nTopMargin";
			m[16].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			m[17] = new org.omg.CORBA.StructMember();
			m[17].name = "m_nLeftMargin";
			m[17].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			m[18] = new org.omg.CORBA.StructMember();
			m[18].name = "m_nMinPortDistance";
			m[18].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			m[19] = new org.omg.CORBA.StructMember();
			m[19].name = "m_nGridSize";
			m[19].type =
				orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

			// Puts the struct name and the id() string into the type code, which extract() then
			// compares against.
			typeCode_ =
				orb.create_struct_tc(id(), "VLayoutParams", m);
			
		}
		
		return typeCode_;
	}
	
	public static String id()
	{
		return "IDL:layoutoptions/VLayoutParams:1.0";
	}
	
	/**
	 * Reads the fields in exactly the order write() emits them. If either side is reordered, a
	 * boolean gets read where a long was written, and every later field is misaligned.
	 */
	public static VLayoutParams read(
		org.omg.CORBA.portable.InputStream input)
	{
		VLayoutParams s = new VLayoutParams();
		s.m_nAlgoNum = input.read_long();
		s.m_bMakeSpace = input.read_boolean();
		s.m_nArrangeSatellites = input.read_long();
		s.m_nAlgorithm = input.read_long();
		s.m_nQuality = input.read_long();
		s.m_nGapNum = input.read_long();
		s.m_nRootPosition = input.read_long();
		s.m_nLongestPathPosition = input.read_long();
		s.m_nRootDown = input.read_long();
		s.m_nXSpaces = input.read_long();
		s.m_nYSpaces = input.read_long();
		s.m_bHorizontal = input.read_boolean();
		s.m_nGoToVertical = input.read_long();
		s.m_bOptimzeLanes = input.read_boolean();
		s.m_bScale = input.read_boolean();
		s.m_bReducePorts = input.read_boolean();
		s.m_nTopMargin = input.read_long();
		s.m_nLeftMargin = input.read_long();
		s.m_nMinPortDistance = input.read_long();
		s.m_nGridSize = input.read_long();
		return s;
	}
	
	/**
	 * s must not be null, because its fields are read directly; the order here defines the wire
	 * layout that read() expects.
	 */
	public static void write(
		org.omg.CORBA.portable.OutputStream output,
		VLayoutParams s)
	{
		output.write_long(s.m_nAlgoNum);
		output.write_boolean(s.m_bMakeSpace);
		output.write_long(s.m_nArrangeSatellites);
		output.write_long(s.m_nAlgorithm);
		output.write_long(s.m_nQuality);
		output.write_long(s.m_nGapNum);
		output.write_long(s.m_nRootPosition);
		output.write_long(s.m_nLongestPathPosition);
		output.write_long(s.m_nRootDown);
		output.write_long(s.m_nXSpaces);
		output.write_long(s.m_nYSpaces);
		output.write_boolean(s.m_bHorizontal);
		output.write_long(s.m_nGoToVertical);
		output.write_boolean(s.m_bOptimzeLanes);
		output.write_boolean(s.m_bScale);
		output.write_boolean(s.m_bReducePorts);
		output.write_long(s.m_nTopMargin);
		output.write_long(s.m_nLeftMargin);
		output.write_long(s.m_nMinPortDistance);
		output.write_long(s.m_nGridSize);
	}
}
