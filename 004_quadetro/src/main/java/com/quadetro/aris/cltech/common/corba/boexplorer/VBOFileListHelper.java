/*
 * Marshals an unbounded sequence of VBOFile structs to and from CORBA streams and Any containers.
 * On the wire, an unsigned long count comes first, followed by each element in VBOFileHelper's
 * field order. The TypeCode is an alias named VBOFileList over a sequence of VBOFileHelper.type(),
 * and it is built once on first use.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public final class VBOFileListHelper
{
  public static void insert(org.omg.CORBA.Any a, VBOFile[] t) {
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
      write(out, t);
      a.read_value(out.create_input_stream(), type());
  }

  public static VBOFile[] extract(org.omg.CORBA.Any a) {
      if (!a.type().equivalent(type())) {
          throw new org.omg.CORBA.BAD_OPERATION();
      }
      return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static org.omg.CORBA.TypeCode type() {
      if (typeCode_ == null) {
          org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
          // Bound 0 marks the sequence as unbounded.
          typeCode_ = orb.create_alias_tc(id(), "VBOFileList", orb.create_sequence_tc(0, VBOFileHelper.type()));
      }
      return typeCode_;
  }

  public static String id() {
      return "IDL:boexplorer/VBOFileList:1.0";
  }

  public static VBOFile[] read(org.omg.CORBA.portable.InputStream in) {
      // The count must come first so the array can be sized before any element is read.
      int len1 = in.read_ulong();
      VBOFile[] result = new VBOFile[len1];
      for(int i1 = 0; i1 < len1; i1++) {
        result[i1] = VBOFileHelper.read(in);
      }
      return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VBOFile[] s) {
      int len1 = s.length;
      // The length prefix lets read size its array; for example, three files are written as ulong
      // 3 followed by six wide strings.
      out.write_ulong(len1);
      for(int i1 = 0; i1 < len1; i1++) {
          VBOFileHelper.write(out, s[i1]);
      }
  }
}
