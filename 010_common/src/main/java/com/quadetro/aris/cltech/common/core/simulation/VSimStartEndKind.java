/*
 * Models four ways of defining a simulation's start and end as singleton objects with int codes 0
 * to 3: absolute or relative, each with or without running until all processes finish.
 * Constructors register each instance in a static array indexed by its code. from_int reads that
 * array to map a code back to an instance. readResolve routes deserialized copies through
 * from_int, so instances stay unique across serialization.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class VSimStartEndKind
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 6004319223611541699L;
    /**
     * Holds exactly four slots; it is declared ahead of the constants because their constructors
     * index into it during static initialization.
     */
    private static VSimStartEndKind [] values_ = new VSimStartEndKind[4];

    private int value_;

    public static final int            _ABSOLUTE_START_AND_END = 0;
    public static final VSimStartEndKind ABSOLUTE_START_AND_END = new VSimStartEndKind(_ABSOLUTE_START_AND_END);

    public static final int            _RELATIVE_START_AND_END = 1;
    public static final VSimStartEndKind RELATIVE_START_AND_END = new VSimStartEndKind(_RELATIVE_START_AND_END);

    public static final int            _ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED = 2;
    public static final VSimStartEndKind ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED = new VSimStartEndKind(_ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED);

    public static final int            _RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED = 3;
    public static final VSimStartEndKind RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED = new VSimStartEndKind(_RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED);

    protected VSimStartEndKind(int value)
    {
        // Deserialization does not run this constructor, so the table is filled only by the four
        // constants.
        values_[value] = this;
        value_ = value;
    }

  public int value() { return value_; }

  /**
   * Java serialization calls this after reading an object and substitutes the registered constant
   * for the fresh copy, so a deserialized RELATIVE_START_AND_END is == to the constant.
   */
  private Object readResolve() throws ObjectStreamException {
    return from_int(value_);
  }

  static public VSimStartEndKind from_int(int i) {
    // Only codes of 4 or more are turned into IllegalArgumentException; negative codes fail at the
    // array index instead.
    if (i >= values_.length) {
	throw new IllegalArgumentException("Value (" + i + ") out of range");
    }
    return values_[i];
  }

}
