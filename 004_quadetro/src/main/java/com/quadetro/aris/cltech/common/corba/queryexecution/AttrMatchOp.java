/*
 * An IDL enum with two constants, AND (0) and OR (1), kept as singletons indexed by their int
 * value.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class AttrMatchOp implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Declared before AND and OR so that the array exists when their constructors register
   * themselves in it.
   */
  private static AttrMatchOp[] __array = new AttrMatchOp [__size];

  public static final int _AND = 0;
  public static final AttrMatchOp AND = new AttrMatchOp(_AND);
  public static final int _OR = 1;
  public static final AttrMatchOp OR = new AttrMatchOp(_OR);

  public int value ()
  {
    return __value;
  }

  public static AttrMatchOp from_int (int value)
  {
    // from_int(1) returns OR, while 2 or -1 throws BAD_PARAM with minor code 25.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
  }

  protected AttrMatchOp (int value)
  {
    __value = value;
    __array[__value] = this;
  }
  /**
   * Java deserialization swaps in the registered instance, so == comparisons keep working.
   */
  private Object readResolve() throws java.io.ObjectStreamException {
    return from_int(value());
  }
} // class AttrMatchOp
