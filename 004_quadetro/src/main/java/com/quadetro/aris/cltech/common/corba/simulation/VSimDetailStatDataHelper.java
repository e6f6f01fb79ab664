/*
 * Marshals VSimDetailStatData as an IDL struct with two members in fixed order: m_StatsID as a
 * CORBA long, then m_DetailStatData through TableHelper. read and write must keep that order,
 * matching the struct type code that type() builds. insert and extract pass the same encoding
 * through a CORBA Any.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class VSimDetailStatDataHelper {
  /**
   * Built lazily by type() and reused afterwards.
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, VSimDetailStatData inserted) {
    OutputStream out = any.create_output_stream();
    VSimDetailStatDataHelper.write(out, inserted);
    any.read_value(out.create_input_stream(), VSimDetailStatDataHelper.type());
  }

  public static VSimDetailStatData extract(Any any) {
    // Compares with equivalent, so an Any holding any other type raises BAD_OPERATION instead of
    // being read.
    if (any.type().equivalent(VSimDetailStatDataHelper.type()))
      return VSimDetailStatDataHelper.read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      final ORB orb = ORB.init();

      StructMember[] structMembers = new StructMember[2];
      structMembers[0] = new StructMember();
      structMembers[0].name = "m_StatsID";
      // tk_long is the 32-bit signed CORBA long, which matches the Java int field.
      structMembers[0].type = orb.get_primitive_tc(TCKind.tk_long);
      structMembers[1] = new StructMember();
      structMembers[1].name = "m_DetailStatData";
      // The member's type code comes from TableHelper, so the table's wire form is defined there.
      structMembers[1].type = TableHelper.type();
      typeCode_ = orb.create_struct_tc(VSimDetailStatDataHelper.id(), "VSimDetailStatData", structMembers);
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:simulation/VSimDetailStatData:1.0";
  }

  public static VSimDetailStatData read(InputStream in) {
    VSimDetailStatData _result = new VSimDetailStatData();
    // Fields are read in member order; swapping these two steps would misread the stream.
    _result.m_StatsID = in.read_long();
    _result.m_DetailStatData = TableHelper.read(in);
    return _result;
  }

  public static void write(OutputStream out, VSimDetailStatData _s) {
    out.write_long(_s.m_StatsID);
    // Write order mirrors read: id first, then table.
    TableHelper.write(out, _s.m_DetailStatData);
  }

}
