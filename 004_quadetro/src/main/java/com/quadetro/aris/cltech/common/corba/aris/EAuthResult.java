/*
 * Implements an IDL enum as a class with three shared instances, SUCCESSFULL, FAILED and CONTINUE,
 * tied to the ints 0, 1 and 2 and looked up by that int.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class EAuthResult implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Declared before the constants so that the array exists when their constructors register
   * themselves; the index equals the value.
   */
  private static EAuthResult[] _members = new EAuthResult[3];
  private int _value;

  public static final int _SUCCESSFULL = 0;
  public static final EAuthResult SUCCESSFULL = new EAuthResult(_SUCCESSFULL);
  public static final int _FAILED = 1;
  public static final EAuthResult FAILED = new EAuthResult(_FAILED);
  public static final int _CONTINUE = 2;
  public static final EAuthResult CONTINUE = new EAuthResult(_CONTINUE);

  public int value ()
  {
    return _value;
  }

  public static EAuthResult from_int (int value)
  {
    if (value >= 0 && value < _members.length)
      return _members[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ("Value (" + value + ") out of range",
                                         25,
                                         org.omg.CORBA.CompletionStatus.COMPLETED_NO);
  }

  protected EAuthResult (int value)
  {
    _value = value;
    _members[_value] = this;
  }

  /**
   * Makes a deserialized copy resolve to the shared instance for its value.
   */
  private Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
}
