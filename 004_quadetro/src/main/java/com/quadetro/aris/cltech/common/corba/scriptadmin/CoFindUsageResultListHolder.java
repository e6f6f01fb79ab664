package com.quadetro.aris.cltech.common.corba.scriptadmin;

/*
 * The holder class for the IDL sequence <code>CoFindUsageResultList</code>.
 */
public final class CoFindUsageResultListHolder implements org.omg.CORBA.portable.Streamable {
  /**
   * Null until set by a constructor or _read. _write passes it to the helper, which reads its
   * length, so it must be non-null by then.
   */
  public com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResult[] value;

  /**
   * Default constructor.
   */
  public CoFindUsageResultListHolder() {
  }

  /**
   * Constructor for the holder class with the initial value <var>
   * initial</var>.
   *
   * @param initial The initial value of the holder class.
   */
  public CoFindUsageResultListHolder(com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResult[] initial) {
    value = initial;
  }

  /**
   * Read an instance of the IDL sequence <code>CoFindUsageResultList</code> from
   * a stream.
   *
   * @param  in  the stream from which to read the <code>CoFindUsageResultList</code>
   */
  public void _read(org.omg.CORBA.portable.InputStream in) {
    // Replaces value with a newly allocated array; the previous array is not reused.
    value = CoFindUsageResultListHelper.read(in);
  }

  /**
   * Write an instance of the IDL sequence <code>CoFindUsageResultList</code> into a stream.
   *
   * @param out the stream to which to write the <code>CoFindUsageResultList</code>
   */
  public void _write(org.omg.CORBA.portable.OutputStream out) {
    CoFindUsageResultListHelper.write(out, value);
  }

  /**
   * Return the type code for the IDL sequence <code>CoFindUsageResultList</code>.
   *
   * @return the type code for the IDL sequence <code>CoFindUsageResultList</code>
   */
  public org.omg.CORBA.TypeCode _type() {
    return CoFindUsageResultListHelper.type();
  }

}
