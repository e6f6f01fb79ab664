/*
 * Enumeration type with four shared instances that are indexed by their integer values 0 to 3.
 * Each constructor call records its instance in a static table, from_int looks instances up by
 * value, and readResolve uses that table so deserialized copies resolve back to the shared
 * constants.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class DMSSearchType implements org.omg.CORBA.portable.IDLEntity {
  /**
   * Declared before the constants so that it already exists when static initialization runs each
   * constant's constructor, which stores into it.
   */
  private static DMSSearchType[] values_ = new DMSSearchType[4];
  private int value_;

  public static final int _FILENAME = 0;
  public static final DMSSearchType FILENAME = new DMSSearchType( _FILENAME);

  public static final int _TAG = 1;
  public static final DMSSearchType TAG = new DMSSearchType( _TAG);

  public static final int _CONTENT = 2;
  public static final DMSSearchType CONTENT = new DMSSearchType( _CONTENT);

  public static final int _ALL = 3;
  public static final DMSSearchType ALL = new DMSSearchType( _ALL);

  public int value()
  {
    return value_;
  }

  public static DMSSearchType from_int( int value)
  {
    // For example, from_int(3) returns ALL, while from_int(4) throws BAD_PARAM with minor code 25
    // and COMPLETED_NO.
    if( value >= values_.length) {
      throw new org.omg.CORBA.BAD_PARAM( "Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }
    return values_[value];
  }

  protected DMSSearchType( int value) {
    values_[value] = this;
    value_ = value;
  }

  /**
   * Replaces a deserialized copy with the matching shared instance, so == comparisons against the
   * constants keep working.
   */
  private java.lang.Object readResolve()
    throws java.io.ObjectStreamException
  {
    return from_int( value());
  }
}
