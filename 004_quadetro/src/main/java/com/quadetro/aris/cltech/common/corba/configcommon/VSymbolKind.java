/*
 * Maps the VSymbolKind IDL enum to Java as a class with one shared instance per value, GRAPHIC for
 * 0 and ICON for 1. The constructor records each instance in values_ by its value, and from_int
 * looks it up there. Deserialization goes through from_int too.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Java mapping of IDL for VSymbolKind
 */
public class VSymbolKind implements IDLEntity
{
  /**
   * Declared before the constants so the array exists when their constructors store into it; its
   * length 2 must match the number of values.
   */
  private static VSymbolKind[] values_ = new VSymbolKind[2];
  private        int            value_;

  public static final int _GRAPHIC = 0;
  public static final VSymbolKind GRAPHIC = new VSymbolKind(_GRAPHIC);
  public static final int _ICON = 1;
  public static final VSymbolKind ICON = new VSymbolKind(_ICON);

  protected VSymbolKind(int value)
  {
    // Registers this instance at its value's slot, which is how from_int finds it later.
    values_[value] = this;
    value_ = value;
  }

  public int value()
  {
    return value_;
  }

  public static VSymbolKind from_int(int value)
  {
    // For example, from_int(1) gives ICON, while 2 or more throws BAD_PARAM with minor code 25 and
    // COMPLETED_NO.
    if (value < values_.length)
      return values_[value];

    throw new BAD_PARAM("Value (" + value + ") out of range",25,CompletionStatus.COMPLETED_NO);
  }

  private Object readResolve()
    throws ObjectStreamException
  {
    // Swaps a deserialized copy for the shared constant, so comparing kinds with == still works
    // after serialization.
    return from_int(value());
  }
}
