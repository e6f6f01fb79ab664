package com.quadetro.aris.cltech.common.corba.scriptadmin;

/*
 * The helper class for the IDL struct <code>CoInterfaceDefinition</code>.
 */
public final class CoInterfaceDefinitionHelper {
  private static org.omg.CORBA.TypeCode typeCode_;
  
  /**
   * Insert an instance of the IDL struct <code>CoInterfaceDefinition</code> into an <code>Any</code>.
   *
   * @param a the <code>Any</code> in which to insert <var>s</var>
   * @param s the <code>CoInterfaceDefinition</code> to insert into <var>a</var>
   */
  public static void insert(
    org.omg.CORBA.Any a, 
    com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition s
  ) {
    // The struct is marshalled and read back into the Any with type(), so the Any carries the full
    // struct type code.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, s);
    a.read_value(out.create_input_stream(), type());
  }

  /**
   * Extract an instance of the IDL struct <code>CoInterfaceDefinition</code> 
   * from an <code>Any</code>.
   *
   * @param a the <code>Any</code> with a struct inserted into it
   * @return the <code>CoInterfaceDefinition</code> extracted from <var>a</var>
   * @exception org.omg.CORBA.BAD_OPERATION If the type code of <var>a</var> is not that of an <code>CoInterfaceDefinition</code>
   */
  public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition extract(org.omg.CORBA.Any a) {
    // A type mismatch throws BAD_OPERATION before anything is read.
    if (a.type().equivalent(type())) {
      org.omg.CORBA.portable.InputStream in = a.create_input_stream();
      return read(in);
    }
    else {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Return the type code for the IDL struct <code>CoInterfaceDefinition</code>.
   *
   * @return the type code for the IDL struct <code>CoInterfaceDefinition</code>
   */
  public static org.omg.CORBA.TypeCode type() {
    // Built once and then reused. ORB.init() without arguments returns the singleton ORB, which is
    // used only as a type code factory.
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // The array size must equal the number of members filled in below; an unfilled slot would
      // leave a null member.
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[6];
      org.omg.CORBA.TypeCode temp0;
      org.omg.CORBA.TypeCode temp1;
      org.omg.CORBA.TypeCode temp2;
      org.omg.CORBA.TypeCode temp3;
      org.omg.CORBA.TypeCode temp4;
      org.omg.CORBA.TypeCode temp5;

      // The Java String fields travel as IDL wstring, so they use the wide-character encoding.
      temp0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = "m_clsInterface";
      members[0].type = temp0;

      temp1 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[1] = new org.omg.CORBA.StructMember();
      members[1].name = "m_clsBaseInterface";
      members[1].type = temp1;

      temp2 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[2] = new org.omg.CORBA.StructMember();
      members[2].name = "m_sAliasName";
      members[2].type = temp2;

      // tk_long is a 32-bit signed integer, which matches the Java int field.
      temp3 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      members[3] = new org.omg.CORBA.StructMember();
      members[3].name = "m_nCID";
      members[3].type = temp3;

      // The member types for the two arrays come from the list helpers' type().
      temp4 = com.quadetro.aris.cltech.common.corba.scriptadmin.CoMethodDefinitionListHelper.type();
      members[4] = new org.omg.CORBA.StructMember();
      members[4].name = "m_aMethodDefinitions";
      members[4].type = temp4;

      temp5 = com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueListHelper.type();
      members[5] = new org.omg.CORBA.StructMember();
      members[5].name = "m_aSortingCriteria";
      members[5].type = temp5;

      // Member order here must match the field order in read() and write(), because the stream
      // carries no field names.
      typeCode_ = orb.create_struct_tc(id(), "CoInterfaceDefinition", members);
    }
    return typeCode_;
  }

  /**
   * Return the repository id for the IDL struct <code>CoInterfaceDefinition</code>.
   *
   * @return the repository id for the IDL struct <code>CoInterfaceDefinition</code>
   */
  public static String id() {
    return "IDL:scriptadmin/CoInterfaceDefinition:1.0";
  }

  /**
   * Read an instance of the IDL structure <code>CoInterfaceDefinition</code> from 
   * a stream.
   *
   * @param in  the stream from which to read the <code>CoInterfaceDefinition</code>
   * @return the <code>CoInterfaceDefinition</code> which was read from <var>in</var>
   */
  public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition read(org.omg.CORBA.portable.InputStream in) {
    com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition s = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition();
    // Fields are read in exactly the order write() emits them. Reordering on one side corrupts
    // every field that follows.
    s.m_clsInterface = in.read_wstring();
    s.m_clsBaseInterface = in.read_wstring();
    s.m_sAliasName = in.read_wstring();
    s.m_nCID = in.read_long();
    s.m_aMethodDefinitions = com.quadetro.aris.cltech.common.corba.scriptadmin.CoMethodDefinitionListHelper.read(in);
    s.m_aSortingCriteria = com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueListHelper.read(in);
    return s;
  }

  /**
   * Write an instance of the IDL struct <code>CoInterfaceDefinition</code> 
   * into a stream.
   *
   * @param out the stream to which to write the <code>CoInterfaceDefinition</code>
   * @param s the <code>CoInterfaceDefinition</code> to write into <var>out</var>
   */
  public static void write(
    org.omg.CORBA.portable.OutputStream out, 
    com.quadetro.aris.cltech.common.corba.scriptadmin.CoInterfaceDefinition s
  ) {
    out.write_wstring(s.m_clsInterface);
    out.write_wstring(s.m_clsBaseInterface);
    out.write_wstring(s.m_sAliasName);
    out.write_long(s.m_nCID);
    com.quadetro.aris.cltech.common.corba.scriptadmin.CoMethodDefinitionListHelper.write(out, s.m_aMethodDefinitions);
    com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValueListHelper.write(out, s.m_aSortingCriteria);
  }

}
