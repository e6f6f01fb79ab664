/*
 * Serializes a three-int row as a 12-byte record and restores it, reading into a blank instance
 * made by the private constructor. writeObject mirrors the read order exactly. The stream holds no
 * field tags, so swapping two lines in only one method would silently exchange LaneTypeNum,
 * SymbolNum or Version on the next read.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class AllowedSymbolLaneKey implements Serializable
{
    /** @aris.tbcol LaneTypeNum */
    public int LaneTypeNum;

    /** @aris.tbcol SymbolNum */
    public int SymbolNum;

    /** @aris.tbcol Version */
    public int Version;

    private AllowedSymbolLaneKey()
    {
    }

    public AllowedSymbolLaneKey(
        int LaneTypeNum,
        int SymbolNum,
        int Version
    )
    {
        this.LaneTypeNum = LaneTypeNum;
        this.SymbolNum = SymbolNum;
        this.Version = Version;
    }

    public static AllowedSymbolLaneKey readObject(DataInput input) throws IOException
    {
        AllowedSymbolLaneKey ret = new AllowedSymbolLaneKey();
        ret.LaneTypeNum = input.readInt(); // Lane type
        ret.SymbolNum = input.readInt(); // Symbol type
        ret.Version = input.readInt(); // Version
        return ret;
    }

    public static void writeObject(AllowedSymbolLaneKey obj, DataOutput output) throws IOException
    {
        output.writeInt(obj.LaneTypeNum);
        output.writeInt(obj.SymbolNum);
        output.writeInt(obj.Version);
    }

}
