/*
 * Converts a four-int row (LaneTypeNum, CxnTypeSymbolNum, FromLaneTypeNum, ToLaneTypeNum) to a
 * 16-byte record and back. readObject reads into a blank instance from the private constructor,
 * and writeObject writes in the same order. FromLaneTypeNum and ToLaneTypeNum are both plain
 * untagged ints, so swapping their lines in only one method would exchange the two lane values in
 * every row without any error.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class AutoLaneCxnTypeSymbolKey implements Serializable
{
    /** @aris.tbcol LaneTypeNum */
    public int LaneTypeNum;

    /** @aris.tbcol CxnTypeSymbolNum */
    public int CxnTypeSymbolNum;

    /** @aris.tbcol FromLaneTypeNum */
    public int FromLaneTypeNum;

    /** @aris.tbcol ToLaneTypeNum */
    public int ToLaneTypeNum;

    private AutoLaneCxnTypeSymbolKey()
    {
    }

    public AutoLaneCxnTypeSymbolKey(
        int LaneTypeNum,
        int CxnTypeSymbolNum,
        int FromLaneTypeNum,
        int ToLaneTypeNum
    )
    {
        this.LaneTypeNum = LaneTypeNum;
        this.CxnTypeSymbolNum = CxnTypeSymbolNum;
        this.FromLaneTypeNum = FromLaneTypeNum;
        this.ToLaneTypeNum = ToLaneTypeNum;
    }

    public static AutoLaneCxnTypeSymbolKey readObject(DataInput input) throws IOException
    {
        AutoLaneCxnTypeSymbolKey ret = new AutoLaneCxnTypeSymbolKey();
        ret.LaneTypeNum = input.readInt(); // Lane type
        // These are the four bytes at offset 4, following LaneTypeNum.
        ret.CxnTypeSymbolNum = input.readInt(); // Link type
        ret.FromLaneTypeNum = input.readInt(); // From lane type
        ret.ToLaneTypeNum = input.readInt(); // To lane type
        return ret;
    }

    public static void writeObject(AutoLaneCxnTypeSymbolKey obj, DataOutput output) throws IOException
    {
        // Each writeInt emits four big-endian bytes, so every record written here is 16 bytes
        // long.
        output.writeInt(obj.LaneTypeNum);
        output.writeInt(obj.CxnTypeSymbolNum);
        output.writeInt(obj.FromLaneTypeNum);
        output.writeInt(obj.ToLaneTypeNum);
    }

}
