package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.TypeCode;

/*
 * The helper class for the IDL sequence <code>CoFindUsageResultList</code>
 */
public final class CoFindUsageResultListHelper {
  private static TypeCode typeCode_;
  
  /**
   * Insert an instance of the IDL sequence <code>CoFindUsageResultList</code>
   * into an <code>Any</code>.
   *
   * @param a the <code>Any</code> in which to insert <var>s</var>
   * @param s the IDL sequence to insert into <var>a</var>
   */
  public static void insert(
    org.omg.CORBA.Any a, 
    com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResult[] s
  ) {
    // The sequence is marshalled and read back into the Any together with type(), so the Any
    // carries the alias type code rather than a bare sequence.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, s);
    a.read_value(out.create_input_stream(), type());
  }

  /**
   * Extract an instance of the IDL sequence <code>CoFindUsageResultList</code> 
   * from an <code>Any</code>.
   *
   * @param a the <code>Any</code> with a sequence inserted into it
   * @return the IDL sequence extracted from <var>a</var>
   * @exception org.omg.CORBA.BAD_OPERATION If the type code of <var>a</var> is not that of an <code>CoFindUsageResultList</code>
   */
  public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResult[] extract(org.omg.CORBA.Any a) {
    // A type mismatch throws BAD_OPERATION before anything is read from the Any.
    if (a.type().equivalent(type())) {
      org.omg.CORBA.portable.InputStream in = a.create_input_stream();
      return read(in);
    }
    else {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Return the type code for the IDL sequence <code>CoFindUsageResultList</code>.
   *
   * @return the type code for the IDL sequence <code>CoFindUsageResultList</code>
   */
  public static org.omg.CORBA.TypeCode type() {
    // Built once and then reused. ORB.init() with no arguments returns the singleton ORB, which is
    // used here only as a type code factory.
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Bound 0 makes this an unbounded sequence; wrapping it in an alias gives it the repository
      // id from id().
      typeCode_ = orb.create_alias_tc(id(), "CoFindUsageResultList", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultHelper.type()));
    }
    return typeCode_;
  }

  /**
   * Return the repository id for the IDL sequence <code>CoFindUsageResultList</code>.
   *
   * @return the repository id for the IDL sequence <code>CoFindUsageResultList</code>
   */
  public static String id() {
    return "IDL:scriptadmin/CoFindUsageResultList:1.0";
  }

  /**
   * Read an instance of the IDL sequence <code>CoFindUsageResultList</code> from 
   * a stream.
   *
   * @param in  the stream from which to read the <code>CoFindUsageResultList</code>
   * @return the <code>CoFindUsageResult[]</code> which was read from <var>in</var>
   */
  public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResult[] read(org.omg.CORBA.portable.InputStream in) {
    // The element count comes before the elements. A count above Integer.MAX_VALUE turns negative
    // as an int, and the array allocation then throws.
    int len = in.read_ulong();
    com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResult[] s = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResult[len];
    for (int i = 0; i < len; i++) {
      s[i] = com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultHelper.read(in);
    }
    return s;      
  }

  /**
   * Write an instance of the IDL sequence <code>CoFindUsageResultList</code> into 
   * a stream.
   *
   * @param out the stream to which to write the <code>CoFindUsageResultList</code>
   * @param s the <code>CoFindUsageResult[]</code> to write into <var>out</var>
   */
  public static void write(
    org.omg.CORBA.portable.OutputStream out, 
    com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResult[] s
  ) {
    // s must not be null. Its length is written first, matching the order read() expects.
    int len = s.length;
    out.write_ulong(len);
    for (int i = 0; i < len; i++) {
      com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultHelper.write(out, s[i]);
    }
  }

}
