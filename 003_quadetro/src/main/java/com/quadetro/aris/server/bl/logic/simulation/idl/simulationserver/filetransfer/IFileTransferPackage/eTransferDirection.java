/*
 * Represents the two transfer directions, PULL and PUSH, as one shared instance per ordinal. The
 * constructor stores each instance in a static array at its ordinal, so from_int can turn a wire
 * integer back into that same instance. readResolve uses the same lookup to stop deserialization
 * from making copies.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransferPackage;

public class eTransferDirection implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * __size and __array are declared before PULL and PUSH so the array exists when their
   * constructors write into it.
   */
  private static eTransferDirection[] __array = new eTransferDirection [__size];

  public static final int _PULL = 0;
  public static final eTransferDirection PULL = new eTransferDirection(_PULL);
  public static final int _PUSH = 1;
  public static final eTransferDirection PUSH = new eTransferDirection(_PUSH);

  public int value ()
  {
    return __value;
  }

  public static eTransferDirection from_int (int value)
  {
    // Only 0 and 1 pass; anything else, e.g. 2 or -1, raises BAD_PARAM marked as not completed.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
  }

  protected eTransferDirection (int value)
  {
    __array[value] = this;
    __value = value;
  }

  // keep the singleton instances on deserialization
  private java.lang.Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
} // class eTransferDirection
