/*
 * Enumeration-like type with four shared constants numbered 0 to 3. Each constant registers itself
 * in a static table under its number, so from_int maps an int back to that same instance.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSimStartEndKind implements Serializable, ITLObject  {
    static final long serialVersionUID = 6340694853311430454L;
    /**
     * Declared before the constants because static initializers run in order and each constant's
     * constructor writes into this array.
     */
    private static VSimStartEndKind[] values_ = new VSimStartEndKind[4];
    private int value_;

    public static final int _ABSOLUTE_START_AND_END = 0;
    public static final VSimStartEndKind ABSOLUTE_START_AND_END = new VSimStartEndKind(0); 
            
    public static final int _RELATIVE_START_AND_END = 1;
    public static final VSimStartEndKind RELATIVE_START_AND_END = new VSimStartEndKind(1);
    
    public static final int _ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED = 2;
    public static final VSimStartEndKind ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED = new VSimStartEndKind(2);
    
    public static final int _RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED = 3;
    public static final VSimStartEndKind RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED = new VSimStartEndKind(3);

    /**
     * The value must lie within the four table slots, or the write fails. A second instance with
     * an existing number replaces the one from_int returns.
     */
    protected VSimStartEndKind(int value) {
       values_[value] = this;
       value_ = value;
    }
    
    public int value() {
       return value_;
    }

    /**
     * For example, 2 returns ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED, and 4 throws
     * IllegalArgumentException.
     */
    public static VSimStartEndKind from_int(int value) {
       if (value < values_.length)
          return values_[value];
       else
          throw new IllegalArgumentException("Value (" + value + ") out of range");
    }
}
