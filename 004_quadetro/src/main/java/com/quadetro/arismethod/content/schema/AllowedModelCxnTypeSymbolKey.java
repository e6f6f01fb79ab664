/*
 * Encodes a six-int row as a 24-byte record and decodes it again, reading and writing columns in
 * declaration order. readObject builds on a blank instance from the private constructor, and the
 * public constructor is for rows built in code. Only raw ints are stored, so moving a line in one
 * method without the matching line in the other shifts every later column.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class AllowedModelCxnTypeSymbolKey implements Serializable
{
    /** @aris.tbcol OrderNum */
    public int OrderNum;

    /** @aris.tbcol ModelTypeNum */
    public int ModelTypeNum;

    /** @aris.tbcol CxnTypeSymbolNum */
    public int CxnTypeSymbolNum;

    /** @aris.tbcol UsedInCxn */
    public int UsedInCxn;

    /** @aris.tbcol PlacementFlag */
    public int PlacementFlag;

    /** @aris.tbcol Version */
    public int Version;

    private AllowedModelCxnTypeSymbolKey()
    {
    }

    public AllowedModelCxnTypeSymbolKey(
        int OrderNum,
        int ModelTypeNum,
        int CxnTypeSymbolNum,
        int UsedInCxn,
        int PlacementFlag,
        int Version
    )
    {
        this.OrderNum = OrderNum;
        this.ModelTypeNum = ModelTypeNum;
        this.CxnTypeSymbolNum = CxnTypeSymbolNum;
        this.UsedInCxn = UsedInCxn;
        this.PlacementFlag = PlacementFlag;
        this.Version = Version;
    }

    public static AllowedModelCxnTypeSymbolKey readObject(DataInput input) throws IOException
    {
        // If the input ends partway through, the IOException from readInt propagates and no
        // half-filled object is returned.
        AllowedModelCxnTypeSymbolKey ret = new AllowedModelCxnTypeSymbolKey();
        ret.OrderNum = input.readInt(); // Sort order of the symbol type
        ret.ModelTypeNum = input.readInt(); // Model type
        ret.CxnTypeSymbolNum = input.readInt(); // Connection type symbol
        ret.UsedInCxn = input.readInt(); // Source symbol / Target symbol / Assoc items
        ret.PlacementFlag = input.readInt(); // Placement in links
        ret.Version = input.readInt(); // Version
        return ret;
    }

    public static void writeObject(AllowedModelCxnTypeSymbolKey obj, DataOutput output) throws IOException
    {
        // Six writeInt calls of four bytes each give 24 bytes per row, with no separator or length
        // prefix.
        output.writeInt(obj.OrderNum);
        output.writeInt(obj.ModelTypeNum);
        output.writeInt(obj.CxnTypeSymbolNum);
        output.writeInt(obj.UsedInCxn);
        output.writeInt(obj.PlacementFlag);
        output.writeInt(obj.Version);
    }

}
