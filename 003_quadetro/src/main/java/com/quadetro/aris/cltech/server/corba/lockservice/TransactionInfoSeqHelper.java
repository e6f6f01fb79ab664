/*
 * Marshals TransactionInfoSeq, an unbounded sequence of TransactionInfo structs, as a Java array.
 * The length goes first as an unsigned long, followed by each struct in order through
 * TransactionInfoHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.TypeCode;

/**
 * TransactionInfoSeqHelper
 * Helper class for : TransactionInfoSeq
 */
public final class TransactionInfoSeqHelper
{

  private static TypeCode typeCode_ = null;
  public static void insert (final org.omg.CORBA.Any any, final TransactionInfo[] val)
  {
    final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, val);
    any.read_value(out.create_input_stream(), type());
  }

  public static TransactionInfo[] extract(final org.omg.CORBA.Any any)
  {
    if ( any.type().equivalent(type()) )
      return read(any.create_input_stream());
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // The TypeCode is an alias named TransactionInfoSeq over a sequence whose bound 0 means
      // unbounded, with the element TypeCode taken from TransactionInfoHelper.
      typeCode_ = orb.create_alias_tc(id(),"TransactionInfoSeq",orb.create_sequence_tc(0,TransactionInfoHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:lockservice/TransactionInfoSeq:1.0";
  }

  public static TransactionInfo[] read(final org.omg.CORBA.portable.InputStream in)
  {
    // The array is sized from the length prefix written by write, so an empty sequence reads back
    // as a length-zero array.
    final int _len0 = in.read_ulong();
    final TransactionInfo[] _val = new TransactionInfo[_len0];
    for(int _o1=0;_o1<_val.length;++_o1)
      _val[_o1]=TransactionInfoHelper.read(in);
    return _val;
  }

  public static void write(final org.omg.CORBA.portable.OutputStream out, final TransactionInfo[] _val)
  {
    out.write_ulong(_val.length);
    for(int _i0=0;_i0<_val.length;++_i0)
      TransactionInfoHelper.write(out,_val[_i0]);
  }

}
