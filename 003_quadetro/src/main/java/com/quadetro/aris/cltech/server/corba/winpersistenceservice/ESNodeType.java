/*
 * Defines a fixed set of fourteen singleton node-kind values, each pairing an _NT_ int constant
 * with a shared instance. Each constructor call stores its instance in values_ at its own index.
 * That lets from_int map a stored or received int back to the one shared object, and lets
 * readResolve keep that identity across Java serialization.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class ESNodeType implements org.omg.CORBA.portable.IDLEntity {
  /**
   * Must be declared before the constants, because static fields initialize in text order and the
   * array has to exist when each constructor stores itself. Its length of 14 sets the range that
   * from_int accepts.
   */
  private static ESNodeType[] values_ = new ESNodeType[14];
  private int value_;

  public static final int _NT_NIL = 0;

  public static final ESNodeType NT_NIL = new ESNodeType(0);

  public static final int _NT_BINOP = 1;

  public static final ESNodeType NT_BINOP = new ESNodeType(1);

  public static final int _NT_ATTRTEXT = 2;

  public static final ESNodeType NT_ATTRTEXT = new ESNodeType(2);

  public static final int _NT_ATTRTEXTANDLONG = 3;

  public static final ESNodeType NT_ATTRTEXTANDLONG = new ESNodeType(3);

  public static final int _NT_ATTRDOUBLE = 4;

  public static final ESNodeType NT_ATTRDOUBLE = new ESNodeType(4);

  public static final int _NT_ATTRDOUBLEANDLONG = 5;

  public static final ESNodeType NT_ATTRDOUBLEANDLONG = new ESNodeType(5);

  public static final int _NT_ATTRDATE = 6;

  public static final ESNodeType NT_ATTRDATE = new ESNodeType(6);

  public static final int _NT_ATTRTIME = 7;

  public static final ESNodeType NT_ATTRTIME = new ESNodeType(7);

  public static final int _NT_ATTRPERIOD = 8;

  public static final ESNodeType NT_ATTRPERIOD = new ESNodeType(8);

  public static final int _NT_ATTRTIMESTAMP = 9;

  public static final ESNodeType NT_ATTRTIMESTAMP = new ESNodeType(9);

  public static final int _NT_ATTRGUIDANDLONG = 10;

  public static final ESNodeType NT_ATTRGUIDANDLONG = new ESNodeType(10);

  public static final int _NT_ATTRLONG = 11;

  public static final ESNodeType NT_ATTRLONG = new ESNodeType(11);

  public static final int _NT_EXISTS = 12;

  public static final ESNodeType NT_EXISTS = new ESNodeType(12);

  public static final int _NT_NOTEXISTS = 13;

  public static final ESNodeType NT_NOTEXISTS = new ESNodeType(13);

  public int value() {
    return value_;
  }

  public static ESNodeType from_int(int value) {
    // Rejects inputs such as -1 or 14 with BAD_PARAM; for example, 3 returns NT_ATTRTEXTANDLONG.
    if (value < _NT_NIL || value >= values_.length)
      throw new org.omg.CORBA.BAD_PARAM("Value (" + value
          + ") out of range", 25,
          org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    return values_[value];
  }

  protected ESNodeType(int i) {
    this.value_ = i;
    values_[this.value_] = this;
  }

  /**
   * Replaces a deserialized copy with the registered instance, so == comparisons keep working.
   */
  private Object readResolve() throws java.io.ObjectStreamException {
    return from_int(value());
  }
}
