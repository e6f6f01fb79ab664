/*
 * Converts a row of five ints (AttrTypeNum, LowerBound, UpperBound, Step, Initial) to a 20-byte
 * record and back. readObject fills a blank instance in declaration order, and writeObject writes
 * in the same order. Neither method checks how the bounds, step and initial value relate, so any
 * int combination round-trips unchanged, including a lower bound above the upper bound.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class AttrRangeTbl implements Serializable
{
    /** @aris.tbcol AttrTypeNum */
    public int AttrTypeNum;

    /** @aris.tbcol LowerBound */
    public int LowerBound;

    /** @aris.tbcol UpperBound */
    public int UpperBound;

    /** @aris.tbcol Step */
    public int Step;

    /** @aris.tbcol Initial */
    public int Initial;

    private AttrRangeTbl()
    {
    }

    public AttrRangeTbl(
        int AttrTypeNum,
        int LowerBound,
        int UpperBound,
        int Step,
        int Initial
    )
    {
        this.AttrTypeNum = AttrTypeNum;
        this.LowerBound = LowerBound;
        this.UpperBound = UpperBound;
        this.Step = Step;
        this.Initial = Initial;
    }

    /**
     * Reads exactly 20 bytes. If the stream ends earlier, readInt throws and nothing is returned.
     */
    public static AttrRangeTbl readObject(DataInput input) throws IOException
    {
        AttrRangeTbl ret = new AttrRangeTbl();
        ret.AttrTypeNum = input.readInt(); // Attribute type number
        ret.LowerBound = input.readInt(); // Lower bound
        ret.UpperBound = input.readInt(); // Upper bound
        ret.Step = input.readInt(); // Step
        ret.Initial = input.readInt(); // Initial value
        return ret;
    }

    public static void writeObject(AttrRangeTbl obj, DataOutput output) throws IOException
    {
        output.writeInt(obj.AttrTypeNum);
        output.writeInt(obj.LowerBound);
        output.writeInt(obj.UpperBound);
        output.writeInt(obj.Step);
        output.writeInt(obj.Initial);
    }

}
