package com.quadetro.aris.cltech.common.corba.progress;

/**
 * <pre>
 *  Enum with message level information
 *  This enum can be used for setting the message category. 
 * </pre>
 */
public class Level implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * This field must be declared before the constants below. Static initializers run in text order,
   * and each constructor call stores itself at index value, so from_int can index directly.
   */
  private static Level[] values_ = new Level[3]; // filled by the constructor, used by from_int

  /**
   * Enumerators of Java Enum Level.
   */
  public final static int _LV_INFO = 0;
  public final static Level LV_INFO = new Level(_LV_INFO);
  public final static int _LV_WARNING = 1;
  public final static Level LV_WARNING = new Level(_LV_WARNING);
  public final static int _LV_ERROR = 2;
  public final static Level LV_ERROR = new Level(_LV_ERROR);

  /**
   * Value of java enumeration.
   */
  private int value_;

  /**
   * Creates a new Level with a given value.
   */
  protected Level(int value)
  {
    values_[value] = this;
    value_ = value;
  }

  /**
   * Returns the value of this enumeration.
   */
  public int value()
  {
    return value_;
  }

  /**
   * Returns a Level given by its number of enumerations.
   */
  public static Level from_int(int value)
  {
    // A value at or above the table length is rejected with BAD_PARAM. For example, 3 fails.
    if (value < values_.length)
    {
      return values_[value];
    }
    else
    {
      throw new org.omg.CORBA.BAD_PARAM("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }
  }

  /**
   * At deserialization keep singleton pattern by replacing with single instance.
   */
  private java.lang.Object readResolve() throws java.io.ObjectStreamException
  {
    // This returns the shared constant, so == comparisons still hold after deserialization.
    return from_int(value());
  }
}
