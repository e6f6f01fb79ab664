/*
 * Defines eight singleton search-kind values, pairing each _SK_ int with a shared instance that
 * its constructor stores in values_ at its own index. from_int turns an int back into that shared
 * instance. readResolve reuses the same instance after Java serialization, so == stays reliable.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class ESSearchKind implements org.omg.CORBA.portable.IDLEntity {
  /**
   * Declared ahead of the constants so that it exists when they register; its length of 8 bounds
   * from_int.
   */
  private static ESSearchKind[] values_ = new ESSearchKind[8];
  private int value_;

  public static final int _SK_MODEL = 0;

  public static final ESSearchKind SK_MODEL = new ESSearchKind(0);

  public static final int _SK_OBJDEF = 1;

  public static final ESSearchKind SK_OBJDEF = new ESSearchKind(1);

  public static final int _SK_CXNDEF = 2;

  public static final ESSearchKind SK_CXNDEF = new ESSearchKind(2);

  public static final int _SK_EXTCXNDEF = 3;

  public static final ESSearchKind SK_EXTCXNDEF = new ESSearchKind(3);

  public static final int _SK_TEXTDEF = 4;

  public static final ESSearchKind SK_TEXTDEF = new ESSearchKind(4);

  public static final int _SK_GROUP = 5;

  public static final ESSearchKind SK_GROUP = new ESSearchKind(5);

  public static final int _SK_USER = 6;

  public static final ESSearchKind SK_USER = new ESSearchKind(6);

  public static final int _SK_USERGROUP = 7;

  public static final ESSearchKind SK_USERGROUP = new ESSearchKind(7);

  public int value() {
    return value_;
  }

  public static ESSearchKind from_int(int value) {
    // For example, 5 gives SK_GROUP, while 8 or -1 throws BAD_PARAM.
    if (value < _SK_MODEL || value >= values_.length)
      throw new org.omg.CORBA.BAD_PARAM("Value (" + value
          + ") out of range", 25,
          org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    return values_[value];
  }

  protected ESSearchKind(int i) {
    this.value_ = i;
    // Two instances with the same int would overwrite each other's slot.
    values_[this.value_] = this;
  }

  private Object readResolve() throws java.io.ObjectStreamException {
    return from_int(value());
  }
}
